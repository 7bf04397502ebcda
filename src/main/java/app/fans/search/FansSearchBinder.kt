/*
 * Wires the fans search screen's views to a keyword callback supplied by the caller. The search
 * button and the keyboard's search action both go through search and performSearch, which read the
 * edit text and pass a non-empty keyword to the callback, or show a short toast when it is empty.
 * A text watcher shows the clear icon only while the field holds text. Tapping the clear icon
 * empties the field, and that watcher then hides the icon.
 */
package app.fans.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.util2.ToastUtils
import com.fx.alife.databinding.ActivityFansSearchBinding

/**
 * 文件描述：搜索node
 */
internal fun ActivityFansSearchBinding.bindSearchViews(toSearchBlock: (keyword:String) -> Unit) {
    imSearchClear.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            clearSearchText(this@bindSearchViews, v)
        }
    })
    tvSearch.setOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View) {
            // The button stays unclickable for 500 ms after a tap, so rapid repeat taps within
            // that window start only one search.
            v.isClickable = false
            search(this@bindSearchViews, toSearchBlock)
            v.postDelayed( { v.isClickable = true }, 500)
        }
    })
    etSearch.setOnEditorActionListener { v, actionId, event ->
        onSearchEditorAction(this@bindSearchViews, toSearchBlock, v, actionId, event)
    }
    etSearch.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, including the clear done by the clear icon, so an emptied field
            // always hides the icon.
            if (s == null || s.isEmpty()) imSearchClear.visibility = View.GONE
            else imSearchClear.visibility = View.VISIBLE
        }

    })
}

//清空搜索
private fun clearSearchText(binding: ActivityFansSearchBinding, view: View) {
    binding.etSearch.text?.clear()
}

//键盘搜索
private fun onSearchEditorAction(
    binding: ActivityFansSearchBinding,
    toSearchBlock: (keyword: String) -> Unit,
    view: TextView?,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // Only the search action triggers a search, and false is returned in every case, so the action
    // is never reported as consumed.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) { //回车
        hideKeyboard(binding.etSearch)
        search(binding, toSearchBlock)
    }
    return false
}

//点击搜索/键盘搜索
private fun search(binding: ActivityFansSearchBinding, toSearchBlock: (keyword:String) -> Unit){
    performSearch(binding, toSearchBlock)
}

//搜索的实现，关键词为空时提示
private fun performSearch(binding: ActivityFansSearchBinding, toSearchBlock: (keyword:String) -> Unit) {
    // The raw text is passed to the callback exactly as typed.
    val keyword = binding.etSearch.text.toString()
    if (keyword.isNotEmpty()) {
        toSearchBlock(keyword)
    } else {
        ToastUtils.showShortText("搜索昵称不能为空")
    }
}

// 隐藏键盘
private fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
