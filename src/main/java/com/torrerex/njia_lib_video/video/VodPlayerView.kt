/*
 * Hosts an AliPlayer inside a RelativeLayout with stacked, parent-filling children: a SurfaceView,
 * a cover image and a tip overlay. For videoType 1 it also adds a play button, a gesture layer, a
 * control bar and a quality list. Callers set options through chained setters, then call initPlay
 * or initPlayWithPath, which builds the controls once, applies buffering settings, sets a
 * UrlSource and prepares it when isPrepare allows. The public source* methods take player events
 * (new states, InfoBean, ErrorInfo, TrackInfo, preparation), update mPlayerState, the positions
 * and the overlays, and forward them to the VideoLifeCycleListener. Hosts forward onPause,
 * onResume and onDestroy; after onDestroy the player is released and most child references are
 * null.
 */
package com.torrerex.njia_lib_video.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.Keep

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.control.ControlView
import com.torrerex.njia_lib_video.video.control.OnBackClickListener
import com.torrerex.njia_lib_video.video.control.PlayState
import com.torrerex.njia_lib_video.video.gesture.GestureListener
import com.torrerex.njia_lib_video.video.gesture.GestureView
import com.torrerex.njia_lib_video.video.gesture.ViewAction
import com.torrerex.njia_lib_video.video.listener.MyNetChangeListener
import com.torrerex.njia_lib_video.video.listener.MyNetConnectedListener
import com.torrerex.njia_lib_video.video.listener.NetConnectedListener
import com.torrerex.njia_lib_video.video.listener.OnBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnQualityBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnSeekListener
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerCompletionListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerErrorListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerInfoListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerLoadingStatusListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerOnSeekCompleteListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerPreparedListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerRenderingStartListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerSnapShotListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerStateChangedListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerTrackChangedListener
import com.torrerex.njia_lib_video.video.manager.GestureDialogManager
import com.torrerex.njia_lib_video.video.quality.OnQualityClickListener
import com.torrerex.njia_lib_video.video.quality.QualityItem
import com.torrerex.njia_lib_video.video.quality.QualityView
import com.torrerex.njia_lib_video.video.subtip.playbtn.PlayBtnView
import com.torrerex.njia_lib_video.video.subtip.tipview.OnTipClickListener
import com.torrerex.njia_lib_video.video.subtip.tipview.TipView
import com.torrerex.njia_lib_video.video.utils.DPUtil
import com.torrerex.njia_lib_video.video.utils.NetWatchdog
import com.torrerex.njia_lib_video.video.utils.TextureVideoViewOutlineProvider
import com.torrerex.njia_lib_video.video.utils.TrafficInfo
import com.torrerex.njia_lib_video.video.utils.VodPlayerLoadEndHandler

@Keep
open class VodPlayerView : RelativeLayout {
    // 触发加载结束事件
    private val hasLoadEnd = HashMap<MediaInfo, Boolean>()
    /**
     * Gets an empty message with what 1 from sourceVideoPlayerLoadingEnd each time buffering ends.
     * It is built with this view.
     */
    private val vodPlayerLoadEndHandler = VodPlayerLoadEndHandler(this)
    private var mUrlSource: UrlSource? = null
    private var speed: TrafficInfo? = null
    /**
     * Last state given to sourceVideoPlayerStateChanged, as an IPlayer state constant, and 0 until
     * the first change. Every play/pause branch and isPlaying read this value instead of asking
     * the player.
     */
    private var mPlayerState = 0
    /**
     * Milliseconds from the latest InfoCode.CurrentPosition report. It is stored even while a seek
     * is in progress, and swipe seeking starts from it.
     */
    private var mCurrentPosition: Long = 0
    /**
     * Player duration in milliseconds, read when the source is prepared.
     */
    private var mSourceDuration: Long = 0
    private var mVideoBufferedPosition: Long = 0
    var mNetConnectedListener: NetConnectedListener? = null
    private var mCoverView: ImageView? = null
    private var mVodPlayer: AliPlayer? = null
    private var mMediaInfo: MediaInfo? = null //视频信息
    private var mSurfaceView: SurfaceView? = null
    private var mGestureView: GestureView? = null//手势布局
    private var mControlView: ControlView? = null//控制器布局
    private var mQualityView: QualityView? = null//视频源列表布局
    private var mNetWatchdog: NetWatchdog? = null
    private var mTipsView: TipView? = null
    private var mPlayBtnView: PlayBtnView? = null
    private var mGestureDialogManager: GestureDialogManager? = null
    /**
     * Starts as an empty list and is replaced only by setQuality with a non-empty list, so the !!
     * in findDefaultPath does not find null.
     */
    private var mQualityItems: List<QualityItem>? = ArrayList()//视频源列表数据源
    private var mCurrentQuality: String? = null//当前视频源名称


    /**
     * Last whole second sent to onVideoPlayPosition. Comparing against it keeps position reports
     * to one per new second.
     */
    private var position = 0
    private var isCompleted = false //标记视频播放完成
    /**
     * While true, position reports do not move the control bar. Seek completion, playback
     * completion, reset and the retry/replay paths clear it.
     */
    private var inSeek = false //标记进度调节
    /**
     * Start offset in milliseconds, set by setSeekPosition. prepareLocalSource seeks to it
     * whenever it is non-zero.
     */
    private var seekPosition = 0
    /**
     * Last network speed parsed from a TrafficInfo message. sourceVideoPlayerLoadingProgress
     * passes it to the tip view.
     */
    private var speedSpkb: Double? = 0.0
    private var isCanSeek = true //是否可跳转
    private var doubleType: Int = DOUBLE_NOT_SHOW_BTN   //默认双击只切换控制栏的播放状态 DOUBLE_NOT_SHOW_BTN
    /**
     * Only type 1 builds the play button, gesture, control and quality views. Type 2 shows its own
     * loading and error texts.
     */
    private var videoType = 1 //默认1：正常视频 2：自定义视频
    private var videoUrl = ""
    private var scaleMode: IPlayer.ScaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
    /**
     * When false, sources are given to the player but not prepared, so playback waits for a later
     * prepare such as rePlay or reTry.
     */
    private var isPrepare = true //true立即准备视频源 false 将不立即准备视频源
    private var roundRadius = 0f
    /**
     * Set when a double tap in DOUBLE_SHOW_BTN mode has acted. While it is true, single taps do
     * not toggle the control bar.
     */
    private var isDoubleTouch = false //是否双击已触发点击播放/暂停按钮的标记
    private var playErrorMsg = ""
    private var videoLifeCycleListener: VideoLifeCycleListener? = null

