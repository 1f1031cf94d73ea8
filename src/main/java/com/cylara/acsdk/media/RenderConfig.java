package com.cylara.acsdk.media;

/**
 * How video is drawn: 101/106 SurfaceView, 102 TextureView with transform; and whether the view
 * is transparent.
 */
public class RenderConfig {
    private static volatile int renderType = 102;
    private static volatile boolean transparent;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static boolean isTransparent() {
        return transparent;
    }

    public static void setTransparent(boolean value) {
        transparent = value;
    }
}
