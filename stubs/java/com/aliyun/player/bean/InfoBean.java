package com.aliyun.player.bean;

/** Stand-in for the Aliyun player's InfoBean (see com.aliyun.player.IPlayer). */
public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }
}
