/*
 * Fills a feed entry's picture grid with an optional video preview followed by its pictures, up to
 * nine tiles in all. The tile count sets the column count and the view's width. The previous
 * adapter is then dropped and the new list is bound through PicGridAdapterItem. The view hides
 * itself for a null entry or when there is nothing to show.
 */
package com.fx.alife.function.main.find.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.bean.PicsBean
import com.fx.module_common_base.view.rec.PubRecyclerview
import app.feed.gridimage.ImageSizes
import app.feed.gridimage.PicGridAdapterItem

/**
 *  @desc   : 属于容器 recyclerview
 */
class ItemIMRecyclerview(context: Context, attrs: AttributeSet?) : PubRecyclerview(context, attrs) {
    private fun calculateRecWidth(it: MutableList<PicsBean>?) {
        // 布局宽度设置
        val itemParams = layoutParams as ViewGroup.MarginLayoutParams
        // One tile gets one column at single-image width, two or four tiles get two columns, and
        // any other count, such as 3 or 7, gets three columns.
        when (it?.size) {
            1 -> {
                setGridColumn(1)
                itemParams.width = ImageSizes.singleImageSize
            }

            2, 4 -> {
                setGridColumn(2)
                itemParams.width = ImageSizes.smallSize
            }

            else -> {
                setGridColumn(3)
                itemParams.width = ImageSizes.gridItemSize
            }
        }
        layoutParams = itemParams
        initLogic()
    }

    /**
     * 添加video的预览图
     */
    fun addVideoPicModel(bean: GoodsContentBean?): PicsBean? {
        return if (bean?.videoThumbnail.isNullOrEmpty()) {
            null
        } else {
            PicsBean(bean?.videoThumbnail, bean?.videoUrl, 1f)
        }
    }

    fun setData(bean: GoodsContentBean?) {
        if (bean == null) {
            visibility = GONE
            return
        }
        val list = mutableListOf<PicsBean>()
        addVideoPicModel(bean)?.let {
            list.add(it)
        }
        // With fewer than nine pictures all are kept; otherwise the cap drops by one for the video
        // tile, e.g. a video plus 12 pictures gives 8 pictures and 9 tiles.
        var sizeMax = 9
        val pics = bean.pics
        if (pics == null || pics.size < sizeMax) {
            list.addAll(pics ?: emptyList())
        } else {
            sizeMax -= list.size
            pics.forEachIndexed { index, picsBean ->
                if (index < sizeMax) {
                    list.add(picsBean)
                }
            }
        }
        if (list.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        calculateRecWidth(list)
        adapt?.data?.clear()
        adapt = null
        // 展示图片
        bindHolderAndData(PicGridAdapterItem(bean.pics, list), list)
    }
}
