/*
 * Binds each fan row to a name, head image, count, level tag and an action button whose label,
 * colour and visibility depend on direct status, activity and level. Clicking splits on active:
 * inactive fans trigger a tracked share of cached wake content, and active fans ask the view model
 * for upgrade progress, passing back a CommissionShower. setMagager and setViewModel must be
 * called before clicks arrive.
 */
package com.fx.alife.function.main.mine.bindingktx

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.FansDetailBean
import com.fx.alife.bean.WakeContentResultBean
import com.fx.alife.function.main.mine.viewmodel.FansViewModel
import app.logging.EventTracker
import foundation.hub.app.extension.base.common.resource.LevelTagUtil
import foundation.hub.app.share.ShareHelper
import foundation.hub.base.storage.StorageHelper
import java.io.File

class FansListAdapter() :
    BaseQuickAdapter<FansDetailBean, BaseViewHolder>(R.layout.adapter_fans_item), LoadMoreModule {

    /**
     * CommissionShower applies !! to this, so it must be non-null by the time a progress result is
     * shown.
     */
    var manager: FragmentManager? = null
    /**
     * When null, the upgrade-progress click does nothing because the call goes through ?..
     */
    var mViewModel: FansViewModel? = null

    fun setMagager(manager: FragmentManager?) {
        this.manager = manager
    }

    fun setViewModel(mViewModel: FansViewModel?) {
        this.mViewModel = mViewModel
    }

    override fun convert(holder: BaseViewHolder, item: FansDetailBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tvName)
        val tvBtn = holder.getView<AppCompatTextView>(R.id.tvLogicBtn)
        val tvNum = holder.getView<AppCompatTextView>(R.id.tvNum)
        val tvTag = holder.getView<AppCompatImageView>(R.id.tvTag)
        tvNum.text = item.shopkeeperCount.toString()
        tvName.text = item.nickname.toString()
        Glide.with(context).load(item.headPic).into(holder.getView<ImageView>(R.id.imFansHead))
        tvTag.setBackgroundResource(LevelTagUtil.getTagBackground(item.level))
        // Only direct shopkeepers can see the button, and == true treats a null flag as not
        // direct; level 5 hides it even for them, e.g. active=1, level=5 gives GONE.
        if (item.directShopkeeper == true) {
            if (item.active != 1) {
                tvBtn.text = "引导激活"
                tvBtn.setBackgroundResource(R.drawable.shape_bg_07c160_21)
            } else {
                tvBtn.text = "升级进度"
                tvBtn.setBackgroundResource(R.drawable.shape_bg_ff6900_ffbc1b_21)
            }
            if (item.level == 5)
                tvBtn.visibility = View.GONE
            else tvBtn.visibility = View.VISIBLE

        } else {
            tvBtn.visibility = View.GONE
        }
        // The handler branches only on active, and it is reachable only while the button is
        // visible; every click reports a tracking event first.
        tvBtn.setOnClickListener {
            if (item.active != 1) {
                EventTracker.getInstance().event("click_appilu_fanspage_button").param("button_name", "引导激活").report()
                //读取缓存的唤醒内容(JSON)
                val wakeContentJson = StorageHelper.mmkv?.decodeString("WAKE_CONETNT")
                // A missing or empty cache entry yields a null bean, so load receives a null image
                // model.
                val wakeContentBean = if (!wakeContentJson.isNullOrEmpty()) {
                    StorageHelper.gson?.fromJson(wakeContentJson, WakeContentResultBean::class.java)
                } else null
                // downloadOnly with preload fetches the image as a File without a view target; the
                // share runs only from the listener.
                Glide.with(holder.itemView.context)
                    .downloadOnly()
                    .load(wakeContentBean?.image)
                    .listener(object : RequestListener<File?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false keeps Glide's normal failure handling, and no share
                            // is attempted.
                            return false
                        }

                        override fun onResourceReady(
                            file: File?,
                            model: Any?,
                            target: Target<File?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The cache is decoded again here, so the share uses what is stored
                            // when the download finishes, not at click time.
                            val contentJson = StorageHelper.mmkv?.decodeString("WAKE_CONETNT")
                            val content = if (!contentJson.isNullOrEmpty()) {
                                StorageHelper.gson?.fromJson(contentJson, WakeContentResultBean::class.java)
                            } else null
                            // The downloaded file path is passed as the mini program's image, and
                            // the last argument is an empty string.
                            ShareHelper.getInstance().shareMiniProgram(
                                content?.username,
                                content?.path,
                                file?.path,
                                content?.title,
                               ""
                            )
                            return false
                        }
                    }).preload()
            } else {
                EventTracker.getInstance().event("click_appilu_fanspage_button").param("button_name", "查看升级进度").report()
                // The shower keeps this adapter so that a supplied bean can open the dialog
                // through its manager.
                mViewModel?.getUpgradeProgress(
                    item.userId,
                    CommissionShower(this)
                )

            }
        }
    }

}
