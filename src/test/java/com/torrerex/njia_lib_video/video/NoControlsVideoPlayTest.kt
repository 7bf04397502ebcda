/*
 * Tests of VodPlayerView, once inside NoControlsVideoPlayActivity opened through its startActivity
 * intent and once on its own in a plain Activity. The player's position follows the main looper
 * clock, so ShadowLooper.idleMainLooper with a duration stands in for playing time. Assertions
 * read the view's URL, duration, state, position and the control icon's resource id.
 */
package com.torrerex.njia_lib_video.video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoControlsVideoPlayTest {
    private val url = "https://video.example.com/goods/1.mp4"

    @Test
    fun opensWithAUrlAndPlaysItThroughThePlayerView() {
        val app = RuntimeEnvironment.getApplication()
        // startActivity only records the intent on the application's shadow; the activity is then
        // built from that intent.
        NoControlsVideoPlayActivity.startActivity(app, url, null)
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(NoControlsVideoPlayActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        // The activity's whole content is the player view, the first child of the content root.
        val player = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as VodPlayerView

        // Prepared (the view took the duration from the player) and auto-started; the first frame
        // hid the cover.
        assertEquals(url, player.getVideoUrl())
        // The view's duration is the player's durationMs converted to an int.
        assertEquals(AliPlayerFactory.StandInPlayer.durationMs.toInt(), player.getVideoInf()?.duration)
        assertEquals(IPlayer.started, player.getPlayerState())
        assertEquals(View.GONE, player.findViewById<ImageView>(R.id.custom_id_min).visibility)

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Two seconds on the looper clock give 2000 ms, so the position counts looper time from
        // the start.
        assertEquals(2000L, player.getVideoCurrentPosition())

        // A tap closes the page.
        player.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theControlButtonPausesAndPlaysAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = VodPlayerView(activity)
        activity.setContentView(player)
        // setAutoPlay returns the view, so the call can be chained into initPlayWithPath.
        player.setAutoPlay(true).initPlayWithPath(url, true)
        ShadowLooper.idleMainLooper()
        assertTrue(player.isPlaying())

        // Playing for one second first means the pause happens past the start, at 1000 ms if the
        // position follows the clock as in the first test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val button = player.findViewById<ImageView>(R.id.ivControl)
        button.performClick()
        assertFalse(player.isPlaying())
        assertEquals(IPlayer.paused, player.getPlayerState())
        // The control shows the play icon while paused and the pause icon while playing, checked
        // through the drawable's source resource.
        assertEquals(R.drawable.video_ic_play, shadowOf(button.drawable).createdFromResId)

        // Paused, the position stands still; played again, it goes on.
        val pausedAt = player.getVideoCurrentPosition()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Two more seconds pass with no change in position while paused.
        assertEquals(pausedAt, player.getVideoCurrentPosition())
        button.performClick()
        assertEquals(IPlayer.started, player.getPlayerState())
        assertEquals(R.drawable.video_ic_pause, shadowOf(button.drawable).createdFromResId)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(player.getVideoCurrentPosition() > pausedAt)
    }
}
