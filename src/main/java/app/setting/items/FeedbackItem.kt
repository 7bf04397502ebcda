/*
 * Settings row that opens the feedback SDK screen after setting that screen's back icon and user
 * nickname.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import app.paging.AppPrefs
import app.session.cache.SessionStore
import com.fx.alife.R
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean

class FeedbackItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        FeedbackAPI.setBackIcon(R.mipmap.btn_back_black)
        // The nickname is the stored mobile number, or the saved user id when the user info has no
        // mobile.
        FeedbackAPI.setUserNick(SessionStore.getUserInfo().userInfo?.mobile ?: AppPrefs.getUserId())
        FeedbackAPI.openFeedbackActivity()
    }

}
