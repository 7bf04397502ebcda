/*
 * Implements a video player control overlay with a back button, a play/pause icon, a seek bar with
 * position and duration labels, and a quality button, and passes user actions to listeners set by
 * the host. The host pushes state in through setMediaInfo, setVideoPosition,
 * setVideoBufferPosition and seQualityList, and each of these redraws the bottom bar. While the
 * user drags the seek bar, isSeekbarTouching keeps those pushes from moving the thumb. Showing or
 * touching the view starts a HideHandler countdown that hides it after 3000 ms, unless a drag is
 * in progress. A hide type of End stays set, so show keeps the view hidden until reset or
 * setHideType changes it.
 */
package com.torrerex.njia_lib_video.video.control

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.player.nativeclass.MediaInfo
import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.gesture.ViewAction
import com.torrerex.njia_lib_video.video.gesture.ViewAction.HideType
import com.torrerex.njia_lib_video.video.listener.OnBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnQualityBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnSeekListener
import com.torrerex.njia_lib_video.video.quality.QualityItem
import com.torrerex.njia_lib_video.video.quality.QualityLanguage
import com.torrerex.njia_lib_video.video.utils.DPUtil
import com.torrerex.njia_lib_video.video.utils.TimeFormater
import java.lang.ref.WeakReference

class ControlView : RelativeLayout, ViewAction {
    /**
     * Records why the overlay was last hidden. Once it is End, hide leaves it unchanged and show
     * refuses to display the view.
     */
    private var mHideType: HideType? = null
    private var mAliyunMediaInfo: MediaInfo? = null

    /**
     * 视频当前位置
     */
    private var mVideoPosition = 0

    /**
     * 视频最新缓冲位置
     */
    private var mVideoBufferPosition = 0

    /**
     * 视频状态
     */
    private var mPlayState: PlayState = PlayState.NotPlaying
    private var mOnSeekListener: OnSeekListener? = null
    private var mOnBackClickListener: OnBackClickListener? = null
    private var mOnQualityBtnClickListener: OnQualityBtnClickListener? = null
    private var listener: OnBtnClickListener? = null
    /**
     * Set when the user starts dragging and cleared when they stop, and also by reset. While it is
     * true, updateLargeInfoBar leaves the thumb and position label alone and HideHandler skips
     * hiding.
     */
    private var isSeekbarTouching = false

    /**
     * 清晰度列表
     */
    private var mQualityItem: List<QualityItem> = ArrayList()

