package com.dalsalor.yiyuan.base;

/**
 * P is the message type; BaseActivity uses String.
 */
public interface ErrorMessageHandler<P> {

    /**
     * 显示错误信息
     * @param msg 信息
     */
    void showErrorMsg(P msg);

}
