/*
 * Each constant holds a factory and caches the fragment it made, so the category page can reuse
 * one instance per list when switching.
 */
package com.fx.alife.function.main.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fx.alife.function.main.category.fragments.BrandFragment
import com.fx.alife.function.main.category.fragments.CommodityFragment

/**
 * The lists the category page can show; tag names the child fragment in the fragment manager.
 */
enum class CategoryEnum(val tag: String?, private val create: (() -> Fragment)?) {
    TYPE_DEFAULT(null, null),
    TYPE_BRAND("category_brand", { BrandFragment() }),
    TYPE_COMMODITY("category_commodity", { CommodityFragment() });

    /**
     * Enum constants live for the whole process, so this cache outlasts any single screen.
     */
    private var fragment: Fragment? = null

    /**
     * The one fragment of this list, so a second call finds the one already added; a fragment
     * whose host was destroyed is replaced by a new one. TYPE_DEFAULT has no list and gives an
     * empty Fragment.
     */
    fun getFragment(): Fragment {
        val current = fragment
        // A fragment whose lifecycle has reached DESTROYED is not reused.
        if (current != null && current.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            return current
        }
        // TYPE_DEFAULT caches its empty Fragment in the same way.
        return (create?.invoke() ?: Fragment()).also { fragment = it }
    }
}
