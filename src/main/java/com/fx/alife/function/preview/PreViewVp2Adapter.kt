/*
 * Shows one picture per entry of urlList, in list order, as the pages of a pager. Each page is a
 * bare ImageView built in code and scaled to fit inside the page. Binding loads the URL with
 * Glide, tied to the activity, falls back to a bundled picture on error, and turns the whole page
 * into a close button for the dialog.
 */
package com.fx.alife.function.preview

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fx.alife.R

/**
 * Pages of the picture preview: one full-size picture per URL; tapping a page closes the preview.
 */
class PreViewVp2Adapter(
    private val activity: FragmentActivity,
    private val urlList: List<String>,
    private val perView: DialogFragment,
) : RecyclerView.Adapter<PreViewVp2Adapter.PageHolder>() {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        Glide.with(activity).load(urlList[position]).error(R.mipmap.default_load_image).into(holder.imageView)
        // Allowing state loss lets a tap close the dialog even after the activity has saved its
        // state.
        holder.imageView.setOnClickListener { perView.dismissAllowingStateLoss() }
    }

    override fun getItemCount(): Int = urlList.size
}
