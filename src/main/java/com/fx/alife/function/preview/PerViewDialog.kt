/*
 * Shows a full-screen dialog that pages through a list of image strings with a ViewPager2 and
 * keeps a "current/total" text indicator in step with the visible page. preview inflates the
 * layout and hands its root to FxCommonDialog. All the wiring happens later, in the bind callback,
 * which captures the binding, the list and the start position. The order there matters: it sets
 * the indicator, sets the adapter, registers the page listener, and then jumps to the start page.
 */
package com.fx.alife.function.preview

import android.annotation.SuppressLint
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.dialog.BindCallback as LogicListener
import com.fx.alife.databinding.LayoutPreviewImBinding
import com.fx.module_common_base.dialog.FxCommonDialog
import com.fx.module_common_base.extension.setVisible
import android.view.View

class PerViewDialog {

    private fun setPreviewAdapter(
        activity: FragmentActivity,
        viewPager: ViewPager2,
        list: List<String>,
        dialog: DialogFragment,
    ) {
        viewPager.adapter = PreViewVp2Adapter(
            activity = activity,
            urlList = list,
            perView = dialog,
        )
    }

    fun preview(activity: FragmentActivity, imList: List<String>, newPos: Int) {
        // The content view is given as parent only so that layout params resolve, and attachToRoot
        // is false, so the view is not added to the activity; the dialog owns it.
        val binding = LayoutPreviewImBinding
            .inflate(activity.layoutInflater, activity.window?.findViewById(android.R.id.content), false)
        FxCommonDialog.Builder()
            .fragmentManager(activity.supportFragmentManager)
            .contentView(binding.root)
            .dialogOutTransparency(1f)
            .fullScreen(true)
            .logicListener(object : LogicListener {
                @SuppressLint("SetTextI18n")
                override fun onBind(view: View?, dialog: DialogFragment) {
                    if (imList.isEmpty()) {
                        binding.tvIndicator.setVisible(false)
                    } else {
                        binding.tvIndicator.setVisible(true)
                        // The indicator is 1-based; for example, newPos 0 with three images shows
                        // "1/3".
                        binding.tvIndicator.text = "${newPos + 1}/${imList.size}"
                    }
                    // The adapter is set before setCurrentItem, because ViewPager2 does not move
                    // to a page while it has no adapter with items.
                    setPreviewAdapter(activity, binding.vp2, imList, dialog)
                    // The listener is registered before the jump below, so moving to a new page
                    // updates the text; when newPos is already the current page no selection
                    // fires, which is why the text was set above.
                    binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        @SuppressLint("SetTextI18n")
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            if (imList.isEmpty()) {
                                binding.tvIndicator.setVisible(false)
                            } else {
                                binding.tvIndicator.setVisible(true)
                                binding.tvIndicator.text = "${position + 1}/${imList.size}"
                            }
                        }
                    })
                    // Passing false jumps straight to the start page with no scroll animation.
                    binding.vp2.setCurrentItem(newPos, false)
                }
            })
            .show()
    }

}
