/*
 * Callbacks around a goods search load, delivering possibly null results.
 */
package app.search.goods

import com.fx.alife.bean.SearchGoodsBean

interface SearchGoodsCallback {
    fun onLoadStart()
    fun onLoadEnd()
    fun onLoadData(data: List<SearchGoodsBean>?)
}
