/*
 * Links a ViewPager2 to a TabLayout using the configuration object that build() creates and the
 * caller fills in. initTabViewPage reads that object, checks it, installs an adapter and a
 * tab-selection listener, and then attaches a TabLayoutMediator. build() must be called before
 * initTabViewPage; otherwise the first check fails and only a toast is shown. The mediator field
 * is shared between initTabViewPage and the lifecycle observer, which detaches it when the
 * activity is destroyed.
 */
package com.fx.alife.utils.tab_viewpage

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.tab.pager.TabPagerConfig as TabViewPageHelp
import app.util2.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * TabViewPage 与TabLayout 联动工具类
 */
class TabViewPageUtil {
    /**
     * Stays null until build() runs; every later read goes through this single instance.
     */
    private var tabViewPageHelp: TabViewPageHelp? = null
    /**
     * Written by initTabViewPage and read later by the onDestroy observer.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Each call replaces any earlier config, so setters applied to an older instance are no longer
     * seen.
     */
    fun build(): TabViewPageHelp? {
        tabViewPageHelp = TabViewPageHelp(this)
        return tabViewPageHelp
    }

    /**
     * 监听生命周期，在activity分离的时候，mediator解绑
     */
    private fun initLifecycle(activity: AppCompatActivity) {
        // A new observer is added on every initTabViewPage call that passes validation; only
        // onDestroy does work.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                mediator?.detach()
                super.onDestroy(owner)
            }
        })
    }

    /**
     * 初始化联动
     */
    fun initTabViewPage(activity: AppCompatActivity) {
        // The checks run in order, and the first failure shows a toast and returns before any view
        // is changed.
        if (tabViewPageHelp?.viewPager == null) {
            ToastUtils.showShortText("请设置viewpage控件")
            return
        }
        if (null == tabViewPageHelp?.tabLayout) {
            ToastUtils.showShortText("请设置TabLayout控件")
            return
        }
        // Titles and items are only required when no custom adapter is supplied.
        if (tabViewPageHelp?.adapter == null && (tabViewPageHelp?.titles.isNullOrEmpty())) {
            ToastUtils.showShortText("请设置TabTexts数据")
            return
        }
        if (tabViewPageHelp?.adapter == null && (tabViewPageHelp?.items.isNullOrEmpty())) {
            ToastUtils.showShortText("请设置fragments数据")
            return
        }
        initLifecycle(activity)

        // Swiping stays enabled when inputEnabled is null.
        tabViewPageHelp?.viewPager?.isUserInputEnabled = tabViewPageHelp?.inputEnabled ?: true
        if (tabViewPageHelp?.lazyLoad == true) {
            // When lazyLoad is false, the pager's existing limit is left untouched.
            tabViewPageHelp?.viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }

        var fragmentPagerAdapter: FragmentStateAdapter? = null
        if (tabViewPageHelp?.adapter == null) {
            fragmentPagerAdapter = object : FragmentStateAdapter(
                activity.supportFragmentManager,
                activity.lifecycle
            ) {
                override fun getItemCount(): Int {
                    // The page count comes from titles, not items, so the two lists are expected
                    // to be the same length.
                    return tabViewPageHelp?.titles?.size ?: 0
                }

                override fun createFragment(position: Int): Fragment {
                    // Entries that are not Fragments become null through the safe cast.
                    val mFragment = tabViewPageHelp?.items?.get(position) as? Fragment
                    // When a listener is set, it decides the fragment; a null result from it falls
                    // back to an empty Fragment.
                    if (tabViewPageHelp?.tabListener != null) {
                        return tabViewPageHelp?.tabListener?.onCreateFragment(mFragment) ?: Fragment()
                    }
                    return mFragment ?: Fragment()
                }
            }
        } else {
            fragmentPagerAdapter = tabViewPageHelp?.adapter
        }

        tabViewPageHelp?.viewPager?.adapter = fragmentPagerAdapter

        tabViewPageHelp?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabViewPageHelp?.tabListener?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tabViewPageHelp?.tabListener?.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // The !! are covered by the earlier null checks. autoRefresh is true and smoothScroll is
        // false. Tab text is set only in onBindTab, so without a tabListener the tabs stay blank.
        mediator = TabLayoutMediator(
            tabViewPageHelp?.tabLayout!!,
            tabViewPageHelp?.viewPager!!,
            true,
            false
        ) { tab, position ->
            // 绑定文字
            tabViewPageHelp?.tabListener?.onBindTab(tab, position)
        }
        if (mediator != null) mediator?.attach()
        // pageLimit acts as the index of the tab selected at start. For example, 2 selects the
        // third tab, and 0 skips selection because tab 0 is already selected. An index with no tab
        // returns null, so nothing happens.
        if (tabViewPageHelp?.pageLimit != 0) {
            tabViewPageHelp?.tabLayout?.getTabAt(tabViewPageHelp?.pageLimit ?: 0)?.select()
        }
    }
}
