package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player's PlayerConfig (see com.aliyun.player.IPlayer); kept, not used. */
public class PlayerConfig {
    public int mMaxDelayTime = 10000;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
}
