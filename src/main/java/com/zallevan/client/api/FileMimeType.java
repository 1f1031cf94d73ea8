package com.zallevan.client.api;

/**
 * Kinds of files that can be sent to a cloud phone.
 */
public enum FileMimeType {
    APK("application/vnd.android.package-archive"),
    IMAGE("image/*"),
    VIDEO("video/*"),
    AUDIO("audio/*"),
    FILE("application/octet-stream");

    public final String mime;

    FileMimeType(String mime) {
        this.mime = mime;
    }
}
