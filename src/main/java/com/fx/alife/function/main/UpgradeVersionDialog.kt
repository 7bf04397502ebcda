/*
 * Shows an app-upgrade prompt and drives the APK download and install. create uses the config's
 * version numbers to decide whether a dialog is built and whether it is forced. It stores that
 * choice and the config in companion fields that initData later reads, so create must run before
 * the dialog is shown. The upgrade button leads, through an optional network confirmation, to
 * update. update either installs an already-downloaded file or requests storage permission and
 * calls download, which saves the APK to the app's external files directory, shows percent
 * progress, and on success records the file and launches the installer.
 */
package com.fx.alife.function.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.paging.AppPrefs
import app.session.cache.SessionStore
import app.util2.NetworkUtils
import app.util2.DownloadDirProvider
import app.util2.ToastUtils
import app.download.DownloadHelper
import com.torrerex.modules_authorize.permission.permission.PermissionUtils
import com.fx.alife.bean.ConfigBean
import com.fx.alife.common.CommonDialog
import com.fx.alife.databinding.DialogUpgradeVersionBinding
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.setVisible
import h.z.a.a.b
import h.z.a.a.e.c
import java.io.File
import n.e_2

class UpgradeVersionDialog : BaseDialog<DialogUpgradeVersionBinding, CommissionViewModel>(
    DialogUpgradeVersionBinding::inflate,
    CommissionViewModel::class.java
) {
    /**
     * These flags and the config live in the companion, so every instance shares them and they
     * outlive a dismissed dialog; a new dialog sees an earlier running or finished download.
     */
    companion object {
        var isDownloaded = false
        var isDownloading = false

        //是否必须更新
        private var isForcedToUpdate = false
        private var configBean: ConfigBean? = null
        private var isAboutUs: Boolean? = false

        //下载的文件
        var downloadFile:File? = null

        /**
         * Returns null when no prompt is due or when reading the config throws; missing or
         * unparsable numbers count as 0. From the About-us screen a dialog is always built and
         * never forced. Otherwise an enforce version above 121 forces it, e.g. "130". Failing
         * that, an optional dialog appears only if lastVersion exceeds the version stored at the
         * last close and the recommended version exceeds 121: stored "140", last "150",
         * recommended "125" shows it.
         */
        fun create(configBean: ConfigBean?, isAboutUs: Boolean? = false): UpgradeVersionDialog? {
            return try {
                this.configBean = configBean
                val enforceVersion = configBean?.appVersionInfo?.enforceVersion?.toIntOrNull() ?: 0
                val recommendedVersion = configBean?.appVersionInfo?.recommendedUpdateVersion?.toIntOrNull() ?: 0
                val serverVersion = configBean?.appVersionInfo?.lastVersion?.toIntOrNull() ?: 0
                UpgradeVersionDialog.isAboutUs = isAboutUs
                if (isAboutUs == true) {
                    isForcedToUpdate = false
                    UpgradeVersionDialog()
                } else if (121 < enforceVersion) {
                    isForcedToUpdate = true
                    UpgradeVersionDialog()
                } else if (AppPrefs.getUpdateVersion()?.toIntOrNull() ?: 0 < serverVersion
                    && 121 < recommendedVersion) {
                    isForcedToUpdate = false
                    UpgradeVersionDialog()
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }


    }

    /**
     * While a download runs, taps do nothing; once one has finished, permission is skipped and the
     * saved file goes straight to the installer.
     */
    private fun update() {
        if (isDownloading) {
            return
        }

        if (isDownloaded) {
            DownloadHelper.installApk(downloadFile?.absolutePath, requireContext())
            return
        }

        PermissionUtils.getInstance().requestPermission(requireActivity(),PermissionUtils.PermissionEnum.SD,object :PermissionUtils.PermissionCallback{
            override fun onDenied() {
                ToastUtils.showLongText("请打开读写存储权限")
            }

            override fun onGranted() {
                if (!isForcedToUpdate) {
                    // Optional updates hide the close button while downloading; forced dialogs
                    // leave it as the layout set it.
                    binding?.ivClose?.visibility = View.INVISIBLE
                }
                binding?.llProgress?.setVisible(true)
                download(requireContext(), binding?.tvPercent, binding?.updateProgress)
            }
        })
    }

    fun download(
        context: Context,
        tvPercent: TextView?,
        updateProgress: ProgressBar?,
    ) {
        // The URL comes from the session config, not from the configBean passed to create.
        val downloadUrl = SessionStore.getConfig().appVersionInfo?.updateUrl
        if (downloadUrl?.startsWith("http") == false) {
            return
        }

        // A nanosecond timestamp name stops a download from overwriting an earlier file.
        val name = "${System.nanoTime()}.apk"
        val dirPath = context?.getExternalFilesDir(DownloadDirProvider.instance.getDownloadDir())?.absolutePath ?: ""

        isDownloading = true
        b.d().h(downloadUrl).d().e(object : c(dirPath, name) {
            @SuppressLint("SetTextI18n")
            override fun a(progress: Float, total: Long, id: Int) {
                // progress is a fraction: 0.457 gives "45%" and bar value 45, since toInt
                // truncates.
                tvPercent?.text = "${(100 * progress).toInt()}%"
                updateProgress?.progress = (progress * 100).toInt()
            }

            // Only the running flag is cleared, so the next tap starts a fresh download.
            override fun d(call: e_2?, e: Exception?, id: Int) {
                isDownloading = false
                ToastUtils.showShortText("下载失败")
            }

            override fun e(file: File?, id: Int) {
                isDownloading = false
                // The download is marked done even when no file arrives; downloadFile then keeps
                // its previous value.
                isDownloaded = true
                if (file == null) {
                    return
                }
                downloadFile = file

                // A forced dialog stays open, so the prompt is still there after returning from
                // the installer.
                if (!isForcedToUpdate) {
                    dismissAllowingStateLoss()
                }
                DownloadHelper.installApk(file.absolutePath, context)
            }
        })
    }

    override fun initData() {
        // The content view is shown only when an enforce text exists, even for optional updates
        // that display the recommended text.
        binding?.tvContent?.setVisible(configBean?.appVersionInfo?.enforceText != null)
        if (!isForcedToUpdate) {
            binding?.ivClose?.setVisible(true)
            binding?.tvContent?.text = configBean?.appVersionInfo?.recommendedUpdateText ?: ""
        } else {
            binding?.tvContent?.text = configBean?.appVersionInfo?.enforceText ?: ""
        }
        binding?.btnUpgrade?.let { btn ->
            btn.setOnClickListener {
                // Clicks stay disabled for 500 ms so a double tap starts only one flow.
                btn.setClickable(false)
                // 是否wify
                if (!NetworkUtils.isNetworkConnected(context)) {
                    CommonDialog.create()
                        .setContents("当前非wifi状态，确定下载吗?")
                        .setMethodOK {
                            update()
                            true
                        }
                        .show(this)
                } else {
                    update()
                }
                btn.postDelayed({ btn.setClickable(true) }, 500)
            }
        }

        binding?.ivClose?.let { ivClose ->
            ivClose.setOnClickListener {
                ivClose.setClickable(false)
                // Storing lastVersion makes create return null until the server reports a higher
                // version; the About-us path does not store it.
                if (isAboutUs == false) {
                    AppPrefs.setUpdateVersion(configBean?.appVersionInfo?.lastVersion)
                }
                dismissAllowingStateLoss()
                ivClose.postDelayed({ ivClose.setClickable(true) }, 500)
            }
        }

    }


}
