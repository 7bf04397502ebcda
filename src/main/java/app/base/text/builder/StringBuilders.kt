package app.base.text.builder

/**
 * Starts a StringBuilder with the given text.
 */
object StringBuilders {
    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder(start ?: "")
}
