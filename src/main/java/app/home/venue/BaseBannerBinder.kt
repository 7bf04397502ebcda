/*
 * Defines the single contract that banner binders implement: fill one recycled row from a
 * DailyBanners item using a shared TimerScheduler.
 */
package app.home.venue

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.bean.DailyBanners
import app.util2.TimerScheduler

abstract class BaseBannerBinder {
    abstract fun bindItem(
        activity: Activity,
        base: BaseViewHolder,
        item: DailyBanners,
        timerUtil: TimerScheduler
    )
}
