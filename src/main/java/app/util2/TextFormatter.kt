/*
 * Formats phone numbers for masked display and amounts for short display.
 */
package app.util2

import java.text.DecimalFormat

class TextFormatter{
    companion object{
        fun maskPhoneNumber(phone: String?): String {
            return if (phone.isNullOrBlank())
                ""
            else {
                // Eleven characters mask the middle four, so 13812345678 becomes 138****5678.
                // Other lengths above four characters mask the last four, and lengths up to four
                // mask only the last character.
                if (phone.length == 11) {
                    StringBuilder(phone).replace(3, 7, "****").toString()
                } else {
                    //非正式展示规则：隐藏后四位
                    if (phone.length > 4) {
                        val start = phone.length - 4
                        val end = phone.length
                        StringBuilder(phone).replace(start, end, "****").toString()
                    } else {
                        StringBuilder(phone).replace(phone.length - 1, phone.length, "*").toString()
                    }

                }
            }
        }

        fun formatNumber(amount: Float?, default: String = "0") =
            amount?.let {
                // Zero gives default, and null does too. Values above 9999 show ten-thousands with
                // W, so 12345 gives 1.23W; otherwise two decimals are shown, so 5 gives 5.00.
                if (it == 0f) default
                else if (it > 9999) {
                    val result = "%.2f".format(it / 10000.0)
                    "${result}W"
                } else DecimalFormat("0.00").format(it)
            } ?: default
    }

}