    /**
     * All three constructors run the same init, so the player and the base child views exist
     * before any setter is called.
     */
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

    /*         关于视频播放器     */
    fun returnInitializationState() {
        // Clears progress and seek state, then resets and pauses the player without releasing it.
        // The data source must be set again before the player can play.
        isCompleted = false
        inSeek = false
        mCurrentPosition = 0
        mVideoBufferedPosition = 0
        position = 0
        videoLifeCycleListener?.onVideoInitializationState()
        mVodPlayer?.reset()
        mVodPlayer?.pause()
        mControlView?.setPlayState(PlayState.NotPlaying)
        // Views may only be changed on the main thread, so from any other thread the cover change
        // is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mCoverView?.visibility = View.VISIBLE
        } else {
            Handler(
                Looper.getMainLooper()
            ).post(object : Runnable {
                override fun run() {
                    mCoverView?.visibility =
                        View.VISIBLE
                }
            })
        }
    }

    private fun init() {
        // Children are added in this order, so each later one is drawn above the earlier ones:
        // surface, cover, tips. The gesture and control views do not exist yet, so
        // hideGestureAndControlViews changes nothing on this first call.
        initSurfaceView() //第1步
        initPlayer() //第2步
        initCoverView()
        initTipsView()
        initNetWatchdog()
        initGestureDialogManager()
        hideGestureAndControlViews()
    }

    private fun initCoverView() {
        //加入封面控件
        mCoverView =
            ImageView(context)
        mCoverView?.id = R.id.custom_id_min
        addSubView(
            mCoverView!!
        )
    }

    //加入手势检测,列表,状态等控件
    private fun initElseView() {
        // Runs only for videoType 1, so setVideoType must be called before playback starts. The
        // add order stacks the play button lowest, then the gesture layer, control bar and quality
        // list.
        if (videoType == 1 && mControlView == null) {
            initPlayBtn()
            initGestureView()
            initControlView()
            initQualityView()
        }
    }

    @SuppressLint("ResourceType")
    private fun initSurfaceView() {
        // The SurfaceView is built from the application context and added first, so it sits under
        // every other child.
        mSurfaceView =
            SurfaceView(context.applicationContext)
        addSubView(mSurfaceView!!)
        // The player draws to the holder only while the surface exists. It is attached and redrawn
        // on creation, redrawn on size changes, and detached on destruction so the player does not
        // keep a destroyed surface.
        mSurfaceView!!.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (mVodPlayer != null) {
                    mVodPlayer?.setDisplay(surfaceHolder)
                    mVodPlayer?.redraw()
                }
            }

            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder, p1: Int,
                p2: Int, p3: Int
            ) {
                if (mVodPlayer != null) {
                    mVodPlayer?.redraw() // 重绘视频画面
                }
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                if (mVodPlayer != null) {
                    mVodPlayer?.setDisplay(null) //解除渲染目标
                }
            }

        })

    }

    private fun initPlayer() {
        // If the factory returns null, no listeners are registered, and every later player call is
        // skipped through the safe calls.
        mVodPlayer =
            AliPlayerFactory.createAliPlayer(context.applicationContext)
        if (mVodPlayer != null) {
            // Each listener wrapper is built with this view, which exposes public source* methods
            // for the matching events.
            mVodPlayer?.setOnRenderingStartListener(
                VideoPlayerRenderingStartListener(
                    this
                )
            )//画面首次渲染开始
            mVodPlayer?.setOnPreparedListener(
                VideoPlayerPreparedListener(this)
            )//监听视频准备完毕
            mVodPlayer?.setOnErrorListener(
                VideoPlayerErrorListener(this)
            )//视频错误
            mVodPlayer?.setOnLoadingStatusListener(
                VideoPlayerLoadingStatusListener(
                    this
                )
            )//加载变化
            mVodPlayer?.setOnStateChangedListener(
                VideoPlayerStateChangedListener(
                    this
                )
            )//状态变化
            mVodPlayer?.setOnSnapShotListener(
                VideoPlayerSnapShotListener(
                    this
                )
            )//视频截图回调监听
            mVodPlayer?.setOnCompletionListener(
                VideoPlayerCompletionListener(this)
            )//播放完成监听
            mVodPlayer?.setOnInfoListener(
                VideoPlayerInfoListener(this)
            )//监听播放信息
            mVodPlayer?.setOnTrackChangedListener(
                VideoPlayerTrackChangedListener(
                    this
                )
            )//监听轨道切换
            mVodPlayer?.setOnSeekCompleteListener(VideoPlayerOnSeekCompleteListener(this))
        }
    }

    private fun setCache() {
        // Runs after every setDataSource. A failure only prints the stack trace and leaves the
        // source without these cache settings. Cached files go under the app's private files
        // directory.
        try {
            //缓存设置
            val config = CacheConfig()
            //开启缓存功能
            config.mEnable = true
            //能够缓存的单个文件最大时长. 超过此长度则不缓存
            config.mMaxDurationS = 100
            //缓存目录的位置
            config.mDir = context.filesDir.path
            //缓存目录的最大大小. 超过此大小, 将会删除最老的缓存文件
            config.mMaxSizeMB = 200
            //设置缓存配置给到sdk
            mVodPlayer?.setCacheConfig(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUrlSource(source: UrlSource, isNeedPrepare: Boolean) {
        // The source is kept so reTry can set it again. isNeedPrepare only decides whether the
        // loading tip shows; whether prepare runs is decided by the isPrepare field in
        // prepareLocalSource.
        mUrlSource = source
        if (isNeedPrepare) {
            mTipsView?.showNetLoadingTipView()
        }
        prepareLocalSource(source)
    }

    private fun prepareLocalSource(source: UrlSource) {
        if (mVodPlayer != null) {
            // The offset from setSeekPosition is sought before the source is set and prepared, and
            // the bar shows it at once. It is not reset here, so each later source prepared
            // through this path starts from the same offset.
            if (seekPosition != 0) {
                isAutoAccurate(seekPosition)
                mControlView?.setVideoPosition(seekPosition)

            }

            mTipsView?.hideErrorTipView()
            mVodPlayer?.setDataSource(source)
            setCache()
            if (isPrepare) { //准备播放视频
                mVodPlayer?.prepare()
            }
        }
    }

    private fun startSpeedListener() {
        // The no-argument Handler binds to the looper of the calling thread. A message with what 1
        // carries the speed as text, and it is parsed to a Double. A failure while getting or
        // starting TrafficInfo is printed and ignored.
        try {
            speed = TrafficInfo.getInstance(
                context, object : Handler() {
                    @SuppressLint("HandlerLeak")
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        if (msg.what == 1) {
                            speedSpkb = msg.obj.toString().toDouble()
                        }
                    }
                }
            )
            speed?.startCalculateNetSpeed() // 调用 开始计算网络速度的方法
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun snapShotListener(bm: Bitmap?, with: Int?, height: Int?) {
        // Passes the snapshot bitmap and its size to the lifecycle listener unchanged.
        videoLifeCycleListener?.onVideoSnapShot(bm, with, height)
    }

    fun pause() {
        // The bar is switched to not playing even when no player exists. The player is paused only
        // from started or prepared, but onVideoPause is sent whenever a player exists.
        mControlView?.setPlayState(PlayState.NotPlaying)
        if (mVodPlayer == null) {
            return
        }
        if (mPlayerState == IPlayer.started) {
            mVodPlayer?.pause()
        } else if (mPlayerState == IPlayer.prepared) {
            mVodPlayer?.pause()
        }
        videoLifeCycleListener?.onVideoPause()
    }

    fun start(isShow: Boolean) {
        // isShow only decides whether the bar is shown, and the bar's play state is set to playing
        // either way. The player starts only from paused or prepared, yet onVideoStart is sent
        // whenever a player exists.
        if (mControlView != null) {
            if (isShow) {
                mControlView?.show()
            }
            mControlView?.setPlayState(PlayState.Playing)
        }
        if (mVodPlayer == null) return
        mGestureView?.show()
        if (mPlayerState == IPlayer.paused) {
            mVodPlayer?.start()
        } else if (mPlayerState == IPlayer.prepared) {
            mVodPlayer?.start()
        }
        videoLifeCycleListener?.onVideoStart()
    }

    fun stop() {
        // The MediaInfo is read before stop so its hasLoadEnd entry can be removed afterwards.
        // With no player the key stays null.
        var mediaInfo: MediaInfo? = null
        if (mVodPlayer != null) {
            mediaInfo = mVodPlayer?.mediaInfo
            val isLoadEnd = hasLoadEnd[mediaInfo]
        }
        mVodPlayer?.stop()
        mControlView?.setPlayState(PlayState.NotPlaying)
        hasLoadEnd.remove(mediaInfo)
        videoLifeCycleListener?.onVideoStop()
    }

    fun reset() {
        // Unlike returnInitializationState, this also resets the tip, control and gesture
        // overlays. It does not pause, does not show the cover and sends no lifecycle event.
        isCompleted = false
        inSeek = false
        mCurrentPosition = 0
        mVideoBufferedPosition = 0
        position = 0
        mTipsView?.hideAll()
        mControlView?.reset()
        mGestureView?.reset()
        mVodPlayer?.reset()
    }

    // 从头重新播放
    fun rePlay() {
        // Prepares the source already held by the player again, without setDataSource.
        // mCurrentPosition is not cleared and is overwritten by the next position report.
        isCompleted = false
        inSeek = false
        position = 0
        mTipsView?.hideAll()
        mControlView?.reset()
        mGestureView?.reset()
        if (mVodPlayer != null) {
            // Type 1 uses the tip view's default loading text and type 2 passes its own. Any other
            // type shows no loading tip, but prepare still runs.
            when (videoType) {
                1 -> mTipsView?.showNetLoadingTipView()
                2 -> mTipsView?.showNetLoadingTipView("网络不佳，请稍等")
            }
            mVodPlayer?.prepare()
        }
        videoLifeCycleListener?.onVideoReplay()
    }

    // 出错后从当前进度重新加载
    fun reTry() {
        isCompleted = false
        inSeek = false
        // The bar's position is read before reset and written back, so the bar keeps showing where
        // playback stopped. The stored source is set again and prepared, then a seek to that
        // position is issued. Without a control bar the position is 0.
        val currentPosition = mControlView?.videoPosition
        mTipsView?.hideAll()
        if (mControlView != null) {
            mControlView?.reset()
            mControlView?.setVideoPosition(currentPosition ?: 0)
        }
        mGestureView?.reset()
        if (mVodPlayer != null) {
            when (videoType) {
                1 -> mTipsView?.showNetLoadingTipView()
                2 -> mTipsView?.showNetLoadingTipView("对方网络不佳，请稍等")
            }
            mVodPlayer?.setDataSource(mUrlSource)
            mVodPlayer?.prepare()
            isAutoAccurate(currentPosition ?: 0)
        }
        videoLifeCycleListener?.onVideoRetry()
    }

    // 按秒跳转
    fun seekTargetPosition(position: Int) {
        // Converts seconds to milliseconds, for example 12 becomes 12000.
        seekTo(position * 1000)
    }

    // 按毫秒跳转
    fun seekTo(position: Int) {
        // inSeek stays true until seek completion, playback completion or a reset clears it. Until
        // then, position reports do not overwrite the bar.
        if (mVodPlayer == null) return
        inSeek = true
        realySeekToFunction(position)
    }

    private fun realySeekToFunction(position: Int) {
        // Playback starts after every seek whatever the previous state was, so seeking while
        // paused resumes playback.
        isAutoAccurate(position)
        mVodPlayer?.start()
        mControlView?.setPlayState(PlayState.Playing)
    }

    /**
     * 在线点播视频和离线缓存视频初始化
     *
     * @param url       视频源地址
     * @param isPrepare 是否显示加载提示
     */
    private fun initPlay(url: String, isPrepare: Boolean) {
        // The player's current config gets 5000 ms for max delay, max buffer and network timeout,
        // a 2000 ms high buffer mark and one network retry, all before the source is set. The
        // isPrepare parameter hides the field and only picks the loading tip.
        val urlSource = UrlSource()
        urlSource.uri = url
        val config =
            getPlayerConfig()
        if (config != null) {
            config.mMaxDelayTime = 5000
            config.mMaxBufferDuration = 5000
            config.mHighBufferDuration = 2000
            config.mNetworkTimeout = 5000
            config.mNetworkRetryCount = 1
            setPlayerConfig(config)
        }
        setUrlSource(urlSource, isPrepare)
    }

    private fun getPlayerConfig(): PlayerConfig? {
        // Returns null without a player, and initPlay then skips the buffering settings.
        var config: PlayerConfig? = null
        if (mVodPlayer != null) {
            config = mVodPlayer?.config
        }
        return config
    }

    private fun setPlayerConfig(config: PlayerConfig) {
        mVodPlayer?.config = config
    }

    fun initPlay() {
        // Plays the quality item whose name equals mCurrentQuality, as given to setQuality. If
        // none matches, the path is empty and nothing happens: no controls are built and no source
        // is set.
        val url = findDefaultPath()
        if (!url.isNullOrBlank()) {
            videoUrl = url
            initPlayWithPath(url, true)
        }
    }

    fun initPlayWithPath(path: String, isLoading: Boolean) {
        // The scale mode is applied on every call, so setScaleMode must come before this to take
        // effect.
        mVodPlayer?.setScaleMode(scaleMode)
        videoUrl = path
        // The controls are created on the first call only. Later calls reuse the existing child
        // views.
        initElseView() //预加载其他音视频控件
        initPlay(path, isLoading) //加载视频
    }

    /*      音视频控件     */
    private fun initNetWatchdog() {
        // The watchdog reports only after startWatch, which onResume calls. Both network listeners
        // are built with this view.
        mNetWatchdog =
            NetWatchdog(context)
        mNetWatchdog?.setNetChangeListener(
            MyNetChangeListener(
                this
            )
        )
        mNetWatchdog?.setNetConnectedListener(
            MyNetConnectedListener(this)
        )
    }

    private fun initControlView() { // 初始化控制页面
        // Built once, by the first initElseView for videoType 1. Its listeners read mPlayerState
        // at click time, not at creation.
        mControlView =
            ControlView(context)
        addSubView(mControlView!!)
        // The button listener below uses this captured reference, so it still reaches the bar
        // after onDestroy sets mControlView to null.
        val controlView = mControlView

        mControlView?.setOnBackClickListener(object : OnBackClickListener {
            override fun onClick() {
                videoLifeCycleListener?.onVideoBack()
            }

        })

        mControlView?.setOnSeekListener(object : OnSeekListener {

            // Dragging is allowed only while started, and only if setCanSeek left seeking on.
            override fun canSeekDrag(): Boolean {
                return if (mPlayerState == IPlayer.started)
                    isCanSeek else false
            }

            override fun onProgressChanged(progress: Int) {
            }

            // Dragging sets inSeek so position reports stop moving the thumb. The actual seek
            // waits for onSeekEnd.
            override fun onSeekStart(progress: Int) {
                inSeek = true
            }

            // After completion, a drag only moves the bar and clears inSeek, with no seek sent.
            // Otherwise the player seeks to the dragged millisecond and the listener gets whole
            // seconds and milliseconds, for example progress 65400 reports 65 and 65400.
            override fun onSeekEnd(progress: Int) {
                mControlView?.setVideoPosition(progress)
                if (isCompleted) {
                    inSeek = false
                } else {
                    mControlView?.hideBtn()
                    seekTo(progress)
                    videoLifeCycleListener?.onVideoPlayPosition(progress / 1000, progress)
                }
            }
        })

        mControlView?.setOnQualityBtnClickListener(object : OnQualityBtnClickListener {

            override fun onHideQualityView() {
                mQualityView?.hide()
            }

            override fun onQualityBtnClick(
                view: View,
                qualities: List<QualityItem>,
                currentQuality: String
            ) {
                // The list shows only if initQualityView has run. The bar is then asked to hide
                // after a delay.
                if (mQualityView != null) {
                    mQualityView?.setQualityList(qualities, currentQuality)
                    mQualityView?.showAtTop(view)
                    mControlView?.hideDelayed()
                }
            }
        })

        mControlView?.setOnBtnClickListener(object : OnBtnClickListener {
            override fun onBtnClick() {
                // Toggles on the last reported state. In any state other than started, paused or
                // prepared the click does nothing.
                if (mPlayerState == IPlayer.started) {
                    pause()
                    controlView?.showBtnBackground(false)
                } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                    start(false)
                    controlView?.showBtnBackground(true)
                }
            }
        })
    }

    private fun initQualityView() { // 初始化视频源
        mQualityView =
            QualityView(context)
        addSubView(mQualityView!!)
        mQualityView?.setOnQualityClickListener(object : OnQualityClickListener {
            // A non-null item switches the source through changeQuality, records its name and
            // updates the bar's button text. The listener is called even for a null item, then
            // with an empty path, and the position passed is the last reported whole second.
            override fun onQualityClick(item: QualityItem?) {
                val path = item?.path ?: ""
                if (item != null) {
                    mCurrentQuality = item.name//更新视频源名称
                    changeQuality(item.path ?: "")//更新视频源
                    mControlView?.updateChangeQualityBtn(item.name)//更新控制器视频源按钮的文本
                    mControlView?.hide(ViewAction.HideType.Normal)
                }
                videoLifeCycleListener?.onVideoChangePath(path, position)
            }
        })
    }

    private fun initTipsView() {
        mTipsView =
            TipView(context)
        addSubView(mTipsView!!)
        mTipsView?.setOnTipClickListener(object : OnTipClickListener {
            // Continue closes every tip and starts playback, with the bar shown, only from paused
            // or prepared.
            override fun onContinuePlay() {
                mTipsView?.hideAll()
                if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                    start(true)
                }
            }

            override fun onReplay() {
                rePlay()
            }

            override fun onRetryPlay() {
                reTry()
            }

            override fun onRefreshSts() {
            }

            // Stops playback, then finishes the host only when the view's context is itself an
            // Activity. A wrapped context is not unwrapped.
            override fun onStopPlay() {
                mTipsView?.hideAll()
                stop()
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        })
    }

    private fun initPlayBtn() {
        mPlayBtnView =
            PlayBtnView(context)
        addSubView(mPlayBtnView!!)
        // The same toggle as the bar's button, but it updates the play button's icon. Starting
        // also clears isDoubleTouch so single taps toggle the bar again.
        mPlayBtnView?.setOnBtnClickListener(object : OnBtnClickListener {
            override fun onBtnClick() {
                if (mPlayerState == IPlayer.started) {
                    pause()
                    mPlayBtnView ?: return
                    mPlayBtnView?.updatePlayBtn(false)
                } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                    start(false)
                    isDoubleTouch = false // 重置双击标记
                    mPlayBtnView?.updatePlayBtn(true)
                }
            }

        })

    }

    private fun initGestureDialogManager() {
        // Created only with an Activity context. onHorizontalDistance needs it to show a swipe
        // target, so without it swipes leave the bar's position unchanged.
        if (context is Activity) {
            mGestureDialogManager =
                GestureDialogManager((context) as Activity)
        }
    }

    private fun initGestureView() {// 初始化手势动作
        mGestureView =
            GestureView(context)
        addSubView(mGestureView!!)
        mGestureView?.setOnGestureListener(object : GestureListener {
            override fun onSingleTap() {
                // Ignored while isDoubleTouch is set by a play-button-mode double tap.
                if (!isDoubleTouch) {
                    if (mControlView != null) {
                        // Visibility 0 is View.VISIBLE, so a visible bar is hidden. Otherwise the
                        // button background is matched to the state and the bar is shown; in the
                        // stopped state only the show happens.
                        if (mControlView?.visibility == 0) {
                            mControlView?.hide(ViewAction.HideType.Normal)
                        } else {
                            when (mPlayerState) {
                                IPlayer.stopped -> {
                                }
                                IPlayer.started -> {
                                    mControlView?.showBtnBackground(true)
                                }
                                IPlayer.paused, IPlayer.prepared -> {
                                    mControlView?.showBtnBackground(false)
                                }
                            }
                            mControlView?.show()
                        }
                    }
                }
            }

            override fun onGestureEnd() {
                // 通常在手指离开屏幕时操作。
                if (inSeek) {
                    if (isCanSeek) { //如果数据允许快进
                        if (mPlayerState == IPlayer.started) { //播放中才支持快进
                            // Ends a horizontal swipe: the position left on the bar by
                            // onHorizontalDistance becomes the seek target. Targets at or past the
                            // duration are clamped to it, and a negative bar position cancels by
                            // clearing inSeek. For example, a bar at 130000 with a duration of
                            // 120000 seeks to 120000.
                            val videoPosition = mControlView?.videoPosition
                            if (videoPosition != null) {
                                var targetPosition: Int = videoPosition
                                if (videoPosition >= (mVodPlayer?.duration ?: 0L)) {
                                    targetPosition = (mVodPlayer?.duration ?: -1000L).toInt()
                                }
                                if (videoPosition >= 0) {
                                    mControlView?.hideBtn()
                                    seekTo(targetPosition)
                                } else {
                                    inSeek = false
                                }
                            }
                        }
                    }
                }
            }

            override fun onDoubleTap() {
                clickDoubleTap()
            }

            // Vertical swipes on either side are received but change nothing.
            override fun onLeftVerticalDistance(x: Float, y: Float) {

            }

            override fun onRightVerticalDistance(x: Float, y: Float) {

            }

            // 横向滑动时根据滑动距离计算播放进度
            override fun onHorizontalDistance(x: Float, y: Float) {
                // Swipe seeking needs seeking enabled and a started player. The inner state check
                // passes whenever this outer one does.
                if (isCanSeek) { //如果数据允许快进
                    if (mPlayerState == IPlayer.started) { //播放中才支持快进
                        mControlView?.hideBtn()
                        val duration = mVodPlayer?.duration ?: 0L
                        val currentPosition = mCurrentPosition
                        if (mPlayerState == IPlayer.paused
                            || mPlayerState == IPlayer.prepared
                            || mPlayerState == IPlayer.started
                        ) {
                            // The difference y - x is truncated to a Long, scaled by the duration
                            // and divided by the view width. For example, width 1000, duration
                            // 600000 and y - x = 100 give 60000, which getTargetPosition halves to
                            // 30000 for this 10-minute video.
                            val deltaPosition = (y - x).toLong() * duration / width
                            val targetPosition =
                                getTargetPosition(duration, currentPosition, deltaPosition)
                            // The bar shows the target, and inSeek keeps position reports from
                            // overwriting it until onGestureEnd seeks.
                            if (mGestureDialogManager != null) {
                                mControlView?.show()
                                inSeek = true
                                mControlView?.setVideoPosition(
                                    targetPosition
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 双击事件
     * doubleType == 0 双击时切换播放/暂停并更新播放按钮
     * doubleType == 1 双击时切换播放/暂停并更新控制栏
     * */
    fun clickDoubleTap() {
        // Does nothing unless the play button exists, and it is built only for videoType 1.
        if (mPlayBtnView != null) {
            // In DOUBLE_SHOW_BTN mode, overlays are hidden and isDoubleTouch stays true after a
            // pause, so single taps keep the bar hidden until playback starts again.
            if (doubleType == DOUBLE_SHOW_BTN) {
                isDoubleTouch = true //标记双击已触发
                hideGestureAndControlViews()
                if (mPlayerState == IPlayer.started) {
                    pause()
                    mPlayBtnView?.updatePlayBtn(false)
                } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                    start(false)
                    isDoubleTouch = false // 重置双击标记
                    mPlayBtnView?.updatePlayBtn(true)
                }
            } else if (doubleType == DOUBLE_NOT_SHOW_BTN) {
                // In DOUBLE_NOT_SHOW_BTN mode, the bar is shown with the pause look while paused
                // and hidden while playing.
                if (mPlayerState == IPlayer.started) {
                    pause()
                    mControlView?.showBtnBackground(false)
                    mControlView?.show()
                } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                    start(false)
                    mControlView?.showBtnBackground(true)
                    mControlView?.hide(ViewAction.HideType.Normal)
                }
            }
        }
    }

    private fun addSubView(child: View) { // 添加一般布局View
        // -1 for both sizes is MATCH_PARENT, so every child covers the whole player area.
        addView(child, RelativeLayout.LayoutParams(-1, -1))
    }

    private fun changeQuality(path: String) { // 切换视频源
        // Skipped for a blank path or after completion. The bar's position is read first, the new
        // source is loaded and prepared through initPlay, and a seek to that position is issued so
        // playback continues near where it was.
        if (path.isNotBlank() && !isCompleted) {
            val currentPosition = mControlView?.videoPosition ?: 0
            initPlay(path, true) //加载相应的视频源
            isAutoAccurate(currentPosition) //准确跳到视频指定位置
        }
    }

    private fun isAutoAccurate(targetPosition: Int) { // 视频总时长不超过300s时精准跳转，否则非精准跳转
        // ACCURATE is 300000 ms. A 240000 ms video seeks accurately and a 400000 ms one
        // inaccurately; a duration of 0, as without a player, takes the accurate branch.
        if (getDuration() <= ACCURATE) {
            mVodPlayer?.seekTo(targetPosition, IPlayer.SeekMode.Accurate)
        } else {
            mVodPlayer?.seekTo(targetPosition, IPlayer.SeekMode.Inaccurate)
        }
    }

    fun setCoverResource(url: String): VodPlayerView {
        // Glide's options follow scaleMode: fit-center for aspect fit, center-crop for both fill
        // modes. The cover is shown only when not playing, and off the main thread the same work
        // is posted to the main looper.
        val coverView = mCoverView
        if (coverView != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val options = RequestOptions()
                when (scaleMode) {
                    IPlayer.ScaleMode.SCALE_ASPECT_FIT -> {
                        options.fitCenter()
                    }
                    IPlayer.ScaleMode.SCALE_TO_FILL -> {
                        options.centerCrop()
                    }
                    IPlayer.ScaleMode.SCALE_ASPECT_FILL -> {
                        options.centerCrop()
                    }
                }
                Glide.with(coverView.context)
                    .load(url)
                    .apply(options)
                    .into(coverView)
                coverView.visibility = if (isPlaying()) View.GONE else View.VISIBLE
            } else {
                Handler(
                    Looper.getMainLooper()
                ).post(object : Runnable {
                    override fun run() {
                        val options = RequestOptions()
                        when (scaleMode) {
                            IPlayer.ScaleMode.SCALE_ASPECT_FIT -> {
                                options.fitCenter()
                            }
                            IPlayer.ScaleMode.SCALE_TO_FILL -> {
                                options.centerCrop()
                            }
                            IPlayer.ScaleMode.SCALE_ASPECT_FILL -> {
                                options.centerCrop()
                            }
                        }
                        Glide.with(coverView.context)
                            .load(url)
                            .apply(options)
                            .into(coverView)
                        coverView.visibility = if (isPlaying()) View.GONE else View.VISIBLE
                    }
                })
            }
        }
        return this
    }

    fun setCoverResource(resId: Int): VodPlayerView {
        // Sets the drawable on the main thread, posting there when needed, and shows it only while
        // not playing.
        val coverView = mCoverView
        if (coverView != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                coverView.setImageResource(resId)
                coverView.visibility = if (isPlaying()) View.GONE else View.VISIBLE
            } else {
                Handler(
                    Looper.getMainLooper()
                ).post(object : Runnable {
                    override fun run() {
                        coverView.setImageResource(resId)
                        coverView.visibility = if (isPlaying()) View.GONE else View.VISIBLE
                    }
                })
            }
        }
        return this
    }

    fun setCoverResource(bitmap: Bitmap?): VodPlayerView {
        // A null bitmap returns at once and leaves the current cover unchanged.
        bitmap ?: return this
        val coverView = mCoverView
        if (coverView != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                coverView.setImageBitmap(bitmap)
                coverView.visibility = if (isPlaying()) View.GONE else View.VISIBLE
            } else {
                Handler(
                    Looper.getMainLooper()
                ).post(object : Runnable {
                    override fun run() {
                        coverView.setImageBitmap(bitmap)
                        coverView.visibility = if (isPlaying()) View.GONE else View.VISIBLE
                    }
                })
            }
        }
        return this
    }

    fun sourceVideoPlayerLoadingBegin() {
        //开始缓冲
        mTipsView?.showCancheLoadingTipView()
        // Each buffering start gets a TrafficInfo instance and starts measuring speed. Measuring
        // stops on loading end while playing, on completion, on error and in onDestroy.
        startSpeedListener()
    }

    fun sourceVideoPlayerOnVideoRenderingStart() {
        // The first rendered frame hides the cover on the main thread and is reported as
        // onVideoFirstFrameLoaded.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mCoverView?.visibility =
                View.GONE
        } else {
            Handler(
                Looper.getMainLooper()
            ).post(object : Runnable {
                override fun run() {
                    mCoverView?.visibility =
                        View.GONE
                }
            })
        }
        videoLifeCycleListener?.onVideoFirstFrameLoaded()
    }

    fun sourceVideoPlayerStateChanged(newState: Int) {
        // Apart from its initial 0, this is the only place mPlayerState changes.
        mPlayerState = newState
    }

    fun sourceVideoPlayerSeekComplete() {
        // Clearing inSeek lets position reports move the bar again.
        inSeek = false
    }

    fun sourceVideoPlayerCompletion() {
        //播放完成
        inSeek = false
        mGestureView?.hide(
            ViewAction.HideType.End
        )
        mControlView?.hide(ViewAction.HideType.End)
        videoLifeCycleListener?.onVideoEnd()
        speed?.stopCalculateNetSpeed() // 关闭网速监听
    }

    /**
     * Success and failure both only close the loading tip. The failure's ErrorInfo is not
     * forwarded.
     */
    fun sourceVideoPlayerTrackInfoChangedSuccess(trackInfo: TrackInfo) {
        //切换清晰度成功
        mTipsView?.hideNetLoadingTipView()
    }

    fun sourceVideoPlayerTrackInfoChangedFail(trackInfo: TrackInfo, errorInfo: ErrorInfo) {
        //切换清晰度失败
        mTipsView?.hideNetLoadingTipView()
    }

    fun sourceVideoPlayerInfo(infoBean: InfoBean) {
        val code = infoBean.code
        when (code) {
            InfoCode.CurrentPosition -> {
                // The position is always stored. The bar and listener update only when no seek is
                // active and the player is started. At second 0 every report sends (0, 0); for
                // example, 3200 ms then 3900 ms report 3 once, and 4100 ms reports 4.
                mCurrentPosition = infoBean.extraValue
                if (inSeek) return
                if (mPlayerState != IPlayer.started) return
                mControlView?.setVideoPosition((mCurrentPosition).toInt())
                val time = mCurrentPosition.toInt() / 1000
                if (time == 0) {
                    videoLifeCycleListener?.onVideoPlayPosition(0, 0)
                    return
                }
                if (position != time) {
                    position = time
                    videoLifeCycleListener?.onVideoPlayPosition(position, (mCurrentPosition).toInt())
                }
            }
            InfoCode.AutoPlayStart -> {
                mControlView?.setPlayState(PlayState.Playing)
            }
            InfoCode.VideoRenderInitError -> {
                videoLifeCycleListener?.onVideoRenderInitError()
            }
            InfoCode.LoopingStart -> {
                videoLifeCycleListener?.onVideoLoopingStart()
            }
            InfoCode.BufferedPosition -> {
                // Buffered milliseconds are truncated to Int for the bar.
                mVideoBufferedPosition = infoBean.extraValue
                mControlView?.setVideoBufferPosition(mVideoBufferedPosition.toInt())
            }
            else -> {
            }
        }
    }

    fun sourceVideoPlayerLoadingEnd() {
        // The buffering tip always closes. The error tip closes and speed measurement stops only
        // when playback is running. The load-end handler then gets a message with what 1 every
        // time.
        mTipsView?.hideCancheLoadingTipView()
        if (isPlaying()) {
            mTipsView?.hideErrorTipView()
            // 关闭网速监听
            if (speed != null) {
                speed?.stopCalculateNetSpeed()
            }
        }
        vodPlayerLoadEndHandler.sendEmptyMessage(1)
    }

    fun sourceVideoPlayerLoadingProgress(percent: Int, fxkb: Float) {
        // 视频缓冲实时进度
        mTipsView?.updateLoadingPercent(percent, speedSpkb ?: 0.0)
        if (percent == 100) {
            mTipsView?.hideCancheLoadingTipView()
        }
    }

    fun sourceVideoPlayerError(errorInfo: ErrorInfo) {
        // Overlays are cleared first. pause and stop then send onVideoPause (when a player exists)
        // and onVideoStop before onVideoError.
        mTipsView?.hideAll()
        mPlayBtnView?.hide()
        hideGestureAndControlViews()
        pause()
        stop()
        // Compares against IPlayer's numeric states. Above 1, the cover is hidden on the main
        // thread.
        if (mPlayerState > 1) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mCoverView?.visibility =
                    View.GONE
            } else {
                Handler(
                    Looper.getMainLooper()
                ).post(object : Runnable {
                    override fun run() {
                        mCoverView?.visibility = View.GONE
                    }
                })
            }
        }
        // Type 1 shows the numeric code, the same code as hexadecimal text from
        // Integer.toHexString, and the player's message. Type 2 shows the text from
        // setPlayErrorMsg without a code.
        when (videoType) {
            1 -> {
                mTipsView?.showErrorTipView(
                    errorInfo.code.value,
                    Integer.toHexString(
                        (errorInfo.code
                            .value)
                    ),
                    errorInfo.msg
                )
            }
            2 -> mTipsView?.showErrorTipViewWithoutCode(
                playErrorMsg
            )
        }
        videoLifeCycleListener?.onVideoError(errorInfo)
        speed?.stopCalculateNetSpeed() // 关闭网速监听
    }

    fun sourceVideoPlayerPrepared() {
        // Returns early when the player or its MediaInfo is missing, which leaves the loading tip
        // showing. The player's duration is written into MediaInfo as an Int before the bar gets
        // it, together with the quality list from setQuality.
        val vodPlayer = mVodPlayer ?: return
        position = 0
        mMediaInfo = vodPlayer.mediaInfo
        mMediaInfo ?: return
        mSourceDuration = (vodPlayer.duration)
        if (mMediaInfo != null) {
            mMediaInfo?.duration = mSourceDuration.toInt()
            mControlView?.setMediaInfo(mMediaInfo!!)
            mControlView?.seQualityList(mQualityItems, mCurrentQuality)
        }
        // Both layers get HideType.Normal here, whereas completion hides them with HideType.End.
        mControlView?.setHideType(ViewAction.HideType.Normal)
        mGestureView?.setHideType(ViewAction.HideType.Normal)
        mGestureView?.show()
        mTipsView?.hideNetLoadingTipView()
        mTipsView?.hideErrorTipView()
        mSurfaceView?.visibility = VISIBLE
        videoLifeCycleListener?.onVideoPrepared()
    }

    fun onPause() {
        // 暂停时停止网络监听并暂停播放
        if (mNetWatchdog != null) {
            mNetWatchdog?.stopWatch()
        }
        // Pauses only if the player still exists.
        savePlayerState()
    }

    fun onResume() {
        // 恢复时重新开始网络监听并恢复播放
        if (mNetWatchdog != null) {
            mNetWatchdog?.startWatch()
        }
        // Playback resumes with the bar shown only when not on 4G. On 4G the view stays paused
        // until the user starts it.
        resumePlayerState()
    }

    fun onDestroy() {// 退出时销毁播放器等。
        // stop runs while the player still exists; the player is then released and set to null.
        // After this, player calls through safe calls are skipped.
        stop()
        if (mVodPlayer != null) {
            mVodPlayer?.release()
            mVodPlayer = null
        }
        position = 0
        mSurfaceView = null
        mGestureView = null
        mControlView = null
        mCoverView = null
        if (mNetWatchdog != null) {
            mNetWatchdog?.stopWatch()
            mNetWatchdog = null
        }
        mTipsView = null
        hasLoadEnd.clear()
        if (speed != null) {
            speed?.stopCalculateNetSpeed()
        }
    }

    fun onWifiTo4G() {// wifi转到4G
        // mTipsView must exist here, because !! turns a null result into a NullPointerException.
        // While the error tip shows, nothing changes; otherwise playback pauses and the network
        // change tip appears.
        val isErrorShow = mTipsView?.isErrorShow()!!
        if (isErrorShow) return
        pause()
        mGestureView?.hide(ViewAction.HideType.Normal)
        mControlView?.hide(ViewAction.HideType.Normal)
        mTipsView?.showNetChangeTipView()
    }

    fun on4GToWifi() {// 由4G网络转为wifi
        // Closes only the network error tip, and playback is not resumed.
        val isErrorShow = mTipsView?.isErrorShow()!!
        if (isErrorShow) return
        mTipsView?.hideNetErrorTipView()
    }

    fun setNetConnectedListener(listener: NetConnectedListener) {
        mNetConnectedListener = listener
    }

    fun onNetDisconnected() {}

    fun getPlayerState(): Int {
        return mPlayerState
    }

    fun getVideoInf(): MediaInfo? {
        // Read from the player each time, so it returns null after onDestroy. mMediaInfo holds the
        // copy taken at prepare.
        return mVodPlayer?.mediaInfo
    }

    fun getVideoCurrentPosition(): Long {
        // Milliseconds from the latest position report, including reports received during a seek.
        return mCurrentPosition
    }

    fun getVideoUrl(): String {
        return videoUrl
    }

    fun isPlaying(): Boolean {
        // Based on the stored state, so it stays false until the player reports started.
        return mPlayerState == IPlayer.started
    }

    fun getVolume(): Float {
        // Returns 0 without a player.
        return mVodPlayer?.volume ?: 0f
    }

    fun setVolume(volume: Float): VodPlayerView {
        mVodPlayer?.volume = volume
        return this
    }

    fun setRoundRadius(radius: Float): VodPlayerView {
        // Clips the surface to a rounded outline whose radius is converted from dp to px. A radius
        // of 0 leaves any earlier clipping as it was.
        roundRadius = radius
        //设置圆角
        if (roundRadius != 0f) {
            if (mSurfaceView != null) {
                mSurfaceView?.outlineProvider =
                    TextureVideoViewOutlineProvider(DPUtil.dp2px(roundRadius))
                mSurfaceView?.clipToOutline = true
            }
        }
        return this
    }

    fun setPrepare(isPrepare: Boolean): VodPlayerView {
        // Read each time a source is set through initPlay. rePlay and reTry call prepare
        // regardless of it.
        this.isPrepare = isPrepare
        return this
    }

    fun setMute(isMute: Boolean): VodPlayerView {
        // These setters pass straight to the player, so they act at once and are skipped when no
        // player exists.
        mVodPlayer?.setMute(isMute)
        return this
    }

    fun setAutoPlay(auto: Boolean): VodPlayerView {
        mVodPlayer?.setAutoPlay(auto)
        return this
    }

    fun setLoop(isLoop: Boolean): VodPlayerView {
        mVodPlayer?.setLoop(isLoop)
        return this
    }

    fun setSeekPosition(position: Int): VodPlayerView {
        // Milliseconds, applied by prepareLocalSource to every later source while non-zero.
        this.seekPosition = position
        return this
    }

    fun setCanSeek(canSeek: Boolean): VodPlayerView {
        isCanSeek = canSeek
        return this
    }

    fun setVideoType(videoType: Int): VodPlayerView {
        // Must be set before the first initPlayWithPath, because initElseView checks it there.
        this.videoType = videoType
        return this
    }

    fun setPlayErrorMsg(msg: String): VodPlayerView {
        this.playErrorMsg = msg
        return this
    }

    fun setScaleMode(scaleMode: IPlayer.ScaleMode): VodPlayerView {
        // Only stored. It is applied to the player at the next initPlayWithPath and picks the
        // cover's Glide options.
        this.scaleMode = scaleMode
        return this
    }

    fun setVideoLifeCycleListener(listener: VideoLifeCycleListener) {
        this.videoLifeCycleListener = listener
    }


    fun setQuality(qualities: List<QualityItem>?, currentQuality: String?) {
        // Ignored unless the list is non-empty and the name is non-blank, so earlier values stay.
        // initPlay looks up the path from these, and the bar receives them when the source is
        // prepared.
        if ( !qualities.isNullOrEmpty() && !currentQuality.isNullOrBlank()) {
            mQualityItems = qualities
            mCurrentQuality = currentQuality
        }
    }

    // 页面暂停时暂停播放
    private fun savePlayerState() {
        if (mVodPlayer == null) return
        // Pausing also sends onVideoPause and marks the bar as not playing.
        pause()
    }

    // 页面恢复时在非4G网络下继续播放
    private fun resumePlayerState() {
        if (mVodPlayer == null) return
        // Resumes only when NetWatchdog says 4G is not connected.
        if (!NetWatchdog.is4GConnected(context)) { //wifi直接播放
            start(true)
        }
    }

    private fun getTargetPosition(sourceDuration: Long, sourcePosition: Long, deltaPosition: Long): Int {
        // The swipe delta is divided by 10 for an hour or more, 5 over 30 minutes, 3 over 10 and 2
        // over 3, and used whole otherwise. The result is clamped to 0..duration. Minutes is the
        // remainder after whole hours. For example, 1500000 ms is 25 minutes, so a delta of 90000
        // becomes 30000, and from 20000 the target is 50000.
        val Duration: Long = sourceDuration / 1000
        val minute = Duration / 60
        val hour = (minute / 60).toInt()
        val Minutes: Int = (minute % 60).toInt() // 得到分钟
        var adddeltaPosition: Long = deltaPosition
        if (hour >= 1) {
            adddeltaPosition = (deltaPosition / 10).toLong()
        } else if (Minutes > 30) {
            adddeltaPosition = (deltaPosition / 5).toLong()
        } else if (Minutes > 10) {
            adddeltaPosition = (deltaPosition / 3).toLong()
        } else if (Minutes > 3) {
            adddeltaPosition = (deltaPosition / 2).toLong()
        }
        var targetPosition: Long = sourcePosition + adddeltaPosition
        if (targetPosition < 0) {
            targetPosition = 0
        }
        val duration: Long = sourceDuration
        if (targetPosition > duration) {
            targetPosition = duration
        }
        return targetPosition.toInt()
    }

    private fun hideGestureAndControlViews() {
        // Hides both layers with the Normal type; either may be null.
        mGestureView?.hide(ViewAction.HideType.Normal)
        mControlView?.hide(ViewAction.HideType.Normal)
    }

    private fun isUrlSource(urlSource: UrlSource): Boolean {
        // True when the URI has a scheme such as http or file. A bare path like /sdcard/a.mp4 has
        // none.
        val uri = Uri.parse(urlSource.uri)
        //当scheme为null时，可能是本地资源
        val scheme = uri.scheme
        return scheme != null
    }

    private fun getDuration(): Int { // 视频总时长
        // Player duration in milliseconds, truncated to Int, or 0 without a player.
        return if (mVodPlayer != null) (mVodPlayer?.duration?.toInt()
            ?: 0).toInt() else 0
    }

    private fun findDefaultPath(): String { //查找跟当前清晰度名称相同的视频源
        // The first item whose name equals mCurrentQuality wins, and null equals null. An empty
        // string comes back when nothing matches or the match has no path.
        for (i in mQualityItems!!.indices) {
            if (mCurrentQuality == mQualityItems?.get(i)?.name) {
                return mQualityItems?.get(i)?.path ?: ""
            }
        }
        return ""
    }

    companion object {
        /**
         * Milliseconds, compared with getDuration in isAutoAccurate.
         */
        const val ACCURATE = 300 * 1000 //300s

        //双击时切换播放/暂停并更新播放按钮
        const val DOUBLE_SHOW_BTN = 0
        //双击时切换播放/暂停并更新控制栏
        const val DOUBLE_NOT_SHOW_BTN = 1
    }
}
