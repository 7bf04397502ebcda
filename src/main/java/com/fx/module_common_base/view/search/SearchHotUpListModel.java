/*
 * Data holder for one hot-search entry, read by SearchHotTagAdapter: keywords become the tag text
 * and subscriptUrl an optional icon.
 */
package com.fx.module_common_base.view.search;

import androidx.annotation.Keep;

@Keep
public class SearchHotUpListModel {
    public String keywords;
    public String url;
    public String pvid;
    public String type;
    public String strategyType;
    /**
     * Empty or null means the tag is drawn without an icon.
     */
    public String subscriptUrl;

    public String getKeywords() {
        return keywords;
    }

    public String getPvid() {
        return pvid;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public String getSubscriptUrl() {
        return subscriptUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public void setSubscriptUrl(String subscriptUrl) {
        this.subscriptUrl = subscriptUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
