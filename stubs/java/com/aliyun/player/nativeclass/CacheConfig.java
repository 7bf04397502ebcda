package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player's CacheConfig (see com.aliyun.player.IPlayer); kept, not used. */
public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
