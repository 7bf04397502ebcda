/*
 * Settings row that swaps the arrow for a switch backed by the MMKV key
 * personalized_recommendations, which is on by default. Toggling the switch saves the new value
 * and shows a toast with the resulting state.
 */
package app.setting.items

import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import app.paging.CacheUtils
import app.util2.ToastUtils
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean
import com.fx.module_common_base.extension.setVisible

class PersonalizedRecommendItem : SettingItem() {

    override fun bind(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        super.bind(activity, binding, item)
        binding.ivArrows.setVisible(false)
        binding.switchBnt.setVisible(true)
        // A missing key and an unavailable MMKV instance both read as true, so the switch starts
        // checked.
        val isCheck =  CacheUtils.instance.mmkv?.decodeBool("personalized_recommendations",true)?:true
        binding.switchBnt.isChecked = isCheck
        binding.switchBnt.setOnCheckedChangeListener(Companion::onCheckedChanged)
    }

    /**
     * Left empty: tapping the row does nothing, and only the switch changes the setting.
     */
    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
    }

    companion object{
        /**
         * Declared in the companion so one function reference serves every bound row. When MMKV is
         * null the value is not saved, but the toast still appears.
         */
        private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            CacheUtils.instance.mmkv?.encode("personalized_recommendations",isChecked)
            if (!isChecked) {
                ToastUtils.instance.showShortText("个性化推荐已关闭")
            } else {
                ToastUtils.instance.showShortText("个性化推荐已开启")
            }
        }

    }

}
