/*
 * Saves a goods poster and spread images through one shared object that implements
 * SpreadImageSaver. saveGoodsPoster renders a poster with SharePosterBuilder and copies its first
 * path into the camera directory under a millisecond-timestamp name. It then passes that path to
 * downloadImagesAndSave. saveSpreadImages calls the same method with no poster path.
 * downloadImagesAndSave downloads the URL list and reports the downloaded paths, with any poster
 * path appended, to the caller's listener.
 */
package app.share.ui2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.download.DownloadHelper
import app.share.image.listener.SpreadImageListener
import app.share.ui.SharePosterBuilder
import app.share.util.FileUtils2
import com.fx.alife.bean.ItemDetailsBean

object DefaultSpreadImageSaver : SpreadImageSaver() {

    override fun saveGoodsPoster(
        activity: FragmentActivity,
        view: View,
        goodsModel: ItemDetailsBean,
        images: ArrayList<String>,
        listener: SpreadImageListener
    ) {
        // Fails only when there are no image URLs and the item picture URL is also empty, so
        // either one is enough to go on.
        if (images.size < 1 && TextUtils.isEmpty(goodsModel.itemPicUrl)) {
            listener.onFailed()
            return
        }
        SharePosterBuilder().shareSingle(activity, goodsModel, view, object : SpreadImageListener {
            override fun onFailed() {
                listener.onFailed()
            }

            override fun onSucceeded(paths: java.util.ArrayList<String>?) {
                // A null or empty result counts as failure because the first path is read right
                // below.
                if (paths == null || paths.size < 1) {
                    listener.onFailed()
                    return
                }
                var cameraPath = FileUtils2.instance.getCameraDir() + System.currentTimeMillis() + ".png"
                FileUtils2.instance.copyFile(paths.get(0), cameraPath, true)
                downloadImagesAndSave(activity, cameraPath, images, listener)
            }

        })
    }

    override fun saveSpreadImages(
        activity: FragmentActivity,
        images: ArrayList<String>,
        listener: SpreadImageListener
    ) {
        // No poster path is passed, so the listener gets only the downloaded image paths.
        downloadImagesAndSave(activity, null, images, listener)
    }

    fun downloadImagesAndSave(
        activity: Activity,
        cameraPath: String?,
        list: java.util.ArrayList<String>?,
        listener: SpreadImageListener
    ) {
        // An empty list reports success with the poster copied in just before, or null paths
        // without one; a null list throws.
        if (list!!.size < 1) {
            listener.onSucceeded(cameraPath?.let { arrayListOf(it) })
            return
        }
        DownloadHelper.downloadFiles(activity, list, true) { success: Boolean, filePaths: java.util.ArrayList<String>, _: Int ->
            if (success) {
                // The poster goes after the downloaded files, so two URLs give [download1,
                // download2, poster].
                if (cameraPath != null) filePaths.add(cameraPath)
                listener.onSucceeded(filePaths)
            } else {
                // The poster copy already made in the camera directory is not reported on this
                // branch.
                listener.onFailed()
            }
        }


    }
}
