/*
 * Shows a tabbed income screen: initData pushes the title below the status bar, then initTab gives
 * the ViewPager a PagerAdapter built from listTabModel and links it to the TabLayout through
 * TabLayoutMediator, which asks getCustomView for each tab's view. Pages, tab views and click
 * events all index the same list by position. Tab selections and every resume report events
 * through EventTracker.
 */
package com.fx.alife.function.main.income

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.databinding.FragmentIncomeBinding
import com.fx.alife.databinding.ViewTabIncomeBinding
import com.fx.alife.function.main.income.adpater.PagerAdapter
import com.fx.alife.function.main.income.viewmodel.IncomeViewModel
import com.fx.common.utils.StatusBarUtil
import app.logging.EventTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class IncomeFragment : BaseVMFragment<FragmentIncomeBinding, IncomeViewModel>(
    FragmentIncomeBinding::inflate,
    IncomeViewModel::class.java
){
    /**
     * Built once on first use, so the adapter, the tab views and the selection listener all share
     * one list.
     */
    val listTabModel: List<IncomeFragmentHelper.TabModel> by lazy { IncomeFragmentHelper.TabModel.getTabModels() }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getCustomView(position: Int, listTabModel: IncomeFragmentHelper.TabModel): View {
        val view =
            activity!!.layoutInflater.inflate(R.layout.view_tab_income, null)
        val binding = ViewTabIncomeBinding.bind(view)
        binding.tvTagText.text = listTabModel.title
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun initData() {
        // Assumes tvTitle sits in a ConstraintLayout; a null binding makes this cast throw.
        val layoutParams = binding?.tvTitle?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(activity)
        initTab()
    }
    @RequiresApi(Build.VERSION_CODES.M)
    fun initTab() {
        // Must come before the mediator, since attach needs an adapter to create one tab per page.
        binding?.viewPager?.adapter = PagerAdapter(this, listTabModel)
        binding?.tabLayout?.setTabIconTint(null)
        if (binding?.tabLayout != null) {
            TabLayoutMediator(
               binding?.tabLayout!!,
               binding?.viewPager!!,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.customView = getCustomView(position, listTabModel[position])
                }).attach()
        }
        binding?.viewPager?.currentItem = 0

        binding?.tabLayout?.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                   // tab!! and title!! throw if either is missing.
                   val tabModel = listTabModel[tab!!.position]
                EventTracker.instance.setEventName("click_appilu_profitdetailpage_button")
                    .addParam("tab_title", tabModel.title!!)
                    .report()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(activity, true)
        // Sent on every resume, not just the first display.
        EventTracker.instance.setEventName("show_appilu_page")
            .addParam("page_title", "收益明细页面")
            .report()
    }
}
