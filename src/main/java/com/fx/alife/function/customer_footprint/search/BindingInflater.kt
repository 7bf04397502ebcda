/*
 * Supplies the view-binding inflation function the search screen hands to its base class; the one
 * shared instance inflates the search layout from a LayoutInflater.
 */
package com.fx.alife.function.customer_footprint.search

import android.view.LayoutInflater
import com.fx.alife.databinding.ActivityFootTransitionSearchBinding

class BindingInflater : (LayoutInflater) -> ActivityFootTransitionSearchBinding {
    companion object {
        val instance = BindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityFootTransitionSearchBinding {
        return ActivityFootTransitionSearchBinding.inflate(inflater)
    }
}
