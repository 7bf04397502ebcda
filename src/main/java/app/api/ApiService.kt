/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from which Retrofit builds the
 * concrete client at runtime. GET methods pass their argument map as URL query parameters through
 * @QueryMap, while POST methods send a map or a request bean as the body through whatever
 * converter the Retrofit instance is configured with. Nothing is sent until a caller subscribes to
 * the returned Single, which then emits one decoded response or an error, and each new
 * subscription makes a new call. @JvmSuppressWildcards keeps generic parameter types such as
 * Map<String, Any> free of Java wildcard types, which Retrofit rejects when it validates a
 * parameter type.
 */
package app.api

import com.framework.lib_network.remote.BaseResponse
import com.framework.lib_network.remote.ListData
import com.fx.alife.bean.AccountWithdrawBean
import com.fx.alife.bean.AddressDetailBean
import com.fx.alife.bean.CategoryBean
import com.fx.alife.bean.CommissionBean
import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.bean.ConfigBean
import com.fx.alife.bean.CreateOrderBean
import com.fx.alife.bean.CreateQrcodeBean
import com.fx.alife.bean.CustomerFootPrintBean
import com.fx.alife.bean.FansListBean
import com.fx.alife.bean.FansPageBean
import com.fx.alife.bean.FindTabBean
import com.fx.alife.bean.FlowDetailsBean
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.bean.GoodsDetailCouponsBean
import com.fx.alife.bean.HomeBean
import com.fx.alife.bean.HotRecommendBean
import com.fx.alife.bean.IncomeDetails
import com.fx.alife.bean.MeInfBean
import com.fx.alife.bean.ParsingAddressBean
import com.fx.alife.bean.PayInfoBean
import com.fx.alife.bean.RegionModel
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.SelectBankBean
import com.fx.alife.bean.ShippingAddressBean
import com.fx.alife.bean.ShopkeeperCodeBean
import com.fx.alife.bean.SpecialPageItemBean
import com.fx.alife.bean.StoryDetail
import com.fx.alife.bean.TopicDetailBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.bean.WithDrawRecordListBean
import com.fx.alife.bean.WithDrawTabBean
import com.fx.alife.bean.WithdrawDetailBean
import com.fx.alife.bean.bean_request.SendCodeBean
import com.fx.alife.bean.order.CouponBean
import com.fx.alife.bean.order.OrderValuationBean
import com.njia.base.model.userinfo.UserInfoModel

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every call returns a Single wrapping BaseResponse. Paths starting "ilu-self/" and "ilu/" are
 * relative to the Retrofit base URL.
 */
interface ApiService {

    // 获取用户数据 登录信息
    @POST("ilu/login/mobile")
    @JvmSuppressWildcards
    fun loginByMobile(@Body params: Map<String, Any?>): Single<BaseResponse<UserInfoModel?>>

    /**
     * Takes no arguments; the decoded ConfigBean may be null inside the response, so callers must
     * check it before use.
     */
    @GET("ilu/config")
    @JvmSuppressWildcards
    fun getConfig(): Single<BaseResponse<ConfigBean?>>

    // 获取首页数据
    @GET("ilu-self/home/v2/index")
    @JvmSuppressWildcards
    fun getHome(): Single<BaseResponse<HomeBean?>>

