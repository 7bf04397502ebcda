/*
 * Shows one sale venue: a header with logo, title, item-count tag, coupon strip, service and
 * commission notes and a start or end countdown. Below the header sits a filterable two-column
 * grid of the venue's goods. initData creates the goods adapter and puts the shared header, which
 * holds the filter grid, on it. It then binds a VenueBean handed over through the companion field,
 * or fetches one by the router id. initListener wires the clicks and builds the paging loader,
 * whose three load callbacks all build the same query from id and the chosen filter item. Tapping
 * a filter item changes mVenueGoodsSelectBean and reloads; the countdown callbacks rewrite
 * venueDetail's status, which the share button checks.
 */
package com.fx.alife.function.details_venue

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.bean.VenueGoodsSelect
import com.fx.alife.bean.VenueGoodsSelectBean
import com.fx.alife.databinding.ActivityDetailsVenueBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.function.details_venue.adapter.VenueGoodsResultListAdapter
import com.fx.alife.function.details_venue.adapter.VenuePreferentialAdapter
import com.fx.alife.function.details_venue.adapter.VenueSelectAdapter
import com.fx.alife.function.details_venue.dialog.CouponsVenueDialog
import com.fx.alife.function.details_venue.dialog.ShareVenueDialog
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.alife.function.main.me.invite_owner.InviteOwnerModel
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.extension.setVisible
import com.fx.module_common_base.extension.initGridViewAndAddData as setupGridList
import com.fx.module_common_base.extension.initHorizontalAndAddData as setupList
import com.fx.module_common_base.extension.initHorizontalAndAddData as setupTagList
import app.search.goods.PageDataSource
import app.search.goods.PagedListLoader as RefreshAndLoadMoreDataUtil
import app.session.cache.SessionStore
import app.util2.JumpRouter
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.util2.loadImage
import h.u.a.a.d.d
import io.reactivex.Single

/**
 * Screen reached by route path or through launch(); the layout binding and view model type are
 * passed to the base class constructor.
 */
