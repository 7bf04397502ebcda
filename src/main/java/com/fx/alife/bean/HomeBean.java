/*
 * A getter-and-setter bean with three lists: weekBanners and resourceBanners share the WeekBanners
 * row type, and dailyBanners holds DailyBanners rows.
 */
package com.fx.alife.bean;

import java.util.List;

/**
 * Home page data (ApiService.getHome). Written in Java because dailyBanners is set from a List
 * and passed on where a MutableList is expected.
 */
public class HomeBean {

    private List<WeekBanners> weekBanners;
    private List<WeekBanners> resourceBanners;
    private List<DailyBanners> dailyBanners;

    public List<WeekBanners> getWeekBanners() { return weekBanners; }
    public void setWeekBanners(List<WeekBanners> weekBanners) { this.weekBanners = weekBanners; }

    public List<WeekBanners> getResourceBanners() { return resourceBanners; }
    public void setResourceBanners(List<WeekBanners> resourceBanners) { this.resourceBanners = resourceBanners; }

    public List<DailyBanners> getDailyBanners() { return dailyBanners; }
    /**
     * Keeps the list that was passed in, so a later change to it is seen through getDailyBanners.
     */
    public void setDailyBanners(List<DailyBanners> dailyBanners) { this.dailyBanners = dailyBanners; }
}
