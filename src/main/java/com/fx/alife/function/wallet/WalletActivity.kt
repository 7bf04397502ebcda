/*
 * Shows the wallet screen: on startup it asks the view model for the wallet's scenes and builds
 * one WalletFragment per scene. initData sets the action bar and then calls toRequestTab, whose
 * callback hands the result to setTab. setTab picks one of two layouts: a single fragment added
 * straight into the fm container, or a ViewPager2 paired with a tab strip. Only one layout stays
 * visible, and the other views are set to GONE.
 */
package com.fx.alife.function.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.WithDrawTabBean
import com.fx.alife.databinding.ActivityWalletBinding
import com.fx.alife.function.main.me.my_shop_owner.bindingktx.setTvStyle
import com.fx.alife.function.main.me.my_shop_owner.util.ATabLayoutMediator
import com.fx.alife.function.main.me.my_shop_owner.util.TabTextview
import com.fx.alife.function.wallet.fragment.WalletFragment
import com.fx.alife.function.wallet.viewmodel.WalletViewModel
import com.google.android.material.tabs.TabLayout
import app.ui.tabs.TabSelectListener
import h.u.a.a.d.d

@d(path = "/wallet")
class WalletActivity :
    BaseVMActivity<ActivityWalletBinding, WalletViewModel>(ActivityWalletBinding::inflate, WalletViewModel::class.java) {

    companion object {
        /**
         * Launches the wallet screen from any Activity without extra arguments, so every scene
         * shown comes from the view model request.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, WalletActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Does nothing when bean or its scenes list is null or empty; for example, two scenes give a
     * two-page pager with two tabs, while one scene skips the pager entirely.
     */
    private fun setTab(bean: WithDrawTabBean?) {
        bean?.scenes?.let { scenes ->
            if (scenes.isEmpty()) return
            if (scenes.size == 1) {
                supportFragmentManager.beginTransaction().apply {
                    add(
                        R.id.fm,
                        WalletFragment.newInstance(scenes[0].sceneType, scenes[0].balance, scenes[0].sceneName)
                    )
                    // Unlike commit(), this does not throw if the Activity state is already saved
                    // when the asynchronous callback arrives.
                    commitAllowingStateLoss()
                }
                binding.fm.visibility = View.VISIBLE
                binding.tablayout.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
            } else {
                binding.fm.visibility = View.GONE
                binding.tablayout.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                // The adapter reads the captured scenes list by position, so the item count and
                // each page's arguments always come from the same list.
                binding.viewPager.adapter =
                    object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                        override fun createFragment(position: Int): Fragment {
                            return WalletFragment.newInstance(
                                scenes[position].sceneType,
                                scenes[position].balance,
                                scenes[position].sceneName
                            )
                        }

                        override fun getItemCount(): Int {
                            return scenes.size
                        }
                    }
                // Each tab gets an inflated TabTextview whose text is the scene name at the same
                // position, so tab order matches page order.
                ATabLayoutMediator(binding.tablayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
                    val tabView: TabTextview =
                        layoutInflater.inflate(R.layout.tablayout_design_layout_tab_text, null) as TabTextview
                    // A null scene name shows as an empty tab label instead of failing.
                    tabView.text = scenes[position].sceneName ?: ""
                    tabView.setTextColor(resources.getColor(R.color.color_ff444444))
                    tab.customView = tabView
                }.attach(
                    object : TabSelectListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            tab.setTvStyle(1)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            tab.setTvStyle(0)
                        }
                    }
                )
            }
        }
    }

    override fun initData() {
        binding.actionbar.tvCenterTitle.text = "钱包"
        binding.actionbar.ivBack.setOnClickListener { v: View ->
            v.isClickable = false //防止重复点击按钮事件
            finish()
            v.postDelayed({ v.isClickable = true }, 500)
        }
        // In ViewPager2, -1 is the default offscreen limit, which leaves page retention to
        // RecyclerView's own caching.
        binding.viewPager.offscreenPageLimit = -1
        // If mViewModel is null, no request is made and neither layout is filled; true is passed
        // through to toRequestTab unchanged.
        mViewModel?.toRequestTab(true) { bean: WithDrawTabBean? ->
            this@WalletActivity.setTab(bean)
        }
    }
}
