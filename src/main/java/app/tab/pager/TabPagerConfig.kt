/*
 * Collects the ViewPager2, adapter, TabLayout, titles, items and tab callback used for tab paging,
 * together with the TabViewPageUtil it was created with. Each with method stores its argument,
 * nulls included, and returns the same instance. Calls can therefore be chained, and a later call
 * overwrites an earlier one.
 */
package app.tab.pager

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fx.alife.utils.tab_viewpage.TabViewPageUtil
import com.google.android.material.tabs.TabLayout

class TabPagerConfig(val util: TabViewPageUtil) {

    var viewPager: ViewPager2? = null
    var adapter: FragmentStateAdapter? = null
    var titles: List<String>? = null
    /**
     * Star-projected, so a list with any element type can be stored.
     */
    var items: List<*>? = null
    /**
     * Starts at 0 until withPageLimit sets it. inputEnabled starts true and lazyLoad starts false.
     */
    var pageLimit = 0
    var inputEnabled = true
    var lazyLoad = false
    var tabLayout: TabLayout? = null
    var tabListener: TabPagerCallback? = null

    fun withPageLimit(pageLimit: Int): TabPagerConfig {
        this.pageLimit = pageLimit
        return this
    }

    fun withItems(items: List<*>?): TabPagerConfig {
        this.items = items
        return this
    }

    fun withTabListener(tabListener: TabPagerCallback?): TabPagerConfig {
        this.tabListener = tabListener
        return this
    }

    fun withLazyLoad(lazyLoad: Boolean): TabPagerConfig {
        this.lazyLoad = lazyLoad
        return this
    }

    fun withTabLayout(tabLayout: TabLayout?): TabPagerConfig {
        this.tabLayout = tabLayout
        return this
    }

    fun withTitles(titles: List<String>?): TabPagerConfig {
        this.titles = titles
        return this
    }

    fun withInputEnabled(inputEnabled: Boolean): TabPagerConfig {
        this.inputEnabled = inputEnabled
        return this
    }

    fun withViewPager(viewPager: ViewPager2?): TabPagerConfig {
        this.viewPager = viewPager
        return this
    }

    fun withAdapter(adapter: FragmentStateAdapter?): TabPagerConfig {
        this.adapter = adapter
        return this
    }

}
