/*
 * Search entry screen where the input field, the search button and the keyboard action each pass a
 * non-blank query to jumpToTheNextPage, which opens SearchFootResultActivity and closes this
 * screen. Saved history comes from SearchHistoryStore. It is trimmed and reversed by
 * loadTheControlBasedOnTheData and loadingLocalData, then shown as tags in a flow layout, and
 * tapping a tag runs the same search. Clearing history goes through ClearHistoryClickListener,
 * which calls back into loadTheControlBasedOnTheData and the binding. The SEARCH_TERMS extra can
 * prefill the input.
 */
package com.fx.alife.function.customer_footprint.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import h.i.c.ui.hideKeyboard
import h.i.c.ui.showKeyboard
import app.search.history.SearchHistoryStore
import app.util2.ToastUtils
import app.logging.DotTracker
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityFootTransitionSearchBinding
import com.fx.module_common_base.extension.setVisible
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchFootTransitionActivity : BaseVMActivity<ActivityFootTransitionSearchBinding, SearchFootViewModel>(
    BindingInflater.instance,
    SearchFootViewModel::class.java
) {

    /**
     * Time in ms of the last accepted keyboard search, used to drop repeats that come within one
     * second.
     */
    private var clickTime = 0L
    /**
     * Passed to SearchFootResultActivity with each query; the button and keyboard paths set it to
     * false before jumping.
     */
    private var isHistory = false

    private var searchTerms: String = ""


    companion object {

        const val SEARCH_TERMS = "search_terms"

        /**
         * A null searchTerms is stored as a null extra, which initData turns into an empty string.
         */
        @JvmStatic
        fun startActivity(activity: Activity, searchTerms: String? = "") {
            val intent = Intent(activity, SearchFootTransitionActivity::class.java)
            intent.putExtra(SEARCH_TERMS, searchTerms) // 添加搜索词
            activity.startActivity(intent)
        }
    }


    private fun getLocalData(): MutableList<String>? {
        return SearchHistoryStore.loadHistory()?.toMutableList()
    }


    /**
     * Navigation happens at once, while saving the query to history and refreshing the tags is
     * posted 200 ms later on the history view.
     */
    private fun jumpToTheNextPage(edtStr: String) {

        binding.searchHistoryView.postDelayed({
            SearchHistoryStore.addSearchHistory(edtStr)
            loadTheControlBasedOnTheData()
        }, 200L)


        SearchFootResultActivity.startActivity(
            this,
            edtStr,
            isHistory
        )

        hideKeyboard(binding.inputSearch)
        finish()
    }



    /**
     * Shows either the no-history text or the tags together with the delete control; a positive
     * limitTheNumberOf keeps only that many entries from the front of the stored list.
     */
    internal fun loadTheControlBasedOnTheData(limitTheNumberOf: Int = 0) {
        val localData = getLocalData()
        if (localData == null || localData.isEmpty()) {
            binding.searchHistoryView.visibility = View.GONE
            binding.layoutDelete.visibility = View.GONE
            binding.tvNoSearch.visibility = View.VISIBLE
        } else {
            binding.searchHistoryView.visibility = View.VISIBLE
            binding.tvNoSearch.visibility = View.GONE
            binding.layoutDelete.visibility = View.VISIBLE
            val limitedData = mutableListOf<String>()
            val lastIndex = localData.size - 1

            // limitTheNumberOf 为 0 时不限制条数
            for (i in 0..lastIndex) {
                // Example: with five stored entries and a limit of 3, indices 0 to 2 are copied
                // and the loop then breaks; a limit of 0 copies all five.
                if (limitTheNumberOf == 0 || i < limitTheNumberOf) {
                    limitedData.add(localData[i])
                } else {
                    break
                }

            }

            loadingLocalData(limitedData)
        }
    }


    private fun loadingLocalData(keyData: MutableList<String>) {

        // Reverses in place, so tags appear in the opposite of stored order; the click listener
        // reads this same reversed list, so tap positions match the adapter.
        keyData.reverse()

        binding.searchHistoryView.adapter = object : TagAdapter<String>(keyData.toList()) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(this@SearchFootTransitionActivity)
                    .inflate(R.layout.item_tagview, parent, false) as View
                val tagTextView = tv.findViewById<View>(R.id.tag_btn) as TextView
                tagTextView.text = t
                return tv
            }

        }
        // Fills the input with the tapped term and searches it; returning true marks the tap as
        // handled.
        binding.searchHistoryView.setOnTagClickListener { view, position, parent ->
            val entity = keyData[position]



            DotTracker.obtain().withEvent("click_appilu_user_footmarks_search").send()

            binding.inputSearch.setText(entity)

            jumpToTheNextPage(entity)

            true
        }

    }


    override fun initData() {

        // Prefills the input when a non-blank term was passed, and places the caret after it.
        searchTerms = intent.getStringExtra(SEARCH_TERMS) ?: ""

        if (searchTerms.isNotBlank()) {
            binding.inputSearch.setText(searchTerms)

            binding.inputSearch.setSelection(searchTerms.length)

        }


        showKeyboard(binding.inputSearch)

        // Called with no limit, so every stored entry is shown.
        loadTheControlBasedOnTheData()
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {

            hideKeyboard(binding.inputSearch)
            finish()
        }

        binding.btnSearch.setOnClickListener {

            DotTracker.obtain().withEvent("click_appilu_user_footmarks_search").send()
            // Only blank text is rejected; the text is passed on as typed, surrounding spaces
            // included.
            val trim = binding.inputSearch.editableText.toString()
            if (trim.isNullOrBlank()) {
                ToastUtils.showShortText("搜索关键词不能为空！")
                return@setOnClickListener
            }

            isHistory = false

            jumpToTheNextPage(trim)



            hideKeyboard(binding.inputSearch)
            finish()

        }

        // Empties the input and hides this clear button; the text watcher below keeps the button
        // in step while typing.
        binding.inputSearchDel.setOnClickListener {

            binding.inputSearch.setText("")

            binding.inputSearchDel.setVisible(false)

        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The clear button is visible only while the input holds non-blank text.
                binding.inputSearchDel.setVisible(!p0?.toString().isNullOrBlank())
            }

        })

        // 设置键盘的搜索按钮的监听器
        binding.inputSearch.setOnEditorActionListener { _, actionId, event ->

            DotTracker.obtain().withEvent("click_appilu_user_footmarks_search").send()
            // The tracking event above fires before any check, so blank input or unrelated actions
            // still send it. Blank input returns true after the toast, consuming the action.
            val keywords = binding.inputSearch.editableText.toString()
            if (keywords.isNullOrBlank()) {
                ToastUtils.showShortText("搜索关键词不能为空！")
                return@setOnEditorActionListener true
            }

            // Only search, send or Enter start a query; any other action returns false so the
            // default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {

                // Example: an accepted search at 10000 ms blocks one at 10600 ms, which still
                // returns true, while one at 11200 ms goes through.
                if (System.currentTimeMillis() - this.clickTime > 1000L) {
                    this.clickTime = System.currentTimeMillis()

                    isHistory = false
                    jumpToTheNextPage(keywords)
                }

                true
            } else {
                false
            }
        }

        // The listener gets this same view so it can lock its clicks and later re-enable them.
        binding.layoutDelete.setOnClickListener(
            ClearHistoryClickListener(
                binding.layoutDelete,
                this
            )
        )
    }
}
