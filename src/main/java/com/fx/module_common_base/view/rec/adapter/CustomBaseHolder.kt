package com.fx.module_common_base.view.rec.adapter

import app.adapter.base.BaseItemProvider

/** What fills each item of a PubRecyclerview: the item provider's convert. */
typealias CustomBaseHolder = BaseItemProvider
