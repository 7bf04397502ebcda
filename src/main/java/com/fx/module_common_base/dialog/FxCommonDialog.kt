package com.fx.module_common_base.dialog

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.BindCallback
import app.dialog.DialogConfig
import app.dialog.DismissListener

/**
 * Dialog whose every setting is read from a DialogConfig filled by Builder.show().
 */
class FxCommonDialog : FxCommonBaseDialog() {
    private var controller: DialogConfig? = DialogConfig()


    override fun getLogiclistener(): BindCallback? = controller?.getBindCallback()

    override fun dismissCallback(): DismissListener? = controller?.getDismissListener()

    /**
     * Throws if the config returns null; the same applies to getLayout and
     * getDialogOutTransparency.
     */
    override fun getDialogCancel(): Boolean = controller?.getDialogCancel()!!

    override fun getClickListener(): View.OnClickListener? = controller?.getClickListener()

    override fun getAnimation(): Int? = controller?.getAnimation()

    override fun getLayout(): Int = controller?.getLayout()!!

    override fun getViews(): SparseArray<Int>? = controller?.getClickIds()

    override fun getDialogOutTransparency(): Float = controller?.getDimAmount()!!

    override fun getGravity(): Int? = controller?.getGravity()

    /**
     * Defaults to windowed when the config gives no value.
     */
    override fun getFullScreen(): Boolean = controller?.getFullScreen() ?: false

    override fun getContentView(): View? = controller?.getCustomView()

    fun getDialogView(): View? = view

    /**
     * Collects settings into a DialogConfig.Builder; each show() builds a fresh dialog, and
     * dismiss/isShowing act on the latest one.
     */
    class Builder {
        private var controllerBuilder: DialogConfig.Builder? = DialogConfig.Builder()
        private var dialog: FxCommonDialog? = null


        /** Logic Listener */
        fun logicListener(bindCallback: BindCallback): Builder {
            controllerBuilder?.setBindCallback(bindCallback)
            return this
        }

        /**
         * 销毁监听
         * @param listener 消失事件监听
         */
        fun dismissCallback2(listener: DismissListener): Builder {
            controllerBuilder?.setDismissListener(listener)
            return this
        }


        /**
         * Throws if called before show().
         */
        fun dismiss() {
            dialog!!.dismissAllowingStateLoss()
        }

        fun isShowing(): Boolean {
            // False when the fragment has no dialog yet, for example before its transaction has
            // run.
            return if (dialog!!.dialog != null) dialog!!.dialog!!.isShowing else false
        }


        /**
         * 布局ID
         * @param layoutId 布局id
         *
         */
        fun layout(layoutId: Int): Builder {
            controllerBuilder?.setLayout(layoutId)
            return this
        }

        /**
         * 控件ID,以及点击事件
         * @param clickListener 监听事件
         * @param ids 元素id
         */
        fun clickListener(clickListener: View.OnClickListener, vararg ids: Int): Builder {
            controllerBuilder?.setClickListener(clickListener)
            ids.forEach {
                controllerBuilder?.getClickIds()?.put(it, it)
            }
            return this
        }

        /**
         * 设置fragmentManager，如果是Activity 用getSupportManager, 如果是Fragment 用getChildManager
         * @param fragmentManager 管理器
         *
         */
        fun fragmentManager(fragmentManager: FragmentManager): Builder {
            controllerBuilder?.setFragmentManager(fragmentManager)
            return this
        }

        /**
         * 设置布局。如果自定义可以使用contentView来传递View
         * @param contentView 自定义View
         */
        fun contentView(contentView: View): Builder {
            controllerBuilder?.setCustomView(contentView)
            return this
        }

        /**
         * 设置渐入渐出动画
         * @param animation 渐入渐出动画
         */
        fun animation(animation: Int): Builder {
            controllerBuilder?.setAnimation(animation)
            return this
        }

        /**
         * 设置布局方向
         * @param gravity 布局方向：中，左，下，右
         */
        fun gravity(gravity: Int): Builder {
            controllerBuilder?.setGravity(gravity)
            return this
        }

        /**
         * 设置外部背景透明度（0~1f）
         * @param dialogOutTransparency 背景透明度
         */
        fun dialogOutTransparency(dialogOutTransparency: Float): Builder {
            controllerBuilder?.setDimAmount(dialogOutTransparency)
            return this
        }

        /**
         * 设置是否全屏
         * @param fullScreen 是否全屏
         */
        fun fullScreen(fullScreen: Boolean): Builder {
            controllerBuilder?.setFullScreen(fullScreen)
            return this
        }

        /**
         * 是否禁止点击外部关闭
         */
        fun dialogCancel(dialogCancel: Boolean): Builder {
            controllerBuilder?.setDialogCancel(dialogCancel)
            return this
        }

        /**
         * 显示
         * @param tag 根据tag查找
         */
        fun show(vararg tag: String?): Builder {
            // A fragment manager must have been set through fragmentManager(), or the !! below
            // throws.
            dialog = FxCommonDialog()
            controllerBuilder?.applyTo(dialog?.controller)
            // With no tag given, the fixed tag "sd" is used; only the first tag is read when
            // several are passed.
            if (tag.isEmpty()) {
                dialog?.show(dialog?.controller?.getFragmentManager()!!, "sd")
            } else {
                dialog?.show(dialog?.controller?.getFragmentManager()!!, tag[0])
            }
            return this
        }
    }
}
