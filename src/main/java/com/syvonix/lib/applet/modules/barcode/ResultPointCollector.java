package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/** Hands the reader's possible result points to the decoder set later (the hints are made first). */
public class ResultPointCollector implements ResultPointCallback {

    private BarcodeDecoder decoder;

    public void setDecoder(BarcodeDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (decoder != null) {
            decoder.foundPossibleResultPoint(point);
        }
    }
}
