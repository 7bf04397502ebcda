/*
 * Formats a Long amount as a decimal string whose last two digits are the fraction: formatFen
 * trims trailing zeros and a bare dot, and formatWithTwoDecimals always keeps two decimals.
 */
package app.paging

import java.text.DecimalFormat

class PriceFormatter {

    companion object {

        /**
         * 价格和积分格式化 0元小数精确到分，0.00元为0元，0.10元为0.1元
         */
        fun formatFen(money: Long?): String {
            if (money == null || money == 0L) {
                return "0"
            }

            ///字符串的情况处理
            return try {
                val price = money.toString()
                // Eight or more digits are split as a string so no digit is lost to Float
                // rounding: 12345600 becomes 123456.00, then 123456. Shorter values go through
                // Float: 1230 gives 12.30, then 12.3; 1000 gives 10.00, then 10.
                if (price.length >= 8) {
                    val sb = StringBuilder()
                    sb.append(price)
                    sb.insert(sb.length - 2, ".")
                    sb.toString().replace(Regex("0+?$"), "").replace(Regex("[.]$"), "")
                } else {
                    DecimalFormat("0.00").format(money.toFloat() / 100).replace(Regex("0+?$"), "").replace(Regex("[.]$"), "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DecimalFormat("0.00").format(money.toFloat() / 100).replace(Regex("0+?$"), "").replace(Regex("[.]$"), "")
            }

        }

        /**
         * 价格和积分格式化 0元小数精确到分，0.00元为0元，0.10元为0.10元，1.00元为1.00元
         */
        fun formatWithTwoDecimals(money: Long?): String {
            return if (money == null) {
                "0"
            }else{
                // 5 gives 0.05 and 100 gives 1.00; String.format uses the default locale.
                String.format("%.2f", money / 100f)
            }
        }

    }

}
