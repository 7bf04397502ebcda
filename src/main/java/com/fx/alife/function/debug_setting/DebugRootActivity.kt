/*
 * Shows the debug root path entries from the view model in a vertical list and handles the back
 * button. The companion starter opens it from any Activity. initData binds the list, and
 * initListener wires the back icon with a short click lock.
 */
package com.fx.alife.function.debug_setting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityDebugRootBinding

class DebugRootActivity :
    BaseVMActivity<ActivityDebugRootBinding, DebugSettingViewModel>(
        ActivityDebugRootBinding::inflate,
        DebugSettingViewModel::class.java
    ) {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, DebugRootActivity::class.java))
        }
    }

    private val mAdapter = DebugRootAdapter()

    override fun initData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DebugRootActivity)
            adapter = mAdapter
        }
        // The list comes from the view model, and a null view model passes null to the adapter.
        mAdapter.setNewInstance(mViewModel?.getRootPathList())
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener(
            BackClickListener(
                binding.ivBack,
                this
            )
        )
    }

    /**
     * Disables the stored view rather than the clicked one. The parameter v shadows the field, so
     * the code uses this.v explicitly.
     */
    class BackClickListener(private var v: View, private var activity: DebugRootActivity) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            this.v.isClickable = false //通过时间控制菜单只能点一次
            activity.onBackPressed()
            // Re-enables clicks 500 ms later, so repeated taps in that window do not trigger a
            // second back press.
            this.v.postDelayed({
                this.v.isClickable = true
            }, 500)
        }
    }
}
