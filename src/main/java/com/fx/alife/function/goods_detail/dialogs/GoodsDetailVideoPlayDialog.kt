/*
 * Plays one video link in a dialog and lets the user replay it after it ends or fails. create
 * stores the link and the host activity in companion fields that the instance reads later, and
 * returns a dialog only for a non-blank link. initData ties the player to the view lifecycle and
 * then calls startVideo. Player callbacks toggle isClick and the play icon, which the player's
 * click handler reads to restart playback.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener
import com.fx.alife.databinding.DialogGoodsDetailVideoBinding
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.setVisible
import app.util2.ToastUtils

class GoodsDetailVideoPlayDialog : BaseDialog<DialogGoodsDetailVideoBinding, GoodsDetailViewModel>(
    DialogGoodsDetailVideoBinding::inflate,
    GoodsDetailViewModel::class.java
) {
    companion object{
        @SuppressLint("StaticFieldLeak")
        var activity: FragmentActivity? = null
        var videoLink:String? = ""
        /**
         * Because it lives in the companion, every instance shares this one flag; onPause sets it
         * and onResume clears it, so the player resumes only after a pause it has seen.
         */
        private var isPause = false
        fun create(activity: FragmentActivity,link:String? = ""):GoodsDetailVideoPlayDialog?{
            videoLink = link
            this.activity = activity
            // The link and activity are stored before the check, so create(activity, " ") still
            // overwrites videoLink with the blank value and then returns null.
            return if (!videoLink.isNullOrBlank()) GoodsDetailVideoPlayDialog() else null
        }
    }
    /**
     * True only after playback ended or failed; it gates the replay in the player's click handler
     * and is cleared again on start or replay.
     */
    private var isClick = false

    override fun getCanceled(): Boolean {
        return false
    }

    override fun initData() {
        // The observer follows the host's pause and resume through the dialog's view, and ends
        // with it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver{

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The first resume after creation sees false and leaves the player alone.
                if (isPause){
                    isPause = false
                    binding?.vodPlayerView?.onResume()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                isPause = true
                binding?.vodPlayerView?.onPause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

        })

        startVideo()

    }

    /**
     * Resets the player to its initial state before every attempt, so a replay starts from a fresh
     * player; called once from initData and again on each replay tap.
     */
    private fun startVideo() {
        binding?.vodPlayerView?.let { v ->
            v.returnInitializationState()
            // videoLink is a shared static, so a later create call can blank it before a replay;
            // then only a toast is shown and the player stays reset.
            if (videoLink.isNullOrBlank()){
                ToastUtils.instance.showShortText("视频播放地址为空")
            }else{
                v.setVideoType(2)
                    .setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                    .setAutoPlay(true)
                    .setLoop(false)
                    .setVideoLifeCycleListener(object : VideoLifeCycleListener() {
                        override fun onVideoStart() {
                            super.onVideoStart()
                            isClick = false
                            binding?.ivPlayBtn?.setVisible(false)
                        }

                        override fun onVideoError(errorInfo: ErrorInfo) {
                            super.onVideoError(errorInfo)
                            isClick = true
                            binding?.ivPlayBtn?.setVisible(true)
                            ToastUtils.instance.showShortText("视频播放出错："+ errorInfo.code)
                        }

                        // startVideo repeats this reset on the next tap; until then the play icon
                        // is shown, and isClick lets a tap restart playback.
                        override fun onVideoEnd() {
                            super.onVideoEnd()
                            isClick = true
                            binding?.vodPlayerView?.returnInitializationState()
                            binding?.ivPlayBtn?.setVisible(true)
                        }

                    })
                v.initPlayWithPath(videoLink?:"",true)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.vodPlayerView?.setOnClickListener {
            if (isClick){//播放结束或出错后点击可重新播放
                isClick = false
                binding?.ivPlayBtn?.setVisible(false)
                startVideo()
            }
        }
        // Both listeners make the tapped view unclickable, dismiss the dialog and restore
        // clickability 500 ms later, so a quick second tap is not taken as a click.
        binding?.ivClose?.setOnClickListener(CloseClickListener(binding?.ivClose!!,this))
        binding?.root?.setOnClickListener(RootClickListener(binding?.root!!,this))

    }

    class RootClickListener(private val clickedView: View,private val dialog: GoodsDetailVideoPlayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            dialog.closeVideo()

            // 恢复可点击属性，延迟一段时间以防重复点击
            clickedView.postDelayed(RootEnableClickRunnable(clickedView), 500)
        }

        class RootEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class CloseClickListener(private val clickedView: View,private val dialog: GoodsDetailVideoPlayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            dialog.closeVideo()

            // 恢复可点击属性，延迟一段时间以防重复点击
            clickedView.postDelayed(EnableClickRunnable(clickedView), 500)
        }

        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
   /**
    * Uses the state-loss variant, so dismissing after the host has saved its state does not throw.
    */
   fun closeVideo(){
       dismissAllowingStateLoss()
   }
   /**
    * Resets and releases the player before the base teardown, while the binding is still
    * reachable: the base drops it with the view.
    */
   override fun onDestroyView() {
        binding?.vodPlayerView?.returnInitializationState()
        binding?.vodPlayerView?.onDestroy()
        // Only the activity is cleared; videoLink keeps its value until the next create call.
        Companion.activity = null
        super.onDestroyView()
    }
}