    // 获取活动数据
    @POST("ilu-self/ilu/item/topic/V2")
    @JvmSuppressWildcards
    fun getTopicItemsV2(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<SearchGoodsBean>>>

    /**
     * Every map entry becomes a query parameter on the URL; the map's value type is non-null Any,
     * so a null value cannot be passed in.
     */
    @GET("ilu-self/ilu/item/topic/detail")
    @JvmSuppressWildcards
    fun getTopicDetail(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<TopicDetailBean?>>

    // 获取验证码
    @POST("ilu/util/sms/code")
    fun sendSmsCode(@Body bean: SendCodeBean): Single<BaseResponse<Any?>>

    // 获取活动 & 专场 数据
    @POST("ilu-self/ilu/item/topic")
    @JvmSuppressWildcards
    fun getTopicItems(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<SpecialPageItemBean?>?>>

    // 获取商品详情
    @GET("ilu-self/item/detail")
    @JvmSuppressWildcards
    fun getGoodsDetail(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<GoodsDetailBean?>>

    // 获取商品活动优惠信息
    @GET("ilu-self/item/promotionInfo")
    @JvmSuppressWildcards
    fun getGoodsPromotion(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<GoodsDetailCouponsBean?>>

    /**
     * Unlike searchGoods, which posts to a different path, this body map allows null values, and
     * its list items are typed non-null SearchGoodsBean.
     */
    @POST("ilu-self/search/items")
    @JvmSuppressWildcards
    fun searchItems(@Body params: MutableMap<String, Any?>): Single<BaseResponse<ListData<SearchGoodsBean>>>

    // 获取体验场数据
    @POST("ilu-self/venue/info")
    @JvmSuppressWildcards
    fun getVenueInfo(@Body params: MutableMap<String, Any>): Single<BaseResponse<VenueBean?>>

    // 获取品牌故事详情
    @GET("ilu-self/brand/story/detail")
    @JvmSuppressWildcards
    fun getStoryDetail(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<StoryDetail?>>

    // 发现tab数据
    @GET("ilu-self/moment/index")
    @JvmSuppressWildcards
    fun getFindTab(): Single<BaseResponse<FindTabBean?>>

    // 获取发现列表
    @GET("ilu-self/moment/v1")
    @JvmSuppressWildcards
    fun getMoments(@QueryMap map: Map<String, Any?>): Single<BaseResponse<ListData<GoodsContentBean?>?>>

    // 足迹列表
    @POST("ilu-self/user/footmarks")
    @JvmSuppressWildcards
    fun getFootprints(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<CustomerFootPrintBean?>?>>

    /**
     * Returns a list of VenueBean whose ListData and items are both typed non-null, while
     * getVenueInfo returns a single nullable VenueBean.
     */
    @POST("ilu-self/venue/list")
    @JvmSuppressWildcards
    fun getVenueList(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<VenueBean>>>

    // 获取用户优惠券
    @POST("ilu-self/coupon/user/getCoupons")
    @JvmSuppressWildcards
    fun getUserCoupons(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<CouponBean?>?>>

    // 获取所需要的优惠券
    @POST("ilu-self/coupon/user/get")
    @JvmSuppressWildcards
    fun receiveCoupon(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    /**
     * Calls the same path as createQrcode but leaves the payload as an untyped HashMap, so fields
     * the CreateQrcodeBean does not model can still be read by key.
     */
    @GET("ilu-self/wx/wechatMin/createQrcode")
    @JvmSuppressWildcards
    fun getQrcodeMap(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<HashMap<String, Any>?>>

    // 获取二维码
    @GET("ilu-self/wx/wechatMin/createQrcode")
    @JvmSuppressWildcards
    fun createQrcode(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<CreateQrcodeBean?>>

    // 生成短链接口
    @POST("ilu-self/wx/wechatMin/shortLink")
    @JvmSuppressWildcards
    fun createShortLink(@Body params: MutableMap<String, Any>): Single<BaseResponse<String?>>

    // 获取地址列表
    @GET("ilu-self/address/info")
    @JvmSuppressWildcards
    fun getAddressList(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<ListData<ShippingAddressBean?>?>>

    // 获取地址详情信息
    @GET("ilu-self/address/detail/info")
    @JvmSuppressWildcards
    fun getAddressDetail(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<AddressDetailBean?>>

    // 获取国家地址信息
    @GET("ilu/util/mobile/area")
    fun getMobileAreas(): Single<BaseResponse<ListData<RegionModel?>?>>

    // 修改地址信息
    @POST("ilu-self/address/modify")
    @JvmSuppressWildcards
    fun modifyAddress(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    // 删除地址
    @POST("ilu-self/address/delete")
    @JvmSuppressWildcards
    fun deleteAddress(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    // 添加地址信息
    @POST("ilu-self/address/add")
    @JvmSuppressWildcards
    fun addAddress(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    // 获取商业分类
    @GET("ilu-self/item/getCategory/V2")
    @JvmSuppressWildcards
    fun getCategories(): Single<BaseResponse<ListData<CategoryBean?>?>>

    // 获取体验场分类
    @GET("ilu-self/item/getVenueCategory")
    @JvmSuppressWildcards
    fun getVenueCategories(): Single<BaseResponse<ListData<CategoryBean?>?>>

    /**
     * Here the ListData wrapper is typed non-null while each HotRecommendBean item may be null,
     * the reverse of most other list endpoints in this interface.
     */
    @GET("ilu-self/user/hot/recommend")
    @JvmSuppressWildcards
    fun getHotRecommendations(): Single<BaseResponse<ListData<HotRecommendBean?>>>

    // 获取默认地址信息
    @GET("ilu-self/address/info/default")
    @JvmSuppressWildcards
    fun getDefaultAddress(): Single<BaseResponse<ShippingAddressBean?>>

    // 生成订单检验
    @POST("ilu-self/order/valuation")
    @JvmSuppressWildcards
    fun getOrderValuation(@Body params: MutableMap<String, Any>): Single<BaseResponse<OrderValuationBean?>>

    // 生成订单
    @POST("ilu-self/order/create")
    @JvmSuppressWildcards
    fun createOrder(@Body params: MutableMap<String, Any>): Single<BaseResponse<CreateOrderBean?>>

    // 支付参数
    @POST("ilu-self/pay/payInfo")
    @JvmSuppressWildcards
    fun getPayInfo(@Body params: MutableMap<String, Any>): Single<BaseResponse<PayInfoBean?>>

    // 获取粉丝主页
    @GET("ilu/user/fans/index")
    @JvmSuppressWildcards
    fun getFansPage(): Single<BaseResponse<FansPageBean?>>

    // 获取列表数据
    @GET("ilu/user/fans/list")
    @JvmSuppressWildcards
    fun getFansList(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<FansListBean?>>

    // 添加购物车
    @POST("ilu-self/cart/add")
    @JvmSuppressWildcards
    fun addToCart(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    // 获取个人主页信息
    @GET("ilu/users/own/page/info")
    @JvmSuppressWildcards
    fun getMeInfo(): Single<BaseResponse<MeInfBean?>>

    // 选择银行卡信息
    @GET("ilu/bank/relation/list")
    @JvmSuppressWildcards
    fun getBankList(): Single<BaseResponse<ListData<SelectBankBean?>>>
    // 添加银行卡
    @POST("ilu/bank/add")
    @JvmSuppressWildcards
    fun addBank(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    /**
     * The body is a concrete bean rather than a generic map, so there is no wildcard type to
     * suppress and the annotation is not used here.
     */
    @POST("ilu/account/withdraw")
    fun withdraw(@Body bean: AccountWithdrawBean): Single<BaseResponse<Any?>>

    /**
     * Takes no arguments and returns the withdrawal scene data as a nullable WithDrawTabBean.
     */
    @GET("ilu/account/scene")
    @JvmSuppressWildcards
    fun getWithdrawTabs(): Single<BaseResponse<WithDrawTabBean?>>

    /**
     * The map's entries become query parameters selecting which account info is returned.
     */
    @GET("ilu/account/info")
    @JvmSuppressWildcards
    fun getWithdrawDetail(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<WithdrawDetailBean?>>

    /**
     * Unlike the other list endpoints, the records come back inside a WithDrawRecordListBean
     * rather than a ListData wrapper.
     */
    @POST("ilu/account/withdraw/record/list")
    @JvmSuppressWildcards
    fun getWithdrawRecordList(@Body params: MutableMap<String, Any>): Single<BaseResponse<WithDrawRecordListBean?>>

    // 搜索商品
    @POST("ilu-self/item/search")
    @JvmSuppressWildcards
    fun searchGoods(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<SearchGoodsBean>>>

    // 达人页收益 明细
    @GET("ilu/users/order/list")
    @JvmSuppressWildcards
    fun getIncomeDetails(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<ListData<IncomeDetails?>?>>

    // 收益明细
    @GET("ilu/users/account/index")
    @JvmSuppressWildcards
    fun getCommissionInfo(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<CommissionBean?>>

    /**
     * The query map entries are sent as URL parameters; the response is decoded into a nullable
     * CommissionUpdateBean.
     */
    @GET("ilu/users/upgrade/progress")
    @JvmSuppressWildcards
    fun getUpgradeProgress(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<CommissionUpdateBean?>>

    /**
     * Takes no arguments; the code comes back as a nullable ShopkeeperCodeBean.
     */
    @GET("ilu/users/shopkeeper/code")
    @JvmSuppressWildcards
    fun getShopkeeperCode(): Single<BaseResponse<ShopkeeperCodeBean?>>

    // 流水明细
    @POST("ilu/account/bill/list")
    @JvmSuppressWildcards
    fun getBillList(@Body params: MutableMap<String, Any>): Single<BaseResponse<ListData<FlowDetailsBean?>?>>

    // 地址修改
    @POST("ilu-self/order/address/update")
    @JvmSuppressWildcards
    fun updateOrderAddress(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>

    // 地址识别
    @POST("ilu-self/address/identify")
    @JvmSuppressWildcards
    fun identifyAddress(@Body params: MutableMap<String, Any>): Single<BaseResponse<ParsingAddressBean?>>

    /**
     * The payload is typed Any?, so no response fields are modeled beyond what BaseResponse
     * carries.
     */
    @POST("ilu-self/address/default")
    @JvmSuppressWildcards
    fun setDefaultAddress(@Body params: MutableMap<String, Any>): Single<BaseResponse<Any?>>
}
