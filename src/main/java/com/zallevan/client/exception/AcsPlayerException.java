package com.zallevan.client.exception;

/**
 * A failed step of starting a session: the code reported to the host app and the service's own
 * error code, if any.
 */
public class AcsPlayerException extends Exception {
    private final int code;
    private final String originCode;

    public AcsPlayerException(int code, String message) {
        this(code, "", message);
    }

    public AcsPlayerException(int code, String originCode, String message) {
        super(message);
        this.code = code;
        this.originCode = originCode;
    }

    public int getCode() {
        return code;
    }

    public String getOriginCode() {
        return originCode;
    }
}
