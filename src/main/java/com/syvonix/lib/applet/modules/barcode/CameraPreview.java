/*
 * Hosts a full-size SurfaceView and ties the legacy Camera to it. The preview starts only once the
 * camera is open (resume) and the surface exists (surfaceCreated), whichever of the two happens
 * second. pause stops and releases the camera so that the next resume reopens it. Callers reach
 * the open camera through getCameraInstance. Its preview size gives the framing rect, and torch
 * changes go through its parameters.
 */
package com.syvonix.lib.applet.modules.barcode;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The back camera's preview on a SurfaceView: opened in resume, released in pause; the framing
 * rect is the centre square the scanner decodes.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private Camera camera;
    private boolean surfaceReady;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isCameraAvailable() {
        return camera != null;
    }

    public Camera getCameraInstance() {
        return camera;
    }

    /** The centre square (5/8 of the shorter side) of the preview frame. */
    public Rect getPreviewFramingRect() {
        if (camera == null) {
            return null;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // This uses integer math. A 1920x1080 preview gives side 1080*5/8 = 675, left (1920-675)/2
        // = 622 and top (1080-675)/2 = 202, so the rect runs from 622,202 to 1297,877.
        int side = Math.min(size.width, size.height) * 5 / 8;
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public void resume() {
        // A resume while the camera is already open does nothing, so the camera is never opened
        // twice.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() returns null when there is no back-facing camera, and a failed open
            // also leaves camera null; startPreview then just returns.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        startPreview();
    }

    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        // Both resume and surfaceCreated call this method, and only the second of the two gets
        // past this check.
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception ignored) {
        }
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // The parameters stay unchanged when the camera lists no flash modes (a null list) or does
        // not list the requested mode.
        if (parameters.getSupportedFlashModes() == null || !parameters.getSupportedFlashModes().contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    public void setTorchOn() {
        setTorch(true);
    }

    public void setTorchOff() {
        setTorch(false);
    }

    /** The volume keys switch the torch: up on, down off. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            setTorchOn();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            setTorchOff();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera keeps running here. After pause and resume, the preview waits for
        // surfaceCreated again.
        surfaceReady = false;
    }
}
