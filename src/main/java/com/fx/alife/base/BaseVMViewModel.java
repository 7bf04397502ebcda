package com.fx.alife.base;

import com.fx.module_common_base.base.BaseViewModel;

import kotlin.Pair;

/**
 * View model base: posts the loading state that BaseVMActivity shows.
 */
public class BaseVMViewModel extends BaseViewModel {

  public void showLoading() {
    getBaseCallBack().postValue(new Pair<>(SHOW_PROGRESS, null));
  }

  public void hideLoading() {
    getBaseCallBack().postValue(new Pair<>(HIDE_PROGRESS, null));
  }
}
