/*
 * Holds the pay result action name as an inlined compile-time constant.
 */
package app.util2

class PayConstants  {
    // 静态常量在一个类的伴生对象中声明
    companion object {
        // 常量声明，每个都有一个默认值，类似于Java中的 public static final String
        const val PAY_RESULT_BACK_ACTION: String = "PAY_RESULT_BACK"
    }
}
