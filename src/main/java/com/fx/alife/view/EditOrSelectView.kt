/*
 * A compound row with a label, a center area and a right icon, switched by an XML style attribute
 * between edit mode, which shows an EditText, and select mode, which shows a clickable TextView
 * with the icon. Edit mode reports every text change to OnEditListener, and select mode reports
 * taps on the center text to OnSelectListener. Both listeners are read when the event fires, so
 * they can be set after construction. getStatus combines both center fields to tell whether the
 * row has a value.
 */
package com.fx.alife.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fx.alife.R
import com.fx.module_common_base.extension.setVisibility

/**
 * 可编辑或选择框
 */
class EditOrSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var tvLeftText: TextView? = null
    private var tvCenterText: TextView? = null
    private var editCenter: EditText? = null
    private var ivRightIcon: ImageView? = null
    private var llContainer: ConstraintLayout? = null

    /**
     * These are applied only inside setStyle, so changing them later has no effect on the views.
     */
    private var leftText: String? = null
    private var centerText: String? = null
    private var centerEditHintText: String? = null

    private var listener: OnSelectListener? = null
    private var editListener: OnEditListener? = null
    /**
     * Maximum input length from attributes; -1 means no length filter is installed.
     */
    private var editTextNum: Int = -1
    /**
     * The last style that was applied. It stays -1 until setStyle accepts a value, and it stops
     * the same style from adding a second TextWatcher.
     */
    private var styleModel = -1


    /**
     * initView must run first, because parseAttrs writes filters and text into the inflated
     * children.
     */
    init {
        initView()
        parseAttrs(attrs)
    }

    /**
     * 定义监听器
     */
    fun setOnEditListener(editListener: OnEditListener) {
        this.editListener = editListener
    }

    /**
     * 定义监听器
     */
    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    fun setEditText(str: String?) {
        // Null or empty input is ignored, so this cannot clear the field.
        if (TextUtils.isEmpty(str)) {
            return
        }
        editCenter?.setText(str)
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        // With attachToRoot true the layout is added as children of this view, and inflate returns
        // this view, so the lookups search its children.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_edit_or_select, this, true)
        tvLeftText = inflate.findViewById<TextView>(R.id.tvLeftText)
        tvCenterText = inflate.findViewById<TextView>(R.id.tvCenterText)
        editCenter = inflate.findViewById<EditText>(R.id.editCenter)
        ivRightIcon = inflate.findViewById<ImageView>(R.id.ivRightIcon)
        llContainer = inflate.findViewById<ConstraintLayout>(R.id.llContainer)
    }

    /**
     *  属性数据解析
     */
    private fun parseAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.EditOrSelectView)
            // The indices 0 to 4 must match the attribute order inside
            // R.styleable.EditOrSelectView; changing that order would route values into the wrong
            // fields.
            leftText = typeArray.getString(3)
            centerEditHintText = typeArray.getString(0)
            centerText = typeArray.getString(1)
            editTextNum = typeArray.getInt(2, -1)
            if (editTextNum != -1) {
                // For example, a value of 11 installs LengthFilter(11) and replaces any existing
                // filters.
                val mInputFilter: InputFilter = InputFilter.LengthFilter(editTextNum)
                editCenter?.filters = arrayOf(mInputFilter)
            }
            // A missing style gives -1, which setStyle ignores, so the layout keeps its defaults.
            val styleNum = typeArray.getInt(4, -1)
            setStyle(styleNum)
            typeArray.recycle()
        }
    }

    /**
     * 设置的主要风格
     */
    private fun setStyle(@StyleMode number2: Int) {
        // Negative and repeated values are rejected. Values above 2 are still stored, but no
        // branch matches them.
        if (number2 < 0) return
        if (number2 == styleModel) return
        styleModel = number2
        when (styleModel) {
            StyleMode.EDIT_TEXT, StyleMode.EDIT_NUMBER -> {
                if (styleModel == StyleMode.EDIT_NUMBER) {
                    // EDIT_NUMBER differs from EDIT_TEXT only by this input type.
                    editCenter?.inputType = InputType.TYPE_CLASS_PHONE
                }
                tvLeftText?.text = leftText
                editCenter?.visibility = VISIBLE
                tvCenterText?.visibility = GONE
                editCenter?.hint = centerEditHintText

                editCenter?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Fires after every change, including text set through setEditText.
                        editListener?.onChange()
                    }
                })
                ivRightIcon?.setVisibility(false)
            }

            StyleMode.SELECT -> {
                tvLeftText?.text = leftText
                editCenter?.visibility = GONE
                tvCenterText?.visibility = VISIBLE
                // Placeholder color; setCenterText switches to the darker 333333 once a value is
                // chosen.
                tvCenterText?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                tvCenterText?.text = centerText
                ivRightIcon?.setVisibility(true)

                // Only the center text is clickable, not the icon or the rest of the row.
                tvCenterText?.setOnClickListener {
                    listener?.onSelect()
                }
            }
        }
    }

    /**
     * 返回EditText文本结果
     */
    fun getEditText(): String {
        // In select mode this reads the hidden EditText, which is normally empty.
        return editCenter?.text.toString()
    }

    /**
     * 是否填写完整
     */
    fun getStatus(): Boolean {
        // The EditText is checked first even when hidden. The select text counts only when it
        // differs from the placeholder, so an empty edit plus "省-市-区" returns false.
        if (!TextUtils.isEmpty(editCenter?.text)) {
            return true
        }
        if (!TextUtils.isEmpty(tvCenterText?.text) && tvCenterText?.text != "省-市-区") {
            return true
        }
        return false
    }

    /**
     * 设置中间文本
     */
    fun setCenterText(str: String) {
        // Changes the color without checking the mode.
        tvCenterText?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        tvCenterText?.text = str
    }

    /**
     * EditText回掉监听
     */
    interface OnEditListener {
        fun onChange()
    }

    /**
     * 选择回调监听
     */
    interface OnSelectListener {
        fun onSelect()
    }

    /**
     * 样式
     */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class StyleMode {
        /**
         * These match the integer values of the XML style attribute and are the cases setStyle
         * branches on.
         */
        companion object {
            const val SELECT = 0
            const val EDIT_TEXT = 1 // 文本
            const val EDIT_NUMBER = 2 // 只能数字
        }
    }
}
