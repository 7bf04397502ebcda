/*
 * A getter-and-setter bean: two server lists, the venue info and the app's text labels, all
 * starting null. Discount is a nested static holder whose start and end times are boxed Long, so
 * either can be null.
 */
package com.fx.alife.bean;

import java.util.List;

/**
 * Promotions of a goods item or venue (ApiService.getGoodsPromotion). goodsDetailShowCoupons is
 * filled in by the app. Written in Java so that goodsDetailShowCoupons can be set from a List and
 * read into a MutableList, as the callers do.
 */
public class GoodsDetailCouponsBean {

    private List<Discount> itemDiscoutList;
    private List<ItemCouponListBean> itemCouponList;
    private GoodsVenueBean venueInfoResult;
    /**
     * Kotlin sees this java.util.List as a platform type, which is what lets the same value pass
     * as a List or a MutableList.
     */
    private List<String> goodsDetailShowCoupons;

    public List<Discount> getItemDiscoutList() { return itemDiscoutList; }
    public void setItemDiscoutList(List<Discount> itemDiscoutList) { this.itemDiscoutList = itemDiscoutList; }

    public List<ItemCouponListBean> getItemCouponList() { return itemCouponList; }
    public void setItemCouponList(List<ItemCouponListBean> itemCouponList) { this.itemCouponList = itemCouponList; }

    public GoodsVenueBean getVenueInfoResult() { return venueInfoResult; }
    public void setVenueInfoResult(GoodsVenueBean venueInfoResult) { this.venueInfoResult = venueInfoResult; }

    public List<String> getGoodsDetailShowCoupons() { return goodsDetailShowCoupons; }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setGoodsDetailShowCoupons(List<String> goodsDetailShowCoupons) { this.goodsDetailShowCoupons = goodsDetailShowCoupons; }

    /**
     * A discount activity (e.g. a fixed-price offer); times are epoch seconds.
     */
    public static class Discount {
        private Long id;
        private String title;
        private Long startTime;
        private Long endTime;

        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }

        /**
         * Returns the boxed value, so unboxing a missing time into a long throws
         * NullPointerException.
         */
        public Long getStartTime() { return startTime; }
        public void setStartTime(Long startTime) { this.startTime = startTime; }

        public Long getEndTime() { return endTime; }
        public void setEndTime(Long endTime) { this.endTime = endTime; }
    }
}