    /**
     * 当前清晰度
     */
    private var mCurrentQuality: String? = null
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this view,
     * so hide messages run on that thread.
     */
    private val mHideHandler: HideHandler = HideHandler(this)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Inflation must come first, because initListener and updateAllViews look up the inflated
     * children by id. The seek bar thumb is then replaced with a scaled bitmap.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_control, this, true)
        initListener()
        updateAllViews()
        // Both sides are 75dp, so the thumb is square.
        val imagehight = DPUtil.dp2px(75f)
        val imagewidth = DPUtil.dp2px(75f)

        val controlDrawable = getNewDrawable(R.drawable.ic_seekbar_thumb_orange, imagehight, imagewidth)
        findViewById<SeekBar>(R.id.seekBar).thumb = controlDrawable
    }

    /**
     * Decodes the resource, scales it with filtering to the given pixel size, and wraps it. When
     * the bitmap carries no density, the display metrics become its target density, so its
     * intrinsic size is computed for this screen.
     */
    private fun getNewDrawable(restId: Int, imagewidth: Int, imagehight: Int): BitmapDrawable {
        val b = BitmapFactory.decodeResource(context.resources, restId)
        // 进行缩放
        val newb = Bitmap.createScaledBitmap(b, imagewidth, imagehight, true)
        // 转成Drawable
        val d2 = BitmapDrawable(context.resources, newb)
        if (d2.bitmap.density == Bitmap.DENSITY_NONE) {
            d2.setTargetDensity(context.resources.displayMetrics)
        }
        return d2
    }

    /**
     * A press anywhere on the visible overlay restarts the hide countdown. The event still goes on
     * to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (visibility == VISIBLE) {
                hideDelayed()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Called on every hide path, so an open quality picker does not stay on screen without the
     * overlay.
     */
    private fun hideQualityDialog() {
        if (mOnQualityBtnClickListener != null) {
            mOnQualityBtnClickListener!!.onHideQualityView()
        }
    }

    fun hideBtn() {
        if (findViewById<ImageView>(R.id.ivControl).visibility == VISIBLE) {
            findViewById<ImageView>(R.id.ivControl).visibility = GONE
        }
    }

    /**
     * Always makes the icon visible. It shows the pause drawable while playing and the play
     * drawable otherwise.
     */
    fun showBtnBackground(isPlay: Boolean) {
        findViewById<ImageView>(R.id.ivControl).visibility = VISIBLE
        if (isPlay) {
            findViewById<ImageView>(R.id.ivControl).setImageResource(R.drawable.video_ic_pause)
        } else {
            findViewById<ImageView>(R.id.ivControl).setImageResource(R.drawable.video_ic_play)
        }
    }

    fun setMediaInfo(aliyunMediaInfo: MediaInfo) {
        mAliyunMediaInfo = aliyunMediaInfo
        updateAllViews()
    }

    val videoPosition: Int
        get() = mVideoPosition

    /**
     * The value goes to the seek bar as is and is also passed to formatMs, so it must use the same
     * units as the media duration that sets the bar's max.
     */
    fun setVideoPosition(position: Int) {
        this.mVideoPosition = position
        updateLargeInfoBar()
    }

    fun setVideoBufferPosition(mVideoBufferPosition: Int) {
        this.mVideoBufferPosition = mVideoBufferPosition
        updateLargeInfoBar()
    }

    fun setOnSeekListener(onSeekListener: OnSeekListener) {
        mOnSeekListener = onSeekListener
    }

    fun setOnBackClickListener(l: OnBackClickListener) {
        mOnBackClickListener = l
    }

    fun setOnQualityBtnClickListener(l: OnQualityBtnClickListener) {
        mOnQualityBtnClickListener = l
    }

    fun setHideType(hideType: HideType) {
        mHideType = hideType
    }

    fun setPlayState(playState: PlayState) {
        mPlayState = playState
    }

    /**
     * 设置清晰度列表和当前清晰度
     */
    fun seQualityList(qualityItem: List<QualityItem>?, currentQuality: String?) {
        // A null or empty list, or a null or blank quality, is ignored entirely, and the previous
        // list and quality stay in effect.
        if (qualityItem.isNullOrEmpty() || currentQuality.isNullOrBlank()) return
        mQualityItem = qualityItem
        mCurrentQuality = currentQuality
        updateAllViews()
    }

    private fun updateAllViews() {
        updateLargeInfoBar()

        updateChangeQualityBtn()
    }

    /**
     * 更新底部布局
     */
    private fun updateLargeInfoBar() {
        // The duration sets both the label and the seek bar max. For example, a duration of 90000
        // gives a max of 90000. Without media info the max is 0, so any progress is clamped to 0.
        if (mAliyunMediaInfo != null) {
            findViewById<TextView>(R.id.tvSeekBarDuration).text =
                TimeFormater.formatMs(mAliyunMediaInfo?.duration?.toLong() ?: 0L)
            findViewById<SeekBar>(R.id.seekBar).max = mAliyunMediaInfo?.duration?.toInt() ?: 0
        } else {
            findViewById<TextView>(R.id.tvSeekBarDuration).text = TimeFormater.formatMs(0)
            findViewById<SeekBar>(R.id.seekBar).max = 0
        }

        // Skipped during a drag, so pushed playback positions do not pull the thumb away from the
        // user's finger.
        if (!isSeekbarTouching) {
            findViewById<SeekBar>(R.id.seekBar).secondaryProgress = mVideoBufferPosition
            findViewById<SeekBar>(R.id.seekBar).progress = mVideoPosition
            findViewById<TextView>(R.id.tvSeekBarPosition).text =
                TimeFormater.formatMs(mVideoPosition.toLong())
        }
        // A null quality is looked up as an empty string.
        findViewById<TextView>(R.id.btnRateBtn).text =
            QualityLanguage.getLanguage(context, (mCurrentQuality ?: "").toString())

        findViewById<LinearLayout>(R.id.largeInfoBar).visibility = VISIBLE
    }

    /**
     * A hide type of End is never overwritten here, which keeps the overlay from being shown
     * again.
     */
    override fun hide(hideType: HideType) {
        if (mHideType != HideType.End) {
            mHideType = hideType
        }
        visibility = GONE
        hideQualityDialog()
    }

    /**
     * Removing the pending message first means repeated calls leave only one hide queued, and the
     * countdown restarts from the full 3000 ms.
     */
    fun hideDelayed() {
        mHideHandler.removeMessages(WHAT_HIDE)
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME.toLong())
    }


    /**
     * Every change to VISIBLE, including the one from show, starts the auto-hide countdown.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            hideDelayed()
        }
    }

    /**
     * Clears the End lock, the media info and the position. The buffer position, quality list and
     * current quality are left as they were.
     */
    override fun reset() {
        mHideType = null
        mAliyunMediaInfo = null
        mVideoPosition = 0
        mPlayState = PlayState.NotPlaying
        isSeekbarTouching = false
        updateAllViews()
    }

    /**
     * An End hide type wins over show: the picker is closed and the view stays gone.
     */
    override fun show() {
        if (mHideType == HideType.End) {
            hideQualityDialog()
            visibility = GONE
            return
        }
        updateAllViews()
        visibility = VISIBLE
    }

    /**
     * 设置当前清晰度并更新清晰度按钮
     */
    fun updateChangeQualityBtn(mCurrentQuality: String?) {
        // A null or blank value is ignored. Otherwise it is stored and shown, but the button's
        // visibility is left unchanged.
        findViewById<TextView>(R.id.btnRateBtn)?.let {
            if (!mCurrentQuality.isNullOrBlank()) {
                this.mCurrentQuality = mCurrentQuality
                it.text = QualityLanguage.getLanguage(
                    it.context,
                    mCurrentQuality
                )
            }
        }
    }

    /**
     * 更新清晰度按钮
     */
    private fun updateChangeQualityBtn() {
        // Unlike the public overload, this one also forces the button visible.
        findViewById<TextView>(R.id.btnRateBtn)?.let {
            it.text = QualityLanguage.getLanguage(
                it.context,
                (mCurrentQuality ?: "").toString()
            )
            it.visibility = VISIBLE
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivTitleBack).setOnClickListener {
            if (mOnBackClickListener != null) {
                mOnBackClickListener!!.onClick()
            }
        }

        // Returning true consumes the touch before the seek bar handles it. With no listener, the
        // null falls back to false, so dragging is blocked.
        findViewById<SeekBar>(R.id.seekBar).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                //如果不能拖动时间则忽略
                return !(mOnSeekListener?.canSeekDrag() ?: false)
            }
        })

        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags update the label and notify the listener. Progress set by
                // updateLargeInfoBar arrives with fromUser false and is ignored.
                if (fromUser) {
                    findViewById<TextView>(R.id.tvSeekBarPosition).text =
                        TimeFormater.formatMs(progress.toLong())
                    if (mOnSeekListener != null) {
                        mOnSeekListener!!.onProgressChanged(progress)
                    }
                }
            }

            // The pending hide is cancelled, so the overlay cannot vanish in the middle of a drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarTouching = true
                mHideHandler.removeMessages(WHAT_HIDE)
                if (mOnSeekListener != null) {
                    mOnSeekListener!!.onSeekStart(seekBar?.progress ?: 0)
                }
            }

            // onSeekEnd runs while the flag is still true, so a position pushed synchronously from
            // it does not move the thumb. The countdown restarts afterwards.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mOnSeekListener != null) {
                    mOnSeekListener!!.onSeekEnd(seekBar?.progress ?: 0)
                }
                isSeekbarTouching = false
                mHideHandler.removeMessages(WHAT_HIDE)
                mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME.toLong())
            }

        })

        // Taps do nothing without a listener or when the quality list is empty. A null current
        // quality is passed as an empty string.
        findViewById<LinearLayout>(R.id.layoutRate).setOnClickListener {
            if (mOnQualityBtnClickListener != null && mQualityItem.isNotEmpty()) {
                mOnQualityBtnClickListener!!.onQualityBtnClick(
                    it,
                    mQualityItem,
                    mCurrentQuality ?: ""
                )
            }
        }

        // A tap on the play icon restarts the countdown before forwarding the click.
        findViewById<ImageView>(R.id.ivControl).setOnClickListener {
            if (visibility == VISIBLE) {
                hideDelayed()
            }
            listener?.onBtnClick()
        }
    }


    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.listener = listener
    }

    /**
     * Holds the view only weakly, so a queued hide message does not keep a detached view alive.
     * Nothing happens once the view has been collected or while a drag is active.
     */
    class HideHandler(controlView: ControlView) : Handler() {
        private var controlView: WeakReference<ControlView>? = null

        init {
            this.controlView = WeakReference(controlView)
        }

        override fun handleMessage(msg: Message) {
            val controlView1: ControlView? = controlView?.get()
            if (controlView1 != null) {
                if (!controlView1.isSeekbarTouching) {
                    controlView1.hide(HideType.Normal)
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * WHAT_HIDE is the message code used for hide messages, and DELAY_TIME is the auto-hide delay
     * in milliseconds.
     */
    companion object {
        /**
         * 隐藏控件
         */
        const val WHAT_HIDE = 0

        /**
         * 延迟隐藏时间
         */
        const val DELAY_TIME = 3000
    }
}
