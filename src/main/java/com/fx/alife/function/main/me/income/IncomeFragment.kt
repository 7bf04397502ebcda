/*
 * Builds the income detail screen. initData moves the title below the status bar and connects a
 * ViewPager2 to a TabLayout from one lazily created tab list, and initListener sets throttled
 * click handlers on the notification and back buttons. The same listTabModel feeds the pager
 * adapter, the tab views and the tracking listener, so one page position indexes all three. Tab
 * selections and every resume send DotTracker events.
 */
package com.fx.alife.function.main.me.income

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import app.income.tab.TabFactory
import app.logging.DotTracker
import com.gyf.immersionbar.ImmersionBar
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.tab.TabModel
import com.fx.alife.databinding.FragmentIncomeBinding
import com.fx.alife.databinding.ViewTabIncomeBinding
import com.fx.alife.function.main.me.income.adpater.PagerAdapter
import com.fx.alife.function.main.me.income.viewmodel.IncomeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class IncomeFragment : BaseVMFragment<FragmentIncomeBinding, IncomeViewModel>(
    FragmentIncomeBinding::inflate,
    IncomeViewModel::class.java
) {

    // 所有 Tab 列表
    val listTabModel: List<TabModel> by lazy { TabFactory.createTabs() }

    @SuppressLint("NewApi")
    override fun initData() {
        // The title's existing ConstraintLayout params are changed in place, and the cast needs
        // both the binding and the title to be present.
        var layoutParams: ConstraintLayout.LayoutParams =
            binding?.tvTitle?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)

        initTab()
    }

    override fun initListener() {
        super.initListener()
        binding?.tvMsgNotification?.let { view ->
            view.setOnClickListener(ClickThrottleListener(view))
        }

        // 返回按钮
        binding?.ivBack?.let { backButton ->
            backButton.setOnClickListener(BackClickListener(backButton, this@IncomeFragment))
        }
    }

    // 根据 position 来设置 Tab样式
    @RequiresApi(Build.VERSION_CODES.M)
    fun getCustomView(position: Int, listTabModel: TabModel): View {
        // Each call inflates a new tab view with no parent, so every tab has its own view, and the
        // fragment must be attached to an activity.
        val b = ViewTabIncomeBinding.bind(
            activity?.layoutInflater?.inflate(
                R.layout.view_tab_income,
                null
            )!!
        )
        b.tvTagText.text = listTabModel.title
        return b.root
    }

    // 初始化 Tab
    @RequiresApi(Build.VERSION_CODES.M)
    fun initTab() {
        // 给 ViewPager2 设置数据
        binding?.viewPager?.adapter =
            PagerAdapter(childFragmentManager, lifecycle, listTabModel)
        // 解除 Tab Icon 色值
        binding?.tabLayout?.tabIconTint = null
        // TabLayoutMediator.attach needs the pager adapter set above, then calls the strategy once
        // per page to build that tab's custom view.
        binding?.tabLayout?.let { tabLayout ->
            TabLayoutMediator(
                tabLayout,
                binding?.viewPager!!,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val customTabView = getCustomView(position, listTabModel[position])
                    tab.customView = customTabView
                }
            ).attach()
        }
        // The selection listener is added after this, so selecting the first page at start sends
        // no click event.
        binding?.viewPager?.setCurrentItem(0)
        // 设置 Tab 点击事件
        binding?.let { b ->
            b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 获取点击的位置
                    val tabTitle = listTabModel[tab?.position!!]
                    // The tab's position indexes the shared tab list, and each title must be
                    // non-null; reselecting the same tab sends nothing.
                    DotTracker.obtain().withEvent("click_appilu_profitdetailpage_button")
                        .putExtra("tab_title",tabTitle.title!!)
                        .send()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the page view is counted each time the fragment comes back
        // to the foreground.
        DotTracker.obtain().withEvent("show_appilu_page")
            .putExtra("page_title","收益明细页面")
            .send()
    }
}
