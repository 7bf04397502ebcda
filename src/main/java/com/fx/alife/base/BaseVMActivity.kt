/*
 * Subclasses pass a binding inflater and a view model class; onCreate wires them up in a fixed
 * order and then calls the open hooks. The view model's baseCallBack is observed with this
 * activity as lifecycle owner, so loading messages stop reaching it once it is destroyed.
 */
package com.fx.alife.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.util2.LoadingManager
import com.fx.module_common_base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * Screen base: inflates the binding, creates the view model, then runs initData and initListener.
 * The view model's SHOW_PROGRESS / HIDE_PROGRESS show and dismiss the shared loading dialog.
 */
abstract class BaseVMActivity<Binding : ViewBinding, ViewModel : BaseViewModel>(
    private val inflaterBlock: (LayoutInflater) -> Binding,
    private val modelClass: Class<ViewModel>
) : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the hooks can use
     * binding freely.
     */
    val binding: Binding by lazy { inflaterBlock.invoke(layoutInflater) }

    var mViewModel: ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to the activity returns the same instance after a
        // configuration change.
        mViewModel = ViewModelProvider(this).get(modelClass)
        mViewModel?.baseCallBack?.observe(this) { (code, msg) ->
            when (code) {
                // A null message falls back to 请稍候; any other code is ignored.
                BaseViewModel.SHOW_PROGRESS -> LoadingManager.getInstance().showLoadingMessage(this, msg ?: "请稍候")
                BaseViewModel.HIDE_PROGRESS -> LoadingManager.getInstance().dismissLoading()
            }
        }
        setContentView(binding.root)
        if (isImmersionBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        // initData runs before initListener, and both run after the content view is set.
        initData()
        initListener()
    }

    open fun isImmersionBar(): Boolean = false

    open fun initData() {}

    open fun initListener() {}
}
