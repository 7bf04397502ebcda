/*
 * Drives goods sharing: copyShareText opens a share panel, share chooses between poster saving and
 * video download, and showPosterDialog renders posters, saves them to the camera directory and
 * opens the share dialog. Choosing any channel other than copy link requests storage permission
 * before share runs. share copies the goods content to the clipboard before anything else. Loading
 * is shown before poster rendering and dismissed on both completion paths of the picker callback.
 */
package app.share.poster

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.paging.LogUtils
import app.poster.picker.PosterPickerHelper
import app.share.callback.ShareChannelCallback
import app.share.model2.ShareChannel
import app.share.panel.SharePanel
import app.share.ui2.ShareDialogs
import app.share.util.FileUtils2
import app.util2.ClipboardUtils
import app.util2.LoadingManager
import app.util2.ToastUtils
import com.fx.alife.R
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.function.share.enums.ChannelEnum

object ShareHelper {

    /**
     * With no goodsDate and no images but a video URL, video download starts directly; with a
     * video plus pictures the user chooses, clickType 1 meaning poster and 2 video download;
     * without a video posters are made directly.
     */
    fun share(activity: FragmentActivity, viewShare: View?, goodsContentBean: GoodsContentBean?) {
        LogUtils.logInfo("点击4：${System.currentTimeMillis()}")
        ClipboardUtils.copyToClipboard(activity, goodsContentBean?.content)
        if (goodsContentBean!!.goodsDate!!.size < 1 && goodsContentBean.getImages().size < 1 && !TextUtils.isEmpty(
                goodsContentBean.getVideoUrl()
            )
        ) {
            ShareDialogs.downloadVideo(activity,goodsContentBean) {

            }
            return
        }

        if (!TextUtils.isEmpty(goodsContentBean.getVideoUrl())) {
            ShareDialogs.showSelectShareDialog(
                activity
            ) { clickType: Int ->
                if (clickType == 1) {
                    showPosterDialog(activity, viewShare, goodsContentBean)
                } else if (clickType == 2) {
                    ShareDialogs.downloadVideo(activity,goodsContentBean) {

                    }
                }
            }
        } else {
            LogUtils.logInfo("点击5：${System.currentTimeMillis()}")
            showPosterDialog(activity, viewShare, goodsContentBean)
        }
    }

    fun showPosterDialog(
        activity: FragmentActivity,
        viewRoot: View?,
        goods: GoodsContentBean?,
    ) {
        if (viewRoot == null) {
            ToastUtils.showShortText("分享失败，请稍后再试")
            return
        }
        // Loading is only shown when not already visible, so repeated calls do not show it twice.
        if (!LoadingManager.getInstance().isLoading()) {
            LogUtils.logInfo("点击6：${System.currentTimeMillis()}")
            LoadingManager.getInstance().showLoading(activity)
        }

        // The cast requires an AppCompatActivity; any other FragmentActivity throws
        // ClassCastException.
        PosterPickerHelper.obtain(activity as AppCompatActivity)
            .setViewRoot(viewRoot)
            .start(PosterFactory.createPosterData(goods)) {
                // Results with a blank imgUrl count as failures and are only logged with their
                // index and failure message.
                it?.filter { pic ->
                    pic.imgUrl.isNullOrBlank()
                }?.forEachIndexed { index, obtainedPictureBean ->
                    LogUtils.logInfo("获取图片失败原因：$index-----${obtainedPictureBean.posterDownloadImgEnum?.msg}")
                }
                val success = it?.filter { pic -> !pic.imgUrl.isNullOrBlank() }
                // Only a non-null empty list counts as total failure; a null list skips copying
                // and still reaches the share dialog.
                if (success != null && success.isEmpty()) {
                    LoadingManager.getInstance().dismissLoading()
                    ToastUtils.showShortText("保存图片失败")
                    return@start
                }
                if (success != null) {
                    for ((index, pictureBean) in success.withIndex()) {
                        // File names are the current time plus the index, e.g. ..._0.png and
                        // ..._1.png, so copies made in the same millisecond stay distinct.
                        FileUtils2.copyFile(pictureBean.imgUrl,
                            FileUtils2.getCameraDir() + System.currentTimeMillis() + "_" + index + ".png",
                            true)
                    }
                }
                // The cache directory is deleted only after every copy call has returned.
                FileUtils2.deleteFile(activity.cacheDir)
                LoadingManager.getInstance().dismissLoading()
                ShareDialogs.showShareDialog(activity, false) {
                }
            }
    }


    fun copyShareText(activity: FragmentActivity, goodsContentBean: GoodsContentBean?, viewShare: View?) {
        // With no goods data, images or video there is nothing to render, so only the text is
        // copied and the panel is skipped.
        if (goodsContentBean!!.goodsDate!!.size < 1 && goodsContentBean.images.size < 1 && TextUtils.isEmpty(goodsContentBean.videoUrl)) {
            ClipboardUtils.copyToClipboard(activity, goodsContentBean.content, "分享文案复制成功")
            return
        }
        // The copy-link channel is offered only when goodsDate is non-empty; otherwise addItem
        // receives null.
        val copy = if ((goodsContentBean.goodsDate?.size ?: 0) > 0) {
            ShareChannel(R.mipmap.icon_share_copy, R.string.str_copy_link, ChannelEnum.COPY_LINK)
        } else {
            null
        }
        SharePanel()
            .withActivity(activity)
            .addItem(copy)
            .withListener(object : ShareChannelCallback {
                override fun onChannelSelected(channelEnum: ChannelEnum) {
                    LogUtils.logInfo("点击1：${System.currentTimeMillis()}")
                    if (channelEnum == ChannelEnum.COPY_LINK) {
                        ShareDialogs.copyShortLink(activity, goodsContentBean)
                    } else {
                        LogUtils.logInfo("点击2：${System.currentTimeMillis()}")
                        ShareDialogs.requestStoragePermission(activity, channelEnum) {
                            LogUtils.logInfo("点击3：${System.currentTimeMillis()}")
                            share(activity, viewShare, goodsContentBean)
                        }
                    }
                    // The click is reported for every channel choice, after the copy or the
                    // permission request has started.
                    ShareDialogs.reportShareClick(goodsContentBean, channelEnum)
                }
            }).show()
    }


}
