/*
 * Routes every row through HomeListTypeEnum. The content type picks the view type, the view type
 * picks the layout, and the content type again picks the binder. The enum must map both ways
 * consistently, or a row would get a layout that does not match its binder.
 */
package com.fx.alife.function.main.home.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.TimerScheduler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.bean.DailyBanners

/**
 * The home page's daily list: each row is laid out and bound by its HomeListTypeEnum (single
 * goods, venue card, or a plain picture for any other content type); [timerUtil] drives the
 * rotating avatars.
 */
class HomeGoodsListAdapter(
    private val activity: Activity,
    private val timerUtil: TimerScheduler,
    list: MutableList<DailyBanners>
) : BaseQuickAdapter<DailyBanners, BaseViewHolder>(0, list) {

    /**
     * The view type is taken from the type fromType gives for the row's content type.
     */
    override fun getDefItemViewType(position: Int): Int = HomeListTypeEnum.fromType(data[position].contentType).type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(HomeListTypeEnum.fromType(viewType).layoutRes, parent, false))

    override fun convert(holder: BaseViewHolder, item: DailyBanners) {
        // The activity and the shared timerUtil are passed to every binder.
        HomeListTypeEnum.fromType(item.contentType).holder.bindItem(activity, holder, item, timerUtil)
    }
}
