/*
 * Holds one delivery address; it implements Serializable so an intent extra can carry it whole,
 * and id is never null.
 */
package com.fx.alife.bean

import java.io.Serializable

/**
 * A delivery address; passed between screens in intents. isDefault is 1 for the default address.
 */
class ShippingAddressBean : Serializable {
    var id: String = ""
    var contactPerson: String? = null
    var mobile: String? = null
    var completeAddress: String? = null
    var isDefault: Int? = null
}
