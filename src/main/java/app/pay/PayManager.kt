/*
 * Starts an Alipay payment on a new background thread and delivers the parsed result to the given
 * LiveData.
 */
package app.pay

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

object PayManager {
    fun pay(activity: Activity?, orderInfo: String?, payObserver: MutableLiveData<Any>?) {
        thread {
            // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            result.toString()
            val payResult = PayResult(result)
            // postValue, not setValue, is needed because this runs on a worker thread; a null
            // observer means the result is discarded.
            payObserver?.postValue(payResult)
        }
    }
}
