/*
 * Base class for settings rows. bind resets the shared row layout to a title plus an arrow and
 * installs a click listener that forwards taps to the subclass's onItemClick. Subclasses that
 * override bind call super first and then adjust visibility, so this reset must run before their
 * changes.
 */
package app.setting.items

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean
import com.fx.module_common_base.extension.setVisible

abstract class SettingItem {
    abstract fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean)

    open fun bind(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        binding.tvTitle.text = item.title ?: ""
        binding.ivArrows.setVisible(true)
        binding.switchBnt.setVisible(false)
        binding.tvUpdate.setVisible(false)
        binding.tvRightText.setVisible(false)
        // Each bind replaces the previous listener, so taps always carry the current activity,
        // binding and item.
        binding.root.setOnClickListener(ClickListener(binding.root,this,activity,binding,item))
    }

    class ClickListener(
        private val target: View,
        private val settingItem: SettingItem,
        private val activity: FragmentActivity,
        private val binding: ItemSettingBinding,
        private val item: SettingBean
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // Block repeated clicks, re-enable after 500 ms
            target.let {
                // The row stays unclickable until the delayed runnable restores it 500 ms after
                // onItemClick returns.
                it.isClickable = false
                settingItem.onItemClick(activity, binding, item)
                it.postDelayed(ClickEnableRunnable(it), 500)
            }
        }

        /**
         * Holds only the view, so re-enabling does not depend on the listener's other fields.
         */
        class ClickEnableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
