/*
 * Settings row for revoking privacy-policy consent. If the PRIVACY_FLAG cache entry is true it
 * shows the revocation dialog; otherwise it shows a toast instead.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import app.paging.CacheUtils
import app.util2.ToastUtils
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.RecallPrivacyPolicyAuthorizationDialog
import com.fx.alife.function.setting.SettingBean

class RecallPrivacyItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        // A missing key or a null MMKV instance counts as not agreed, so the toast path is taken.
        val isAgreePrivacy = CacheUtils.instance.mmkv?.decodeBool("PRIVACY_FLAG",false)==true
        if (isAgreePrivacy) {
            RecallPrivacyPolicyAuthorizationDialog.newInstance().show(activity)
        } else {
            ToastUtils.instance.showShortText("您已经撤销了授权，无需再次撤销")

        }
    }

}
