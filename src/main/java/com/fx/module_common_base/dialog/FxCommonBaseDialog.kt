/*
 * An abstract DialogFragment base whose subclasses describe a dialog only by overriding open
 * getters for the layout or custom view, animation, gravity, dim amount, click ids and listeners.
 * onCreate picks the theme, onCreateView grabs the dialog window, inflates the content and sizes
 * the window, onViewCreated wires click listeners and then the bind callback, and onStart applies
 * dim, gravity and cancel behaviour. window and windowParams are shared state filled in
 * onCreateView and read again in onStart, so that order matters. show is overridden to set the
 * parent's shown state by reflection and commit while allowing state loss.
 */
package com.fx.module_common_base.dialog

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fx.module_common_base.R
import app.dialog.BindCallback
import app.dialog.DismissListener
import app.dialog.disableDismiss
import com.gyf.immersionbar.ImmersionBar

@SuppressLint("NewApi")
@TargetApi(11)
abstract class FxCommonBaseDialog : DialogFragment() {

    companion object {
        private const val TAG = "FxCommonBaseDialog_  "
    }

    /**
     * These three are null until onCreateView runs; onStart writes through windowParams, so it
     * depends on them having been captured first.
     */
    var layoutView: View? = null
    var window: Window? = null
    var windowParams: WindowManager.LayoutParams? = null

    open fun getFullScreen(): Boolean = false

    open fun getLogiclistener(): BindCallback? = null

    open fun getClickListener(): View.OnClickListener? = null

    open fun getDialogCancel(): Boolean = false

    open fun dismissCallback(): DismissListener? = null

    /**
     * 获取布局id
     */
    abstract fun getLayout(): Int

    /**
     * 窗口动画
     */
    open fun getAnimation(): Int? = 0

    /**
     * 直接自定义view
     */
    open fun getContentView(): View? = null

    /**
     * 背景透明度
     */
    open fun getDialogOutTransparency(): Float = 0.2f

    /**
     * 控件点击
     */
    open fun getViews(): SparseArray<Int>? = null

    /**
     * 显示位置
     */
    open fun getGravity(): Int? = Gravity.CENTER

    /**
     * Only the keys of the getViews array are used as view ids; the values are ignored. An id with
     * no matching view, or a null listener, is skipped silently, e.g. keys {ok, cancel} with only
     * ok present wires just ok.
     */
    private fun afterLayout(view: View?) {
        getViews()?.let {
            if (it.size() > 0) {
                (0 until it.size()).forEach { index ->
                    val layoutViewId = it.keyAt(index)
                    val layoutView = view?.findViewById<View>(it.keyAt(index))
                    if (layoutView == null || getClickListener() == null) {
                        "Error ViewId = $layoutViewId"
                    } else {
                        layoutView.setOnClickListener(getClickListener())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the full-screen or normal
        // theme to take effect.
        if (getFullScreen()) {
            setStyle(STYLE_NORMAL, R.style.MyDialogFullscreen)
        } else {
            setStyle(STYLE_NORMAL, R.style.MyDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before inflating, because the inflate call and setWindow both read the window
        // captured here.
        beforeLayout()
        if (dialog != null) {
            ImmersionBar.with(this).init()
        }
        try {
            // A custom view takes precedence over getLayout; the layout is inflated against the
            // content frame only to obtain layout params, without attaching. If the resource is
            // missing, layoutView is left unchanged.
            layoutView = if (getContentView() != null) getContentView() else inflater.inflate(
                getLayout(), window?.findViewById(
                    Window.ID_ANDROID_CONTENT
                ), false
            )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        setWindow()
        return layoutView
    }

    private fun setWindow() {
        windowParams = window?.attributes
        // getAnimation must return a non-null value here, or this line throws.
        windowParams?.windowAnimations = getAnimation()!!
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val layoutParams = layoutView?.layoutParams
        if (layoutParams != null) {
            // The window takes the root view's own layout params, e.g. MATCH_PARENT by
            // WRAP_CONTENT; without params the style decides the size.
            window?.setLayout(layoutParams.width, layoutParams.height)
        }
    }

    private fun beforeLayout() {
        window = dialog?.window
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getClickListener()
        // Clears whichever array getViews returns, so if it is the same instance every time, a
        // later view recreation has no ids to wire.
        getViews()?.let {
            it.clear()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling, so the listener sees an already
        // dismissed dialog.
        if (dismissCallback() != null) {
            dismissCallback()?.onDismiss(dialog)
        }
    }

    override fun onStart() {
        super.onStart()
        // windowParams is the window's attribute object; assigning it back below is what pushes
        // dim and gravity to the window. getGravity must not return null.
        windowParams?.dimAmount = getDialogOutTransparency()
        windowParams?.gravity = getGravity()!!
        window?.attributes = windowParams
        // true hands the fragment to disableDismiss; false lets a touch outside the dialog cancel
        // it.
        if (getDialogCancel()) {
            disableDismiss(this)
        } else {
            dialog?.setCanceledOnTouchOutside(true)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are set before the bind callback runs, so the callback can replace them.
        afterLayout(view)
        logic(view)
    }

    private fun logic(view: View) {
        getLogiclistener()?.onBind(view, this)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 反射设置父类的显示状态字段，再以允许状态丢失的方式提交
        try {
            val dismissed = javaClass.superclass?.getDeclaredField("mDismissed")
            val shown = javaClass.superclass?.getDeclaredField("mShownByMe")
            dismissed?.isAccessible = true
            shown?.isAccessible = true
            dismissed?.setBoolean(this, false)
            shown?.setBoolean(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // commitAllowingStateLoss avoids an exception when showing after the host saved its state,
        // at the cost of the dialog not being restored afterwards.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
