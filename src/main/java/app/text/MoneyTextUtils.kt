/*
 * Both setters build the text as prefix plus the formatter's result and overwrite whatever the
 * TextView held; they differ only in which PriceFormatter function turns fen into yuan.
 */
package app.text

import android.widget.TextView
import app.paging.PriceFormatter

/**
 * Puts an amount in fen on a TextView as yuan, after a prefix such as "¥".
 */
object MoneyTextUtils {

    /** A price: trailing zeros dropped (1990 -> "19.9", 1000 -> "10"). */
    fun setPriceText(fen: Long, formatter: PriceFormatter.Companion, prefix: String, textView: TextView) {
        textView.text = prefix + formatter.formatFen(fen)
    }

    /** An account amount: always two decimals (1000 -> "10.00"). */
    fun setMoneyText(fen: Long, formatter: PriceFormatter.Companion, prefix: String, textView: TextView) {
        textView.text = prefix + formatter.formatWithTwoDecimals(fen)
    }
}
