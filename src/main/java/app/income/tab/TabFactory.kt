/*
 * Builds the two income-list tabs in a fixed order: normal orders at index 0 and after-sale
 * deductions at index 1, matching TAB_NORMAL and TAB_AFTERSALE.
 */
package app.income.tab

import com.fx.alife.bean.tab.TabModel
import com.fx.alife.function.main.me.income.IncomeListFragment

/**
 * 文件描述：标签Fragment工厂
 */
internal object TabFactory {

    const val TAB_NORMAL = 0
    const val TAB_AFTERSALE = 1

    internal fun createTabs() : MutableList<TabModel>{
        // Each call returns a fresh list with new fragment instances.
        val tabs = mutableListOf<TabModel>()

        //普通订单
        TabModel().apply {
            fragment = IncomeListFragment.newInstance(1)
            title = "普通订单"
            tabs.add(this)
        }

        //售后订单
        TabModel().apply {
            fragment = IncomeListFragment.newInstance(0)
            title = "售后扣除"
            tabs.add(this)
        }

        return tabs
    }
}