@d(path = "/venue_detail")
class DetailsVenueActivity : BaseVMActivity<ActivityDetailsVenueBinding, DetailsVenueViewModel>(ActivityDetailsVenueBinding::inflate,
    DetailsVenueViewModel::class.java) {
    /**
     * Venue currently shown; read by setVenueTime, the share button and toShare, and its status is
     * rewritten by the countdown callbacks.
     */
    private var venueDetail: VenueBean? = null
    /**
     * Venue id used in every goods query, the detail request, the coupon dialog and the share
     * scene.
     */
    private var id: String? = null
    private var mAdapter: VenueGoodsResultListAdapter? = null
    /**
     * Adapter of the sort/filter grid in the header; its items are the VenueGoodsSelectBean list
     * from the view model and are changed in place by toggleSearchCriteria.
     */
    private val filterAdapter: VenueSelectAdapter by lazy { VenueSelectAdapter() }
    /**
     * Activity-scoped model, used here only to request the share code in toShare.
     */
    private val mInviteOwnerModel: InviteOwnerModel by lazy {
        ViewModelProvider(this).get(InviteOwnerModel::class.java)
    }


    /**
     * Fills the fixed top bar; a null bean leaves the image untouched and clears the title and
     * description.
     */
    private fun bindVenueDetail(data: VenueBean?) {
        data?.brandLogo?.let { binding.ivImage.loadImage(this, it) }
        binding.tvTitle.text = data?.venueName
        binding.tvDesc.text = data?.description
        val tagList = ArrayList<String>()
        // Only a positive count makes a tag: 12 gives the single tag "12款商品", while 0 or null
        // gives an empty tag list.
        if ((data?.totalItemNum ?: 0) > 0) {
            tagList.add(0, "${data?.totalItemNum}款商品")
        }
        binding.recyclerViewTag.setupTagList(tagList, VenuePreferentialAdapter())

    }

    /**
     * Requests the venue by id and, in the callback, stores it before binding, because
     * setVenueTime reads venueDetail rather than its argument.
     */
    private fun getVenueDetail() {
        val map = HashMap<String, String>().apply {
            put("id", this@DetailsVenueActivity.id.toString())
        }

        mViewModel?.getVenueDetail(map) { venueBean ->
            venueDetail = venueBean
            bindVenueDetail(venueBean)
            initHeadDetailData(venueBean)
        }
    }

    /**
     * Raw goods of the latest first or refreshed page, before getListData; handed to the share
     * dialog. Pages added by load-more are not included.
     */
    private var venueGoodsBean: List<SearchGoodsBean>? = null


    /**
     * Creates mAdapter, which initListener later uses for the item click listener and the paging
     * loader; while it is null those ?. calls do nothing.
     */
    override fun initData() {
        val data = mViewModel?.getFilterData()
        // The first filter entry is the starting criteria for goods queries until the user taps
        // another.
        mVenueGoodsSelectBean = data?.get(0)

        mAdapter = VenueGoodsResultListAdapter(this@DetailsVenueActivity)
        initHeadAndData(data)

        // launch() leaves the bean in intentVenueBean for this screen only. Without it, the venue
        // id comes from the router and the detail is fetched; with it, the bean is bound directly
        // and no request is made.
        val launched = intentVenueBean
        // Cleared before use so a later start without launch() cannot pick up this stale bean.
        intentVenueBean = null
        if (launched == null) {
            id = dataFromRouter() as? String
            getVenueDetail()
        } else {
            // venueDetail is assigned before the two bind calls, for the same reason as in
            // getVenueDetail.
            id = launched.id
            venueDetail = launched
            bindVenueDetail(venueDetail)
            initHeadDetailData(venueDetail)
        }


    }

    /**
     * One header instance, inflated without a parent and looked up by initHeadAndData,
     * initHeadDetailData and setVenueTime alike.
     */
    private val headView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_detail_venue_head, null)
    }
    private fun initHeadAndData(filterData: List<VenueGoodsSelectBean>?) {
        // The header goes on mAdapter before any page is loaded, so it sits above the goods grid.
        mAdapter?.addHeaderView(headView)
        val recyclerView: RecyclerView = headView.findViewById(R.id.rvFilter)
        recyclerView.setupGridList(filterData, 3, filterAdapter)

    }

    /**
     * Binds the coupon strip, service and commission notes and the countdown; each part is hidden
     * when its source text or list is null or empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initHeadDetailData(data: VenueBean?) {
        val recyclerView: RecyclerView = headView.findViewById(R.id.rvCoupon)
        val llCoupon: ConstraintLayout = headView.findViewById(R.id.llCoupon)
        val groupService: Group = headView.findViewById(R.id.groupService)
        val tvServiceDesc: TextView = headView.findViewById(R.id.tvServiceDesc)
        val groupCommission: Group = headView.findViewById(R.id.groupCommission)
        val tvCommissionDesc: TextView = headView.findViewById(R.id.tvCommissionDesc)

        llCoupon.setOnClickListener {
            // Disabled for 500 ms after a tap, so repeated taps in that window open only one
            // coupon dialog.
            llCoupon.isClickable = false
            CouponsVenueDialog.create(this, id)?.show(this)
            llCoupon.postDelayed({
                llCoupon.isClickable = true
            }, 500)
        }

        // 手指抬起时把点击交给 llCoupon 处理
        recyclerView.setOnTouchListener { _, event ->
            // A lift that ends a swipe of the row is not a tap.
            if (event.action == MotionEvent.ACTION_UP && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                llCoupon.performClick()
            }
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            false
        }


        // The horizontal coupon list uses promotionInfo_2; the strip is shown only when that list
        // has entries.
        recyclerView.setupList(data?.promotionInfo_2, GoodsDetailCouponsAdapter())
        llCoupon.setVisible(!data?.promotionInfo_2.isNullOrEmpty())
        groupService.setVisible(!data?.labelDescription.isNullOrEmpty())
        groupCommission.setVisible(!data?.commissionMemo.isNullOrEmpty())
        tvServiceDesc.text = data?.labelDescription ?: ""
        tvCommissionDesc.text = data?.commissionMemo ?: ""
        // The countdown is set last; it relies on the caller having already stored the bean in
        // venueDetail.
        setVenueTime()
    }


    /**
     * Filter item whose order and typeCode go into every goods query; while it is null both are
     * sent as empty strings.
     */
    private var mVenueGoodsSelectBean: VenueGoodsSelectBean? = null


    /**
     * Selects the tapped filter item and cycles its sort order, unselecting all others. Example:
     * an item tapped three times goes asc, desc, asc. The callback runs only for the tapped item,
     * so an out-of-range position just unselects everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSearchCriteria(
        position: Int,
        method: ((bean: VenueGoodsSelectBean) -> Unit)? = null,
    ) {
        for ((index, _) in filterAdapter.data.withIndex()) {
            val item = filterAdapter.data[index] as VenueGoodsSelectBean
            if (index == position) {
                if (!item.isSelected) {
                    item.isSelected = true
                    item.collationWhenChecked = "asc"
                } else {
                    if (item.collationWhenChecked == "asc") {
                        item.collationWhenChecked = "desc"
                    } else {
                        item.collationWhenChecked = "asc"
                    }
                }
                // Overrides the order set above, so a COMPLEX item never sends a sort direction.
                if (item.type == VenueGoodsSelect.COMPLEX) {
                    item.collationWhenChecked = ""
                }
                method?.invoke(item)
            } else {
                item.isSelected = false
            }
        }
        // The whole grid is redrawn because the selection of any item may have changed.
        filterAdapter.notifyDataSetChanged()

    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivShareImage.setOnClickListener {
            binding.ivShareImage.isClickable = false
            // status may have been set to OVER by the end countdown while the screen was open, so
            // this check follows the live countdown.
            if (venueDetail?.status == HomeListVenueEnum.OVER) {
                ToastUtils.instance.showShortText("会场活动已结束")
            } else {
                toShare()
            }
            binding.ivShareImage.postDelayed({
                binding.ivShareImage.isClickable = true
            }, 500)
        }

        filterAdapter.setOnItemClickListener { adapter, view, position ->
            toggleSearchCriteria(position) {
                mVenueGoodsSelectBean = it
                // Reloads the goods list so the loader's queries pick up the new criteria.
                mRefreshAndLoadMoreDataUtil?.refreshWithLoading(
                    this,
                    true
                )
            }
        }

        mAdapter?.setOnItemClickListener { adapter, v, p ->
            val itemId = (adapter.data[p] as SearchGoodsBean).itemId
            JumpRouter.jump(
                JumpBean(
                    this,
                    1,
                    itemId
                )
            )
        }

        // The three load callbacks build the identical query, so first page, next page and refresh
        // all use the current id and filter; only the process callbacks differ.
        mRefreshAndLoadMoreDataUtil = RefreshAndLoadMoreDataUtil<SearchGoodsBean>(
            mAdapter,
            binding.swipeRefreshLayout,
            object : PageDataSource<SearchGoodsBean> {
                override fun loadFirstPage(page: Int, size: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? {
                    val map = HashMap<String, Any>().apply {
                        put("venueId", id.toString())
                        put("page", page)
                        put("size", size)
                        // order is asc, desc or empty (COMPLEX or no selection); rank is the
                        // filter type's code.
                        put("order", mVenueGoodsSelectBean?.collationWhenChecked ?: "")
                        put("rank", mVenueGoodsSelectBean?.type?.typeCode ?: "")
                    }
                    return mViewModel?.getApiService()?.searchGoods(map)
                }

                override fun loadNextPage(page: Int, size: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? {
                    val map = HashMap<String, Any>().apply {
                        put("venueId", id.toString())
                        put("page", page)
                        put("size", size)
                        put("order", mVenueGoodsSelectBean?.collationWhenChecked ?: "")
                        put("rank", mVenueGoodsSelectBean?.type?.typeCode ?: "")
                    }
                    return mViewModel?.getApiService()?.searchGoods(map)
                }

                override fun refreshPage(page: Int, size: Int): Single<BaseResponse<ListData<SearchGoodsBean>>>? {
                    val map = HashMap<String, Any>().apply {
                        put("venueId", id.toString())
                        put("page", page)
                        put("size", size)
                        put("order", mVenueGoodsSelectBean?.collationWhenChecked ?: "")
                        put("rank", mVenueGoodsSelectBean?.type?.typeCode ?: "")
                    }
                    return mViewModel?.getApiService()?.searchGoods(map)
                }

                // Transforms the page through the view model, keeps the raw list for sharing, and
                // attaches mAdapter to the grid in two columns on every first page.
                override fun processFirstPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                    val listData: List<SearchGoodsBean>? = mViewModel?.getListData(data)

                    venueGoodsBean = data
                    binding.recyclerView.setupGridList(
                        listData,
                        2,
                        mAdapter
                    )
                    return listData
                }

                // Appended pages are only transformed; venueGoodsBean and the grid setup are left
                // as they are.
                override fun processNextPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                    val listData: List<SearchGoodsBean>? = mViewModel?.getListData(data)
                    return listData
                }

                override fun processRefreshPage(data: List<SearchGoodsBean>?): List<SearchGoodsBean>? {
                    // A refresh replaces the raw list kept for sharing, as the first page does.
                    venueGoodsBean = data
                    val listData: List<SearchGoodsBean>? = mViewModel?.getListData(data)
                    return listData
                }
            }
        )
        // First load, started once all listeners and the loader exist.
        mRefreshAndLoadMoreDataUtil?.refreshWithLoading(
            this,
            true
        )
    }


    /**
     * Recomputes status, then starts a countdown toward the start or end time; times are compared
     * in seconds. Example: a saleEndTime 1000 s after now gives a 1000 s countdown, and when it
     * finishes status becomes OVER.
     */
    private fun setVenueTime() {
        val tvTime = headView.findViewById<TextView>(R.id.tvEndTime)
        val tvTimeEnd = headView.findViewById<TextView>(R.id.tvEnd)

        // When getVenueStatus gives null, the venue is treated as not started.
        venueDetail?.setStatus(venueDetail?.getVenueStatus() ?: HomeListVenueEnum.HAS_NOT_STARTED)

        // A null venue or another status leaves the labels as laid out.
        when (venueDetail?.status) {
            HomeListVenueEnum.HAS_NOT_STARTED -> {
                // Placeholder shown until the first tick.
                tvTime?.text = "0天00时00分00秒"
                tvTimeEnd.text = "距开始"
                // 剩余秒数，没有开始时间时为 0
                CountDownUtil(this).start(
                    venueDetail?.saleStartTime?.let { it - System.currentTimeMillis() / 1000 } ?: 0L,
                    object : CountDownUtil.CountDownListener {
                        override fun onTick(
                            days: String,
                            hours: String,
                            min: String,
                            seconds: String,
                        ) {
                            super.onTick(days, hours, min, seconds)
                            tvTime?.text = "${days}天${hours}时${min}分${seconds}秒"
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // Only status and text change here; the share check then sees STARTED.
                            venueDetail?.setStatus(HomeListVenueEnum.STARTED)
                            tvTime?.text = "会场活动已开始"
                        }
                    })
            }

            HomeListVenueEnum.STARTED -> {
                tvTime?.text = "0天00时00分00秒"
                tvTimeEnd.text = "距结束"
                CountDownUtil(this).start(
                    venueDetail?.saleEndTime?.let { it - System.currentTimeMillis() / 1000 } ?: 0L,
                    object : CountDownUtil.CountDownListener {
                        override fun onTick(
                            days: String,
                            hours: String,
                            min: String,
                            seconds: String,
                        ) {
                            super.onTick(days, hours, min, seconds)
                            tvTime.text = "${days}天${hours}时${min}分${seconds}秒"
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // From here on the share button shows the ended toast instead of
                            // sharing.
                            venueDetail?.setStatus(HomeListVenueEnum.OVER)
                            tvTime.text = "会场活动已结束"
                        }
                    })
            }

            HomeListVenueEnum.OVER -> {
                tvTime?.text = "会场活动已结束"
            }

            else -> {
            }
        }
    }


    /**
     * Sets the share page path on the venue, then asks for a share code. A blank result only
     * closes the loading; otherwise the share dialog opens with venueGoodsBean, the code, the
     * coupon list and the venue.
     */
    private fun toShare() {
        venueDetail?.targetUrl = "/deerPackage/pages/brand/index"

        // 分享内容格式：用户id;;会场id
        mInviteOwnerModel.getSunCodeOfTheSharedStore(
            context = this,
            isShowLoading = true,
            page = venueDetail?.targetUrl ?: "",
            scene = "${SessionStore.getUserInfo().userInfo?.id ?: ""};;${this.id ?: ""}",
            isHide = false,
            method = { s ->
                if (s.isNullOrBlank()) {
                    LoadingManager.getInstance().dismissLoading()
                } else {
                    ShareVenueDialog.launch(this, venueGoodsBean, s, venueDetail?.promotionInfo_2, venueDetail)
                }
            })
    }


    companion object {
        /** Set by launch() and taken by the screen it starts. */
        var intentVenueBean: VenueBean? = null
        /**
         * No extras go in the Intent; the bean travels through the static field, so a second
         * launch before the first screen's initData reads it replaces the bean.
         */
        fun launch(context: Context, data: VenueBean?) {
            intentVenueBean = data
            context.startActivity(Intent(context, DetailsVenueActivity::class.java))
        }
    }

    /**
     * Null until initListener builds it; the ?. calls skip any refresh before then.
     */
    private var mRefreshAndLoadMoreDataUtil: RefreshAndLoadMoreDataUtil<SearchGoodsBean>? = null
    /**
     * Tells the base class to use its immersion bar for this screen.
     */
    override fun isImmersionBar(): Boolean {
        return true;
    }


}
