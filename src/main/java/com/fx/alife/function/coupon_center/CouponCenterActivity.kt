/*
 * Shows a coupon screen with three tabs, each backed by a list fragment paged in a ViewPager2.
 * initData first reads the starting tab index from the router, defaulting to "0", then sets the
 * title and builds the pager, so tab_index is set before initTabsAndVp reads it. TabLayoutMediator
 * links the tab headers to the pages and gives each tab a TextView whose colour follows the
 * selected state. A page-change callback sets the bold typeface on the selected tab, and the tabs
 * and fragments lists are matched by position.
 */
package com.fx.alife.function.coupon_center

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.base.BaseVMListFragment
import com.fx.alife.bean.order.CouponBean
import com.fx.alife.databinding.ActivityCouponCenterBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.function.coupon_center.fragment.CouponListViewModel
import com.fx.alife.function.coupon_center.fragment.CouponLostEfficacyFragment
import com.fx.alife.function.coupon_center.fragment.CouponUnUsedFragment
import com.fx.alife.function.coupon_center.fragment.CouponUsedFragment
import com.google.android.material.tabs.TabLayoutMediator
import h.u.a.a.d.d as Route

@Route(path = "/coupon_list")
class CouponCenterActivity :
    BaseVMActivity<ActivityCouponCenterBinding, CouponCenterViewModel>(
        ActivityCouponCenterBinding::inflate,
        CouponCenterViewModel::class.java,
    ) {
    private val tabs by lazy {
        mutableListOf("未使用", "已使用", "已失效")
    }
    /**
     * Order must match tabs: position 1 yields CouponUsedFragment under the title at tabs index 1.
     */
    private val fragments: MutableList<BaseVMListFragment<CouponBean, out ViewBinding, CouponListViewModel>> by lazy {
        mutableListOf(
            CouponUnUsedFragment(),
            CouponUsedFragment(),
            CouponLostEfficacyFragment(),
        )
    }

    // Index of the tab to select initially, passed in through the router
    var tab_index: String? = "0"
    private fun initTabsAndVp() {
        binding.viewpager2.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the held instance for the position, and positions only run from 0 to
                    // 2 because the count comes from tabs.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    // The pager size comes from tabs, so both lists must stay the same length or
                    // createFragment indexes past the end of fragments.
                    return tabs.size
                }
            }
        // Registered before the mediator attaches, so later page selections, including one caused
        // by select() below, update the typeface on the tab views the mediator creates.
        binding.viewpager2.registerOnPageChangeCallback(changeCallback)
        mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewpager2
        ) { tab, position ->
            val tabView = TextView(this)
            // The empty state set matches any state, so it must come after state_selected: a
            // selected tab gets #111111 and every other tab gets #999999.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colors = intArrayOf(
                Color.parseColor("#111111"),
                Color.parseColor("#999999")
            )
            val colorList = ColorStateList(states, colors)
            tabView.text = tabs[position]
            tabView.textSize = 16f
            tabView.gravity = Gravity.CENTER
            tabView.setTextColor(colorList)
            tab.customView = tabView
        }
        mediator?.attach()
        if (tab_index != null) {
            // toInt throws on a non-numeric string, and getTabAt returns null for an out-of-range
            // index such as "5", so then no tab is selected.
            binding.tabLayout.getTabAt(tab_index?.toInt() ?: 0)?.select()
        }
    }

    private var mediator: TabLayoutMediator? = null

    // Shows the selected tab's title in bold and the others in the regular typeface
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabCount = binding.tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                val tv = tab?.customView as? TextView
                tv?.textSize = 16f
                tv?.gravity = Gravity.CENTER
                // A missing tab maps to -1, which never equals a page position, so it takes the
                // regular branch.
                val targetPos = tab?.position ?: -1
                if (targetPos == position) {
                    tv?.typeface = Typeface.DEFAULT_BOLD
                } else {
                    tv?.typeface = Typeface.DEFAULT

                }
            }
        }
    }

    private fun initView() {
        binding.titleBar.tvCenterTitle.text = "优惠券"
    }

    override fun initData() {
        // Router data that is not a String also falls back to "0".
        tab_index = (dataFromRouter() as? String) ?: "0"
        initView()
        initTabsAndVp()
    }

    override fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
    }

}
