/*
 * Builds the fans screen: a ViewPager2 with one FansFragment per entry in tabs, linked to the
 * TabLayout through ATabLayoutMediator with custom TabTextview tabs. setViewPagerAdapt is the
 * entry point; it assigns the adapter and only then calls setTbMediator. Selecting a tab bolds its
 * text and forces the visible fragment to reload, and unselecting restores normal weight.
 */
package com.fx.alife.function.main.me.my_shop_owner.bindingktx

import android.app.Activity
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fx.alife.R
import com.fx.alife.databinding.FragmentMineFansBinding
import com.fx.alife.function.main.me.my_shop_owner.fragment.FansFragment
import com.fx.alife.function.main.me.my_shop_owner.util.ATabLayoutMediator
import com.fx.alife.function.main.me.my_shop_owner.util.TabTextview
import com.google.android.material.tabs.TabLayout
import app.ui.tabs.TabSelectListener

 /**
  * Its size sets the page count, and each index is both the tab title and the position passed to
  * FansFragment.newInstance.
  */
 var tabs = arrayOf("直属店主", "普通店主", "潜在店主")
fun FragmentMineFansBinding.setTbMediator(
    context: Activity,
    childFragmentManager: FragmentManager,
    adapt: FragmentStateAdapter
) {
    fun createTabView(tab: TabLayout.Tab, position: Int) {
            // The inflated root must be a TabTextview or the cast throws.
            val v = (context.layoutInflater.inflate(R.layout.tablayout_design_layout_tab_text, null)
                    as TabTextview
                    ).apply {
                    textSize = 16f//设置字体默认大小和颜色
                    setTextColor(context.resources.getColor(R.color.color_444444))
                    text = tabs[position]
            }
            tab.customView = v
    }
    ATabLayoutMediator(
        tabLayout, vp2, tabConfigurationStrategy = ::createTabView
    ).setTabSelectListener(object : TabSelectListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            //点击后加粗
            tab.setTvStyle(Typeface.BOLD)
            // FragmentStateAdapter tags its fragments "f" plus the item id, so this finds the
            // current page; if it isn't created yet, the safe cast gives null and nothing reloads.
            var fragment = childFragmentManager.findFragmentByTag("f" + adapt.getItemId(vp2.currentItem))
            (fragment  as? FansFragment)?.toForceRequest()
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.setTvStyle(Typeface.NORMAL)

        }
    })

}

fun TabLayout.Tab.setTvStyle(normal: Int) {
    (customView as TabTextview).apply {
        setSkipRequestLayout(true)//只改样式，跳过重新布局
        typeface = Typeface.defaultFromStyle(normal)//按参数设置是否加粗
    }

}

 fun FragmentMineFansBinding.setViewPagerAdapt(
    activity: FragmentActivity, childFragmentManager: FragmentManager, lifecycle: Lifecycle
) {
    vp2.apply {
        // Swiping is off, so pages change only through the tabs.
        isUserInputEnabled = false
        offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun createFragment(position: Int): Fragment {
                return FansFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        vp2.adapter = (adapter)
        // Called after the adapter is assigned, since the mediator links tabs to the pager's
        // adapter.
        setTbMediator(activity, childFragmentManager, adapter)
    }

}
