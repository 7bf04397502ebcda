/*
 * Shows search results for one keyword in two tabs, goods and brands, each a fragment typed to the
 * shared SearchViewModel. initData reads the keyword, shading words and history flag from the
 * launching intent and fills the search box. It then builds the tab pager through TabViewPageUtil,
 * whose callback styles the tabs and gives created fragments a bundle with the keyword and history
 * flag. Tapping the search bar or the cancel button reopens the search transition page with the
 * current words and closes this screen. The companion startActivity packs the extras that initData
 * reads.
 */
package com.fx.alife.function.main.home.search

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.tab.pager.TabPagerCallback
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.databinding.ActivitySearchResultsBinding
import com.fx.module_common_base.extension.setOnSingleClickListener as clickWithTriggerTime
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.main.home.search.fragments.SearchResultsBrandFragment
import com.fx.alife.function.main.home.search.fragments.SearchResultsCommodityFragment
import com.fx.alife.utils.tab_viewpage.TabViewPageUtil
import com.google.android.material.tabs.TabLayout

/**
 * 搜索结果界面
 */

class SearchResultsActivity :
    BaseVMActivity<ActivitySearchResultsBinding, SearchViewModel>(
        ActivitySearchResultsBinding::inflate,
        SearchViewModel::class.java
    ) {
    //是否是搜索历史
    private var isHistory = false
    /**
     * Titles are matched to fragments by index: position 0 is the goods fragment and 1 is the
     * brand one. onBindTab reads tabs[position], so both lists must keep the same length and
     * order.
     */
    private val tabs by lazy {
        listOf("商品", "品牌")
    }

    private val fragments by lazy {
        listOf<BaseVMFragment<out ViewBinding, SearchViewModel>>(                //插入两个fragment
            SearchResultsCommodityFragment(),
            SearchResultsBrandFragment()
        )
    }

    /**
     * These fields stay empty rather than null when an extra is missing, because initData applies
     * orEmpty.
     */
    var searchTerms=""
    var searchShadingWords=""
    override fun initData() {
        //获取搜索词
        searchTerms = intent.getStringExtra("search_terms").orEmpty()
        searchShadingWords = intent.getStringExtra("search_shading_words").orEmpty()
        isHistory = intent.getBooleanExtra(IS_HISTORY, false)
        binding.inputSearch.setText(searchTerms)

        // Every step in the chain uses a safe call, so if build() returns null the chain stops and
        // no tabs or pages are set up.
        TabViewPageUtil().build()?.withTabLayout(binding.tabLayout)
            ?.withViewPager(binding.viewpager2)
            ?.withItems(fragments)
            ?.withTitles(tabs)
            ?.withLazyLoad(true)
            ?.withInputEnabled(false)

            ?.withTabListener(object : TabPagerCallback() {
                override fun onBindTab(tab: TabLayout.Tab, position: Int) {
                    super.onBindTab(tab, position)
                    val mTextView = TextView(this@SearchResultsActivity)
                    // ColorStateList uses the first row whose states match. A selected tab takes
                    // the first color, and the empty row matches every other state, so an
                    // unselected tab takes the second.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    )
                    val colors = intArrayOf(Color.parseColor("#111111"), Color.parseColor("#999999"))
                    val colorStateList = ColorStateList(states, colors)

                    mTextView.text = tabs[position]
                    mTextView.textSize = 20f
                    mTextView.gravity = Gravity.CENTER
                    mTextView.setTextColor(colorStateList)
                    tab.customView = mTextView
                }

                // The bundle replaces any arguments the fragment already had. Its keys are the
                // same strings as the activity's extras.
                override fun onCreateFragment(fragment: Fragment?): Fragment? {
                    val bundle = Bundle()
                    bundle.putString("search_terms", searchTerms)
                    bundle.putBoolean("is_history", isHistory)
                    fragment?.arguments = bundle
                    return fragment
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)

                    // The safe cast gives null if the tab has no TextView custom view, and the
                    // bold step is then skipped.
                    val textView = tab?.customView as? TextView
                    textView?.setTypeface(Typeface.DEFAULT_BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    super.onTabUnselected(tab)

                    val textView = tab?.customView as? TextView
                    textView?.setTypeface(Typeface.DEFAULT)
                }


            })?.util?.initTabViewPage(this)
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.clickWithTriggerTime {
            finish()
        }
        //跳转到搜索界面
        binding.rlSearchEtParent.clickWithTriggerTime {
            // The current keyword and shading words are sent so the search page can show them
            // again. finish() removes this results screen once the new page is launched.
            jumpActivity("/search_transition_page",
                this@SearchResultsActivity,
                mapOf("search_terms" to searchTerms,
                "search_shading_words" to searchShadingWords))
            finish()
        }
        // Cancel does the same as tapping the search bar; it does not simply go back.
        binding.btnCancel.clickWithTriggerTime {
            jumpActivity("/search_transition_page",
                this@SearchResultsActivity,
                mapOf("search_terms" to searchTerms,
                    "search_shading_words" to searchShadingWords))
            finish()
        }

    }


    companion object {
        const val IS_HISTORY = "is_history"

        @JvmStatic

        /***
         * @param searchTerms 搜索关键字
         * @param isHistory 是否是点击历史历史搜索记录
         * @param shadingWords 输入框的遮罩符
         */
        fun startActivity(activity: Activity, searchTerms: String? = "", isHistory: Boolean, shadingWords:String?="") {
            // A null searchTerms is stored as a null extra, and initData's orEmpty turns it into
            // an empty string.
            activity.startActivity(Intent(activity, SearchResultsActivity::class.java).apply {
                putExtra("search_terms", searchTerms)
                putExtra(IS_HISTORY, isHistory)
                putExtra("search_shading_words", shadingWords)
            })
        }

    }

}
