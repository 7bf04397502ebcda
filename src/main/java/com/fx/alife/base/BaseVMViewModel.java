/*
 * Gives subclasses the shared API client and two posts on baseCallBack that BaseVMActivity turns
 * into a loading dialog.
 */
package com.fx.alife.base;

import app.api.ApiService;
import com.fx.module_common_base.base.BaseViewModel;
import net.rentarex.ApiManager;

import kotlin.Pair;

/**
 * View model base: the network client, and the loading state that BaseVMActivity shows.
 * Written in Java because callers read the client both as {@code apiService} and as
 * {@code getApiService()}.
 */
public class BaseVMViewModel extends BaseViewModel {

  public ApiService getApiService() {
    Object service = ApiManager.Companion.getInstance().getApiService();
    // Returns null when ApiManager's service is not an ApiService, so callers must check for it.
    return service instanceof ApiService ? (ApiService) service : null;
  }

  public void showLoading() {
    // postValue works from any thread; if a show and a hide are both posted before the main thread
    // runs, only the hide is delivered.
    getBaseCallBack().postValue(new Pair<>(SHOW_PROGRESS, null));
  }

  public void hideLoading() {
    getBaseCallBack().postValue(new Pair<>(HIDE_PROGRESS, null));
  }
}
