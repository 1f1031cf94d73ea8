/*
 * Runs a decode loop over the legacy Camera API. start makes a HandlerThread and asks the camera
 * for one preview frame. The callback posts that frame to the thread, which crops it and decodes
 * it with BarcodeDecoder. A miss asks for the next frame, and a hit ends the loop, so another scan
 * needs another start. stop ends the loop by clearing the running flag, which both threads read.
 */
package com.syvonix.lib.applet.modules.barcode;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

/**
 * Decodes preview frames on its own thread, one at a time, until stopped: a decoded barcode goes to
 * the result handler as message 1004, a frame without one as 1003, its possible points as 1005.
 */
@SuppressWarnings("deprecation")
public class CameraDecoder {

    private final Camera camera;
    private final Handler resultHandler;
    private BarcodeDecoder decoder;
    private Rect cropRect;
    private HandlerThread thread;
    private Handler handler;
    private boolean running;

    public CameraDecoder(Camera camera, BarcodeDecoder decoder, Handler resultHandler) {
        this.camera = camera;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
    }

    public void setDecoder(BarcodeDecoder decoder) {
        this.decoder = decoder;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void start() {
        thread = new HandlerThread("FinBarcodeDecoder");
        thread.start();
        handler = new Handler(thread.getLooper());
        running = true;
        requestFrame();
    }

    public void stop() {
        running = false;
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
    }

    private void requestFrame() {
        if (!running) {
            return;
        }
        try {
            camera.setOneShotPreviewCallback((data, cam) -> {
                if (running && handler != null) {
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    // The preview size is read in the camera callback and passed along with the
                    // bytes, so decode makes no camera call.
                    handler.post(() -> decode(data, size.width, size.height));
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    private void decode(byte[] data, int width, int height) {
        // Without a crop rect the whole frame is decoded. The rect is in preview-frame pixels: a
        // 1280x720 frame cropped to CameraPreview's framing square gives 450x450 at (415,135).
        Rect rect = cropRect != null ? cropRect : new Rect(0, 0, width, height);
        Result result = decoder.decode(new PlanarYUVLuminanceSource(data, width, height,
                rect.left, rect.top, rect.width(), rect.height(), false));
        if (result != null) {
            Message.obtain(resultHandler, 1004, new BarcodeResult(result, null)).sendToTarget();
        } else {
            Message.obtain(resultHandler, 1003).sendToTarget();
            Message.obtain(resultHandler, 1005, decoder.getPossibleResultPoints()).sendToTarget();
            // Only a miss requests another frame; after a hit the loop stays idle.
            requestFrame();
        }
    }
}
