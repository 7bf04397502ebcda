/*
 * Drives the range dialog and its picker dialog on a Robolectric activity, with real touch events
 * on the wheel views. openRangeDialog shows the dialog and stores whatever its confirm callback
 * delivers in picked. Each field tap then opens a picker, found as the latest dialog, whose wheels
 * are located by walking the view tree. Expected dates are built relative to today, so the tests
 * hold on any run date.
 */
package app.datepicker

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.contrarywind.view.WheelView
import com.fx.alife.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The date range dialog (DateRangeHelper.showSelectDialog): its start and end fields open the
 * year/month/day picker, whose wheels are scrolled by touch and whose submit reports the date.
 */
@RunWith(RobolectricTestRunner::class)
class DateRangePickerTest {
    /**
     * An AppCompatActivity taken through its full startup, so fragment dialogs can be shown on it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Null until the range dialog confirms; then it holds the start and end texts, with an empty
     * string for a field left unset.
     */
    private var picked: List<String>? = null
    /**
     * Expected strings are compared as text with what the dialog writes into its fields, so this
     * pattern has to match.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private fun openRangeDialog(): Dialog {
        DateRangeHelper.showSelectDialog(activity, 0, null, null, {}) { picked = it }
        ShadowLooper.idleMainLooper()
        // Idling first lets the fragment transaction commit; the newest DialogFragment is the one
        // just shown.
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!
    }

    private fun click(view: View) {
        view.performClick()
        // Lets dialogs or toasts started by the click appear before the next assertion.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first, with parents before children and children in index order, so wheels come back
     * in layout order.
     */
    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), type) }
        else emptyList()

    /**
     * The picker is its own dialog above the range dialog, so it is looked up as the latest dialog
     * rather than inside the range dialog.
     */
    private fun picker(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Clicks the first text view whose label is the picker's confirm text.
     */
    private fun submit(picker: View) =
        click(find(picker, TextView::class.java).first { it.text.toString() == "确定" })

    /** A finger drag of [items] rows downwards (towards earlier values), then the wheel settles. */
    private fun drag(wheel: WheelView, items: Float) {
        val t0 = SystemClock.uptimeMillis()
        // Converts rows to pixels so the drag ends a known fraction past a row boundary.
        val dy = items * wheel.itemHeight
        fun touch(action: Int, dt: Long, y: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + dt, action, 10f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 100f)
        touch(MotionEvent.ACTION_MOVE, 100, 100f + dy)
        touch(MotionEvent.ACTION_MOVE, 500, 100f + dy) // held still: a drag, not a fling
        touch(MotionEvent.ACTION_UP, 600, 100f + dy)
        // The snap runs on the wheel's scroll thread and posts back to the main looper.
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to five real seconds for the scroll offset to reach a whole number of rows,
        // pumping the main looper between checks so the posted snap steps run.
        while (System.currentTimeMillis() < deadline) {
            val rows = wheel.totalScrollY / wheel.itemHeight
            if (abs(rows - rows.roundToInt()) < 0.001f) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more pause and idle lets the last snap step land.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        // The selection is reported 200 ms after the wheel stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Today's date moved back whole years; date(0) is today.
     */
    private fun date(yearsBack: Int): String =
        format.format(Calendar.getInstance().apply { add(Calendar.YEAR, -yearsBack) }.time)

    @Test
    fun scrollingTheYearWheelPicksTheStartAndSubmitReportsTheRange() {
        val dialog = openRangeDialog()
        click(dialog.findViewById(R.id.tvStartTime))
        val picker = picker()
        val wheels = find(picker, WheelView::class.java).filter { it.visibility == View.VISIBLE }
        assertEquals(3, wheels.size) // year, month, day

        drag(wheels[0], 1.3f) // snaps back to one year earlier
        // The year adapter's item is the year itself, so a settled one-row drag is exactly last
        // year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1, wheels[0].adapter.getItem(wheels[0].currentItem))
        submit(picker)
        // Only the year changed, so the start field shows today's month and day one year back.
        assertEquals(date(1), dialog.findViewById<TextView>(R.id.tvStartTime).text.toString())

        // The end picker opens on today; submitting it unchanged picks today.
        click(dialog.findViewById(R.id.tvEndTime))
        submit(picker())
        assertEquals(date(0), dialog.findViewById<TextView>(R.id.tvEndTime).text.toString())

        // Confirming the range dialog hands both field texts to the callback, start first.
        click(dialog.findViewById(R.id.tvTrue))
        assertEquals(listOf(date(1), date(0)), picked)
    }

    @Test
    fun anEndBeforeTheStartIsRefused() {
        val dialog = openRangeDialog()
        click(dialog.findViewById(R.id.tvStartTime))
        submit(picker()) // today
        click(dialog.findViewById(R.id.tvEndTime))
        val picker = picker()
        // Two rows down is two years back, which is earlier than a start of today.
        drag(find(picker, WheelView::class.java)[0], 2f)
        submit(picker)

        // The refusal is a toast with a custom layout, so its text is read from that layout's text
        // view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.view_toast_tv)
        assertEquals("选择的结束时间不能小于开始时间", toast.text.toString())
        assertEquals("", dialog.findViewById<TextView>(R.id.tvEndTime).text.toString())
        click(dialog.findViewById(R.id.tvTrue))
        // The refused end is reported as an empty string next to the start.
        assertEquals(listOf(date(0), ""), picked)
    }
}
