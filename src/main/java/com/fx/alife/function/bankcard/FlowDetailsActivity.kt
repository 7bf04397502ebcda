/*
 * Shows flow details in tabs, one per TabModel that DateRangeHelper builds from the "sceneType"
 * intent extra (default 1), with a FlowDetailsFragment in each tab. initData sizes the status-bar
 * spacer and sets the title, then initTab links a ViewPager adapter and TabLayoutMediator to
 * custom tab views whose text is orange when selected and grey otherwise. The "all" button opens a
 * date-range dialog; the chosen start and end are stored here and fragments that have already
 * loaded are refreshed. Open it through the companion startActivity, which supplies sceneType.
 */
package com.fx.alife.function.bankcard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.datepicker.DateRangeHelper
import com.gyf.immersionbar.ImmersionBar
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.tab.TabModel
import com.fx.alife.databinding.ActivityFlowDetailsBinding
import com.fx.alife.databinding.ViewTabFlowDetailsBinding
import com.fx.alife.function.bankcard.fragment.FlowDetailsFragment
import com.fx.alife.function.login.viewmodel.BankCardViewModel
import com.fx.alife.function.main.me.income.adpater.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.logging.DotTracker

/**
 * 流水明细
 */
class FlowDetailsActivity : BaseVMActivity<ActivityFlowDetailsBinding, BankCardViewModel>(
    ActivityFlowDetailsBinding::inflate, BankCardViewModel::class.java
) {
    /**
     * Id of the last option chosen in the date dialog, written back by selectDate and passed in
     * again so the dialog reopens on it; 0 before any choice.
     */
    var selectBntId = 0
    var startTime: String? = null
    var endTime: String? = null

    /**
     * Lazy, so the intent is read only when first used; the same list feeds the adapter, mediator,
     * tab listener and date callback, so list indexes match tab positions.
     */
    val listTabModel by lazy {
        DateRangeHelper.buildTabs(intent.getIntExtra("sceneType", 1))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        binding.viewTitle.viewSratusBar.layoutParams.height =
            ImmersionBar.getStatusBarHeight(this)
        binding.viewTitle.tvTitle.text = "流水明细"
        initTab()
    }

    override fun initListener() {

        binding.viewTitle.ivBack.apply {
            setOnClickListener {
                // Disabling clicks for 500 ms keeps a quick double tap from acting twice.
                isClickable = false
                finish()
                this.postDelayed({ this.isClickable = true }, 500)
            }
        }
        binding.viewAll.apply {
            setOnClickListener {
                isClickable = false
                // The result callback gets sd with the start at index 0 and the end at index 1;
                // both are kept so the next dialog opens with them.
                DateRangeHelper.showSelectDialog(
                    this@FlowDetailsActivity,
                    selectBntId,
                    startTime,
                    endTime,
                    ::selectDate
                ) { sd ->
                    listTabModel.forEach {
                        // Casting assumes every tab's fragment is a FlowDetailsFragment; any other
                        // type throws ClassCastException.
                        val fragment = it.fragment as FlowDetailsFragment
                        startTime = sd[0]
                        endTime = sd[1]
                        binding.tvAll.setTextColor(this@FlowDetailsActivity.resources.getColor(R.color.color_ff6900))
                        // Fragments that have not yet requested data are not refreshed here.
                        if (fragment.isRequestData) {
                            fragment.onRefresh()
                        }
                    }
                }
                this.postDelayed({ this.isClickable = true }, 500)
            }
        }

    }

    fun initTab() {

        val pagerAdapter =
            PagerAdapter(supportFragmentManager, lifecycle, listTabModel)
        binding.viewPager.apply {
            adapter = pagerAdapter
        }
        // Clearing the tint keeps tab icons in their own colours.
        binding.tabLayout.tabIconTint = null
        // On attach the mediator calls this lambda once per position to build each tab's custom
        // view.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getCustomView(position, listTabModel[position])
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is assumed non-null; a null tab throws here.
                val model = listTabModel[tab!!.position]
                DotTracker.obtain()
                    .withEvent("click_appilu_profitdetailpage_button")
                    .putExtra("tab_title", model.title!!)
                    .send()
                tab.customView?.apply {
                    val timeText = findViewById<TextView>(R.id.tvTagText)
                    timeText?.apply {
                        setTextColor(this@FlowDetailsActivity.resources.getColor(R.color.color_ff6900))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    val timeText = findViewById<TextView>(R.id.tvTagText)
                    timeText?.apply {
                        setTextColor(this@FlowDetailsActivity.resources.getColor(R.color.color_999999))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    fun selectDate(selectBntId: Int) {
        this.selectBntId = selectBntId
    }

    fun getCustomView(position: Int, listTabModel: TabModel): View {
        val itemTabTitlesBinding = ViewTabFlowDetailsBinding.bind(
            layoutInflater.inflate(R.layout.view_tab_flow_details, null)
        )
        itemTabTitlesBinding.tvTagText.text = listTabModel.title
        // Position 0 starts orange because it is the first selected tab; with three tabs,
        // positions 1 and 2 start grey until selected.
        if (position == 0) {
            itemTabTitlesBinding.tvTagText.setTextColor(resources.getColor(R.color.color_ff6900))
        } else {
            itemTabTitlesBinding.tvTagText.setTextColor(resources.getColor(R.color.color_999999))
        }
        return itemTabTitlesBinding.root
    }

    companion object {

        /**
         * 打开流水明细页面
         */
        @JvmStatic
        fun startActivity(activity: Activity, sceneType: Int) {
            val intent = Intent(activity, FlowDetailsActivity::class.java)
            // listTabModel reads this extra to decide which tabs to build.
            intent.putExtra("sceneType", sceneType)
            activity.startActivity(intent)
        }

    }

}
