/*
 * Receives barcode scan output: finished decoded results and intermediate candidate points.
 */
package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface BarcodeCallback {
    void onDecoded(BarcodeResult result);

    void onPossibleResultPoints(List<ResultPoint> resultPoints);
}
