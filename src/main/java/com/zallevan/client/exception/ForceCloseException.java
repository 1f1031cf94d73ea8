/*
 * An unchecked exception that carries the error code and the service's own code, so it can pass
 * through methods that declare no exceptions.
 */
package com.zallevan.client.exception;

/**
 * An error after which the session must close (e.g. no reachable service domain).
 */
public class ForceCloseException extends RuntimeException {
    private final int errCode;
    private final String originCode;

    public ForceCloseException(int errCode, String errMsg) {
        // With no origin code given, it is the empty string rather than null.
        this(errCode, "", errMsg);
    }

    public ForceCloseException(int errCode, String originCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.originCode = originCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return getMessage();
    }

    public String getOriginCode() {
        return originCode;
    }
}
