/*
 * Shared steps for the order, address and coupon tests. call talks to TestShop's server directly
 * with the app's token; newUser logs in a new mobile by SMS and stores the token and user id in
 * AppPrefs for the app to use. The remaining helpers follow the screens the way Robolectric
 * exposes them. next turns a started intent into a built activity, dialog finds a shown dialog
 * fragment, rows lays a list out and collects its bound rows, and lastToast reads either kind of
 * toast. newUser must run before the other server helpers, because they send the token it stores.
 */
package com.fx.alife.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.paging.AppPrefs
import app.paging.Md5Utils
import com.fx.alife.R
import com.fx.alife.TestShop
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shared steps of the order, address and coupon tests: a fresh shop user per test (so tests do not
 * share addresses, coupons or orders), direct calls to the stand-in server for set-up, and the
 * screens opened the way the app opens them.
 */
object OrderTestSupport {

    /** Calls the stand-in server as the app would; returns the envelope's data. */
    fun call(path: String, body: String = "{}", token: String? = AppPrefs.getToken()): JsonObject {
        // Every call is a POST with a JSON body, even reads such as the default address.
        val c = URL(TestShop.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // With no token, the header is left off. The SMS and login calls rely on this because they
        // pass null.
        if (!token.isNullOrBlank()) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        val env = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        // Any envelope code other than 200 throws IllegalStateException, with the path and the
        // whole reply in its message.
        check(env["code"].asInt == 200) { "$path: $env" }
        return env
    }

    /** Logs a new user in through the SMS login and makes the app use that user's token. */
    fun newUser(): String {
        TestShop.pointAppAtServer()
        // "137" plus eight random digits makes an eleven-digit mobile, different for almost every
        // test.
        val mobile = "137" + (10_000_000..99_999_999).random()
        // The code is requested without a token, because there is no user yet.
        call("ilu/util/sms/code", """{"mobile":"$mobile"}""", null)
        val code = TestShop.server.lastSmsCode(mobile)
        // The login takes the hashed code, not the code itself.
        val data = call("ilu/login/mobile", """{"mobile":"$mobile","smsCode":"${Md5Utils.md5(code)}"}""", null)["data"].asJsonObject
        val token = data["token"].asString
        AppPrefs.setToken(token)
        // The user id is stored as well as the token. The confirmation tests read it back to find
        // that user's last order.
        AppPrefs.setUserId(data["userInfo"].asJsonObject["id"].asString)
        return token
    }

    /**
     * Every address is in the same province, city and district; only the name, mobile and detail
     * vary. Returns the new address's id.
     */
    fun addAddress(name: String, mobile: String, detail: String, default: Boolean = false): String =
        call("ilu-self/address/add", """{"contactPerson":"$name","mobile":"$mobile","province":"上海市","city":"上海市",
            "district":"徐汇区","detailAddress":"$detail","isDefault":${if (default) 1 else 0}}""")["data"].asJsonObject["id"].asString

    /** The default address's contact person, or null when the user has none. */
    fun defaultAddressName(): String? =
        call("ilu-self/address/info/default")["data"].takeIf { it.isJsonObject }?.asJsonObject?.get("contactPerson")?.asString

    /**
     * Claims the coupon for the current token's user. A refusal fails through call's code check.
     */
    fun claimCoupon(couponId: Long) {
        call("ilu-self/coupon/user/get", """{"couponId":$couponId}""")
    }

    /** A plain host screen for starting routes, as any page of the app would. */
    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Builds and shows the activity that [from] has just started (or started for a result). */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Lets the click's posted work run first, so the start has been recorded.
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(from)
        // A start for a result is preferred over a plain start. Robolectric removes each intent as
        // it is read, so repeated calls get later starts.
        val intent: Intent = shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity
            ?: throw AssertionError("nothing was started")
        // A start of the wrong screen fails here with both class names.
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        // A new instance is built from the intent and brought through setup, so it is created,
        // started and resumed.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The last one of the type is the most recently added, so an older dialog of the same type is
     * skipped.
     */
    fun <D : DialogFragment> dialog(activity: FragmentActivity, type: Class<D>): D? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()

    /** Lays the list out on a tall screen and returns the views of its data rows (no footer). */
    fun rows(list: RecyclerView): List<View> {
        // 6000 pixels tall keeps many rows bound at once. Rows beyond that height are not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Data rows start after any header views, so positions are offset by the header count.
        val first = adapter.headerLayoutCount
        // Positions with no bound view holder are skipped, so the list can be shorter than the
        // data.
        return (first until first + adapter.data.size).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** Text of the last toast, whether made with makeText or with the app's own toast layout. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast built with the app's layout has its text in view_toast_tv. Otherwise the text
        // given to makeText is used.
        return toast.view?.findViewById<TextView>(R.id.view_toast_tv)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }
}
