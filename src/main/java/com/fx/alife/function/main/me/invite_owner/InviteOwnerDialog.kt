/*
 * Shows a dialog that invites a friend to become a shop owner, with highlighted tip text. The
 * WeChat invite button asks InviteOwnerModel for an invite code and then a sun code image. When an
 * image arrives, this dialog is replaced by InvitePosterDialog. shaperCode is set by the first
 * callback before the image callback can run, because the model passes the code on before it
 * requests the image.
 */
package com.fx.alife.function.main.me.invite_owner

import androidx.core.text.HtmlCompat
import app.util2.ToastUtils
import com.fx.alife.databinding.DialogInviteOwnerBinding
import com.fx.module_common_base.base.BaseDialog

class InviteOwnerDialog :
   BaseDialog<DialogInviteOwnerBinding, InviteOwnerModel>(
      DialogInviteOwnerBinding::inflate,
      InviteOwnerModel::class.java
   ) {

   private var shaperCode: String? = null

   companion object {
      fun newInstance(): InviteOwnerDialog {
         val fragment = InviteOwnerDialog()
         return fragment
      }
   }

   override fun initData() {
      binding?.run {
         // FROM_HTML_MODE_LEGACY parses the font color tags, so the two tagged phrases render in
         // that color.
         tvTips.text = HtmlCompat.fromHtml(
            "邀请您的好友成为希鹿生活店主-<font color='#ff0000'>实习金鹿</font>，好友注册登录后7天内自购或分享下单满1次即可成为<font color='#ff0000'>正式金鹿</font>。",
            HtmlCompat.FROM_HTML_MODE_LEGACY
         )
      }
   }


   override fun initListener() {
      super.initListener()
      binding?.run {
         //邀请微信好友
         tvWXInvite.setOnClickListener {
            // Blocks repeated taps for 500 ms. Re-enabling is timed and does not wait for the
            // requests to finish.
            tvWXInvite.isClickable = false
            mViewModel?.getInviteShopkeeperSunCode(requireContext(), { shaperCode = it }, {
               // A null or blank image means the image request failed or returned no image.
               if (it.isNullOrBlank()) {
                  ToastUtils.showShortText("获取分享海报失败")
               } else {
                  dismissAllowingStateLoss()
                  // Passes the shaperCode captured by the earlier callback along with the image.
                  InvitePosterDialog.show(requireActivity(), 2, shaperCode, it)
               }
            })
            tvWXInvite.postDelayed({ tvWXInvite.isClickable = true }, 500)
         }
         //关闭弹窗
         layoutClose.setOnClickListener {
            layoutClose.isClickable = false
            dismissAllowingStateLoss()
            layoutClose.postDelayed({ layoutClose.isClickable = true }, 500)
         }
      }
   }
}
