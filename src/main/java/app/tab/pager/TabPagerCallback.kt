/*
 * Base class of tab hooks that do nothing by default. onCreateFragment hands back its argument
 * unchanged unless a subclass overrides it.
 */
package app.tab.pager

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

abstract class TabPagerCallback {
    open fun onTabSelected(tab: TabLayout.Tab?) {}
    open fun onTabUnselected(tab: TabLayout.Tab?) {}
    open fun onBindTab(tab: TabLayout.Tab, position: Int) {}
    open fun onCreateFragment(fragment: Fragment?): Fragment? {
        return fragment
    }
}
