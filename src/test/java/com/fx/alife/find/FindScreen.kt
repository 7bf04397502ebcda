/*
 * Builds the material centre screen on its own for tests and bundles the lookups and taps the
 * tests repeat. The constructor must run first. It clears FileProvider's cache, points the app at
 * the test server and saves the session. It then adds FindMainFragment to a bare activity and
 * waits until both tabs and the first posts have arrived. posts reads the adapter data of the
 * first resumed FindContentFragment, which the tests rely on to follow the selected tab. row, png
 * and the share panel helpers build on posts and on the list of dialogs currently showing.
 */
package com.fx.alife.find

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.paging.AppPrefs
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.function.main.find.FindContentFragment
import com.fx.alife.function.main.find.FindMainFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The material centre hosted on its own in a plain AppCompatActivity, signed in as the seeded user. */
class FindScreen {
    val activity: AppCompatActivity

    init {
        // Runs before anything in this test's application asks FileProvider for a URI.
        clearFileProviderCache()
        TestShop.pointAppAtServer()
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the fragment's views exist when the constructor returns, so the waits
        // below can read them.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FindMainFragment(), "find").commitNow()
        // Both tabs and the posts come from server answers, so the constructor waits for them
        // rather than reading them at once.
        TestShop.waitUntil { tabs().tabCount == 2 }
        TestShop.waitUntil { posts().isNotEmpty() }
    }

    fun tabs(): TabLayout = activity.findViewById(R.id.tab_layout)

    fun list(): RecyclerView = activity.findViewById(R.id.rec)

    /**
     * The post pages are child fragments of FindMainFragment, two managers deep. The result is an
     * empty list until a page is resumed and has data.
     */
    fun posts(): List<GoodsContentBean> =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FindContentFragment>().firstOrNull { it.isResumed }?.adapter?.data.orEmpty()

    /** The list row of the post with [id], laid out. */
    fun row(id: String): View {
        // An unknown id gives -1, and the wait below then never succeeds.
        val position = posts().indexOfFirst { it.id == id }
        // A view holder exists only for rows that are laid out, so the list scrolls to the row
        // first and the helper waits for it to be bound.
        list().scrollToPosition(position)
        TestShop.waitUntil { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Draws the activity and its dialogs into target/screens/[name].png, to look at. */
    fun png(name: String) {
        TestShop.waitUntil(5_000) { true }
        // Dialogs draw in their own windows, outside the activity's view tree, so they are passed
        // separately to be drawn over it.
        TestShop.png(activity, dialogs().map { it.dialog!! }, File("target/screens/$name.png"))
    }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Only dialog fragments that currently have a view are counted. This leaves out ones whose
     * view is not created or has already been destroyed.
     */
    fun dialogs(): List<DialogFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.view != null }

    /** The dialog showing a view with [id], once it shows. */
    fun dialogWith(id: Int): DialogFragment {
        // Matching on a view id rather than a dialog class lets one helper find any dialog; the
        // first dialog containing the id is returned.
        TestShop.waitUntil { dialogs().any { it.view!!.findViewById<View>(id) != null } }
        return dialogs().first { it.view!!.findViewById<View>(id) != null }
    }

    /** Taps share on the post and returns the channel names the panel offers. */
    fun openSharePanel(id: String): List<String> {
        row(id).findViewById<View>(R.id.ctShare).performClick()
        return channels().map { it.text.toString() }
    }

    fun channels(): List<TextView> {
        // The share panel is recognised by its viewShareProgress view. Its channels are the
        // TextView children of viewMian, in layout order.
        val panel = dialogWith(R.id.viewShareProgress).view!!.findViewById<ViewGroup>(R.id.viewMian)
        return (0 until panel.childCount).map { panel.getChildAt(it) }.filterIsInstance<TextView>()
    }

    /** A tap on the panel outside the channels closes it. */
    fun closeSharePanel() {
        dialogWith(R.id.viewShareProgress).view!!.findViewById<View>(R.id.viewShareProgress).performClick()
        // Waiting until no showing dialog holds the panel keeps a later dialogWith from finding
        // the old panel.
        TestShop.waitUntil { dialogs().none { it.view!!.findViewById<View>(R.id.viewShareProgress) != null } }
    }

    fun pickChannel(name: String) {
        channels().first { it.text.toString() == name }.performClick()
        // Picking a channel closes the panel as well. The same wait ensures the next dialogWith
        // finds the dialog that follows, not the panel.
        TestShop.waitUntil { dialogs().none { it.view!!.findViewById<View>(R.id.viewShareProgress) != null } }
    }
}

/**
 * FileProvider keeps the folders of the first application it served; each test has its own
 * application (and folders), so the kept ones are dropped.
 */
fun clearFileProviderCache() {
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .get(null) as MutableMap<*, *>).clear()
}
