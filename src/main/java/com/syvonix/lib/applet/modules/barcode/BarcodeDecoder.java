package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

/** Decodes one frame with a ZXing reader; keeps the possible result points it reports meanwhile. */
public class BarcodeDecoder implements ResultPointCallback {

    private final Reader reader;
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public BarcodeDecoder(Reader reader) {
        this.reader = reader;
    }

    /** The decoded result, or null when the frame holds no barcode. */
    public Result decode(LuminanceSource source) {
        possibleResultPoints.clear();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    public List<ResultPoint> getPossibleResultPoints() {
        return new ArrayList<>(possibleResultPoints);
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }
}
