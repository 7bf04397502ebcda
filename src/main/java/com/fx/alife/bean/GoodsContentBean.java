/*
 * A getter-and-setter bean for one feed post: author, text, start time, material type, an optional
 * venue, pictures and linked goods, and video fields. The collections fall into two pairs: pics
 * and itemDetails start null, while goodsDate and images start as empty ArrayLists, and a setter
 * can still replace any of them with null.
 */
package com.fx.alife.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of the find (moments) feed. Written in Java because callers use both the property form
 * (images, videoUrl) and the getter form (getImages(), getVideoUrl()). goodsDate and images start
 * empty, never null, since the share code reads their sizes unguarded. startTime is in epoch
 * seconds.
 */
public class GoodsContentBean {

    private String id;
    private String nickname;
    private String headPic;
    private String content;
    /**
     * Epoch seconds, so multiply by 1000 before building a Date; DateUtils.formatUnixTime does
     * this.
     */
    private Long startTime;
    private Integer materialType;
    private VenueBean venueData;
    private List<PicsBean> pics;
    private List<ItemDetailsBean> itemDetails;
    private List<ItemDetailsBean> goodsDate = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private String videoUrl;
    private String videoThumbnail;
    /** Set once the post's exposure event has been sent. */
    private boolean isDotLog;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getHeadPic() { return headPic; }
    public void setHeadPic(String headPic) { this.headPic = headPic; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public Long getStartTime() { return startTime; }
    public void setStartTime(Long startTime) { this.startTime = startTime; }

    public Integer getMaterialType() { return materialType; }
    public void setMaterialType(Integer materialType) { this.materialType = materialType; }

    public VenueBean getVenueData() { return venueData; }
    public void setVenueData(VenueBean venueData) { this.venueData = venueData; }

    public List<PicsBean> getPics() { return pics; }
    public void setPics(List<PicsBean> pics) { this.pics = pics; }

    public List<ItemDetailsBean> getItemDetails() { return itemDetails; }
    public void setItemDetails(List<ItemDetailsBean> itemDetails) { this.itemDetails = itemDetails; }

    public List<ItemDetailsBean> getGoodsDate() { return goodsDate; }
    public void setGoodsDate(List<ItemDetailsBean> goodsDate) { this.goodsDate = goodsDate; }

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes the post.
     */
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public String getVideoThumbnail() { return videoThumbnail; }
    public void setVideoThumbnail(String videoThumbnail) { this.videoThumbnail = videoThumbnail; }

    /**
     * Named isDotLog and setDotLog, so bean tools see the property as dotLog while the field is
     * isDotLog.
     */
    public boolean isDotLog() { return isDotLog; }
    /**
     * The field defaults to false, so a new post counts as not yet reported.
     */
    public void setDotLog(boolean dotLog) { isDotLog = dotLog; }
}
