/*
 * Search entry screen that pre-fills the input from router arguments, shows saved search history
 * as tags and a hot-recommend list from the view model, then hands a chosen keyword to
 * SearchResultsActivity. The search button, the keyboard search action and a history tag all lead
 * to jumpToTheNextPage, which opens the results screen and closes this one.
 * loadTheControlBasedOnTheData rereads SearchHistory on every call and rebuilds the tag view, so
 * it runs again after each history change.
 */
package com.fx.alife.function.main.home.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.common.CommonDialog
import com.fx.alife.databinding.ActivityTransitionSearchBinding
import com.fx.alife.extensions.dataFromRouter
import app.search.history2.SearchHistory
import app.search.history2.TagAdapter
import h.i.c.ui.hideKeyboard
import h.i.c.ui.showKeyboard
import com.fx.module_common_base.extension.initVerticalAndAddData as setAdapterData
import com.fx.module_common_base.extension.setVisible
import app.logging.DotTracker
import h.u.a.a.d.d

@d(path = "/search_transition_page")
class SearchTransitionActivity :
    BaseVMActivity<ActivityTransitionSearchBinding, SearchViewModel>(ActivityTransitionSearchBinding::inflate, SearchViewModel::class.java) {

    private var searchTerms = ""
    /**
     * Default hint, reapplied in initData when the router omits it, and passed on to the results
     * screen.
     */
    private var searchShadingWords = "搜索你感兴趣的商品/品牌会场"
    private var isHistory = false
    /**
     * Time of the last accepted keyboard search, used to debounce it; 0 lets the first press
     * through.
     */
    private var clickTime: Long = 0

    companion object {
        const val SEARCH_TERMS = "search_terms"
        const val SEARCH_SHADING_WORDS = "search_shading_words"
    }

    private var mHotRecommendAdapter: HotRecommendAdapter? = null
    /**
     * Null when SearchHistory returns null, so callers must handle both null and empty.
     */
    private fun getLocalData(): List<String>? {
        return SearchHistory.loadHistory()?.toList()
    }

    private fun jumpToTheNextPage(keyword: String) {
        val localData = getLocalData()
        // Checked before the keyword is saved, so a first-time keyword gives false: with history
        // ["a"], searching "b" yields false.
        isHistory = localData != null && localData.contains(keyword)
        // Saving and refreshing the history run 200 ms later through the view's handler, after
        // finish() has already been called below.
        binding.searchHistoryView.postDelayed({
            SearchHistory.saveHistory(keyword)
            loadTheControlBasedOnTheData()
        },200)
        SearchResultsActivity.startActivity(this, keyword, isHistory, searchShadingWords)
        hideKeyboard(binding.inputSearch)
        finish()
    }

    private fun loadTheControlBasedOnTheData() {
        val localSearchHistoryList = getLocalData()
        // Null or empty history hides every history view; tvNoSearch stays hidden in both
        // branches.
        if (localSearchHistoryList.isNullOrEmpty()) {
            binding.searchHistoryView.visibility = View.GONE
            binding.layoutDelete.visibility = View.GONE
            binding.tvNoSearch.visibility = View.GONE
            binding.layoutTitle.visibility = View.GONE
        } else {
            binding.searchHistoryView.visibility = View.VISIBLE
            binding.tvNoSearch.visibility = View.GONE
            binding.layoutDelete.visibility = View.VISIBLE
            binding.layoutTitle.visibility = View.VISIBLE
            val list = arrayListOf<String>()
            // Copies into a mutable list because loadingLocalData reverses it in place.
            for (i in 0..localSearchHistoryList.size - 1) {
                list.add(localSearchHistoryList[i])
            }
            loadingLocalData(list)
        }
    }

    private fun loadingLocalData(list: MutableList<String>) {
        // The stored order is shown last-first: stored [a, b, c] displays as c, b, a. The click
        // position indexes this reversed list, so it matches the tag that was tapped.
        list.reverse()

        val adapter = TagAdapter(list.toList())
        binding.searchHistoryView.adapter = adapter
        binding.searchHistoryView.setOnItemClickListener { _, _, _, position ->
            list[position].let {
                // Sends the tapped text as a tracking event, then fills the input before
                // searching.
                DotTracker.obtain().withEvent("click_appilu_searchpage_page_historysearch").putExtra("title", it)
                    .send()
                binding.inputSearch.setText(it)
                jumpToTheNextPage(it)
            }

        }
    }

    override fun initData() {
        // Anything other than a HashMap leaves both fields at their defaults.
        val data = dataFromRouter() as? HashMap<*, *>
         data?.let {
             searchTerms = it[SEARCH_TERMS] as String? ?: ""
             searchShadingWords = it[SEARCH_SHADING_WORDS] as String? ?: "搜索你感兴趣的商品/品牌会场"
                }
        binding.inputSearch.hint = searchShadingWords
        mHotRecommendAdapter = HotRecommendAdapter(this)
        // Only non-blank terms open the keyboard and place the cursor after the text.
        if (!searchTerms.isNullOrBlank()) {
            showKeyboard(binding.inputSearch)
            binding.inputSearch.setText(searchTerms)
            binding.inputSearch.setSelection(searchTerms.length)
        }
        loadTheControlBasedOnTheData()
        // The hot-recommend header and list are both hidden when the callback gives null or empty
        // data.
        mViewModel?.getHotRecommend {
            if (it.isNullOrEmpty()) {
                binding.layoutHotRecommend.setVisible(false)
                binding.rvHotRecommend.setVisible(false)
            } else {
                binding.layoutHotRecommend.setVisible(true)
                binding.rvHotRecommend.setVisible(true)
                binding.rvHotRecommend.setAdapterData(it, mHotRecommendAdapter)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            hideKeyboard(binding.inputSearch)
            finish()
        }
        binding.btnSearch.setOnClickListener {
            val keyword = binding.inputSearch.editableText.toString()
            // Input that is empty or only whitespace is ignored.
            if (keyword.isNullOrBlank()) {
                return@setOnClickListener
            } else {
                jumpToTheNextPage(keyword)
                hideKeyboard(binding.inputSearch)
                finish()
            }
        }
        binding.inputSearchDel.setOnClickListener {
            binding.inputSearch.setText("")
            binding.inputSearchDel.setVisible(false)
        }
        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.inputSearchDel.setVisible(!s?.toString().isNullOrBlank())
            }
        })
        // Returning true consumes the action, so a blank keyword swallows the keyboard action
        // without searching; other actions return false and fall through.
        binding.inputSearch.setOnEditorActionListener { _, actionId, event ->
            val keyword = binding.inputSearch.editableText.toString()
            if (keyword.isNullOrBlank()) {
                true
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // 在这里处理键盘上“搜索”按钮的点击事件
                if (System.currentTimeMillis() - clickTime > 1000) {
                    // Presses within 1000 ms of the last accepted one are consumed but dropped: a
                    // second Enter 400 ms after the first does nothing.
                    clickTime = System.currentTimeMillis()
                    jumpToTheNextPage(keyword)
                }
                true
            } else {
                false
            }
        }
        binding.layoutDelete.setOnClickListener {
            // Disabled for 500 ms to stop rapid taps from stacking dialogs; re-enabled below
            // whatever the dialog outcome.
            binding.layoutDelete.isClickable = false
            hideKeyboard(binding.inputSearch)
            CommonDialog.newInstance()
                .setContents("确定清空搜索历史吗?")
                .setMethodOK {
                    // Clearing the history, then rebuilding, hides the history section; the
                    // keyboard reopens only if the hot-recommend list is not showing.
                    SearchHistory.clearHistory()
                    loadTheControlBasedOnTheData()
                    binding.inputSearch.setText("")
                    if (binding.rvHotRecommend.visibility != View.VISIBLE) {
                        showKeyboard(binding.inputSearch)
                    }
                    true
                }.show(this)
            binding.layoutDelete.postDelayed({
                binding.layoutDelete.isClickable = true
            }, 500)
        }
    }
}
