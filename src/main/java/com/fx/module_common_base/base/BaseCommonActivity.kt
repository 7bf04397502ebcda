/*
 * Base activity that builds a view binding and a ViewModel from its constructor arguments, then in
 * onCreate sets the binding root as content and runs initImmersionBar, initData and initListener
 * in that order.
 */
package com.fx.module_common_base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseCommonActivity<VB : ViewBinding, VM : BaseViewModel> constructor(val inflaterBlock: (LayoutInflater) -> VB, private val modelClass: Class<VM>) :
    BaseActivity() {


    var mViewModel: VM? = null


    /**
     * The binding is lazy, so the inflater first runs at setContentView in onCreate, once
     * layoutInflater is usable.
     */
    val binding: VB by lazy {
        inflaterBlock.invoke(layoutInflater)
    }


    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(modelClass)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initImmersionBar()
        initData()
        initListener()
    }


    open fun initImmersionBar() {
    }


    abstract fun initData()

    open fun initListener() {

    }


}
