/*
 * Binds one cell of a picture grid and handles taps on it. Each bind loads the item's picture with
 * Glide and shows a play badge only for a video at adapter position 0. It sizes the image from its
 * aspect ratio when newPics holds one entry, or to a third of the reduced screen width otherwise.
 * pics supplies the URLs for the preview dialog. The first entry of newPics decides whether a
 * leading video shifts the preview index, so newPics must not be empty when a picture is tapped.
 */
package app.feed.gridimage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerex.njia_lib_video.video.NoControlsVideoPlayActivity
import com.fx.alife.R
import com.fx.alife.bean.PicsBean
import com.fx.alife.databinding.ItemGridImViewBinding
import com.fx.alife.function.preview.PerViewDialog
import com.fx.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import app.adapter.base.BaseItemProvider
import app.util2.ScreenUtils

class PicGridAdapterItem(
    val pics: MutableList<PicsBean>?,
    val newPics: MutableList<PicsBean>
) :
        BaseItemProvider() {

    companion object {

        /**
         * With no video URL on the bean, collects every pic URL, mapping null to an empty string,
         * and opens the preview. If newPics starts with a video, the index drops by one, because
         * that video sits in the grid but not in the URL list; e.g. tapping position 2 opens index
         * 1. Otherwise the bean's video plays with its picture as cover. The preview path needs
         * context to be a FragmentActivity.
         */
        private fun onImageClick(bean: PicsBean?, item: PicGridAdapterItem, position: Int, context: Context, view: View) {
            if (bean?.videoUrl.isNullOrEmpty()) {
                val picBeanList = mutableListOf<String>()
                item.pics?.forEach { pic ->
                    picBeanList.add(pic.picUrl ?: "")
                }

                // 如果不是点击视频. 那么长度需要减一
                val videoUrl = item.newPics[0].videoUrl
                val diff = if (videoUrl.isNullOrEmpty()) {
                    position
                } else {
                    position - 1
                }
                PerViewDialog().preview(context as FragmentActivity, picBeanList, diff)
            } else {
                NoControlsVideoPlayActivity.startActivity(context, bean?.videoUrl, bean?.picUrl)
            }
        }
    }


    /**
     * Each show* helper sets the four corner views imLT, imLB, imRT and imRB so that only the
     * named ones are VISIBLE and the rest GONE.
     */
    private fun showTopLeftOnly(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.VISIBLE
        binding.imLB.visibility = View.GONE
        binding.imRB.visibility = View.GONE
        binding.imRT.visibility = View.GONE
    }

    private fun showBottomLeftOnly(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.GONE
        binding.imLB.visibility = View.VISIBLE
        binding.imRB.visibility = View.GONE
        binding.imRT.visibility = View.GONE
    }

    private fun showLeftColumn(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.VISIBLE
        binding.imLB.visibility = View.VISIBLE
        binding.imRB.visibility = View.GONE
        binding.imRT.visibility = View.GONE
    }

    private fun showTopRightOnly(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.GONE
        binding.imLB.visibility = View.GONE
        binding.imRB.visibility = View.GONE
        binding.imRT.visibility = View.VISIBLE
    }

    private fun showBottomRightOnly(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.GONE
        binding.imLB.visibility = View.GONE
        binding.imRB.visibility = View.VISIBLE
        binding.imRT.visibility = View.GONE
    }

    private fun showRightColumn(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.GONE
        binding.imLB.visibility = View.GONE
        binding.imRB.visibility = View.VISIBLE
        binding.imRT.visibility = View.VISIBLE
    }

    private fun showAllCorners(binding: ItemGridImViewBinding) {
        binding.imLT.visibility = View.VISIBLE
        binding.imLB.visibility = View.VISIBLE
        binding.imRB.visibility = View.VISIBLE
        binding.imRT.visibility = View.VISIBLE
    }

    override fun <DataType> convert(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        data: DataType,
        position: Int
    ) {
        val itemCount = pics?.size
        val binding = ItemGridImViewBinding.bind(holder.itemView)

        val bean: PicsBean? = castTo(data)

        // 加载动画的
        val requestOptions = RequestOptions()
            .placeholder(R.mipmap.default_load_image)
            .fallback(R.mipmap.default_load_image)
            .error(R.mipmap.default_load_image)
        // Placeholder, fallback and error share one default image, so a null picUrl or a failed
        // load still shows it.
        Glide.with(context).load(bean?.picUrl)
            .apply(requestOptions).into(binding.im)

        // 视频类型的显示
        if (!bean?.videoUrl.isNullOrEmpty() && holder.adapterPosition == 0) {
            binding.imPlay.visibility = View.VISIBLE
        } else {
            binding.imPlay.visibility = View.GONE
        }

        // The count label stays hidden here, though its size is still set below for the
        // multi-image layout.
        binding.tvNum.visibility = View.GONE

        if (newPics.size == 1) {
            // Height is width divided by aspectRatio. At 648px width, ratio 1.5 gives 432, which
            // is kept. Ratio 0.5 gives 1296, which is capped at defaultSize, equal to the width. A
            // missing ratio divides by 0f, giving Infinity, which also falls back to defaultSize.
            val height = ImageSizes.singleImageSize / (bean?.aspectRatio ?: 0f)
            if (height > ImageSizes.defaultSize) {
                binding.im.layoutParams.height = ImageSizes.defaultSize
            } else {
                binding.im.layoutParams.height = height.toInt()
            }
        } else {
            // Multi-image cells get 2dp side margins and a 4dp top margin to space them apart.
            val marLayout = binding.im.layoutParams as ViewGroup.MarginLayoutParams
            marLayout.leftMargin = ScreenUtils.dpToPxWithContext(context, 2f)
            marLayout.rightMargin = ScreenUtils.dpToPxWithContext(context, 2f)
            marLayout.topMargin = ScreenUtils.dpToPxWithContext(context, 4f)

            // Height is a third of screen width less 112dp, the same base as
            // ImageSizes.gridItemSize. E.g. 1080px at 3x gives (1080 - 336) / 3 = 248.
            val size = ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPxWithContext(context, 112f)) / 3f).toInt()
            marLayout.height = size
            // Reassigning the params makes the view request a layout with the new margins and
            // height.
            binding.im.layoutParams = marLayout
            val numMarLayout = binding.tvNum.layoutParams as ViewGroup.MarginLayoutParams
            numMarLayout.leftMargin = ScreenUtils.dpToPxWithContext(context, 2f)
            numMarLayout.rightMargin = ScreenUtils.dpToPxWithContext(context, 2f)
            numMarLayout.height = size
            // The label copies the image's width so it covers the same cell.
            numMarLayout.width = binding.im.layoutParams.width
        }

        // The listener captures this bind's bean and position and is replaced on every bind, so a
        // recycled view always acts on its latest data.
        binding.im.setOnClickListener {
            onImageClick(bean, this@PicGridAdapterItem, position, context, it)
        }
    }
}
