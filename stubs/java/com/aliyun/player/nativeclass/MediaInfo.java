package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player's MediaInfo (see com.aliyun.player.IPlayer). */
public class MediaInfo {
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
