/*
 * A concrete dialog whose every getter reads from its DialogConfig controller, so it is configured
 * only through the nested Builder. The Builder gathers settings in a DialogConfig.Builder; show
 * creates a fresh dialog, applies those settings to its controller and shows it with the
 * configured fragment manager. The Builder keeps the last shown dialog, so dismiss and isShowing
 * work only after show.
 */
package com.fx.module_common_base.dialog

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.BindCallback
import app.dialog.DialogConfig
import app.dialog.DismissListener

class FxCommonDialog : FxCommonBaseDialog() {
    /**
     * Created empty with each instance and filled by Builder.show before the fragment is shown.
     */
    private var controller: DialogConfig? = DialogConfig()


    override fun getLogiclistener(): BindCallback? = controller?.bindCallback

    override fun dismissCallback(): DismissListener? = controller?.dismissListener

    /**
     * cancelable, dimAmount and layout are unwrapped with !!, so they must be set in the config
     * before the base dialog reads them.
     */
    override fun getDialogCancel(): Boolean = controller?.cancelable!!

    override fun getClickListener(): View.OnClickListener? = controller?.clickListener

    override fun getAnimation(): Int? = controller?.animStyle

    /**
     * Only reached when no custom view is set, so a layout id is needed only in that case.
     */
    override fun getLayout(): Int = controller?.layout!!

    override fun getViews(): SparseArray<Int>? = controller?.clickIds

    override fun getDialogOutTransparency(): Float = controller?.dimAmount!!

    override fun getGravity(): Int? = controller?.gravity

    /**
     * Unlike the other getters, a missing value falls back to the normal theme.
     */
    override fun getFullScreen(): Boolean = controller?.fullScreen ?: false

    override fun getContentView(): View? = controller?.customView

    /**
     * The fragment's root view; null before onCreateView and after the view is destroyed.
     */
    fun getDialogView(): View? = view

    class Builder {
        private var controllerBuilder: DialogConfig.Builder? = DialogConfig.Builder()
        /**
         * The most recent dialog shown by this Builder, null until the first show.
         */
        private var dialog: FxCommonDialog? = null


        /** Logic Listener */
        fun logicListener(bindCallback: BindCallback): Builder {
            controllerBuilder?.bindCallback = bindCallback
            return this
        }

        /**
         * 销毁监听
         * @param listener 消失事件监听
         */
        fun dismissCallback2(listener: DismissListener): Builder {
            controllerBuilder?.dismissListener = listener
            return this
        }


        /**
         * Throws if show was never called.
         */
        fun dismiss() {
            dialog!!.dismissAllowingStateLoss()
        }

        fun isShowing(): Boolean {
            // False while the fragment exists but its Dialog is not yet created, e.g. just after
            // show, before the transaction runs.
            return if (dialog!!.dialog != null) dialog!!.dialog!!.isShowing else false
        }


        /**
         * 布局ID
         * @param layoutId 布局id
         *
         */
        fun layout(layoutId: Int): Builder {
            controllerBuilder?.layout = layoutId
            return this
        }

        /**
         * 控件ID,以及点击事件
         * @param clickListener 监听事件
         * @param ids 元素id
         */
        fun clickListener(clickListener: View.OnClickListener, vararg ids: Int): Builder {
            controllerBuilder?.clickListener = clickListener
            ids.forEach {
                // Each id is stored as both key and value, so repeated ids collapse into one
                // entry. Each call replaces the listener, so ids from earlier calls end up sharing
                // the last listener passed.
                controllerBuilder?.clickIds?.put(it, it)
            }
            return this
        }

        /**
         * 设置fragmentManager，如果是Activity 用getSupportManager, 如果是Fragment 用getChildManager
         * @param fragmentManager 管理器
         *
         */
        fun fragmentManager(fragmentManager: FragmentManager): Builder {
            controllerBuilder?.fragmentManager = fragmentManager
            return this
        }

        /**
         * 设置布局。如果自定义可以使用contentView来传递View
         * @param contentView 自定义View
         */
        fun contentView(contentView: View): Builder {
            controllerBuilder?.customView = contentView
            return this
        }

        /**
         * 设置渐入渐出动画
         * @param animation 渐入渐出动画
         */
        fun animation(animation: Int): Builder {
            controllerBuilder?.animStyle = animation
            return this
        }

        /**
         * 设置布局方向
         * @param gravity 布局方向：中，左，下，右
         */
        fun gravity(gravity: Int): Builder {
            controllerBuilder?.gravity = gravity
            return this
        }

        /**
         * 设置外部背景透明度（0~1f）
         * @param dialogOutTransparency 背景透明度
         */
        fun dialogOutTransparency(dialogOutTransparency: Float): Builder {
            controllerBuilder?.dimAmount = dialogOutTransparency
            return this
        }

        /**
         * 设置是否全屏
         * @param fullScreen 是否全屏
         */
        fun fullScreen(fullScreen: Boolean): Builder {
            controllerBuilder?.fullScreen = fullScreen
            return this
        }

        /**
         * 是否禁止点击外部关闭
         */
        fun dialogCancel(dialogCancel: Boolean): Builder {
            controllerBuilder?.cancelable = dialogCancel
            return this
        }

        /**
         * 显示
         * @param tag 根据tag查找
         */
        fun show(vararg tag: String?): Builder {
            // Every show builds a new fragment and replaces the stored reference without
            // dismissing the previous one.
            dialog = FxCommonDialog()
            controllerBuilder?.apply(dialog?.controller)
            if (tag.isEmpty()) {
                // The fragment manager must have been set on the Builder, or this throws. With no
                // tag the fixed tag "sd" is used; otherwise only the first tag counts, e.g.
                // show("a", "b") uses "a".
                dialog?.show(dialog?.controller?.fragmentManager!!, "sd")
            } else {
                dialog?.show(dialog?.controller?.fragmentManager!!, tag[0])
            }
            return this
        }
    }
}
