/*
 * Turns a goods share entry into a PosterDataBean with one PosterBean per secondary picture, plus
 * a main poster appended last for non-venue material that has item details. Pictures of type 2 go
 * to buildVenuePoster and all others to buildItemPoster. fillPosterFromItem fills item fields, the
 * current user's avatar and nickname from SessionStore, coupon labels and mini-program card data,
 * and serves both item pictures and the main poster. Null goods gives an empty poster list, not
 * null.
 */
package app.share.poster

import app.session.cache.SessionStore
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.bean.ItemDetailsBean
import com.fx.alife.bean.PicsBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.function.share.MaterialTypeEnum
import com.fx.alife.utils.poster.PosterBean
import com.fx.alife.utils.poster.PosterDataBean
import com.fx.alife.utils.poster.PosterMiniBean
import com.fx.alife.utils.poster.PosterVenusBean

class PosterFactory {
    companion object {

        /**
         * Secondary posters keep their input order and the main poster comes last, e.g. pics of
         * types 2 and 1 on non-venue goods with item details give [venue, item, main].
         */
        fun createPosterData(goods: GoodsContentBean?): PosterDataBean {
            val posterData = PosterDataBean()
            val posters = ArrayList<PosterBean>()
            //副图数据
            goods?.pics?.let {
                it.forEach { pic ->
                    if (pic.type == 2) {//场馆
                        posters.add(buildVenuePoster(pic))
                    } else {
                        posters.add(buildItemPoster(pic))
                    }
                }
            }
            //主图数据 如果是场馆 则不需要
            if (goods != null && goods.materialType != MaterialTypeEnum.VENUE.type && !goods.itemDetails.isNullOrEmpty()) {
                val poster = PosterBean()
                poster.drawPosters = true
                fillPosterFromItem(poster, goods.itemDetails?.get(0))
                posters.add(poster)
            }
            //主图和所有副图一起返回
            posterData.posters = posters
            return posterData
        }

        /**
         * 根据商品图片组装海报数据
         *
         */
        private fun buildItemPoster(pic: PicsBean?): PosterBean {
            val poster = PosterBean()
            val item = pic?.itemDetail
            // Without item detail the poster carries only the picture URL and type 1, with drawing
            // turned off.
            if (item == null) {
                //没有商品详情时直接取服务器图
                poster.drawPosters = false
                poster.vicePic = pic?.picUrl
                poster.posterType = 1
            } else {
                //商品详情作为底图
                poster.drawPosters = pic?.convert == 1
                poster.vicePic = pic?.picUrl
                fillPosterFromItem(poster, item)
            }
            return poster
        }

        /**
         * 根据商品详情组装海报数据
         *
         */
        private fun fillPosterFromItem(poster: PosterBean, item: ItemDetailsBean?): PosterBean {
            poster.posterType = 1
            poster.mainPic = item?.itemPicUrl
            poster.headPic = SessionStore.getUserInfo().userInfo?.headPic ?: ""
            poster.nickname = SessionStore.getUserInfo().userInfo?.nickname ?: ""
            poster.salePrice = item?.salePrice
            poster.originalPrice = item?.originalPrice
            poster.title = item?.itemTitle
            val coupons = ArrayList<String>()
            // Labels come from at most one discount title, taken from the first entry only if it
            // is non-blank, then every coupon title, with null titles added as empty strings.
            item?.itemDiscoutList?.takeIf {
                it.isNotEmpty()
            }?.let {
                it[0]?.title?.takeIf {
                    it.isNotBlank()
                }?.let {
                    coupons.add(it)
                }
            }
            item?.itemCouponList?.forEach { c ->
                coupons.add(c.title ?: "")
            }
            // An empty label list is replaced by two default labels, so coupons is never empty
            // after this call.
            poster.coupons = if (coupons.isEmpty()) arrayListOf("热卖", "精选好品") else coupons
            // cardType falls back to 1 when the item or its cardType is null.
            poster.posterMiniBean = PosterMiniBean(item?.cardType ?: 1, item?.xlQrcodePath, item?.xlQrcodeScene)
            return poster
        }

        /**
         * 根据场馆图片组装海报数据
         *
         */
        private fun buildVenuePoster(pic: PicsBean?): PosterBean {
            val poster = PosterBean()
            // Venue posters are type 2 even without venue data, in which case only the picture URL
            // is kept.
            poster.posterType = 2
            val venue = pic?.venueData
            if (venue == null) {
                poster.drawPosters = false
                poster.vicePic = pic?.picUrl
            } else {
                poster.drawPosters = pic?.convert == 1
                poster.vicePic = pic?.picUrl
                poster.headPic = SessionStore.getUserInfo().userInfo?.headPic ?: ""
                poster.nickname = SessionStore.getUserInfo().userInfo?.nickname ?: ""
                poster.posterMiniBean = PosterMiniBean(venue?.cardType ?: 1, venue?.xlQrcodePath, venue?.xlQrcodeScene)
                val venues = PosterVenusBean()
                venues.brandLogo = venue?.brandLogo
                venues.venueName = venue?.venueName
                venues.description = venue?.description
                venues.categoryId = venue?.categoryId
                venues.id = venue?.id
                venues.systemTime = venue?.systemTime
                venues.saleStartTime = venue?.saleStartTime
                venues.saleEndTime = venue?.saleEndTime
                venues.promotionInfoList = venue?.promotionInfoList
                // Missing or empty promotion info falls back to the same two default labels used
                // for item coupons.
                if (venues.promotionInfoList.isNullOrEmpty()) {
                    venues.promotionInfoList = listOf("热卖", "精选好品")
                }
                venues.itemLists = venue?.itemLists
                poster.posterVenusBean = venues
            }
            return poster
        }

    }
}
