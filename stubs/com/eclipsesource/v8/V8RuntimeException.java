// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): an error raised by the JS engine.
package com.eclipsesource.v8;

public class V8RuntimeException extends RuntimeException {
    public V8RuntimeException(String message) {
        super(message);
    }

    public V8RuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
