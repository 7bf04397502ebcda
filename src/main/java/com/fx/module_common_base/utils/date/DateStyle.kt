/*
 * Names each supported date layout; only the dashed year-month-day form is defined.
 */
package com.fx.module_common_base.utils.date

/**
 * Date patterns; value is the SimpleDateFormat pattern.
 */
enum class DateStyle(val value: String) {
    YYYY_MM_DD("yyyy-MM-dd")
}
