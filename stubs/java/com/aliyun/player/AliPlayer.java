package com.aliyun.player;

/** Stand-in for the Aliyun player's AliPlayer (see IPlayer): the single-source player. */
public interface AliPlayer extends IPlayer {
}
