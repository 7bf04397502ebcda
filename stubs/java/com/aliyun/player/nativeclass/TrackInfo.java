package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player's TrackInfo (see com.aliyun.player.IPlayer); no tracks here. */
public class TrackInfo {
}
