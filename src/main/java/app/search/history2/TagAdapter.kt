package app.search.history2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fx.alife.R
import com.fx.module_common_base.view.tag_flow.FlowLayoutAdapter
import com.fx.module_common_base.view.tag_flow.TagFlowLayout

/**
 * Adapts a nullable list of tag strings to the flow layout, inflating one item_tagview per
 * position and writing the tag into its tag_btn text view.
 */
class TagAdapter(val tags: List<String?>?) : FlowLayoutAdapter() {

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        // A null or empty list yields null instead of indexing into it.
        if (tags.isNullOrEmpty()) return null
        return tags[position]
    }

    override fun createView(context: Context?, layout: TagFlowLayout?, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tagview, layout, false)
        // A null entry shows as an empty label.
        view.findViewById<TextView>(R.id.tag_btn).text = tags?.get(position) ?: ""
        return view
    }

}
