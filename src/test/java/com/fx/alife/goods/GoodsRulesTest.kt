/*
 * Unit tests of goods rules that need no screen: price formatting from fen, and the SKU logic of
 * GoodsDetailViewModel. model builds a two-property SKU table keyed by value ids joined with an
 * underscore. For example, 32_34 pairs the second colour with the second size, and only that pair
 * has no stock. The tests check which values getPropertyData marks off the shelf for a chosen
 * value and row, and how getSKUName rebuilds a name from a key.
 */
package com.fx.alife.goods

import app.paging.PriceFormatter
import com.fx.alife.bean.PropertyBean
import com.fx.alife.bean.SKUBean
import com.fx.alife.bean.SKUValuesBean
import com.fx.alife.bean.SkuLinkageModel
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoodsRulesTest {
    private val vm = GoodsDetailViewModel()

    /**
     * Builds a property whose values are (id, text) pairs, kept in the given order.
     */
    private fun prop(name: String, vararg values: Pair<String, String>) = PropertyBean().apply {
        property = name
        this.values = values.map { (id, v) -> SKUValuesBean().apply { this.id = id; value = v } }.toMutableList()
    }

    /** 颜色 × 尺寸 where blue 1.8m is sold out. */
    private fun model() = SkuLinkageModel().apply {
        propertiesList = mutableListOf(prop("颜色", "31" to "灰色", "32" to "蓝色"), prop("尺寸", "33" to "1.5m", "34" to "1.8m"))
        propertiesCounts = 2
        // Keys hold one value id per property, in property order. 32_34 has stock 0 while the
        // other three pairs have stock.
        associationTable = hashMapOf(
            "31_33" to SKUBean().apply { stock = 10 }, "31_34" to SKUBean().apply { stock = 10 },
            "32_33" to SKUBean().apply { stock = 5 }, "32_34" to SKUBean().apply { stock = 0 })
    }

    @Test
    fun pricesInFenShowAsYuanWithoutTrailingZeros() {
        // Fen divided by 100 with trailing zeros dropped: 1990 gives 19.9, 100 gives 1, and 0
        // stays 0.
        assertEquals("19.9", PriceFormatter.formatFen(1990))
        assertEquals("1", PriceFormatter.formatFen(100))
        assertEquals("0.1", PriceFormatter.formatFen(10))
        assertEquals("0", PriceFormatter.formatFen(0))
        assertEquals("123456.7", PriceFormatter.formatFen(12345670))
        // formatWithTwoDecimals keeps both decimals, so 150 fen gives 1.50.
        assertEquals("1.50", PriceFormatter.formatWithTwoDecimals(150))
    }

    @Test
    fun aSizeIsOnSaleOnlyWhereTheChosenColourHasStock() {
        val m = model()
        // With 0 as the chosen id on row 0, no colour is marked off the shelf.
        val colours = vm.getPropertyData(m, 0, 0)!!
        assertTrue(colours.values!!.none { it.isOffTheShelf })
        // With 32 chosen, size 33 forms 32_33 with stock 5 and size 34 forms 32_34 with stock 0,
        // so only 34 is off the shelf.
        val sizesOfBlue = vm.getPropertyData(m, 32, 1)!!
        assertFalse(sizesOfBlue.values!!.first { it.id == "33" }.isOffTheShelf)
        assertTrue(sizesOfBlue.values!!.first { it.id == "34" }.isOffTheShelf)
        // A list of two values left at their defaults gives true.
        assertTrue(vm.determineWhetherAllFailures(mutableListOf(SKUValuesBean(), SKUValuesBean()))!!)
        // Row 2 is past the two properties, so the result is null.
        assertNull(vm.getPropertyData(m, 0, 2))
    }

    @Test
    fun theSkuNameJoinsTheChosenValues() {
        val m = model()
        // 32_33 picks the values with ids 32 and 33 in property order and joins their texts with a
        // slash.
        assertEquals("蓝色/1.5m", vm.getSKUName("32_33", m.propertiesList))
        // An id that matches no value, here 99, is left out, leaving only the colour.
        assertEquals("灰色", vm.getSKUName("31_99", m.propertiesList))
        // A null selection gives an empty name.
        assertEquals("", vm.getSelectGoodsName(null, m.propertiesList))
    }
}
