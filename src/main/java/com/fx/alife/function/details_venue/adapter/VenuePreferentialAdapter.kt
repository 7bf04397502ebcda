/*
 * Binds each string of the venue head's tag list straight into one tag view. The text is not
 * formatted, so an empty string gives an empty tag.
 */
package com.fx.alife.function.details_venue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.fx.alife.R
import com.fx.alife.databinding.ItemVenuePreferentialBinding

/**
 * One tag of the venue head (e.g. the number of goods).
 */
class VenuePreferentialAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_venue_preferential) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemVenuePreferentialBinding::bind).tvContent.text = item
    }
}
