/*
 * Starts the X5 core initialisation with a callback whose hooks do nothing. It also allows the
 * core to be downloaded when not on Wi-Fi.
 */
package app.x5

import android.content.Context
import com.tencent.smtt.sdk.QbSdk

object X5Bootstrap {
  fun init(context: Context){
     QbSdk.initX5Environment(context,InitCallback())
      QbSdk.setDownloadWithoutWifi(true)
  }

  class InitCallback:QbSdk.PreInitCallback{
      override fun onCoreInitFinished() {

      }
      override fun onViewInitFinished(p0: Boolean) {

      }

  }
}
