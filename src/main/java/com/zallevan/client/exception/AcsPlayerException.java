package com.zallevan.client.exception;

/**
 * A failed step of starting a session, with the code reported to the host app.
 */
public class AcsPlayerException extends Exception {
    private final int code;
    private final int originCode;

    public AcsPlayerException(int code, String message) {
        this(code, code, message);
    }

    public AcsPlayerException(int code, int originCode, String message) {
        super(message);
        this.code = code;
        this.originCode = originCode;
    }

    public int getCode() {
        return code;
    }

    public int getOriginCode() {
        return originCode;
    }
}
