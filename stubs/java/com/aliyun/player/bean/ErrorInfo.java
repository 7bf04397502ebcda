package com.aliyun.player.bean;

/** Stand-in for the Aliyun player's ErrorInfo (see com.aliyun.player.IPlayer). */
public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
