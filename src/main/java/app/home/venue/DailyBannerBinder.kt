/*
 * Fills a daily-recommendation row: it loads the picture, starts the avatar carousel on the shared
 * timer, and logs an exposure event for the item.
 */
package app.home.venue

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.bean.DailyBanners
import com.fx.alife.databinding.ItemHomeElseBinding
import com.fx.module_common_base.exposure.IExposureCallback
import com.dylanc.viewbinding.brvah.getBinding
import app.logging.DotTracker
import app.util2.TimerScheduler
import app.util2.addDataAndAddRegularly
import app.util2.loadImage

class DailyBannerBinder : BaseBannerBinder() {
    override fun bindItem( activity: Activity, holder: BaseViewHolder, item: DailyBanners, timerUtil: TimerScheduler) {
        val binding = holder.getBinding(ItemHomeElseBinding::bind)

        binding.ivShowImg.loadImage(activity, item.picUrl ?: "")

        binding.bannerShare.addDataAndAddRegularly(item.userPicList, timerUtil)

        // 设置曝光监听
        binding.exposureLayout.apply {
            setTimeLimit(0)
            setShowRatio(0.5f)
            setExposureCallback(object : IExposureCallback {
                override fun show(isShow: Boolean) {
                    // isDotLog lives on the data item, not the view, so rebinding a recycled
                    // holder to the same item does not log again; it is set before sending so
                    // later callbacks skip it.
                    if (isShow && !item.isDotLog) {
                        item.isDotLog = true
                        // The location is the holder's layout position at callback time, not at
                        // bind time.
                        DotTracker.obtain()
                            .withEvent("show_appilu_homepage_dayrecommend_goods")
                            .putExtra("location", holder.layoutPosition.toString())
                            .putExtra("item_id", item.itemId.toString())
                            .putExtra("item_title", item.itemTitle ?: "")
                            .send()
                    }
                }
            })
        }
    }
}
