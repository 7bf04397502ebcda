package com.aliyun.player.bean;

/** Stand-in for the Aliyun player's InfoCode (see com.aliyun.player.IPlayer). */
public enum InfoCode {
    CurrentPosition, BufferedPosition, AutoPlayStart, LoopingStart, VideoRenderInitError
}
