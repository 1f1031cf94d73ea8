// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a script threw or failed to compile.
package com.eclipsesource.v8;

public class V8ScriptExecutionException extends V8RuntimeException {
    private final String fileName;
    private final int lineNumber;

    public V8ScriptExecutionException(String fileName, int lineNumber, String message, Throwable cause) {
        super(fileName + ":" + lineNumber + ": " + message, cause);
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
