/*
 * Holds two statistics values, each null until set.
 */
package com.fx.alife.bean

/**
 * Statistics data sent as JSON with requests (DeviceInfoHolder.getStiData).
 */
class StiDataModel {
    var umId: String? = null
    var source: String? = null
}
