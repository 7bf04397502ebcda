package com.fx.alife.function.main.category.fragments

import com.fx.alife.base.BaseVMViewModel

/**
 * View model of the brand list; the fragment calls its apiService directly.
 */
class BrandModel : BaseVMViewModel()
