/*
 * Robolectric tests that drive the shipping address list and the add/edit screen, and check both
 * what the screens show and what the shop backend then holds. Each test starts from a fresh user
 * and ends with TestShop.settle. openList reaches the list through its router path, as the app
 * does, so the intent the app builds is the one that gets tested. Clicks go through the real
 * views, and results come from row texts, the latest toast and direct backend calls (call,
 * defaultAddressName, addressCount). Loads and saves are awaited with waitUntil instead of being
 * assumed done after a click.
 */
package com.fx.alife.order

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util2.RouterPaths
import com.fx.alife.R
import com.fx.alife.TestShop.waitUntil
import com.fx.alife.common.CommonDialog
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.shipping_address.AddAddressActivity
import com.fx.alife.function.shipping_address.ShippingAddressActivity
import com.fx.alife.order.OrderTestSupport.addAddress
import com.fx.alife.order.OrderTestSupport.call
import com.fx.alife.order.OrderTestSupport.defaultAddressName
import com.fx.alife.order.OrderTestSupport.dialog
import com.fx.alife.order.OrderTestSupport.host
import com.fx.alife.order.OrderTestSupport.lastToast
import com.fx.alife.order.OrderTestSupport.newUser
import com.fx.alife.order.OrderTestSupport.next
import com.fx.alife.order.OrderTestSupport.rows
import com.fx.alife.order.OrderTestSupport.text
import com.fx.alife.view.EditOrSelectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import com.fx.alife.TestShop

