/*
 * Base class for dialog fragments that inflate a view binding through a supplied factory and fetch
 * a view model scoped to the host activity. onCreate picks the theme. onCreateView inflates the
 * binding and sizes the window from getWidthAndHeightPercent. onViewCreated applies the status-bar
 * setup, the cancel and key rules and the entry animation, then calls initData and initListener in
 * that order. onStop and onResume clear and restore the window animation on API 28 and above. show
 * accepts an activity or a fragment, removes this dialog from that manager and shows it under a
 * tag.
 */
package com.fx.module_common_base.base

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.paging.LogUtils
import com.fx.module_common_base.R
import com.gyf.immersionbar.ImmersionBar

/***
 * fragment dialog
 * **/
abstract class BaseDialog<Binding : ViewBinding, ViewModel : BaseViewModel>(
    private val inflaterBlock: (LayoutInflater) -> Binding,
    private val modelClass: Class<ViewModel>
) : DialogFragment() {

    /**
     * Set only by onStop on API 28 and above, so onResume restores the animation only after a
     * stop.
     */
    private var isStop: Boolean = false

    /**
     * Assigned in onViewCreated and null before that.
     */
    var mViewModel: ViewModel? = null
    /**
     * Non-null from onCreateView until onDestroyView.
     */
    var binding: Binding? = null

    //重写设置宽高方法
    open fun getWidthAndHeightPercent(): MutableList<Float> {
        // Index 0 is the width fraction and index 1 the height fraction; 0 means wrap content, 1
        // means match parent, and any other value is a share of the screen.
        return mutableListOf(1.0f, 1.0f)
    }

    /**
     * A non-zero style resource replaces the default theme chosen in onCreate.
     */
    open fun getStyle(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getStyle() != 0) {
            setStyle(DialogFragment.STYLE_NORMAL, getStyle())
        } else {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.DialogBuyGoods
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built once per view, so a dialog that is shown again inflates a new view
        // and sets its size again.
        if (binding == null) {
            // Inflates with the fragment's own layoutInflater, not the inflater argument.
            binding = inflaterBlock(layoutInflater)
            // A one-entry list sets only the width and gives full height; an empty list gives
            // match parent both ways.
            var list = getWidthAndHeightPercent()
            if (list.size >= 2) {
                setDialogSize(list[0], list[1])
            } else if (list.size == 1) {
                setDialogSize(list[0], 1.0f)
            } else {
                setDialogSize(1.0f, 1.0f)
            }
        }


        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the next view creation builds a fresh binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (isStop) {
            isStop = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The delayed task is posted on the root view, and it re-applies the animation
                // only if a subclass supplies one.
                binding?.root?.postDelayed({
                    if (getWindowAnimations() != 0) {
                        dialog?.window?.setWindowAnimations(getWindowAnimations())
                    }
                }, 2000)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 停止时清除窗口动画，恢复时再重新设置
            isStop = true
            dialog?.window?.setWindowAnimations(-1)
        }
    }


    open fun getWindowAnimations(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so every fragment of that activity that asks for modelClass
        // gets the same instance.
        mViewModel = ViewModelProvider(requireActivity()).get(modelClass)
        if (dialog != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        }

        // With the default getCanceled of true, the key listener consumes every key, so the back
        // key does not close the dialog.
        dialog?.let { dialog ->

            //设置点击外部是否可消失
            dialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside())
            //监听dialog按键事件
            dialog.setOnKeyListener { _, _, _ ->
                //返回 true 时拦截按键事件
                getCanceled()
            }

            // 设置Dialog出现动画
            if (getWindowAnimations() != 0) {
                dialog.window?.setWindowAnimations(getWindowAnimations()) //设置出现动画
            }

            //键盘弹出时平移窗口
            dialog.window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }



        // Both calls come after the view model and the window are set up.
        initData()
        initListener()
    }


    /**
     * 先 remove(this) 再 show
     * **/
    @SuppressLint("UseRequireInsteadOfGet")
    fun show(manager: Any, tag: String? = "") {
        if (manager is FragmentActivity) {
            val manage = manager.supportFragmentManager
            setFragmentManager(manage, tag)
        } else if (manager is Fragment) {
            val manage = manager.parentFragmentManager
            setFragmentManager(manage, tag)
        } else {
            // Any other argument only logs this message, and nothing is shown.
            LogUtils.instance.logInfo("not is FragmentManager")
        }
    }

    private fun setFragmentManager(fm: FragmentManager, tag: String? = "") {
        try {
            // Removes this fragment from the manager before showing it, so a repeated call does
            // not add it twice.
            fm
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            super.show(
                fm, if (tag.isNullOrBlank()) {
                    // A null or blank tag becomes the current time in milliseconds.
                    System.currentTimeMillis().toString()
                } else tag)
        } catch (e: java.lang.Exception) {
            // Failures from either transaction are only printed, and the dialog is not shown.
            e.printStackTrace()
        }
    }


    abstract fun initData()


    /**
     * 布局里面的点击事件等
     */
    open fun initListener(){

    }


    /**
     * 点击Dialog外部是否可以消失，默认不可以
     */
    open fun getCanceledOnTouchOutside(): Boolean = false


    /**
     * 按键事件是否由弹框拦截，默认拦截
     */
    open fun getCanceled(): Boolean {

        // Returning true from the key listener consumes the key event.
        return true
    }


    /**
     * set dialog width height
     * **/
    private fun setDialogSize(
        widthPercent: Float, heightPercent: Float
    ) {
        // 获取屏幕宽、高
        val dm = DisplayMetrics()
        val activity = activity
        val dialog = dialog
        // Without an activity or a dialog, the window keeps the size that the theme gives it.
        if (activity == null || dialog == null) return
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog.window ?: return
        val decorView = window.decorView
        // Removing the decor padding lets the content fill the requested width and height.
        decorView.setPadding(0, 0, 0, 0)
        val p = window.attributes
        var width = 0
        // Fractions are compared exactly, so 0f and 1f map to the layout constants; for example,
        // 0.8 on a screen 1080 pixels wide gives 864 pixels.
        when (widthPercent) {
            0f //WRAP_CONTENT
            -> width = ViewGroup.LayoutParams.WRAP_CONTENT
            1f //MATCH_PARENT
            -> width = ViewGroup.LayoutParams.MATCH_PARENT
            else // 设置宽度占屏幕宽的比例
            -> width = (dm.widthPixels * widthPercent).toInt()
        }
        var height = 0
        when (heightPercent) {
            0f //WRAP_CONTENT
            -> height = ViewGroup.LayoutParams.WRAP_CONTENT
            1f //MATCH_PARENT
            -> height = ViewGroup.LayoutParams.MATCH_PARENT
            else // 设置高度占屏高的比例
            -> height = (dm.heightPixels * heightPercent).toInt()
        }

        p.width = width
        p.height = height
        window.attributes = p
        //设置window背景
        window.setBackgroundDrawable(ColorDrawable())
    }

}
