package com.aliyun.player.bean;

/** Stand-in for the Aliyun player's ErrorCode (see com.aliyun.player.IPlayer). */
public enum ErrorCode {
    /** prepare() without a data source, or with a blank URL. */
    ERROR_DATASOURCE_EMPTY(0x20030001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
