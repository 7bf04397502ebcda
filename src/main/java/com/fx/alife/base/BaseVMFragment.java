/*
 * Subclasses supply a three-argument inflater and a view model class; onCreateView creates both,
 * and onViewCreated runs the open hooks once the view exists. Unlike BaseVMActivity, it does not
 * observe the view model's baseCallBack.
 */
package com.fx.alife.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fx.module_common_base.base.BaseViewModel;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function3;

/**
 * Fragment base: inflates the binding, creates the view model, then runs initData and
 * initListener. Written in Java because callers read the binding both as {@code binding} and as
 * {@code getBinding()}.
 */
public abstract class BaseVMFragment<B extends ViewBinding, VM extends BaseViewModel> extends Fragment {
  private final Function3<LayoutInflater, ViewGroup, Boolean, B> inflaterBlock;
  private final Class<VM> modelClass;
  /**
   * Null until onCreateView runs, which is why getBinding is marked nullable.
   */
  private B binding;
  @Nullable
  public VM mViewModel;

  public BaseVMFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> inflaterBlock, Class<VM> modelClass) {
    this.inflaterBlock = inflaterBlock;
    this.modelClass = modelClass;
  }

  @Nullable
  public B getBinding() {
    return binding;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Scoped to the fragment, so the view model lives as long as the fragment, not its view.
    mViewModel = new ViewModelProvider(this).get(modelClass);
    // false leaves the attaching to the fragment manager; true would attach the view to container
    // before the fragment manager adds it again.
    binding = inflaterBlock.invoke(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (isImmersionBar()) {
      ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
    // Both hooks run after onCreateView, so binding and mViewModel are set by then.
    initData();
    initListener();
  }

  public boolean isImmersionBar() {
    return false;
  }

  public void initData() {
  }

  public void initListener() {
  }
}
