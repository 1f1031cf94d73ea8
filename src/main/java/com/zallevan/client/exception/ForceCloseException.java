package com.zallevan.client.exception;

/**
 * An error after which the session must close (e.g. no reachable service domain).
 */
public class ForceCloseException extends RuntimeException {
    private final int errCode;
    private final int originCode;

    public ForceCloseException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.originCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return getMessage();
    }

    public int getOriginCode() {
        return originCode;
    }
}
