/*
 * The companion's startActivity packs the two URLs into extras, and onCreate reads them back.
 * onCreate builds a VodPlayerView in code as the whole content view and starts it. The lifecycle
 * callbacks forward resume, pause and destroy to that player.
 */
package com.torrerex.njia_lib_video.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.player.IPlayer

/**
 * Plays one video full screen with no controls (VodPlayerView type 2), over its cover picture,
 * round and round; a tap closes the page. Without a video URL the page closes at once.
 */
class NoControlsVideoPlayActivity : AppCompatActivity() {
    /**
     * Stays null when onCreate finishes early, so the lifecycle calls below do nothing then.
     */
    private var playerView: VodPlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_VIDEO_URL)
        // A blank URL counts as missing too, so a whitespace-only URL also closes the page.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        val player = VodPlayerView(this)
        player.setBackgroundColor(Color.BLACK)
        player.setOnClickListener { finish() }
        setContentView(player)
        playerView = player
        // All player settings are applied before initPlayWithPath, which comes last.
        player.setVideoType(2)
            .setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
            .setAutoPlay(true)
            .setLoop(true)
        // A null or blank cover URL leaves the player without a cover.
        intent.getStringExtra(EXTRA_PIC_URL)?.takeIf { it.isNotBlank() }?.let { player.setCoverResource(it) }
        player.initPlayWithPath(url, true)
    }

    override fun onResume() {
        super.onResume()
        playerView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        playerView?.onPause()
    }

    override fun onDestroy() {
        // Released before super and cleared, so the activity holds no player once destroyed.
        playerView?.onDestroy()
        playerView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_VIDEO_URL = "videoUrl"
        const val EXTRA_PIC_URL = "picUrl"

        fun startActivity(context: Context, videoUrl: String?, picUrl: String?) {
            val intent = Intent(context, NoControlsVideoPlayActivity::class.java)
                .putExtra(EXTRA_VIDEO_URL, videoUrl)
                .putExtra(EXTRA_PIC_URL, picUrl)
            // Starting an activity from a non-activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
