/*
 * Builds and shows a share poster dialog for two scenes: sharing a shop from the home page, or
 * inviting an owner. A caller uses the companion show(), which stores the scene, activity, share
 * code and mini-program code picture in static fields. It then loads the code image with Glide,
 * then the user's avatar, and only after that creates and shows a new dialog instance. The
 * instance reads those static fields in initData to fill the poster. Its listeners either save the
 * rendered poster as an image once storage permission is granted, or share a WeChat mini-program
 * card whose path and text depend on the scene.
 */
package com.fx.alife.function.main.me.invite_owner

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import app.session.cache.SessionStore
import app.share2.WxShare
import app.util2.BitmapUtils
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.util2.loadPlainImage
import app.util2.loadUserIcon
import app.logging.DotTracker
import app.paging.AppPrefs
import app.share.util.FileUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrerex.modules_authorize.permission.permission.PermissionUtils
import com.fx.alife.R
import com.fx.alife.databinding.DialogInvitePosterBinding
import com.fx.module_common_base.base.BaseDialog

/**
 * Dialog instances carry no constructor state; everything they display comes from the companion
 * fields, so they should be created through the companion show() after the images have loaded.
 */
class InvitePosterDialog : BaseDialog<DialogInvitePosterBinding, InviteOwnerModel>(
    DialogInvitePosterBinding::inflate,
    InviteOwnerModel::class.java
) {

    companion object {

        /**
         * Any scene other than these two constants gets no poster background, an empty tracking
         * location, an empty share path and an empty description.
         */
        const val HOME_SHARE_SHOP = 1
        const val INVITE_THE_OWNER = 2


        // 分享场景：HOME_SHARE_SHOP 或 INVITE_THE_OWNER
        private var scenes: Int? = 0

        /**
         * Glide loads this value as the mini-program code image; if it is null or blank,
         * loadSunCode stops with a toast and no dialog is shown.
         */
        var sunCodePicture: String? = ""
        /**
         * This is assigned only when the avatar loads successfully, and nothing in this class
         * resets it.
         */
        private var headPicDrawable: Drawable? = null

        /**
         * The activity is kept statically so that the asynchronous Glide callbacks can still reach
         * a context when they show the dialog.
         */
        @SuppressLint("StaticFieldLeak")
        private var activity: Activity? = null

        // 拼接到小程序 scene 参数中
        private var shaperCode: String? = ""

        /**
         * This is filled before any dialog instance is created, and initData copies it into the
         * code view.
         */
        var sunCodeDrawable: Drawable? = null
        fun getScenes(): Int? {
            return scenes
        }

        fun setScenes(scenes: Int?) {
            this.scenes = scenes
        }

        fun getShaperCode(): String? {
            return shaperCode
        }

        fun setShaperCode(code: String?) {
            this.shaperCode = code
        }


        /**
         * This is the last step of the loading chain. Whether the avatar URL is blank, loads, or
         * fails, the loading indicator is dismissed and a new dialog is shown, so a missing avatar
         * never blocks the poster.
         */
        private fun loadHeadPicAndShow() {
            val headPic = SessionStore.getUserInfo().userInfo?.headPic
            val ctx = activity ?: return
            if (headPic.isNullOrBlank()) {
                LoadingManager.getInstance().dismissLoading()
                InvitePosterDialog().show(ctx)
                return
            }

            Glide.with(ctx)
                .asDrawable()
                .load(headPic)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        headPicDrawable = resource
                        LoadingManager.getInstance().dismissLoading()
                        InvitePosterDialog().show(ctx)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        LoadingManager.getInstance().dismissLoading()
                        InvitePosterDialog().show(ctx)

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }


        /**
         * 加载小程序二维码
         */
        private fun loadSunCode() {
            // The activity and the code picture must both be set before anything is loaded;
            // otherwise the user gets a failure toast and nothing else happens.
            if (activity == null || sunCodePicture.isNullOrBlank()) {
                ToastUtils.showShortText("获取二维码失败，暂时不可分享，请稍后再试")
                return
            }

            // The loading indicator shown here is dismissed either in every branch of
            // loadHeadPicAndShow or in the code-image failure callback below.
            LoadingManager.getInstance().showLoading(activity)
            activity?.let {
                Glide.with(it)
                    .asDrawable()
                    .load(sunCodePicture)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            sunCodeDrawable = resource
                            // The avatar is requested only after the code image succeeds, so a
                            // dialog never appears without its code image.
                            loadHeadPicAndShow()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            LoadingManager.getInstance().dismissLoading()
                            // If the code image fails, the chain ends here, and the avatar is
                            // never requested.
                            ToastUtils.showShortText("获取二维码失败，暂时不可分享，请稍后再试")
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        // 显示弹窗
        fun show(
            activity: Activity,
            scenes: Int,
            shaperCode: String?,
            sunCodePicture: String
        ) {
            // All fields are assigned before loadSunCode runs, because it reads activity and
            // sunCodePicture immediately.
            setScenes(scenes)
            this.activity = activity
            this.sunCodePicture = sunCodePicture
            setShaperCode(shaperCode)
            loadSunCode()
        }
    }

    /**
     * The scene picks the background resource, and an unknown scene leaves the background
     * untouched.
     */
    override fun initData() {
        when (scenes) {
            HOME_SHARE_SHOP -> {
                // 场景：首页分享门店
                binding?.ivBgPoster?.let {
                    it.loadPlainImage(
                        requireActivity(), R.mipmap.ic_home_invite
                    )
                }
            }

            INVITE_THE_OWNER -> {
                // 场景：邀请店主
                binding?.ivBgPoster?.let {
                    it.loadPlainImage(
                        requireActivity(), R.mipmap.ic_me_invite
                    )
                }
            }
        }
        // If the dialog was created outside the companion show(), this drawable may be null and
        // the code view is cleared.
        binding?.ivQrCode?.setImageDrawable(sunCodeDrawable)

        // A cached avatar drawable is used when present; otherwise the default user icon is
        // loaded.
        if (headPicDrawable != null)
            binding?.ivHeaderPic?.setImageDrawable(headPicDrawable)
        else
            binding?.ivHeaderPic?.let {
                it.loadUserIcon(
                    requireActivity(), R.mipmap.default_icon_user
                )
            }

        // When user info exists, the avatar view is loaded again from headPic through
        // loadUserIcon, with an empty string if headPic is null. A blank nickname is replaced by a
        // fixed fallback name.
        SessionStore.getUserInfo().userInfo?.let {
            binding?.ivHeaderPic?.let { iv ->
                iv.loadUserIcon(
                    requireActivity(), it.headPic ?: ""
                )
            }
            binding?.tvName?.text = if (it.nickname.isNullOrBlank()) "云杉优选" else it.nickname
        }
    }

    override fun initListener() {
        super.initListener()

        // 点击屏幕
        binding?.view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Each button is disabled on tap and re-enabled 500 ms later, so repeated quick
                // taps do not dismiss, save or share twice.
                it.isClickable = false
                dismissAllowingStateLoss()
                it.postDelayed({ it.isClickable = true }, 500)
            }
        })

        // 保存图片
        binding?.layoutSaveImage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false

                // This reports a tracking event whose location parameter comes from the scene, and
                // whose location is empty for unknown scenes.
                DotTracker.TrackerManager.getInstance().setEvent("click_appilu_minepage_share_controls")
                    .addParam("control_options", "保存图片")
                    .addParam(
                        "control_location",
                        when (scenes) {
                            HOME_SHARE_SHOP -> {
                                "分享店铺"
                            }

                            INVITE_THE_OWNER -> {
                                "邀请店主"
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                    .report()

                // The poster layout is first rendered to a PNG file. A blank path dismisses the
                // dialog with a failure toast, and only a non-blank path leads to the storage
                // permission request. After permission is granted, the boolean returned by
                // FileUtils2.saveImage chooses the success or failure toast, and the dialog is
                // dismissed in either permission outcome.
                binding?.layoutPoster?.let { poster ->
                    val imagePath = BitmapUtils.saveViewAsPng(poster)

                    if (imagePath.isNullOrBlank()) {
                        dismissAllowingStateLoss()
                        ToastUtils.showShortText("保存图片失败")
                    } else {
                        PermissionUtils.getInstance()
                            .requestPermission(requireActivity(),
                                PermissionUtils.PermissionEnum.SD,
                                object : PermissionUtils.PermissionCallback {
                                    override fun onDenied() {
                                        dismissAllowingStateLoss()
                                        ToastUtils.showLongText("您未授予存储权限，保存图片失败")
                                    }

                                    override fun onGranted() {
                                        dismissAllowingStateLoss()
                                        val isSave = FileUtils2.saveImage(imagePath)
                                        ToastUtils.showShortText(if (isSave) "图片保存成功" else "图片保存失败")
                                    }
                                })
                    }
                }
                it.postDelayed({ it.isClickable = true }, 500)
            }
        })

        // 分享给好友
        binding?.layoutShareWithFriends?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false
                DotTracker.TrackerManager.getInstance().setEvent("click_appilu_minepage_share_controls")
                    .addParam("control_options", "分享好友")
                    .addParam(
                        "control_location",
                        when (scenes) {
                            HOME_SHARE_SHOP -> {
                                "分享店铺"
                            }

                            INVITE_THE_OWNER -> {
                                "邀请店主"
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                    .report()

                // The dialog is dismissed before any checks, so it closes even when the share is
                // then aborted because the mini-program id or the thumbnail is missing.
                binding?.layoutPoster?.let { poster ->
                    dismissAllowingStateLoss()
                    val miniPromId = SessionStore.getConfig().miniId
                    if (miniPromId.isNullOrBlank()) {
                        LoadingManager.getInstance().dismissLoading()
                        ToastUtils.showShortText("小程序id为空")
                        return@let
                    }

                    // For the home shop scene the scene parameter is just the user id. For the
                    // invite scene it is the id, a semicolon, then shaperCode. For example, user
                    // id 123 with code ab gives /pages/home/index?scene=123;ab.
                    val path = when (scenes) {
                        HOME_SHARE_SHOP -> {
                            "/pages/home/index?scene=" + AppPrefs.getUserId()
                        }

                        INVITE_THE_OWNER -> {
                            "/pages/home/index?scene=" + AppPrefs
                                .getUserId() + ';' + shaperCode
                        }

                        else -> {
                            ""
                        }
                    }

                    val des = when (scenes) {

                        HOME_SHARE_SHOP -> {
                            "品质好物，限时特卖，快来抢购！"
                        }

                        // The nickname falls back to a fixed name when it is null, and it is cut
                        // to 10 characters plus an ellipsis when longer. A 12-character name
                        // therefore keeps its first 10 characters followed by the ellipsis.
                        INVITE_THE_OWNER -> {
                            (SessionStore.getUserInfo().userInfo?.nickname ?: "云杉优选").let {
                                if (it.length > 10) it.substring(0, 10) + "..." else it
                            } + "邀请你成为云杉优选的店主啦~"
                        }

                        else -> {
                            ""
                        }
                    }
                    // The card thumbnail is decoded from a bundled resource, and a null result
                    // aborts the share with a toast.
                    val shareBitmap =
                        BitmapUtils.decodeRawResource(requireContext(), R.mipmap.ic_share_wx_img)
                    if (shareBitmap == null) {
                        LoadingManager.getInstance().dismissLoading()
                        ToastUtils.showShortText("获取分享图片失败")
                        return@let
                    }

                    // The card is shared with the configured mini-program id, the scene path, the
                    // thumbnail and the description, and the last argument is an empty string.
                    WxShare.getInstance()
                        .shareMiniProgramWithBitmap(
                            miniPromId,
                            path,
                            shareBitmap,
                            des, ""
                        )
                }
                // Re-enabling is scheduled even when the share returned early from the let block,
                // because those returns only leave the lambda.
                it.postDelayed({ it.isClickable = true }, 500)
            }
        })
    }

    override fun getCanceled(): Boolean = false
    override fun getCanceledOnTouchOutside(): Boolean = true

}
