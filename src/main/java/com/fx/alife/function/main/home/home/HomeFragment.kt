/*
 * Shows the home screen from HomeViewModel data: a user header, a weekly banner, a gallery-style
 * resource banner and a daily recommendation list. initData loads once and hands the HomeBean to
 * initUI, which fills all four sections. Pull-to-refresh reloads, and HomeRefreshCallback reruns
 * initUI and stops the spinner. Search, share and cart taps go to separate listener classes that
 * hold this fragment. Each daily-list render replaces a TimerScheduler that the list adapter uses,
 * and onDestroy cancels it. Item taps log a DotTracker event before routing through JumpRouter.
 */
package com.fx.alife.function.main.home.home

import androidx.lifecycle.ViewModelProvider
import com.fx.alife.R
import com.fx.alife.function.main.me.invite_owner.InviteOwnerModel
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.DailyBanners
import com.fx.alife.bean.HomeBean
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.WeekBanners
import app.session.cache.SessionStore
import com.fx.alife.databinding.FragmentHomeBinding
import app.util2.JumpRouter
import app.util2.ScreenUtils
import app.util2.TimerScheduler as TimerUtil
import app.util2.ToastUtils
import app.util2.loadUserIcon
import app.paging.DensityUtils
import com.fx.module_common_base.extension.bindAdapter
import com.fx.module_common_base.extension.initUI
import com.fx.module_common_base.extension.setVisible
import app.logging.DotTracker

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>(
    InflateFunction,
    HomeViewModel::class.java
) {
    /**
     * 定时器
     */
    private var mTimerUtil: TimerUtil? = null

    /**
     * Scoped to the activity, so fragments of the same activity share one InviteOwnerModel. It is
     * created on first use, which must come after the fragment is attached; ShareClickListener
     * reads it.
     */
    val mInviteOwnerModel by lazy {
        ViewModelProvider(requireActivity()).get(InviteOwnerModel::class.java)
    }

    private fun getJumpId(banners: WeekBanners?): String? {
        return when (banners?.contentType) {
            2 -> {
                banners.objectId
            }
            6 -> {
                banners.id
            }
            else -> {
                banners?.itemId
            }
        }
    }

    override fun initData() {
        requestData()
    }

    /**
     * The first load passes true to getHomeInf, while pull-to-refresh passes false, and the result
     * goes straight to initUI.
     */
    private fun requestData() {
        mViewModel?.getHomeInf(true){
            initUI(it)
        }
    }

    /**
     * Renders every section from one HomeBean and is called on first load and from
     * HomeRefreshCallback. A null bean leaves the current UI as it is.
     */
    fun initUI(bean: HomeBean?) {
        if (bean != null) {
            topUserInf()
            weekBanners(bean.weekBanners)
            resourceBanners(bean.resourceBanners)
            dailyBanners(bean.dailyBanners)
        }
    }

    override fun initListener() {
        super.initListener()
        // Each listener gets its own view so it can block repeat taps on that view for 500 ms.
        binding?.layoutSearch?.let {
            it.setOnClickListener(SearchClickListener(it, this))
        }

        binding?.swipeRefreshLayout?.let {
            // On pull, reloads with false and lets HomeRefreshCallback redraw the screen and stop
            // the spinner.
            it.initUI {
                mViewModel?.getHomeInf(false, HomeRefreshCallback(this@HomeFragment))
            }
        }
        binding?.layoutShare?.let {
            it.setOnClickListener(ShareClickListener(it, this))
        }
        binding?.shoppingCart?.let {
            it.setOnClickListener(CartClickListener(it, this))
        }
    }

    private fun topUserInf() {
        val userInfo = SessionStore.getUserInfo()
        userInfo.userInfo?.let {
            // A blank head picture falls back to the launcher icon resource. The cast to Any lets
            // the resource id and the picture string share one argument.
            val headPic = if (it.headPic.isNullOrBlank()) R.mipmap.ic_logo_launcher else it.headPic as Any
            binding?.ivHeadImage?.loadUserIcon(requireActivity(), headPic)
            // A blank nickname shows the fixed shop name; otherwise the shop suffix is appended to
            // the nickname.
            binding?.tvShopName?.text = if (it.nickname.isNullOrBlank()) {
                "示例商城"
            } else {
                "${it.nickname}的店"
            }
        }
    }

    private fun resourceBanners(list: MutableList<WeekBanners>?) {
        binding?.banner?.apply {
            // Elvis binds tighter than >=, so this reads (size ?: 0) >= 3. A null list or one with
            // fewer than three items hides the gallery.
            setVisible(list?.size ?: 0 >= 3)
            addBannerLifecycleObserver(this@HomeFragment)
            adapter = HomeResourceBannerAdapter(requireActivity(), list ?: mutableListOf())
            val screenWidth = ScreenUtils.getScreenWidth(requireContext())
            // The side margin is the screen width minus dpToPx(150f) scaled by 210/150 minus
            // dpToPx(24f), halved, then converted to dp. For example, a 1080 px screen with
            // dpToPx(150f)=450 and dpToPx(24f)=72 gives (1080 - 630 - 72) / 2 = 189 px before
            // pxToDp.
            setBannerGalleryMZ(
                DensityUtils.pxToDp(
                    requireContext(),
                    (screenWidth - ScreenUtils.dpToPx(150f) * 210 / 150f - ScreenUtils.dpToPx(24f)) / 2
                ), 0.8f
            )
            setOnBannerListener { data, _ ->
                val banners: WeekBanners = data as WeekBanners
                // The event logs itemTitle, while the jump below passes title as contentName.
                DotTracker.obtain()
                    .withEvent("click_appilu_homepage_special_topic")
                    .putExtra("url", banners.url ?: "")
                    .putExtra("item_id", "${banners.objectId}")
                    .putExtra("title", "${banners.itemTitle}")
                    .send()
                JumpRouter.jump(
                    JumpBean(
                        requireActivity(),
                        banners.contentType,
                        id = banners.objectId,
                        url = banners.url,
                        contentName = banners.title
                    )
                )

            }
        }

    }

    private fun dailyBanners(list: MutableList<DailyBanners>?) {
        // Only an empty list hides these views. For a null list, size == 0 is false, so the views
        // stay visible.
        binding?.recyclerview?.setVisible(!(list?.size == 0))
        binding?.ivTitleIcon?.setVisible(!(list?.size == 0))
        // The previous timer is cancelled before a new one replaces it, so the old adapter's
        // scheduled tasks stop when the list is redrawn.
        mTimerUtil?.cancelAll()
        mTimerUtil = null
        mTimerUtil = TimerUtil()
        mTimerUtil?.let { timer ->
            val adapter = HomeGoodsListAdapter(requireActivity(), timer, list ?: mutableListOf())
            binding?.recyclerview?.bindAdapter(list, adapter)
            // a is the adapter and p the tapped position; each item is cast to DailyBanners.
            adapter.setOnItemClickListener { a, _, p ->
                a.data[p].apply {
                    this as DailyBanners
                    // Venue items log with a = 0 and open the venue by id with 7, unless the venue
                    // status is OVER, which only shows a toast. Any other content type logs with a
                    // = 1 and routes by objectId, url and contentType.
                    if (this.contentType != null && this.contentType == HomeListTypeEnum.TYPE_MEETING_PLACE.type) {
                        dailyBannersDotLog(0, p, this.venueData?.id, this.venueData?.venueName)
                        if (this.venueData?.status == HomeListVenueEnum.OVER) {
                            ToastUtils.showShortText("会场已结束")
                            // Leaves only the apply block, which skips the jump.
                            return@apply
                        } else {
                            JumpRouter.jump(
                                JumpBean(requireActivity(), 7, this.venueData?.id)
                            )
                        }
                    } else {
                        dailyBannersDotLog(1, p, this.objectId, this.itemTitle)
                        JumpRouter.jump(
                            JumpBean(
                                requireActivity(),
                                id = this.objectId,
                                url = this.url,
                                contentType = this.contentType,
                                contentName = this.itemTitle
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * 每日一单埋点
     * @param a，0-会场，1-商品
     * @param p，位置
     * @param id，商品或会场id，商品是objectId
     * @param title，商品或会场名称，商品 -> itemtitle
     */
    private fun dailyBannersDotLog(a: Int, p: Int, id: String?, title: String?) {
        // Venue taps fill id and title and blank the item fields, while goods taps do the reverse.
        // For example, a = 1, p = 2 and id "abc" send location "2", item_id "abc" and id "". A
        // null id or title is sent as the text "null".
        DotTracker.obtain().withEvent("click_appilu_homepage_dayrecommend_goods")
            .putExtra("location", p.toString()).apply {
                if (a == 0) {
                    putExtra("item_id", "").putExtra("item_title", "")
                        .putExtra("id", "$id").putExtra("title", "$title")
                } else {
                    putExtra("item_id", "$id").putExtra("item_title", "$title")
                        .putExtra("id", "").putExtra("title", "")
                }
            }.send()
    }

    private fun weekBanners(mutableList: MutableList<WeekBanners>?) {
        binding?.bannerGoodStuff?.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            adapter = HomeWeekBannerAdapter(requireActivity(), mutableList ?: mutableListOf())
            // Autoplay and swiping are on only with more than one banner; (size ?: 0) > 1 counts a
            // null list as zero.
            isAutoLoop((mutableList?.size ?: 0 > 1))
            setUserInputEnabled((mutableList?.size ?: 0 > 1))
            setOnBannerListener { data, _ ->
                val banners = data as WeekBanners
                // The event logs title, while the jump passes itemTitle as contentName, the
                // reverse of the resource gallery.
                DotTracker.obtain()
                    .withEvent("click_appilu_homepage_weekrecommend_goods")
                    .putExtra("url", banners.url ?: "")
                    .putExtra("id", "${banners.objectId}")
                    .putExtra("title", "${banners.title}")
                    .send()
                JumpRouter.jump(
                    JumpBean(
                        requireActivity(),
                        banners.contentType,
                        id = banners.objectId,
                        url = banners.url,
                        contentName = banners.itemTitle
                    )
                )
            }
        }

    }

    override fun isImmersionBar(): Boolean {
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the current timer's tasks so none keep running after the fragment is destroyed.
        mTimerUtil?.cancelAll()
        mTimerUtil = null
    }

}
