/*
 * Builds a date-range dialog. Its preset radio buttons and its two tappable date labels share one
 * pair of local start and end strings, and the caller gets the range only on confirm. Presets fill
 * both strings from getYesterday, getToday and getSixDaysAgo, all formatted as YYYY_MM_DD from the
 * current clock. Tapping a label clears the preset and opens showPicker, whose callback writes the
 * date back only if the start is still on or before the end. Confirm returns the two strings, then
 * the checked radio id, then dismisses; each tap target locks itself for 500 ms against repeat
 * taps.
 */
package app.datepicker

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dateutil.DateUtils
import app.dialog.BindCallback
import app.util2.ToastUtils
import com.fx.alife.R
import com.fx.alife.databinding.DialogSelectDataBinding
import com.fx.module_common_base.dialog.FxCommonDialog
import com.fx.module_common_base.utils.date.DateStyle
import h.c.a.c.b
import java.util.Calendar
import java.util.Date

object DateRangeHelper {

    /**
     * 24*60*60*1000 = 86,400,000 ms, which fits in Int, so subtracting it from a Long clock value
     * cannot overflow.
     */
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000

    const val TYPE_EXPENSE = 0
    const val TYPE_INCOME = 1
    const val TYPE_ALL = -1

    /**
     * 初始化时间选择器并显示
     */
    private fun showPicker(
        activity: Activity,
        timeMillis: Long,
        title: String,
        callBackTime: (String) -> Unit
    ) {
        // 选中时间
        val selectedDate: Calendar = Calendar.getInstance().apply {
            // A value of 0 means no date chosen yet, and the picker opens on the current moment
            // instead; tvStartTime passes 0L when its string is empty.
            this.timeInMillis = if (timeMillis == 0L) System.currentTimeMillis() else timeMillis
        }

        // 可选起始时间
        val startDate: Calendar = Calendar.getInstance().run {
            get(Calendar.YEAR) - 5
        }.let { year ->
            Calendar.getInstance().apply {
                set(year, 0, 1)
            }
        }

        // 可选结束时间
        val endDate = Calendar.getInstance().apply {
            // Days after now cannot be selected; the lower bound built above is January 1 (month
            // index 0) of the year five years back.
            timeInMillis = System.currentTimeMillis()
        }

        // The lambda formats the chosen Date as YYYY_MM_DD, so callBackTime gets the same string
        // form that the labels show and that parseMillis reads back.
        b(activity, { date: Date, _: View ->
            val time = DateUtils.getDateStr(date.time, DateStyle.YYYY_MM_DD)
            callBackTime(time)
        })
            .J(booleanArrayOf(true, true, true, false, false, false))
            .j("取消")
            .A("确定")
            .y(14)
            .k(16)
            .H(Gravity.CENTER)
            .I(title)
            .v(true)
            .e(false)
            .G(activity.resources.getColor(R.color.color_111111))
            .z(activity.resources.getColor(R.color.color_111111))
            .i(activity.resources.getColor(R.color.color_111111))
            .F(Color.WHITE)
            .h(Color.WHITE)
            .l(selectedDate)
            .x(startDate, endDate)
            .r("年", "月", "日", "时", "分", "秒")
            .d(false)
            .f(true)
            .b()
            .x()
    }

    /**
     * 获取六天前的日期
     */
    fun getSixDaysAgo(): String {
        // 6 days = 518,400,000 ms, so together with getToday this spans seven calendar days
        // inclusive; for example, on day 10 the range is day 4 to day 10.
        val sixDaysAgo = System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000
        return DateUtils.getDateStr(sixDaysAgo, DateStyle.YYYY_MM_DD)
    }
    /**
     * 获取当前的时间
     */
    fun getToday(): String {
        val today = System.currentTimeMillis()
        return DateUtils.getDateStr(today, DateStyle.YYYY_MM_DD)
    }

