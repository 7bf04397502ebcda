/*
 * Holds the display settings for a dialog. The nested Builder keeps mutable defaults, and apply
 * copies every one of them into a DialogConfig whose setters are private, so outside code can only
 * read the result. The defaults match on both sides except clickIds, which stays null until apply
 * runs.
 */
package app.dialog

import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * @Description: Dialog builder
 */
internal class DialogConfig {

    /**
     * Collects settings before they are applied. One builder can be applied to several configs,
     * which then share its array, listener and view instances.
     */
    class Builder {
        var clickIds = SparseArray<Int>()
        var fragmentManager: FragmentManager? = null
        var dimAmount = 0.7f
        var width = 0 // dialog custom width
        var height = 0 // dialog custom height
        var fullScreen = false // full screem display
        var clickListener: View.OnClickListener? = null // dialog click listener
        var animStyle = 0 // dialog anim style
        var customView: View? = null // custom view
        var dismissListener: DismissListener? = null
        var bindCallback: BindCallback? = null
        var cancelable = false
        var layout = 0
        /**
         * Nullable, unlike the other settings, so apply passes a null through unchanged.
         */
        var gravity: Int? = Gravity.CENTER

        /**
         * A null config is ignored. Objects such as clickIds and customView are assigned rather
         * than copied, so later changes to the builder's SparseArray also show through the config.
         */
        fun apply(config: DialogConfig?) {
            config?.apply {
                clickIds = this@Builder.clickIds
                fragmentManager = this@Builder.fragmentManager
                dimAmount = this@Builder.dimAmount
                width = this@Builder.width
                height = this@Builder.height
                fullScreen = this@Builder.fullScreen
                clickListener = this@Builder.clickListener
                animStyle = this@Builder.animStyle
                customView = this@Builder.customView
                dismissListener = this@Builder.dismissListener
                bindCallback = this@Builder.bindCallback
                cancelable = this@Builder.cancelable
                layout = this@Builder.layout
                gravity = this@Builder.gravity
            }
        }

    }

    var clickIds: SparseArray<Int>? = null
        private set
    var fragmentManager: FragmentManager? = null
        private set
    var dimAmount = 0.7f
        private set
    var width = 0
        private set
    var height = 0
        private set
    var fullScreen = false
        private set
    var clickListener: View.OnClickListener? = null
        private set
    var animStyle = 0
        private set
    var customView: View? = null
        private set
    var dismissListener: DismissListener? = null
        private set
    var bindCallback: BindCallback? = null
        private set
    var cancelable = false
        private set
    var layout = 0
        private set
    var gravity: Int? = Gravity.CENTER
        private set

}
