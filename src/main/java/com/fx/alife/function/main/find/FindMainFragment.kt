/*
 * Requests the tab list once in initData. When it arrives, the pager and the tab strip are built
 * from it, so tab order and titles come only from the response.
 */
package com.fx.alife.function.main.find

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.databinding.FragmentFindMainBinding
import com.fx.alife.function.main.find.viewmodel.FindMainViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab 2 of the main screen, the material centre: one FindContentFragment per tab of getFindTab.
 */
class FindMainFragment : BaseVMFragment<FragmentFindMainBinding, FindMainViewModel>(
    FragmentFindMainBinding::inflate, FindMainViewModel::class.java
) {
    override fun initData() {
        mViewModel?.requestTab { bean ->
            val tabs = bean?.tabs.orEmpty()
            // The view may be gone by the time the response arrives, and then nothing is built.
            val binding = binding ?: return@requestTab
            // The adapter is owned by this fragment, so its pages are child fragments. A null bean
            // gives zero pages.
            binding.viewpager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = tabs.size

                override fun createFragment(position: Int): Fragment =
                    FindContentFragment.newInstance(tabs[position].tabType ?: 1)
            }
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                tab.text = tabs[position].tabName
            }.attach()
        }
    }
}
