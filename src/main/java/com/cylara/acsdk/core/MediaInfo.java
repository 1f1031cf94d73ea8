package com.cylara.acsdk.core;

import android.graphics.Point;

/**
 * The stream's picture: size, orientation (as requested by the cloud app) and aspect helpers.
 */
public class MediaInfo {
    public int width = 720;
    public int height = 1280;
    public int orientation;
    public int qmax;

    /**
     * width:height reduced to an aspect code: 1000 * long side / short side.
     */
    public static int calculateAspect(int width, int height) {
        int shortSide = Math.min(width, height);
        return shortSide <= 0 ? 0 : 1000 * Math.max(width, height) / shortSide;
    }

    private static float ratioOf(int frameAspect) {
        switch (frameAspect) {
            case 1:
                return 16f / 9f;
            case 2:
                return 18f / 9f;
            case 3:
                return 20f / 9f;
            case 4:
                return 1f;
            default:
                return 0f;
        }
    }

    /**
     * The largest size of the frame aspect (portrait, long side vertical) that fits in the parent;
     * with no fixed aspect (0) the parent size.
     */
    public static Point getFitSize(int frameAspect, int parentWidth, int parentHeight, int rotation) {
        float ratio = ratioOf(frameAspect);
        if (ratio <= 0f || parentWidth <= 0 || parentHeight <= 0) {
            return new Point(parentWidth, parentHeight);
        }
        boolean landscape = rotation % 2 == 1 || parentWidth > parentHeight;
        float target = landscape ? ratio : 1f / ratio;
        if (parentWidth / (float) parentHeight > target) {
            return new Point(Math.round(parentHeight * target), parentHeight);
        }
        return new Point(parentWidth, Math.round(parentWidth / target));
    }
}
