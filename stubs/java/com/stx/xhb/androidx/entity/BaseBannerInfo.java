package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's (com.github.xiaohaibin:XBanner, JitPack only, not served) banner item
 * interface: the page's image source and title.
 */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
