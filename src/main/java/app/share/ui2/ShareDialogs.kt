/*
 * Gathers share helpers for a goods or venue content item. They cover a storage-permission gate,
 * click tracking, short-link copying and two confirmation dialogs built with FxCommonDialog. Venue
 * and goods content take separate branches keyed on materialType, and goods data always comes from
 * the first itemDetails entry. showSelectShareDialog reports TYPE_IMAGE or TYPE_VIDEO to its
 * caller. showShareDialog's continue button launches WeChat with the caller's function, and
 * downloadVideo opens the video variant of that dialog once the download callback fires.
 */
package app.share.ui2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog.BindCallback
import app.download.DownloadHelper
import app.logging.DotTracker
import app.util2.ClipboardUtils
import app.util2.ToastUtils
import app.util2.WechatLauncher
import com.torrerex.modules_authorize.permission.permission.PermissionUtils
import com.fx.alife.R
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.databinding.DialogSeclectShareBinding
import com.fx.alife.function.share.MaterialTypeEnum
import com.fx.alife.function.share.enums.ChannelEnum
import com.fx.alife.function.share.viewmodel.ShareViewModel
import com.fx.module_common_base.dialog.FxCommonDialog

object ShareDialogs {
    /**
     * These are the values passed to showSelectShareDialog's callback, 1 for the image button and
     * 2 for the video button.
     */
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2

    /**
     * Runs function only when the permission is granted, does nothing on denial, and never reads
     * channelEnum.
     */
    fun requestStoragePermission(context: FragmentActivity, channelEnum: ChannelEnum, function: () -> Unit) {
        PermissionUtils.getInstance().requestPermission(context,
            PermissionUtils.PermissionEnum.SD,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    function.invoke()
                }

                override fun onDenied() {
                }
            })
    }

    /**
     * Venue material takes its item id and title from venueData and sends an empty shop type.
     * Other material uses the first itemDetails entry and sends no event when that list is null or
     * empty.
     */
    fun reportShareClick(bean: GoodsContentBean?, channelEnum: ChannelEnum) {
        val materialType = bean?.materialType
        if (materialType == MaterialTypeEnum.VENUE.type) {
            val venueData = bean?.venueData
            DotTracker.newTracker()
                .setAction("click_appilu_share_controls")
                .addParam("control_options", channelEnum.value)
                .addParam("control_location", "发圈")
                .addParam("material_type", bean?.materialType.toString())
                .addParam("id", bean?.id.toString())
                .addParam("item_id", venueData?.id ?: "")
                .addParam("item_title", venueData?.venueName ?: "")
                .addParam("shop_type", "")
                .track()
        } else {
            val itemDetail = bean?.itemDetails
            if (itemDetail.isNullOrEmpty()) {
                return
            }
            val itemsBean = bean?.itemDetails?.get(0)
            DotTracker.newTracker()
                .setAction("click_appilu_share_controls")
                .addParam("control_options", channelEnum.value)
                .addParam("control_location", "发圈")
                .addParam("material_type", bean?.materialType.toString())
                .addParam("id", bean?.id?.toString() ?: "")
                .addParam("item_id", itemsBean?.itemId ?: "")
                .addParam("item_title", itemsBean?.itemTitle ?: "")
                .addParam("shop_type", itemsBean?.shop_type ?: "")
                .track()

        }
    }

    fun copyShortLink(activity: FragmentActivity, bean: GoodsContentBean?) {

        // The ViewModel is scoped to the activity, so repeated calls from the same activity share
        // one instance.
        val viewmodel = ViewModelProvider(activity).get(ShareViewModel::class.java)
        if (bean?.materialType == MaterialTypeEnum.VENUE.type) {
            // Whatever shortLink hands to the callback is what lands on the clipboard.
            viewmodel.shortLink(bean?.venueData?.venueName, bean?.venueData?.xlShortLink.toString()) {
                ClipboardUtils.copyToClipboard(activity, it, "复制成功")
            }
        } else {
            // Goods material without item details shows a failure toast and requests no link.
            if (bean?.itemDetails.isNullOrEmpty()) {
                ToastUtils.showShortText("没有商品数据，复制失败")
            } else {
                val itemsBean = bean?.itemDetails?.get(0)
                viewmodel.shortLink(itemsBean?.itemTitle, itemsBean?.xlShortLink.toString()) {
                    ClipboardUtils.copyToClipboard(activity, it, "复制成功")
                }
            }
        }

    }


    /**
     * The dialog cannot be cancelled from outside. Only the continue button runs function, through
     * WechatLauncher, and each button dismisses with dismissAllowingStateLoss so the dismiss does
     * not throw after the activity has saved its state.
     */
    fun showShareDialog(context: FragmentActivity, isVideo: Boolean, function: () -> Unit) {

        // Despite its name this holds a layout resource id, picked by isVideo and passed to
        // layout().
        var dialog = if (isVideo) {
            R.layout.dialog_share_video
        } else {
            R.layout.dialog_to_wx_share
        }
        FxCommonDialog.Builder()
            .layout(dialog)
            .fragmentManager(context.supportFragmentManager)
            .dialogCancel(false)
            .logicListener(object : BindCallback {
                override fun onBind(view: View?, dialog: DialogFragment) {

                    view?.findViewById<TextView>(R.id.tvContinueShare)?.setOnClickListener {
                        WechatLauncher.launchWechat(context, function)
                        dialog.dismissAllowingStateLoss()
                    }

                    view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }

                    // Only the image layout has its cancel button looked up and wired.
                    if (!isVideo) {
                        view?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                    }

                }
            })
            .show("selectImageOrVideo")

    }


    fun showSelectShareDialog(context: FragmentActivity, function: (Int) -> Unit) {

        // The binding is inflated before the dialog is built, so onBind reaches the buttons
        // through it rather than through the view argument.
        val binding = DialogSeclectShareBinding.inflate(LayoutInflater.from(context))

        FxCommonDialog.Builder()
            .contentView(binding.root)
            .fragmentManager(context.supportFragmentManager)
            .dialogCancel(false)
            .logicListener(object : BindCallback {
                override fun onBind(view: View?, dialog: DialogFragment) {
                    binding.tvSelectImgae.setOnClickListener {
                        function.invoke(TYPE_IMAGE)
                        dialog.dismissAllowingStateLoss()
                    }
                    binding.tvSelectVideo.setOnClickListener {

                        function.invoke(TYPE_VIDEO)
                        dialog.dismissAllowingStateLoss()

                    }

                    binding.ivClose.setOnClickListener {

                        dialog.dismissAllowingStateLoss()
                    }

                }
            })
            .show("selectImageOrVideo")


    }


    fun downloadVideo(activity: FragmentActivity, bean: GoodsContentBean?, function: () -> Unit) {
        // All download result arguments are ignored, so the video dialog opens whether or not the
        // download succeeded.
        DownloadHelper.downloadUrl(activity, bean?.videoUrl, true) { _, _, _ ->
            showShareDialog(activity, true, function)

        }
    }


}
