package com.cylara.acsdk.media;

import android.content.pm.ActivityInfo;
import android.graphics.Matrix;

import com.cylara.acsdk.core.MediaInfo;

/**
 * Rotation helpers of the player: the screen orientation for a video rotation on a device
 * rotation (0-3 = 0/90/180/270 degrees), names for logs, and the view transform.
 */
public class MediaHelper {
    private static final String[] ROTATIONS = {"0", "90", "180", "270"};

    public static String videoRotationName(int rotation) {
        return rotation >= 0 && rotation < 4 ? ROTATIONS[rotation] : String.valueOf(rotation);
    }

    public static String deviceRotationName(int rotation) {
        return videoRotationName(rotation);
    }

    public static String orientationName(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return "landscape";
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                return "portrait";
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return "reverseLandscape";
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return "reversePortrait";
            default:
                return "unspecified";
        }
    }

    /**
     * The activity orientation that shows a video rotated by videoRotation upright.
     */
    public static int nativeGetActivityOrientation(int videoRotation, int deviceRotation) {
        switch (((videoRotation % 4) + 4) % 4) {
            case 1:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case 3:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Scales the video into the view, keeping its aspect and centred; rotated by a quarter turn
     * when autoRotate and the video's orientation differ from the view's.
     */
    public static Matrix getTransformMatrix(MediaInfo info, boolean autoRotate, int viewWidth, int viewHeight) {
        Matrix matrix = new Matrix();
        if (info == null || info.width <= 0 || info.height <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return matrix;
        }
        boolean rotate = autoRotate && (info.width > info.height) != (viewWidth > viewHeight);
        float videoWidth = rotate ? info.height : info.width;
        float videoHeight = rotate ? info.width : info.height;
        float scale = Math.min(viewWidth / videoWidth, viewHeight / videoHeight);
        matrix.setScale(info.width * scale / viewWidth, info.height * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        if (rotate) {
            matrix.postRotate(90, viewWidth / 2f, viewHeight / 2f);
        }
        return matrix;
    }
}
