package com.cylara.acsdk.core;

/**
 * A media sample of the stream (audio or video), as received.
 */
public class StreamSample {
    public int type;
    public long timestamp;
    public byte[] data;
}
