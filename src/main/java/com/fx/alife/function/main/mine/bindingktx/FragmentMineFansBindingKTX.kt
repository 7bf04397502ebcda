/*
 * Builds a ViewPager2 of FansFragment pages and links it to the TabLayout, with the shared tabs
 * array giving both the page count and the titles. setViewPagerAdapt installs the adapter and then
 * calls setTbMediator, whose listener bolds the selected tab and forces that page's fragment to
 * reload.
 */
package com.fx.alife.function.main.mine.bindingktx

import android.app.Activity
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fx.alife.R
import com.fx.alife.databinding.FragmentMineFansBinding
import com.fx.alife.function.main.mine.fragment.FansFragment
import com.fx.alife.function.main.mine.util.ATabLayoutMediator
import com.fx.alife.function.main.mine.util.TabTextview
import com.google.android.material.tabs.TabLayout
import foundation.hub.app.extension.base.common.listener.SimpleTabSelectedListener

/**
 * Its size fixes the page count and positions index it directly, so tabs[position] stays in range.
 */
var tabs: Array<String> = arrayOf("直属店主", "普通店主", "潜在店主")


/**
 * 设置TabLayout
 */
fun FragmentMineFansBinding.setTbMediator(
    context: Activity,
    childFragmentManager: FragmentManager,
    adapt: FragmentStateAdapter
) {
    ATabLayoutMediator(
        tabLayout,
        vp2,
        object : ATabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                //配置tab文字样式
                val textview =
                    context.layoutInflater.inflate(R.layout.tablayout_design_layout_tab_text, null) as TabTextview
                textview.textSize = 16F;
                textview.setTextColor(context.resources.getColor(R.color.color_444444));
                textview.text = tabs[position];
                tab.customView = textview;
            }
        }).attach(object : SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.setTvStyle(Typeface.BOLD)

            //手动请求网络
            val flag = "f" + adapt.getItemId(vp2.currentItem)
            val frag: Fragment? = childFragmentManager.findFragmentByTag(flag)
            (frag as? FansFragment)?.toForceRequest()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.setTvStyle(Typeface.NORMAL)
        }
    })
}

fun TabLayout.Tab.setTvStyle(normal: Int) {
    // Relies on the custom view set in onConfigureTab, and the cast throws otherwise.
    val textview = customView as TabTextview
    textview.skipRequestLayout = true
    textview.setTypeface(Typeface.defaultFromStyle(normal))
}


fun FragmentMineFansBinding.setViewPagerAdapt(
    activity: FragmentActivity,
    childFragmentManager: FragmentManager, lifecycle: Lifecycle
) {
    // Swiping is off, so pages change through the tabs.
    vp2.isUserInputEnabled = false;
    vp2.offscreenPageLimit = -1;
    val adapter = object :
        FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return FansFragment.newInstance(position)
        }
    }

    vp2.setAdapter(adapter)

    // The same adapter goes to the mediator so its item ids can build the fragment tags.
    setTbMediator(activity, childFragmentManager, adapter)
}
