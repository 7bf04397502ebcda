package com.aliyun.player.source;

/** Stand-in for the Aliyun player's UrlSource (see com.aliyun.player.IPlayer): a URL to play. */
public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
