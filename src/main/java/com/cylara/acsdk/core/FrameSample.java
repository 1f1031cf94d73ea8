package com.cylara.acsdk.core;

import java.nio.ByteBuffer;

/**
 * A decoded video frame: its pixel format (106 I420, 107 NV12), size and row stride.
 */
public class FrameSample {
    public int type;
    public int width;
    public int height;
    public int planeWidth;
    public ByteBuffer data;
}
