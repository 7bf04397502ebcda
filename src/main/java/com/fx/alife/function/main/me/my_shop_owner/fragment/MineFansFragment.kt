/*
 * Shows a shop owner's fan statistics page. It sizes a top spacer to the status bar, attaches a
 * view pager through a binding extension, and wires the search, back, inviter and
 * customer-footprint actions. Page data is requested through the view model from initData and
 * again from every onResume. Each response fills four count labels, re-installs the inviter dialog
 * handler with the newest bean and caches the wake content. Several buttons disable themselves for
 * 500 ms after a tap to absorb rapid repeat taps.
 */
package com.fx.alife.function.main.me.my_shop_owner.fragment

import android.view.View
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.FansPageBean
import com.fx.alife.bean.WakeContentResultBean
import com.fx.alife.databinding.DialogMineInvitPersonBinding
import com.fx.alife.databinding.FragmentMineFansBinding
import com.fx.alife.function.customer_footprint.CustomerFootprintActivity
import com.fx.alife.function.main.me.my_shop_owner.activity.FansSearchActivity
import com.fx.alife.function.main.me.my_shop_owner.bindingktx.setViewPagerAdapt
import com.fx.alife.function.main.me.my_shop_owner.viewmodel.MineFansViewModel
import com.bumptech.glide.Glide
import com.fx.module_common_base.dialog.FxCommonDialog
import app.icons.setTagIcon
import app.paging.CacheUtils
import app.logging.DotTracker
import com.gyf.immersionbar.ImmersionBar

/**
 * 我的粉丝
 */
class MineFansFragment : BaseVMFragment<FragmentMineFansBinding, MineFansViewModel>(
    FragmentMineFansBinding::inflate, MineFansViewModel::class.java
){

    override fun initData() {
        DotTracker.obtain().withEvent("show_appilu_page").putExtra("page_title", "粉丝管理页").send()

        val flTopBarLp = binding?.viewTopBar?.layoutParams
        // The spacer's height equals the status bar height so that content below clears the status
        // bar, since isImmersionBar returns true.
        flTopBarLp?.height = ImmersionBar.getStatusBarHeight(this)

        binding?.setViewPagerAdapt(requireActivity(),childFragmentManager, this.lifecycle)

        // 搜索
        binding?.viewSearch?.setOnClickListener {
            // The view stays unclickable until the delayed task below runs 500 ms later, so a
            // double tap launches the search screen only once.
            it?.isClickable = false
            DotTracker.obtain().withEvent("click_appilu_fanspage_button").putExtra("button_name", "搜索框").send()
            FansSearchActivity.launch(requireActivity(), "名字")
            it.postDelayed(
                {
                    it?.isClickable = true
                }, 500
            )
        }

        toRequestPageData()
    }

    override fun initListener() {
        super.initListener()
        binding?.ivBack?.setOnClickListener {
            it.isClickable = false
            // Back closes the whole host activity, not just this fragment.
            requireActivity().finish()
            it.postDelayed(
                {
                    it?.isClickable = true
                }, 500
            )
        }

        // The footprint label, the fourth owner label and its count all lead to the same customer
        // footprint screen.
        binding?.tvFootPrint?.setOnClickListener {
            toCustomerFootPrint()
        }

        binding?.tvShopOwner4?.setOnClickListener {
            toCustomerFootPrint()
        }

        binding?.tvShopOwner4Num?.setOnClickListener {
            toCustomerFootPrint()
        }
    }

    override fun isImmersionBar() = true

    /**
     * 粉丝管理页数据
     */
    private fun toRequestPageData(){
        // The callback may receive a null bean, and every read below uses safe calls.
        mViewModel?.getFansPageData{
            binding?.tvShopOwner1Num?.text = it?.directShopkeeperCount.toString()
            binding?.tvShopOwner2Num?.text = it?.ordinaryShopkeeperCount.toString()
            binding?.tvShopOwner3Num?.text = it?.potentialShopkeeperCount.toString()
            binding?.tvShopOwner4Num?.text = it?.customerCount.toString()

            //邀请人
            invitPersonConfig(it)

            //唤醒内容
            saveWakeContent(it?.wakeContentResult)
        }
    }

    /**
     * 邀请人
     */
    private fun invitPersonConfig(bean: FansPageBean?){
        // The listener is replaced on each response, so the dialog always shows the latest inviter
        // data. Until the first response arrives, this handler is not installed.
        binding?.tvInvitPerson?.setOnClickListener {
            it.isClickable = false
            DotTracker.obtain().withEvent("click_appilu_fanspage_button").putExtra("button_name", "我的邀请人").send()
            FxCommonDialog.Builder()
                .layout(R.layout.dialog_mine_invit_person)
                .dialogCancel(false)
                .fragmentManager(childFragmentManager)
                .dialogOutTransparency(0.7f)
                .logicListener { view, mDialog ->
                    val viewBinding = DialogMineInvitPersonBinding.bind(view!!)
                    viewBinding.apply {
                        tvName.text = bean?.parentNickname.toString()
                        // The WeChat row is hidden when the id is null or empty; otherwise it is
                        // prefixed with its label.
                        if(bean?.parentWechatId.isNullOrEmpty()){
                            tvWxNum.visibility = View.GONE
                        }else{
                            tvWxNum.visibility = View.VISIBLE
                            tvWxNum.text = "微信号: ${bean?.parentWechatId}"
                        }

                        // Tag icon and avatar are bound from the same bean captured when the
                        // listener was set.
                        imTag.setTagIcon(bean?.parentLevel)
                        Glide.with(requireContext())
                            .load(bean?.parentHeadPic)
                            .into(imHead)
                    }
                }
                .show()
            it?.postDelayed(
                {
                    it?.isClickable = true
                }, 500
            )
        }
    }

    /**
     * 保存唤醒内容
     */
    private fun saveWakeContent(bean: WakeContentResultBean?){
        // Stored even when bean is null; readers must use this exact key string.
        CacheUtils.put("WAKE_CONETNT",bean)
    }

    /**
     * 顾客足迹
     */
    private fun toCustomerFootPrint(){
        // Navigation is skipped when the fragment is no longer attached to an activity.
        activity?.let { CustomerFootprintActivity.startActivity(it) }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here refreshes the counts after returning from screens such as search or
        // footprint.
        toRequestPageData()
    }
}
