/*
 * Builds a three-wheel region picker inside an AlertDialog from a nested map read from the app's
 * assets. The map is parsed on first use, keeping the file's order. The city and district lists
 * are always derived from the current wheel positions, so refills must go from left to right.
 */
package com.fx.alife.function.shipping_address

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import wheel.adapter.WheelAdapter

/**
 * Province / city / district picker: three wheels over the region list in assets/regions.json
 * (province -> city -> districts). Turning a wheel refills the wheels to its right; OK reports
 * the three names shown.
 */
class RegionPicker(private val context: Context) {

    /**
     * LinkedHashMap keeps the file's key order, and the wheels list provinces and cities in that
     * order.
     */
    private val regions: Map<String, Map<String, List<String>>> by lazy {
        context.assets.open("regions.json").reader().use {
            Gson().fromJson(it, object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {}.type)
        }
    }

    private class ListAdapter(val items: List<String>) : WheelAdapter<String> {
        override fun getItemsCount() = items.size
        /**
         * An index past the end shows an empty label instead of throwing.
         */
        override fun getItem(index: Int) = items.getOrElse(index) { "" }
        override fun indexOf(o: String) = items.indexOf(o)
    }

    fun show(province: String?, city: String?, district: String?, onPicked: (String, String, String) -> Unit): AlertDialog {
        val wheels = List(3) { WheelView(context).apply { setCyclic(false); setTextSize(16f) } }
        val provinces = regions.keys.toList()
        fun cities() = regions[provinces[wheels[0].currentItem]]?.keys?.toList().orEmpty()
        // A city index with no entry finds no districts, so the list is empty.
        fun districts() = regions[provinces[wheels[0].currentItem]]?.get(cities().getOrNull(wheels[1].currentItem)).orEmpty()
        fun fill(wheel: WheelView, items: List<String>, current: String?) {
            wheel.adapter = ListAdapter(items)
            // A value that is null or not in the list selects the first item: indexOf gives -1,
            // which is raised to 0.
            wheel.currentItem = items.indexOf(current).coerceAtLeast(0)
        }
        fill(wheels[0], provinces, province)
        fill(wheels[1], cities(), city)
        fill(wheels[2], districts(), district)
        // Changing the province resets both city and district to their first entries. Changing the
        // city resets only the district.
        wheels[0].setOnItemSelectedListener { fill(wheels[1], cities(), null); fill(wheels[2], districts(), null) }
        wheels[1].setOnItemSelectedListener { fill(wheels[2], districts(), null) }
        val row = LinearLayout(context)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        // OK reads the wheels' current names. An empty city or district list gives an empty string
        // instead of an exception.
        return AlertDialog.Builder(context)
            .setTitle("选择所在地区")
            .setView(row)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                onPicked(provinces[wheels[0].currentItem], cities().getOrElse(wheels[1].currentItem) { "" },
                    districts().getOrElse(wheels[2].currentItem) { "" })
            }
            .show()
    }
}
