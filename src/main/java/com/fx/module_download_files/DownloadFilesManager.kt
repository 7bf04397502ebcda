/*
 * Downloads a list of URLs as files through Glide, copies each cached file into the activity's
 * cache directory on a worker thread, and hands the results to a callback on the main thread.
 * startDownload checks the activity state, the list and, when interception is on below Android 13,
 * the storage permission. Each Glide target then appends one DownloadFileBean to a shared list.
 * When the count of beans equals the count of URLs, doAsync calls copyFile for every bean,
 * replacing cacheFileUrl with the copied path or null, and posts the callback.
 */
package com.fx.module_download_files

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.filetype.FileTypeResolver as MediaFileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.concurrent.thread

/**
 * 适用于使用Glide的异步图片、音/视频下载
 *
 * 离线下载系列只考虑单个 音/视频/图片资源
 *
 * 其他：压缩包、Web静态资源未考虑
 */
class DownloadFilesManager(private val activity: AppCompatActivity) {

    /**
     * Type labels that getFileType stores in each DownloadFileBean.
     */
    companion object{
        const val IMAGE_TYPE = "IMAGE"
        const val GIF_TYPE = "GIF"
        const val VIDEO_TYPE = "VIDEO"
        const val AUDIO_TYPE = "AUDIO"
        const val OTHER_TYPE = "OTHER"
    }

    private val mediaFileUtil = MediaFileUtil()

    /**
     * Defaults to true, so the storage permission is checked unless
     * setInterceptSDCardPermission(false) is called; the setter returns this for chaining.
     */
    private var isInterceptSDCardPermission = true

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    fun setInterceptSDCardPermission(intercept: Boolean): DownloadFilesManager {
        this.isInterceptSDCardPermission = intercept
        return this
    }

    private fun hasStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /*耗时任务进行异步处理*/
    private fun doAsync(list: List<DownloadFileBean>, methode: ((list: List<DownloadFileBean>) -> Unit)? = null){
        // Copies the list but not the beans, so the worker iterates a fixed list while
        // cacheFileUrl is overwritten on the same bean objects.
        val list = list.toList()
        thread {
            list.forEach {
                /*复制缓存文件并记录新路径*/
                it.cacheFileUrl = copyFile(it)
            }

            // Inside thread, myLooper() is null on the new thread, so the callback goes through a
            // Handler on the main looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                methode?.invoke(list)
            } else {
                Handler(Looper.getMainLooper()).post {
                    methode?.invoke(list)
                }
            }
        }
    }

    /*将Glide缓存文件拷贝到目标位置*/
    private fun copyFile(fileBean: DownloadFileBean): String? {
        // The target name is the text after the last slash, e.g. "img/photo.jpg" gives
        // "photo.jpg"; two URLs ending in the same name copy to the same path, and the later copy
        // overwrites it.
        val fileName = getFileName(fileBean.downloadUrl)
        if(fileName.isNullOrBlank()){
            return null
        }

        val cacheFolder = activity.cacheDir
        val targetPath = "$cacheFolder/$fileName"

        try {
            // Failed beans carry an empty cacheFileUrl, so opening the stream throws
            // FileNotFoundException and the method returns null.
            val bis = FileInputStream(fileBean.cacheFileUrl)
            val fos = FileOutputStream(targetPath)
            // Copies in 1024-byte chunks until read returns -1.
            val byteArray = ByteArray(1024)
            var count = 0
            while ((bis.read(byteArray).also { count = it }) != -1) {
                fos.write(byteArray, 0, count)
            }
            bis.close()
            fos.close()
            return targetPath

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /*获取文件名，带有后缀：.jpg等*/
    private fun getFileName(path: String?): String? {
        if(path.isNullOrBlank())
            return null

        var result: String? = null
        // A path with no slash yields null, and a trailing slash yields an empty name, which
        // copyFile treats as blank.
        val fileIndex = path.lastIndexOf("/")
        if(fileIndex != -1){
            result = path.substring(fileIndex+1)
        }
        return result
    }

    /*获取文件类型*/
    private fun getFileType(downloadUrl: String) : String{
        // Checks run in order image, video, audio; only images ending in ".gif" (any case) are
        // labelled GIF.
        var fileType =  when{
            mediaFileUtil.isImageFile(downloadUrl) -> {
                when {
                    downloadUrl.lowercase().endsWith(".gif") -> {
                        GIF_TYPE
                    }
                    else -> {
                        IMAGE_TYPE
                    }
                }
            }

            mediaFileUtil.isVideoFile(downloadUrl) -> {
                VIDEO_TYPE
            }

            mediaFileUtil.isAudioFile(downloadUrl) ->{
                AUDIO_TYPE
            }
            else ->{
                OTHER_TYPE
            }
        }
        return fileType
    }

    /**
     * 判断列表是否下载完成
     * @param list 需要下载文件列表
     * @param downloadList 下载文件列表
     */
    private fun isDownloadComplete(list: List<String>?, downloadList: List<DownloadFileBean>) : Boolean{
        // Completion rests only on the size match, so the callback fires once every URL has added
        // exactly one bean.
        return list != null && list.size == downloadList.size
    }

    /**
     * 开始进行下载
     *
     * @param list 需要下载的文件
     * @param methode 下载成功的回调
     */
    fun startDownload(list: List<String>?, methode: ((downloadList: List<DownloadFileBean>)-> Unit)? = null){
        // Returns with no toast and no callback.
        if(activity.isFinishing || activity.isDestroyed)
            return

        /*如果需要下载的文件列表为空*/
        if(list == null || list.isEmpty()){
            Toast.makeText(activity,"需要下载的文件为空",Toast.LENGTH_LONG).show()
            return
        }

        // With interception on, below Android 13 a missing WRITE_EXTERNAL_STORAGE grant stops the
        // download with a toast and no callback.
        if(isInterceptSDCardPermission && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            if(!hasStoragePermission(activity)){
                Toast.makeText(activity,"未授予SD卡读取权限",Toast.LENGTH_LONG).show()
                return
            }
        }

        /*下载下来的文件列表*/
        val downloadList = arrayListOf<DownloadFileBean>()
        list.forEach {
            Glide.with(activity)
                .asFile()
                .load(it)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // Stores Glide's file path, which doAsync later replaces with the copied
                        // path.
                        downloadList.add(DownloadFileBean(it, true, resource.absolutePath, getFileType(it) ))             //以原始链接Url作为主键ID
                        /*等待添加完成成功才下载完成*/
                        if(isDownloadComplete(list, downloadList)){
                            doAsync(downloadList, methode)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A cleared load counts as one failed result, with an empty path.
                        downloadList.add(DownloadFileBean(it, false, "", getFileType(it) ))
                        if(isDownloadComplete(list, downloadList)){
                            doAsync(downloadList, methode)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // A failed load adds a failed bean so the size check can still reach the
                        // list's length.
                        downloadList.add(DownloadFileBean(it, false, "", getFileType(it) ))
                        if(isDownloadComplete(list, downloadList)){
                            doAsync(downloadList, methode)
                        }
                    }
                })
        }
    }
}
