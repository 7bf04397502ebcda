/*
 * Every field starts null; verCode is the only number, and the rest are strings.
 */
package com.fx.alife.bean

/**
 * Device description sent as JSON with requests (DeviceInfoHolder.getDeviceJson).
 */
class DeviceModel {
    var chId: String? = null
    var debd: String? = null
    var did: String? = null
    var firm: String? = null
    var dml: String? = null
    var verCode: Int? = null
    var sysver: String? = null
}
