/*
 * Fetches the shop owner invite code, joins the user id and that code into a scene string, and
 * requests a sun code image for the home page with it. The loading indicator appears when the code
 * request starts. The chained request passes isShowLoading false and isHide true, so it shows no
 * second indicator and dismisses the first in its onEnd. Callers get the code first and then the
 * image, which is null if the image request errors.
 */
package com.fx.alife.function.main.me.invite_owner

import android.content.Context
import app.session.cache.SessionStore
import app.util2.LoadingManager
import app.util2.ToastUtils
import com.fx.alife.base.BaseVMViewModel
import com.fx.alife.bean.CreateQrcodeBean
import com.fx.alife.bean.ShopkeeperCodeBean
import net.rx.CallbackObserver
import net.rx.onEnd
import net.rx.onError
import net.rx.onStart
import net.rx.onSuccess
import net.rx.subscribeWithObserver

class InviteOwnerModel : BaseVMViewModel() {

   //获取店主邀请码
   fun getInviteShopkeeperSunCode(
      context: Context,
      methodShopkeeperCode: ((image: String?) -> Unit)? = null,
      method: ((image: String?) -> Unit)? = null
   ) {
      // When apiService is null, no request is made and neither callback runs.
      apiService?.getShopkeeperCode()?.let {
         it.subscribeWithObserver(
            CallbackObserver<ShopkeeperCodeBean>()
               .onStart { LoadingManager.getInstance().showLoading(context) }
               .onSuccess { bean ->
                  val code = bean?.code
                  if (code.isNullOrBlank().not()) {
                     val buffer = StringBuilder()
                     // For example, user id 42 and code "AB12" give the scene "42;AB12"; a null id
                     // is appended as the text "null".
                     val shopSunCode = buffer.append(SessionStore.getUserInfo().userInfo?.id).append(';').append(code).toString()
                     methodShopkeeperCode?.invoke(code)
                     // The value false avoids showing a second loading indicator on top of the one
                     // already visible.
                     getSunCodeOfTheSharedStore(context, false, "pages/home/index", shopSunCode, true, method)
                  } else {
                     ToastUtils.showLongText("获取邀请码失败")
                     hideLoading()
                  }
               }
               .onError { LoadingManager.getInstance().dismissLoading() }
         )
      }
   }


   //获取分享门店端小程序 太阳码
   fun getSunCodeOfTheSharedStore(
      context: Context,
      isShowLoading: Boolean,
      page: String,
      scene: String,
      isHide: Boolean? = true,
      method: ((image: String?) -> Unit)? = null
   ) {
      // Removes one leading slash, so "/pages/home/index" becomes "pages/home/index".
      val corPage = if (page.startsWith("/")) {
         page.substring(1, page.length)
      } else {
         page
      }
      val params = hashMapOf<String, Any>()
      params["cardType"] = 1
      params["page"] = corPage
      params["scene"] = scene
      apiService?.createQrcode(params)?.let {
         it.subscribeWithObserver(
            CallbackObserver<CreateQrcodeBean>()
               .onStart {
                  if (isShowLoading) {
                     LoadingManager.getInstance().showDefaultLoading(context, true)
                  }
               }
               .onSuccess { bean ->
                  method?.invoke(bean?.image)
               }
               .onError {
                  // Sending null on error lets callers handle failure with the same blank check
                  // they use for a missing image.
                  method?.invoke(null)
               }
               .onEnd {
                  // isHide is nullable, and only an explicit true dismisses the indicator; null or
                  // false leaves it showing.
                  if (isHide == true) {
                     LoadingManager.getInstance().dismissLoading()
                  }
               }
         )
      }

   }
}
