/*
 * Adds barcode decoding to a camera preview. decodeSingle records a mode and callback, then starts
 * a CameraDecoder thread with the camera, a freshly built decoder, the preview framing rect and a
 * handler. That thread reports back through messages, which messageHandler dispatches to the
 * callback on the handler's thread. pause stops decoding before pausing the preview. resume
 * restarts decoding after the preview resumes.
 */
package com.syvonix.lib.applet.modules.barcode;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarcodeView extends CameraPreview {
    /**
     * NONE delivers nothing. SINGLE resets after the first decoded result. CONTINUOUS keeps
     * delivering results until reset.
     */
    public enum DecodeMode {NONE, SINGLE, CONTINUOUS}

    ;
    public DecodeMode decodeMode = DecodeMode.NONE;
    public BarcodeCallback callback = null;
    public CameraDecoder decodeThread;

    public DecoderFactory decoderFactory;

    public Handler handler;

    /**
     * Runs on the looper of the thread that called init, since the Handler is built with only this
     * callback.
     */
    public final Handler.Callback messageHandler = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // decoded result
            if (message.what == 1004) {
                BarcodeResult result = (BarcodeResult) message.obj;
                if (result != null) {
                    // Results that arrive after reset are dropped, because the mode is then NONE
                    // and the callback null.
                    if (callback != null && decodeMode != DecodeMode.NONE) {
                        callback.onDecoded(result);
                        if (decodeMode == DecodeMode.SINGLE) {
                            // Clears the mode and callback and stops the thread, so each
                            // decodeSingle call delivers at most one result.
                            reset();
                        }
                    }
                }
                return true;
            } else if (message.what == 1003) {
                // decode failed, nothing to report
                return true;
            } else if (message.what == 1005) {
                // possible result points
                List<ResultPoint> resultPoints = (List<ResultPoint>) message.obj;
                if (callback != null && decodeMode != DecodeMode.NONE) {
                    callback.onPossibleResultPoints(resultPoints);
                }
                return true;
            }
            // Any other message code returns false and falls through to the Handler's default
            // handling.
            return false;
        }
    };

    public BarcodeView(Context context) {
        super(context);
        init();
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        decoderFactory = new DefaultDecoderFactory();
        handler = new Handler(messageHandler);
    }

    private void startDecoding() {
        // Stops any existing thread first, so at most one decoder thread runs.
        stopDecoding();
        // No thread starts while the mode is NONE or the camera is unavailable. A later resume
        // calls startDecoding again with the stored mode.
        if (decodeMode != DecodeMode.NONE && isCameraAvailable()) {
            decodeThread = new CameraDecoder(getCameraInstance(), createDecoder(), handler);
            decodeThread.setCropRect(getPreviewFramingRect());
            decodeThread.start();
        }
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.decodeMode = DecodeMode.SINGLE;
        this.callback = callback;
        startDecoding();
    }

    public DecoderFactory createDecoderFactory() {
        return new DefaultDecoderFactory();
    }

    /**
     * Each call builds a new decoder, with a new ResultPointCollector passed as the
     * NEED_RESULT_POINT_CALLBACK hint. The collector is linked to the decoder afterwards, because
     * the decoder can only be created once the hints exist.
     */
    public final BarcodeDecoder createDecoder() {
        // Rebuilds the factory lazily if it was set to null.
        if (decoderFactory == null) {
            decoderFactory = createDecoderFactory();
        }

        ResultPointCollector c = new ResultPointCollector();

        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, c);
        BarcodeDecoder decoder = decoderFactory.createDecoder(hints);
        c.setDecoder(decoder);
        return decoder;
    }

    public final void stopDecoding() {
        if (decodeThread != null) {
            decodeThread.stop();
            decodeThread = null;
        }
    }

    public DecoderFactory getDecoderFactory() {
        return decoderFactory;
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        // Must be called on the main thread.
        MainThreadGuard.check();
        this.decoderFactory = decoderFactory;
        if (decodeThread != null) {
            // A running thread gets the new decoder in place instead of being restarted.
            decodeThread.setDecoder(createDecoder());
        }
    }

    @Override
    public void pause() {
        stopDecoding();
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
        startDecoding();
    }

    public void reset() {
        decodeMode = DecodeMode.NONE;
        callback = null;
        stopDecoding();
    }
}