/** Job 18: the address list at /address_list and the add/edit screen at /add_address. */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressTest {
    @After
    fun tearDown() = TestShop.settle()


    /**
     * A new user before every test means each test begins with no addresses; the first test relies
     * on that for the empty view and for a count of 0.
     */
    @Before
    fun setUp() {
        newUser()
    }

    /**
     * jumpActivity only records the start on the host's shadow, because Robolectric launches
     * nothing. The recorded intent is taken with nextStartedActivity, and the activity is built
     * from it and moved through setup to resumed.
     */
    private fun openList(): ActivityController<ShippingAddressActivity> {
        val host = host()
        RouterPaths.ADDRESS_LIST_PATH.jumpActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ShippingAddressActivity::class.java, intent).setup()
    }

    /**
     * Row names in display order; tests compare them with ordered lists, so the order matters.
     */
    private fun names(list: ShippingAddressActivity) = rows(list.binding.recyclerView).map { text(it, R.id.tvName) }

    /**
     * Counts only the first backend page of size 20. With three stored addresses it returns 3;
     * past 20 it would stop at 20.
     */
    private fun addressCount() = call("ilu-self/address/info", """{"page":0,"size":20}""")["data"].asJsonObject["list"].asJsonArray.size()

    /**
     * Sets the text of the inner editCenter field directly, with no key events, so only what the
     * save reads from that field is exercised.
     */
    private fun EditOrSelectView.type(value: String) = findViewById<EditText>(R.id.editCenter).setText(value)

    @Test
    fun anEmptyListLeadsToTheAddScreenWhichRefusesAnEmptyNameOrPhone() {
        val listScreen = openList()
        val list = listScreen.get()
        // The empty view is there from the start; the bottom bar hides once the empty list arrives.
        waitUntil { list.findViewById<View>(R.id.tvErrorBtn) != null && list.binding.tvAdd.visibility == View.GONE }
        list.findViewById<TextView>(R.id.tvErrorBtn).performClick()
        val add = next(list, AddAddressActivity::class.java)
        // The list is paused and stopped as it would be behind the add screen, so that
        // restart().resume() can bring it back later the way returning to it does.
        listScreen.pause().stop()
        assertEquals("新增收货地址", add.binding.titleBar.tvTitle.text.toString())

        // The checks run in a fixed order: with everything empty, the consignee is reported first.
        // Each later click fills one more field, and the message moves on to the phone and then to
        // the region.
        add.binding.tvSave.performClick()
        assertEquals("请填写收货人", lastToast())
        add.binding.viewConsignee.type("王五")
        add.binding.tvSave.performClick()
        assertEquals("请填写手机号", lastToast())
        add.binding.viewMobile.type("13912345678")
        add.binding.tvSave.performClick()
        assertEquals("请选择所在地区", lastToast())
        // None of the refused saves reached the backend.
        assertEquals(0, addressCount())

        // The region comes from the wheels: the first province, its first city and district.
        add.binding.viewCity.findViewById<TextView>(R.id.tvCenterText).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picker's confirm posts its work to the main looper; idling runs it before the region
        // text is read.
        ShadowLooper.idleMainLooper()
        // The region is shown as province, city and district joined by "-".
        assertEquals("北京市-北京市-东城区", add.binding.viewCity.findViewById<TextView>(R.id.tvCenterText).text.toString())
        add.binding.viewAddress.type("东四北大街1号")
        add.binding.tvSave.performClick()
        // The save is asynchronous; the screen finishing is the sign that it succeeded.
        waitUntil { add.isFinishing }
        assertEquals("保存成功", lastToast())
        // The first address of a user becomes the default.
        assertEquals("王五", defaultAddressName())

        // Back on the list, it shows the new address.
        listScreen.restart().resume()
        waitUntil { names(list) == listOf("王五") }
        // On the row, the region loses its dashes and the repeated city name appears once:
        // 北京市-北京市-东城区 plus the street reads as 北京市东城区 followed by the street.
        assertEquals("北京市东城区东四北大街1号", text(rows(list.binding.recyclerView)[0], R.id.tvAddress))
        // Once the list is non-empty, the bottom add bar shows again, the reverse of the start of
        // this test.
        assertEquals(View.VISIBLE, list.binding.tvAdd.visibility)
    }

    @Test
    fun aPastedAddressIsReadIntoTheFieldsAndAnAddressCanBeEdited() {
        // addAddress returns the backend id, used below to read the stored record. The region
        // checked on the edit screen is not passed here, so it comes from addAddress itself.
        val id = addAddress("张三", "13800000000", "建国路88号", default = true)
        val list = openList().get()
        waitUntil { names(list) == listOf("张三") }
        list.binding.titleBar.tvRight.performClick() // 管理
        rows(list.binding.recyclerView)[0].findViewById<View>(R.id.ivEdit).performClick()
        val edit = next(list, AddAddressActivity::class.java)
        assertEquals("编辑收货地址", edit.binding.titleBar.tvTitle.text.toString())
        // The edit screen loads the address asynchronously, so the name is awaited before the
        // other fields are read.
        waitUntil { edit.binding.viewConsignee.getEditText() == "张三" }
        assertEquals("上海市-上海市-徐汇区", edit.binding.viewCity.findViewById<TextView>(R.id.tvCenterText).text.toString())

        // Pasted text of name, phone and full address is split on commit: the name, the phone, the
        // region as province-city-district, and the rest as the street, as the four asserts below
        // show.
        edit.binding.editCheck.setText("赵六 13600000000 广东省深圳市南山区科技园路1号")
        edit.binding.tvCommitCheck.performClick()
        waitUntil { edit.binding.viewConsignee.getEditText() == "赵六" }
        assertEquals("13600000000", edit.binding.viewMobile.getEditText())
        assertEquals("科技园路1号", edit.binding.viewAddress.getEditText())
        assertEquals("广东省-深圳市-南山区", edit.binding.viewCity.findViewById<TextView>(R.id.tvCenterText).text.toString())
        edit.binding.tvSave.performClick()
        waitUntil { edit.isFinishing }

        // The record read back by id carries the parsed values, and the count is still 1, so
        // editing updated the address instead of adding one.
        val stored = call("ilu-self/address/detail/info", """{"id":"$id"}""")["data"].asJsonObject
        assertEquals("赵六", stored["contactPerson"].asString)
        assertEquals("广东省深圳市南山区科技园路1号", stored["completeAddress"].asString)
        assertEquals(1, addressCount())
    }

    @Test
    fun theDefaultMovesWhenItIsDeletedAndCanBeSetOnAnotherRow() {
        addAddress("张三", "13800000000", "建国路88号", default = true)
        addAddress("李四", "13900000000", "世纪大道100号")
        addAddress("王五", "13700000000", "淮海中路1号")
        val list = openList().get()
        // The three addresses arrive together, and the default one is listed first with its
        // default badge visible.
        waitUntil { names(list).size == 3 }
        assertEquals("张三", names(list)[0])
        assertEquals(View.VISIBLE, rows(list.binding.recyclerView)[0].findViewById<View>(R.id.tvDefault).visibility)

        // Manage mode: delete the default after confirming.
        list.binding.titleBar.tvRight.performClick()
        // In manage mode the right-hand title button reads 完成, and each row shows its delete
        // control.
        assertEquals("完成", list.binding.titleBar.tvRight.text.toString())
        rows(list.binding.recyclerView)[0].findViewById<View>(R.id.tvDelete).performClick()
        // Deleting opens a CommonDialog whose binding is null until it is shown, so the binding is
        // awaited before confirming.
        waitUntil { dialog(list, CommonDialog::class.java)?.binding != null }
        dialog(list, CommonDialog::class.java)!!.binding!!.tvConfirmed.performClick()
        waitUntil { names(list).size == 2 }
        assertEquals("删除成功", lastToast())
        // The server moved the default to another address.
        val moved = defaultAddressName()
        // The backend picks which remaining address becomes the default, so either one is
        // accepted.
        assertTrue(moved == "李四" || moved == "王五")
        assertFalse(names(list).contains("张三"))

        // Setting the default on the other row.
        val other = rows(list.binding.recyclerView).first { text(it, R.id.tvName) != moved }
        val otherName = text(other, R.id.tvName)
        other.findViewById<View>(R.id.ivDefault).performClick()
        // The backend change and the list refresh happen separately, so each is awaited on its
        // own.
        waitUntil { defaultAddressName() == otherName }
        waitUntil {
            rows(list.binding.recyclerView).first { text(it, R.id.tvName) == otherName }
                .findViewById<View>(R.id.tvDefault).visibility == View.VISIBLE
        }
    }
}
