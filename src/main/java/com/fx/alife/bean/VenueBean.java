/*
 * Holds one venue as the server sends it, plus app-side fields such as status and the exposure
 * flag. Every field is private with exactly one getter and setter that read or write it directly:
 * no checks, no copies, no derived values. The wrapper types Long and Integer let a missing value
 * stay null instead of becoming 0, so readers must test them before unboxing.
 */
package com.fx.alife.bean;

import com.fx.alife.function.main.home.home.HomeListVenueEnum;

import java.util.List;

/**
 * A venue (brand event). Written in Java because callers use both the property form (status) and
 * the accessor form (setStatus(getVenueStatus())). Times are epoch seconds; status is set by the
 * app from venueStatus; promotionInfo is a comma-separated label text and promotionInfoList (or
 * promotionInfo_2) the labels shown. cardType, xlQrcodePath and xlQrcodeScene describe the
 * mini-program code drawn on its poster.
 */
public class VenueBean {

    private String id;
    private String venueName;
    private String brandLogo;
    private String description;
    private String labelDescription;
    private String commissionMemo;
    private String categoryId;
    /**
     * Kept as received; nothing in this class splits it into the list fields.
     */
    private String promotionInfo;
    /**
     * The two list fields exist side by side; they are set independently and neither is derived
     * from the other here.
     */
    private List<String> promotionInfoList;
    private List<String> promotionInfo_2;
    /**
     * Seconds as boxed Long: unboxing a null one into long throws NullPointerException, for
     * example when the reply omits the end time.
     */
    private Long saleStartTime;
    private Long saleEndTime;
    private Long systemTime;
    /**
     * venueStatus holds the value from the reply; status starts null and only changes through
     * setStatus, so it stays null until someone copies the value in.
     */
    private HomeListVenueEnum venueStatus;
    private HomeListVenueEnum status;
    private String targetUrl;
    /**
     * Null, not 0, when the count is absent.
     */
    private Integer totalItemNum;
    /**
     * Null until set; it does not default to an empty list.
     */
    private List<GoodsListBean> itemLists;
    private Integer cardType;
    private String xlQrcodePath;
    private String xlQrcodeScene;
    private String xlShortLink;
    /** Set once the venue's exposure event has been sent. */
    private boolean isDotLog;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getVenueName() { return venueName; }
    public void setVenueName(String venueName) { this.venueName = venueName; }

    public String getBrandLogo() { return brandLogo; }
    public void setBrandLogo(String brandLogo) { this.brandLogo = brandLogo; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getLabelDescription() { return labelDescription; }
    public void setLabelDescription(String labelDescription) { this.labelDescription = labelDescription; }

    public String getCommissionMemo() { return commissionMemo; }
    public void setCommissionMemo(String commissionMemo) { this.commissionMemo = commissionMemo; }

    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public String getPromotionInfo() { return promotionInfo; }
    public void setPromotionInfo(String promotionInfo) { this.promotionInfo = promotionInfo; }

    /**
     * Returns the stored list itself, so a caller that edits it edits the bean.
     */
    public List<String> getPromotionInfoList() { return promotionInfoList; }
    public void setPromotionInfoList(List<String> promotionInfoList) { this.promotionInfoList = promotionInfoList; }

    public List<String> getPromotionInfo_2() { return promotionInfo_2; }
    public void setPromotionInfo_2(List<String> promotionInfo_2) { this.promotionInfo_2 = promotionInfo_2; }

    public Long getSaleStartTime() { return saleStartTime; }
    public void setSaleStartTime(Long saleStartTime) { this.saleStartTime = saleStartTime; }

    public Long getSaleEndTime() { return saleEndTime; }
    public void setSaleEndTime(Long saleEndTime) { this.saleEndTime = saleEndTime; }

    public Long getSystemTime() { return systemTime; }
    public void setSystemTime(Long systemTime) { this.systemTime = systemTime; }

    public HomeListVenueEnum getVenueStatus() { return venueStatus; }
    public void setVenueStatus(HomeListVenueEnum venueStatus) { this.venueStatus = venueStatus; }

    /**
     * Reads only status and never falls back to venueStatus, so a venue whose status was never
     * copied reads null here.
     */
    public HomeListVenueEnum getStatus() { return status; }
    /**
     * Stores whatever is passed, including null, with no check against venueStatus.
     */
    public void setStatus(HomeListVenueEnum status) { this.status = status; }

    public String getTargetUrl() { return targetUrl; }
    public void setTargetUrl(String targetUrl) { this.targetUrl = targetUrl; }

    public Integer getTotalItemNum() { return totalItemNum; }
    public void setTotalItemNum(Integer totalItemNum) { this.totalItemNum = totalItemNum; }

    public List<GoodsListBean> getItemLists() { return itemLists; }
    public void setItemLists(List<GoodsListBean> itemLists) { this.itemLists = itemLists; }

    public Integer getCardType() { return cardType; }
    public void setCardType(Integer cardType) { this.cardType = cardType; }

    public String getXlQrcodePath() { return xlQrcodePath; }
    public void setXlQrcodePath(String xlQrcodePath) { this.xlQrcodePath = xlQrcodePath; }

    public String getXlQrcodeScene() { return xlQrcodeScene; }
    public void setXlQrcodeScene(String xlQrcodeScene) { this.xlQrcodeScene = xlQrcodeScene; }

    public String getXlShortLink() { return xlShortLink; }
    public void setXlShortLink(String xlShortLink) { this.xlShortLink = xlShortLink; }

    /**
     * Getter named isDotLog in the boolean style, so Kotlin exposes it as the property isDotLog
     * paired with setDotLog.
     */
    public boolean isDotLog() { return isDotLog; }
    /**
     * The parameter is dotLog, so the bare name isDotLog here means the field.
     */
    public void setDotLog(boolean dotLog) { isDotLog = dotLog; }
}
