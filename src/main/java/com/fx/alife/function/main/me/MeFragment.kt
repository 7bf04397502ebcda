/*
 * Shows the signed-in user's profile screen: on first load and on each pull-to-refresh it asks
 * MeViewModel for profile and earnings data, then fills the header, level badge, income amounts
 * and a four-column tools grid from the result. The same callback writes nickname, mobile and
 * level into the session user and saves it back through SessionStore. Three rows open settings,
 * the invite-owner dialog or the wallet, and each disables itself for 500 ms after a tap. Tapping
 * a tool logs its title and routes to its routerUrl.
 */
package com.fx.alife.function.main.me

import android.annotation.SuppressLint
import app.icons.setTagIcon
import app.logging.DotTracker
import app.paging.PriceFormatter
import app.session.cache.SessionStore
import app.util2.TextFormatter
import app.util2.UrlRouter
import app.util2.loadUserIcon
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.UtilModel
import com.fx.alife.databinding.FragmentMeBinding
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.main.me.invite_owner.InviteOwnerDialog
import com.fx.module_common_base.extension.initGridViewAndAddData
import com.fx.module_common_base.extension.initUI
import com.fx.module_common_base.extension.setVisible

class MeFragment : BaseVMFragment<FragmentMeBinding, MeViewModel>(
    FragmentMeBinding::inflate,
    MeViewModel::class.java
) {

    override fun isImmersionBar(): Boolean {
        return true
    }

    /**
     * Lazy so requireActivity() is only called on first use, after attachment; the same adapter
     * serves the click listener and the grid setup.
     */
    private val mAdapter by lazy {
        MeToolsAdapter(requireActivity())
    }

    override fun initListener() {
        super.initListener()
        // Refresh requests skip the loading indicator because the swipe spinner already shows
        // progress; the spinner is stopped at the end of the data callback.
        binding?.swipeRefreshLayout?.initUI { requestData(false) }
        binding?.layoutSet?.apply {
            setOnClickListener {
                // Briefly disable the view to ignore repeated taps
                isClickable = false
                "/settings".jumpActivity(requireActivity())
                // Restores clickability after 500 ms; without this the row would stay dead after
                // one tap.
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
        binding?.layoutToInvite?.apply {
            setOnClickListener {
                isClickable = false
                DotTracker.obtain().withEvent("click_appilu_minepage_invite_owner")
                    .putExtra("title", "邀请店主")
                    .send()
                InviteOwnerDialog.newInstance().show(requireActivity())
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
        binding?.layoutRevenueModule?.apply {
            setOnClickListener {
                isClickable = false
                DotTracker.obtain().withEvent("click_appilu_minepage_revenue_module")
                    .putExtra("title", "去提现")
                    .send()
                "/wallet".jumpActivity(requireActivity())
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as UtilModel
            DotTracker.obtain()
                .withEvent("click_appilu_minepage_icon")
                .putExtra("title", item.title ?: "")
                .send()
            UrlRouter.route(requireContext(), item.routerUrl)
        }
    }

    override fun initData() {
        DotTracker.obtain()
            .withEvent("show_appilu_page")
            .putExtra("page_title", "我的页面")
            .send()
        // The first load passes true, so it shows the loading indicator, unlike a pull-to-refresh.
        requestData(true)
    }

    @SuppressLint("SetTextI18n")
    private fun requestData(isShowLoading: Boolean) {
        // The callback also runs with a null bean; then no view or session data changes and only
        // the spinner is stopped.
        mViewModel?.getMeData(isShowLoading) { bean ->
            if (bean != null) {
                val userModel = SessionStore.getUserInfo()
                val userInfo = userModel.userInfo
                if (userInfo != null) {
                    binding?.ivHeaderPic?.loadUserIcon(requireActivity(), userInfo.headPic ?: "")
                }
                // A blank or null nickname shows the default text and leaves the session nickname
                // unchanged.
                binding?.tvNickname?.text =
                    if (bean.nickname.isNullOrBlank()) "禾悦优选" else {
                        userModel.userInfo?.nickname = bean.nickname
                        bean.nickname
                    }
                userModel.userInfo?.mobile = bean.mobile
                binding?.tvMobile?.text = "手机号：${TextFormatter.maskPhoneNumber(bean.mobile)}"
                userModel.userInfo?.level = bean.level ?: 0
                val level = bean.level
                // A null level is not in 0..5, so the badge is hidden rather than shown with a
                // default.
                binding?.ivLevel?.setVisible(level in 0..5)
                binding?.ivLevel?.setTagIcon(level)
                val userLevel = level ?: 0
                // Null level counts as 0 here, so the invite row shows only for levels 2 to 5.
                binding?.layoutToInvite?.setVisible(userLevel in 2..5)
                // Levels 1 to 5 always see the revenue row; level 0 sees it only with positive
                // income, e.g. totalIncome 1200 shows it, 0 or a missing profitModel hides it.
                binding?.layoutRevenueModule?.setVisible(userLevel in 1..5 || (userLevel == 0 && (bean.profitModel?.totalIncome
                        ?: 0L) > 0L))
                // Amounts are in fen and are formatted by PriceFormatter; a missing profitModel
                // shows zero for all three.
                binding?.tvCumulativeIncomeAmount?.text =
                    "¥" + PriceFormatter.formatFen(bean.profitModel?.totalIncome ?: 0L)
                binding?.tvWithdrawableAmount?.text =
                    "¥" + PriceFormatter.formatFen(bean.profitModel?.availableAmount ?: 0L)
                binding?.tvPendingSettlement?.text =
                    "¥" + PriceFormatter.formatFen(bean.profitModel?.unsettleAmount ?: 0L)
                binding?.rvServicesAndTools?.setVisible(bean.utilModel.isNullOrEmpty().not())
                binding?.rvServicesAndTools?.initGridViewAndAddData(
                    bean.utilModel,
                    4,
                    mAdapter
                )
                // Saves the edited user so later reads of SessionStore see the refreshed nickname,
                // mobile and level.
                SessionStore.setUserInfo(userModel)
            }
            // Outside the null check, so the spinner stops even when no data came back.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

}
