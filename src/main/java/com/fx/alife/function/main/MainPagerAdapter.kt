/*
 * Maps each tab index to a creator lambda. The pager asks for pages by index and gets a new
 * fragment every time it needs one.
 */
package com.fx.alife.function.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fx.alife.function.main.category.CategoryFragment
import com.fx.alife.function.main.find.FindMainFragment
import com.fx.alife.function.main.home.home.HomeFragment
import com.fx.alife.function.main.me.MeFragment

/**
 * The four pages of the main screen, by tab index: 0 home, 1 categories, 2 material centre,
 * 3 me.
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Lambdas rather than instances, so every createFragment call returns a fresh fragment.
     */
    val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { HomeFragment() },
        1 to { CategoryFragment() },
        2 to { FindMainFragment() },
        3 to { MeFragment() }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * An index outside 0..3 gets an empty Fragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: Fragment()
}
