/*
 * Checks JumpDistributionActivity, which receives a deep link in the "directUrl" extra and
 * finishes itself at once. Before finishing, it starts the main screen, the linked page, or both.
 * Each test builds the activity with only that extra. It then reads the application's started
 * intents from Robolectric's queue, newest first, and checks which activities were started and in
 * what order.
 */
package com.fx.alife.main

import android.content.Intent
import com.fx.alife.function.jump_distribution.JumpDistributionActivity
import com.fx.alife.function.main.MainActivity
import com.fx.alife.function.main.home.search.SearchTransitionActivity
import com.fx.alife.function.special_page.SpecialPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpDistributionTest {

    @Before
    fun setUp() = Screens.loggedIn()

    @After
    fun tearDown() = Screens.loggedOut()

    /**
     * Only the directUrl extra is set; the intent has no action and no data.
     */
    private fun open(directUrl: String): JumpDistributionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JumpDistributionActivity::class.java)
            .putExtra("directUrl", directUrl)
        return Robolectric.buildActivity(JumpDistributionActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDirectUrlOpensTheMainScreenThenItsPageAndFinishes() {
        val jump = open("alife://page_router/search_transition_page")
        // The activity must already be finishing right after setup, having handed the link on.
        assertTrue(jump.isFinishing)
        // The main screen is rebuilt first, as a new task, then the link's page opens over it
        // (the shadow hands the started activities back latest first).
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(SearchTransitionActivity::class.java.name, app.nextStartedActivity.component?.className)
        val main = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The main screen's intent must carry FLAG_ACTIVITY_CLEAR_TASK, so it replaces any
        // existing task.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aLinkToTheMainScreenOpensItDirectly() {
        val jump = open("alife://page_router/main")
        assertTrue(jump.isFinishing)
        // Screens.next fails unless MainActivity is the next activity started.
        Screens.next(MainActivity::class.java)
    }

    @Test
    fun anUnknownPageOnlyRebuildsTheMainScreen() {
        val jump = open("alife://page_router/no_such_page")
        assertTrue(jump.isFinishing)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
        // A null here shows that nothing beyond the main screen was started for the unknown page.
        assertEquals(null, app.nextStartedActivity)
    }

    @Test
    fun aPushLinkToATopicOpensThatTopic() {
        // The topic id arrives as a query parameter of the link, not as an extra.
        open("alife://page_router/topic_detail?topicId=301")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val topic = Robolectric.buildActivity(SpecialPageActivity::class.java, intent).setup().get()
        Screens.waitFor { topic.adapter.data.size == 2 && topic.binding.titleBar.tvTitle.text.isNotEmpty() }
        assertEquals("夏日护肤专场", topic.binding.titleBar.tvTitle.text.toString())
    }
}