    /**
     * 获取昨天的时间
     */
    fun getYesterday(): String {
        // The clock minus one day, formatted as a date only, so the time of day is dropped.
        val yesdeday = System.currentTimeMillis() - MILLIS_PER_DAY
        return DateUtils.getDateStr(yesdeday, DateStyle.YYYY_MM_DD)
    }
    /**
     * 显示选择时间范围的弹框
     */
    fun showSelectDialog(
        activity: Activity,
        checkedId: Int,
        startTime: String?,
        endTime: String?,
        selectBntIdMethod: (Int) -> Unit,
        time: (ArrayList<String>) -> Unit
    ) {
        // The content view is passed only to size the layout params; attachToRoot is false because
        // the dialog owns the view.
        val binding = DialogSelectDataBinding.inflate(activity.layoutInflater,
            activity.window?.findViewById<ViewGroup>(android.R.id.content), false)
        // These strings hold the live range for the whole dialog; an empty string stands for an
        // open bound, as set by rbAll.
        var startTimeParam = startTime ?: ""
        var endTimeParam = endTime ?: ""
        // activity must be a FragmentActivity, otherwise the cast below throws ClassCastException.
        FxCommonDialog.Builder()
            .contentView(binding.root)
            .fragmentManager((activity as FragmentActivity).supportFragmentManager)
            .dialogCancel(false)
            .logicListener(object: BindCallback {
                override fun onBind(view: View?, dialog: DialogFragment) {
                    // Empty or null inputs leave the layout's own placeholder text in place.
                    if (!TextUtils.isEmpty(startTime)) {
                        binding.tvStartTime.text = startTime
                    }
                    if (!TextUtils.isEmpty(endTime)) {
                        binding.tvEndTime.text = endTime
                    }
                    // Zero means no preset. Because the listener is attached only after this
                    // check, restoring a preset keeps the caller's dates instead of recomputing
                    // them.
                    if (checkedId != 0) {
                        binding.radioGroup.check(checkedId)
                    }
                    // The lambda's checkedId shadows the parameter. clearCheck later reports -1
                    // here, which matches no branch, so manually chosen dates survive.
                    binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                        when(checkedId) {
                            R.id.rbAll -> {
                                binding.tvStartTime.text = "开始时间"
                                binding.tvEndTime.text = "结束时间"
                                // With both strings empty, confirm returns two empty entries, i.e.
                                // no date filter.
                                startTimeParam = ""
                                endTimeParam = ""
                            }
                            R.id.rbYesdeday -> {
                                startTimeParam = getYesterday()
                                endTimeParam = getYesterday()
                                binding.tvStartTime.text = startTimeParam
                                binding.tvEndTime.text = endTimeParam
                            }
                            R.id.rbThisDay -> {
                                startTimeParam = getToday()
                                endTimeParam = getToday()
                                binding.tvStartTime.text = startTimeParam
                                binding.tvEndTime.text = endTimeParam
                            }
                            R.id.rbThisWeek -> {
                                // The week preset runs from six days ago through today, not from a
                                // calendar week start.
                                startTimeParam = getSixDaysAgo()
                                endTimeParam = getToday()
                                binding.tvStartTime.text = startTimeParam
                                binding.tvEndTime.text = endTimeParam
                            }
                        }
                    }
                    binding.tvTrue.setOnClickListener {
                        // Clicks are blocked for 500 ms so a double tap cannot deliver the range
                        // twice.
                        it.isClickable = false
                        val list = ArrayList<String>().apply {
                            add(startTimeParam)
                            add(endTimeParam)
                        }
                        time.invoke(list)
                        // The range callback runs before the radio id callback; the id is -1 when
                        // a manual date cleared the preset.
                        selectBntIdMethod(binding.radioGroup.checkedRadioButtonId)
                        dialog.dismissAllowingStateLoss()
                        binding.tvTrue.postDelayed({
                        it.isClickable = true
                        },500L)
                    }
                    // Taps on this view only take the 500 ms lock and never dismiss, unlike
                    // dialogViewMian.
                    binding.bottomViewMian.setOnClickListener {
                        binding.bottomViewMian.isClickable = false
                        binding.bottomViewMian.postDelayed({
                            binding.bottomViewMian.isClickable = true
                        },500L)
                    }
                    // Dismissing here skips both callbacks, so the caller's previous range stays
                    // as it was.
                    binding.dialogViewMian.setOnClickListener {
                        binding.dialogViewMian.isClickable = false
                        dialog.dismissAllowingStateLoss()
                        binding.dialogViewMian.postDelayed({
                            binding.dialogViewMian.isClickable = true
                        },500L)
                    }
                    binding.tvStartTime.setOnClickListener {
                        it.isClickable = false
                        // An empty start falls through to 0L, which showPicker turns into the
                        // current time.
                        val startTimeMillis = if (TextUtils.isEmpty(startTimeParam)) 0L
                        else
                            DateUtils.parseMillis(startTimeParam,  DateStyle.YYYY_MM_DD.value)

                        // A hand-picked date no longer matches any preset, so the selection is
                        // cleared.
                        binding.radioGroup.clearCheck()

                        showPicker(activity,startTimeMillis , "请选择开始时间") { time ->
                            val startMillis = DateUtils.parseMillis(
                                time, DateStyle.YYYY_MM_DD.value
                            )

                            val endMillis = DateUtils.parseMillis(
                                endTimeParam,
                                DateStyle.YYYY_MM_DD.value
                            )
                            // Equal dates pass; a start later than the end is rejected, and the
                            // label and string stay unchanged. For example, start day 12 against
                            // end day 10 only shows the toast.
                            if (startMillis > endMillis) {
                                ToastUtils.showShortText("选择的开始时间不能大于结束时间")
                                return@showPicker
                            }
                            binding.tvStartTime.text = time
                            startTimeParam = time
                        }
                        // The lock lifts after 500 ms even while the picker is still open, so it
                        // only guards against opening two pickers at once.
                        binding.tvStartTime.postDelayed({
                            it.isClickable = true
                        },500L)
                    }
                    binding.tvEndTime.setOnClickListener {
                        it.isClickable = false
                        // The end picker opens only once a start exists, so an end date never
                        // stands without a start.
                        if (TextUtils.isEmpty(startTimeParam)) {
                            ToastUtils.showShortText("请选择开始时间")
                        } else {
                            val endTimeMillis = DateUtils.parseMillis(endTimeParam,  DateStyle.YYYY_MM_DD.value)
                            binding.radioGroup.clearCheck()
                            showPicker(activity, endTimeMillis, "请选择结束时间") { time ->
                                val startMillis = DateUtils.parseMillis(startTimeParam, DateStyle.YYYY_MM_DD.value)
                                val endMillis = DateUtils.parseMillis(
                                    time,
                                    DateStyle.YYYY_MM_DD.value
                                )
                                // Same ordering rule as the start picker, checked against the
                                // newly chosen end.
                                if (startMillis > endMillis) {
                                    ToastUtils.showShortText("选择的结束时间不能小于开始时间")
                                    return@showPicker
                                }
                                binding.tvEndTime.text = time
                                endTimeParam = time

                            }
                        }
                        binding.tvEndTime.postDelayed({
                            it.isClickable = true
                        },500L)
                    }
                }

            }).show()
    }
}
