/*
 * Fills each fan row with the fan's name, count, avatar and level icon, plus an action button
 * whose label, color and visibility depend on the fan's direct, active and level fields. A click
 * on an active fan logs an event and asks the view model for upgrade progress, then shows it in a
 * CommissionDialog through the stored FragmentManager. A click on an inactive fan reads a cached
 * JSON config, downloads its image with Glide and, once the file is ready, shares a mini program
 * through WxShare. The host sets the manager and view model through the two setters before rows
 * are clicked.
 */
package com.fx.alife.function.main.me.my_shop_owner.bindingktx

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
import com.fx.alife.function.main.me.commission.dialog.CommissionDialog
import com.fx.alife.function.main.me.my_shop_owner.viewmodel.FansViewModel
import app.logging.DotTracker
import app.icons.setTagIcon
import app.paging.CacheUtils
import app.share2.WxShare
import java.io.File

internal class FansListAdapter :
    BaseQuickAdapter<FansDetailBean, BaseViewHolder>(R.layout.adapter_fans_item), LoadMoreModule {

    /**
     * Used only to show the upgrade dialog, and stays null until setMagager is called.
     */
    private var manager: FragmentManager? = null
    /**
     * While this is null, clicking an active fan's button only sends the tracking event.
     */
    private var mViewModel: FansViewModel? = null

    fun setMagager(manager: FragmentManager?) {
        this.manager = manager
    }

    fun setViewModel(mViewModel: FansViewModel?) {
        this.mViewModel = mViewModel
    }

    /**
     * Rows are recycled, so every branch sets the button's visibility for both outcomes rather
     * than relying on the row's previous state.
     */
    override fun convert(holder: BaseViewHolder, item: FansDetailBean) {
        holder.apply {
            val tvName = getView<AppCompatTextView>(R.id.tvName)
            val tvLogicBtn = getView<AppCompatTextView>(R.id.tvLogicBtn)
            val tvNum = getView<AppCompatTextView>(R.id.tvNum)
            val tvTag = getView<AppCompatImageView>(R.id.tvTag)

            // Converted to a string so the view shows the number itself.
            tvNum.text = item.shopkeeperCount.toString()
            tvName.text = item.nickname.toString()

            Glide.with(context).load(item.headPic)
                .into(getView<ImageView>(R.id.imFansHead))

            tvTag.setTagIcon(item.level)

            // Example: a direct shopkeeper with active 1 and level 3 gets a visible orange "升级进度"
            // button, while a direct shopkeeper at level 5 gets no button whatever its active
            // value, and a non-direct fan never gets one.
            if (item.directShopkeeper){
                if (item.active==1){
                    //已激活
                    tvLogicBtn.text = "升级进度"
                    tvLogicBtn.setBackgroundResource(R.drawable.shape_bg_ff6900_ffbc1b_21)
                }else{
                    //未激活
                    tvLogicBtn.text = "引导激活"
                    tvLogicBtn.setBackgroundResource(R.drawable.shape_bg_07c160_21)
                }
                if (item.level==5){//等级 5 不显示按钮
                    tvLogicBtn.visibility = View.GONE
                }else{
                    tvLogicBtn.visibility = View.VISIBLE
                }
            }else{
                tvLogicBtn.visibility = View.GONE
            }
            // The listener is attached on every row, even when the button is hidden, and reads
            // item.active from the item bound to this row.
            tvLogicBtn.setOnClickListener{
                if (item.active==1){
                    //已激活
                    DotTracker.obtain()
                        .withEvent("click_appilu_fanspage_button")
                        .putExtra("button_name", "查看升级进度")
                        .send()
                    mViewModel?.getUpgradeProgress(item.userId) {
                        // A null result skips the dialog.
                        if (it == null) return@getUpgradeProgress
                        val commissionDialog = CommissionDialog.create(it)
                        // This call needs setMagager to have been given a non-null manager.
                        commissionDialog.show(manager!!, "")
                    }

                }else{
                    //未激活
                    DotTracker.obtain()
                        .withEvent("click_appilu_fanspage_button")
                        .putExtra("button_name", "引导激活")
                        .send()

                    // If nothing is cached, or the string is empty, the bean is null and Glide
                    // receives a null image model.
                    val wakeJson = CacheUtils.mmkv?.decodeString("WAKE_CONETNT")
                    val wakeContentResultBean = if (!wakeJson.isNullOrEmpty()) {
                        CacheUtils.gson?.fromJson(wakeJson, WakeContentResultBean::class.java)
                    } else null
                    // downloadOnly together with preload fetches the image into a local file
                    // without any view target, and the listener reacts once that file exists.
                    Glide.with(holder.itemView.context)
                        .downloadOnly()
                        .load(wakeContentResultBean?.image)
                        .listener(object : RequestListener<File> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<File>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its normal failure
                                // handling, so no share happens.
                                return false
                            }

                            override fun onResourceReady(
                                resource: File?,
                                model: Any?,
                                target: Target<File>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The cache is read again here, so the share uses whatever content
                                // is stored when the download finishes.
                                val cachedJson = CacheUtils.mmkv?.decodeString("WAKE_CONETNT")
                                val wakeContentBean = if (!cachedJson.isNullOrEmpty()) {
                                    CacheUtils.gson?.fromJson(cachedJson, WakeContentResultBean::class.java)
                                } else null
                                // The downloaded file's local path is passed as the image, and the
                                // last argument is an empty string.
                                WxShare.getInstance().shareMiniProgramWithFile(
                                    wakeContentBean?.username,
                                    wakeContentBean?.path,
                                    resource?.path,
                                    wakeContentBean?.title,
                                    ""
                                )
                                return false
                            }
                        }).preload()

                }
            }
        }
    }

}
