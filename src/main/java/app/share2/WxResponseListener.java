/*
 * Callback that receives a WeChat SDK response and whether it counts as a success.
 */
package app.share2;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxResponseListener {
    void onResponse(BaseResp baseResp, boolean isSuccess);
}
