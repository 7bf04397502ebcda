/*
 * Gathers device identity and per-request random values for request headers, all through the one
 * DeviceInfo held in instance. The device id falls back from IMEI to OAID to queryUUID, and that
 * id is embedded in the device JSON, while the tracking JSON carries an MD5 of the user id rather
 * than the raw id.
 */
package app.api

import android.os.Build
import app.paging.AppPrefs
import app.paging.DeviceIdProvider
import app.paging.Md5Utils
import com.fx.alife.ALifeApplication
import com.fx.alife.bean.DeviceModel
import com.fx.alife.bean.StiDataModel
import com.google.gson.Gson
import java.security.SecureRandom
import java.util.Random
import java.util.UUID

object DeviceInfoHolder {

    val instance: DeviceInfo = DeviceInfo()

    class DeviceInfo internal constructor() {

        // Recomputed on every call: a non-blank IMEI wins, otherwise a non-blank OAID, otherwise
        // DeviceIdProvider.queryUUID(); for example, a blank IMEI with OAID "x1" gives "x1".
        fun getDeviceId(): String {
            val imei: String? = DeviceIdProvider.getImei(ALifeApplication.instance)
            if (!imei.isNullOrBlank()) {
                return imei
            }
            val oaid: String? = DeviceIdProvider.getOaid()
            return if (oaid.isNullOrBlank()) DeviceIdProvider.queryUUID() else oaid
        }

        // 设备
        fun getDeviceJson(): String {
            val mDeviceInfoBean = DeviceModel()
            mDeviceInfoBean.chId = "nplus"
            mDeviceInfoBean.debd = Build.DEVICE
            mDeviceInfoBean.did = getDeviceId()
            mDeviceInfoBean.firm = Build.BRAND
            mDeviceInfoBean.dml = Build.MODEL
            mDeviceInfoBean.verCode = 121
            mDeviceInfoBean.sysver = Build.VERSION.RELEASE
            return Gson().toJson(mDeviceInfoBean)
        }

        // The source is set only when non-blank, so buildHeaders passing "" for a null function
        // name leaves it out of the JSON.
        fun getStiData(source: String): String? {
            val stiDataModel = StiDataModel()
            val userId = AppPrefs.getUserId()
            if (!userId.isNullOrBlank()) {
                stiDataModel.umId = Md5Utils.md5(AppPrefs.getUserId())
            }
            if (source.isNotBlank()) {
                stiDataModel.source = source
            }
            return Gson().toJson(stiDataModel)
        }

        // 流水号
        fun generateTraceId(): String {
            return Md5Utils
                .md5("${System.currentTimeMillis()}/${UUID.randomUUID()}")
        }

        // 随机数
        fun generateNonce(): String {
            // Builds an 8-character string: the loop runs for times 0 through 7, and each pass
            // appends either a lowercase letter (codes 97 to 122, 'a' to 'z') or one decimal
            // digit, chosen by a coin flip from SecureRandom.
            var str = ""
            val ran: Random = SecureRandom.getInstance("SHA1PRNG")
            var times = 0
            do {
                if (ran.nextBoolean()) {
                    str += (ran.nextInt(26) + 97).toChar()
                } else {
                    str += ran.nextInt(10)
                }
                times++
            } while (times <= 7)
            return str
        }
    }
}
