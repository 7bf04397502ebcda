/*
 * Gives the goods tests a logged-in session and opens screens through the app's own router, so
 * each test gets the intent that real navigation builds. logIn writes the token, the user id and a
 * cached UserInfoModel, and logOut clears them again, so every test that calls one must call the
 * other. routed, open and detail build on each other: the route's intent, then the activity built
 * from it, then the goods page once its data has arrived.
 */
package com.fx.alife.goods

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.paging.AppPrefs
import app.session.cache.SessionStore
import com.fx.alife.TestShop
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.goods_detail.GoodsDetailActivity
import com.njia.base.model.userinfo.UserInfoModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A logged-in seeded user (10001) against the stand-in server, and screens opened by their route. */
object GoodsScreens {
    fun logIn() {
        TestShop.pointAppAtServer()
        AppPrefs.setToken("demo-token")
        AppPrefs.setUserId("10001")
        // The same token and id go into the cached user info, so AppPrefs and SessionStore report
        // the same user.
        SessionStore.setUserInfo(UserInfoModel().apply {
            token = "demo-token"
            userInfo = UserInfoModel.UserInfo().apply { id = "10001"; nickname = "小禾"; headPic = TestShop.server.baseUrl() + "static/avatar.png" }
        })
    }

    /** Forgets the login again: the key-value store outlives one test's application. */
    fun logOut() {
        TestShop.settle()
        AppPrefs.clearSession()
        // The user info that logIn cached is removed by its cache key as well.
        app.paging.CacheUtils.remove(SessionStore.USER_INFO_KEY)
    }

    /** The intent the router starts for path with parameter, from a plain host screen. */
    fun routed(path: String, parameter: Any?): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        path.jumpActivity(host, parameter)
        // nextStartedActivity takes the intent out of the shadow's queue. If the route started
        // nothing, the test fails here and names the path.
        return shadowOf(host).nextStartedActivity ?: throw AssertionError("nothing started for $path")
    }

    fun <A : Activity> open(type: Class<A>, path: String, parameter: Any?): A =
        Robolectric.buildActivity(type, routed(path, parameter)).setup().get()

    /** The goods detail page of itemId, opened by its route, once its detail has loaded. */
    fun detail(itemId: String): GoodsDetailActivity {
        val a = open(GoodsDetailActivity::class.java, "/goods_detail", itemId)
        // The bean alone is not enough; the title must also be bound before the page counts as
        // loaded.
        TestShop.waitUntil { a.goodsDetailBean != null && a.binding.tvTitle.text.isNotEmpty() }
        return a
    }

    /** The text of the latest toast, plain or drawn with the app's toast layout. */
    fun toastText(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        val custom = toast.view?.findViewById<android.widget.TextView>(com.fx.alife.R.id.view_toast_tv)
        // A toast drawn with the app's layout carries its text in view_toast_tv. Any other toast
        // falls back to the plain text Robolectric recorded.
        return custom?.text?.toString() ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /**
     * When several dialogs of type D are attached, the one added last is returned. Returns null
     * when none is attached.
     */
    inline fun <reified D : DialogFragment> FragmentActivity.dialog(): D? =
        supportFragmentManager.fragments.filterIsInstance<D>().lastOrNull()
}
