/*
 * Shares local image files to another app. shareImages checks installation for the two chat
 * channels, then builds URIs on a new thread. prepareAndSendImages reports through the handler,
 * which calls the ShareCallback, and then launchWeChat opens a chooser for a send-multiple intent.
 * The activity field supplies both the content resolver and the context that starts the intent.
 */
package app.share.image

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import app.share.callback.ShareCallback
import app.share.util.AppInstallChecker
import com.torrerex.share.channel.ShareChannelEnum
import java.io.File

class WeChatShare(activity: Activity, var callback: ShareCallback?) {
    var activity: Activity? = activity

    /**
     * Bound to the looper of the thread that builds this object; message 1 calls onSuccess and 2
     * calls onFailure, both tagged WX_PY.
     */
    val handler: Handler = Handler { msg: Message ->
        when (msg.what) {
            1 -> callback?.onSuccess(ShareChannelEnum.WX_PY)
            2 -> callback?.onFailure(ShareChannelEnum.WX_PY)
        }
        false
    }

    /**
     * 分享图片
     *
     * @param imagePaths 图片路径数组
     */
    fun shareImages(channelEnum: ShareChannelEnum, imagePaths: List<String>?, description: String?) {
        // Only WX_PY and WX_PYQ need the installation check; other channels go straight to
        // preparation.
        if (channelEnum == ShareChannelEnum.WX_PY || channelEnum == ShareChannelEnum.WX_PYQ) {
            if (!AppInstallChecker.isWeChatInstalled()) {
                Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show()
                return
            }
        }
        Thread { prepareAndSendImages(imagePaths, this, channelEnum, description) }.start()
    }

    private fun launchWeChat(
        channel: ShareChannelEnum,
        uriList: ArrayList<Uri>, description: String?
    ) {
        val intent = Intent()
        var comp: ComponentName? = null
        // Picks the target screen per channel; for any other channel comp stays null, so the
        // intent names no fixed component.
        when (channel) {
            ShareChannelEnum.WX_PY -> comp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI"
            )

            ShareChannelEnum.WX_PYQ -> comp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            )
            else -> {}
        }
        if (!TextUtils.isEmpty(description)) {
            intent.putExtra("Kdescription", description)
        }
        intent.setComponent(comp)
        intent.setAction(Intent.ACTION_SEND_MULTIPLE)
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_STREAM, uriList)
        // The flag goes on the inner intent; nothing starts if activity has been set to null.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity?.startActivity(Intent.createChooser(intent, "Share"))
    }

    companion object {
        private fun prepareAndSendImages(
            imagePaths: List<String>?,
            weChatShare: WeChatShare,
            channelEnum: ShareChannelEnum,
            description: String?
        ) {
            // Null or empty input returns without posting any message, so the callback is not
            // called.
            if (imagePaths == null || imagePaths.size <= 0) {
                return
            }
            val uris = ArrayList<Uri>()
            for (i in imagePaths.indices) {
                val file = File(imagePaths[i])
                // Paths that are missing or not regular files are skipped without any report.
                if (file.exists() && file.isFile()) {
                    // From API 24 each file is inserted into the shared image collection and its
                    // content URI is shared; below that a file URI is used directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            val uri: Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                uri = Uri.parse(
                                    MediaStore.Images.Media.insertImage(
                                        weChatShare.activity?.getContentResolver(),
                                        imagePaths[i],
                                        "IMG_" + System.currentTimeMillis(),
                                        "description"
                                    )
                                )
                            } else {
                                uri = Uri.parse(
                                    MediaStore.Images.Media.insertImage(
                                        weChatShare.activity?.getContentResolver(),
                                        imagePaths[i],
                                        "IMG_" + System.currentTimeMillis(),
                                        null
                                    )
                                )
                            }
                            uris.add(uri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A failure message is posted per failed file, so one call can report
                            // onFailure several times and still report onSuccess if another file
                            // worked.
                            weChatShare.handler.sendEmptyMessage(2)
                        }
                    } else {
                        uris.add(Uri.fromFile(file))
                    }
                }
            }
            if (uris.size == 0) {
                return
            }
            // Success is posted before the chooser opens, so it means URIs were prepared, not that
            // the share finished.
            weChatShare.handler.sendEmptyMessage(1)
            weChatShare.launchWeChat(channelEnum, uris, description)
        }
    }
}
