/*
 * The main tabbed screen. initData and onNewIntent both read router data as a starting tab index
 * into pageIndex and then run initUI. initUI registers push with the user id and channel, builds
 * the tabs, fetches config to store it and maybe show an upgrade dialog, and prompts about
 * disabled notifications at most once per seven days. pageIndex is shared state: router data sets
 * it, initTab reads it, and tab selection overwrites it.
 */
package com.fx.alife.function.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityMainBinding
import com.fx.alife.databinding.ViewTabMenuBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.utils.tab_viewpage.TabViewPageUtil
import com.google.android.material.tabs.TabLayout

import app.session.cache.SessionStore
import app.util2.TabResources
import app.util2.ToastUtils
import app.tab.pager.TabPagerCallback
import app.paging.AppPrefs
import app.paging.ChannelUtils
import app.push.PushHelper
import h.i.c.ui.runThrottled
import h.u.a.a.d.d

@d(path = "/main")
class MainActivity : BaseVMActivity<ActivityMainBinding, MainViewModel>(MainActivityInflater,MainViewModel::class.java){

    /**
     * Tab to open; out-of-range values fall back to 0 in initTab.
     */
    var pageIndex : Int = 0

    override fun initData() {
        val uri = dataFromRouter()
        if (uri != null) {
            val str = uri.toString()
            // The whole uri string must be a decimal integer, e.g. "2" gives pageIndex 2.
            pageIndex = str.toInt()
        }
        initUI()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so a back press only hands ExitToastAction to
        // runThrottled.
        runThrottled(ExitToastAction)
    }

    private fun initUI(){

        // 配置 用户id 和渠道
        PushHelper.obtain().turnOnPush(AppPrefs.getUserId(), ChannelUtils.getChannel(application))

        initTab()

        // The config is stored before the upgrade dialog is offered; create may return null, in
        // which case nothing is shown.
        mViewModel?.getConfigInf { configBean ->
            SessionStore.setConfig(configBean)
            UpgradeVersionDialog.create(configBean)?.show(this)
        }


        // 检测用户是否关闭了通知
        if(!PushHelper.obtain().isNotificationEnabled()) {
            // This timestamp is written by NotificationDialog.create, so it marks the last time
            // the prompt was built.
            val longValue = SessionStore.getNotificationTime()
            // 1000*60*60*24*7 = 604,800,000 ms (seven days), which fits in Int; e.g. a prompt
            // three days ago makes the difference smaller, so initUI returns without a dialog.
            if (System.currentTimeMillis() - longValue < 1000 * 60 * 60 * 24 * 7){
                return
            } else {
                NotificationDialog.create().show(this)
            }
        }
    }

    private fun initTab() {
        val adapter = MainPagerAdapter(this)
        // Example: pageIndex 5 with four tab creators falls back to 0, while 2 is kept.
        val index = if (pageIndex != 0 && pageIndex < adapter.tabFragmentsCreators.size) pageIndex else 0
        // Every builder step is null-safe, so if any step returns null the rest of the chain,
        // including initTabViewPage, is skipped.
        TabViewPageUtil().build()
            ?.withTabLayout(binding.tabLayout)
            ?.withViewPager(binding.viewPager)
            ?.withLazyLoad(true)
            ?.withInputEnabled(false)
            ?.withAdapter(adapter)
            ?.withPageLimit(index)
            ?.withTabListener(object : TabPagerCallback() {
                @SuppressLint("InflateParams")
                override fun onBindTab(tab: TabLayout.Tab, index: Int) {
                    super.onBindTab(tab, index)

                    // Inflated with a null parent because the tab adopts the view as its
                    // customView; the lint warning for that is suppressed above.
                    ViewTabMenuBinding.bind(layoutInflater.inflate(R.layout.view_tab_menu, null)).run {

                        // The second argument to the TabResources calls is 0 here, the tab's own
                        // position in onTabSelected, and -1 in onTabUnselected.
                        ivTagIcon.setImageResource(TabResources.tabIconRes(index, 0))
                        tvTagText.text = TabResources.tabTitle(index)
                        tvTagText.setTextColor(ContextCompat.getColor(this@MainActivity, TabResources.tabTextColorRes(tab.position, 0)))

                        // Storing the view as customView lets onTabSelected and onTabUnselected
                        // rebind the same view later.
                        tab.customView = root
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)

                    // Remembered so that a later onNewIntent without router data rebuilds the tabs
                    // on the last selected page.
                    pageIndex = tab?.position ?: 0
                    tab?.customView?.let { view ->
                        ViewTabMenuBinding.bind(view).run {

                            ivTagIcon.setImageResource(TabResources.tabIconRes(tab.position, tab.position))
                            tvTagText.text = TabResources.tabTitle(tab.position)
                            tvTagText.setTextColor(ContextCompat.getColor(this@MainActivity, TabResources.tabTextColorRes(tab.position, tab.position)))
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    super.onTabUnselected(tab)

                    tab?.customView?.let { view ->
                        ViewTabMenuBinding.bind(view).run {

                            ivTagIcon.setImageResource(TabResources.tabIconRes(tab.position, -1))
                            tvTagText.text = TabResources.tabTitle(tab.position)
                            tvTagText.setTextColor(ContextCompat.getColor(this@MainActivity, TabResources.tabTextColorRes(tab.position, -1)))
                        }
                    }
                }
            })
            ?.util?.initTabViewPage(this)
    }

    /**
     * Re-runs the whole initUI, so push registration, the config fetch, the tab rebuild and the
     * notification check all repeat.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val uri = dataFromRouter(intent)
        if (uri != null) {
            val str = uri.toString()
            pageIndex = str.toInt()
        }
        initUI()
    }

    object ExitToastAction : () -> Unit {
        override fun invoke() {
            ToastUtils.showShortRes(R.string.toast_press_agent_exit)
        }
    }

    object MainActivityInflater : (LayoutInflater) -> ActivityMainBinding {

        override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
            return ActivityMainBinding.inflate(inflater)
        }
    }
}
