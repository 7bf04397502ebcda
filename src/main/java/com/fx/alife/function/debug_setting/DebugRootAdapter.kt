/*
 * Lists the API environments and switches to one on tap: each row shows a title and root path, and
 * a click stores the path and reruns SecondInitModel's setup on the application.
 */
package com.fx.alife.function.debug_setting

import android.app.Application
import android.widget.Toast
import app.paging.AppPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.databinding.ItemDebugRootListBinding
import com.fx.config.init.SecondInitModel

/** The API environments; picking one stores it as the root domain and rebuilds the client on it. */
class DebugRootAdapter : BaseQuickAdapter<DebugRootPathBean, BaseViewHolder>(R.layout.item_debug_root_list) {
    init {
        // Registered in init, so every instance reacts to taps without any setup by its owner.
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // Stored before the setup reruns, so the rebuilt client picks up the new domain.
            AppPrefs.setRootDomain(item.rootPath)
            SecondInitModel().initProcess(context.applicationContext as Application)
            Toast.makeText(context, "已切换到" + item.title, Toast.LENGTH_SHORT).show()
        }
    }

    override fun convert(holder: BaseViewHolder, item: DebugRootPathBean) {
        // Binds the row view afresh on each call instead of keeping the binding.
        val binding = ItemDebugRootListBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvRootPath.text = item.rootPath
    }
}
