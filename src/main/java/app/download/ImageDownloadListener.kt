/*
 * Glide callback for one URL in a batch started by DownloadHelper.downloadFiles. All listeners in
 * a batch share the counters, path list and callback, so each success or failure updates the
 * shared counts. Each listener then asks notifyIfAllDone whether the whole batch is complete.
 */
package app.download

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.share.util.FileUtils2
import app.paging.LogUtils

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ImageDownloadListener(private val doneCount: Ref.IntRef, private val failCount: Ref.IntRef, private val fileUrl: String, private val fileUrls: ArrayList<String>, private val downSuccessAbsolutePath: ArrayList<String>, private val function: (isSucceed: Boolean, downSuccessAbsolutePath: ArrayList<String>, failCount: Int) -> Unit, private val succeedCount: Ref.IntRef, private val isSaveToGallery: Boolean) : RequestListener<File> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
        // doneCount is increased on failure as well as on success, so the batch still completes
        // when downloads fail.
        ++doneCount.element
        ++failCount.element
        LogUtils.logError("下载图片    第 ${doneCount.element} 张下载失败: $fileUrl")
        DownloadHelper.notifyIfAllDone(fileUrls.size, doneCount.element, downSuccessAbsolutePath, failCount.element, function)
        // Returning false leaves Glide's normal handling of the result in place.
        return false
    }

    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resource?.absolutePath?.apply {
            this@ImageDownloadListener.downSuccessAbsolutePath.add(this)
        }
        ++doneCount.element
        ++succeedCount.element
        //是否要保存到图库和相册里
        if (isSaveToGallery) {
            val sourcePath = resource?.absolutePath
            // The gallery copy is named from the current time in milliseconds, followed by the
            // running done count and then the suffix that getFileSuffix picks for this URL.
            val desPath = FileUtils2.getCameraDir() + System.currentTimeMillis() + doneCount.element + DownloadHelper.getFileSuffix(fileUrl)
            FileUtils2.copyFile(sourcePath, desPath, true)
        }
        LogUtils.logError("下载图片    第 ${doneCount.element} 张下载完成: $fileUrl")
        //全部下载完毕则通知
        DownloadHelper.notifyIfAllDone(fileUrls.size, doneCount.element, downSuccessAbsolutePath, failCount.element, function)
        return false
    }
}
