/*
 * Wraps a ZXing Result and exposes the decoded text through toString.
 */
package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public class BarcodeResult {
    public Result result;

    public BarcodeResult(Result result, ResultPointMapper resultPointMapper) {
        this.result = result;
    }

    /**
     * Builds a new list of the same size, passing each point through mapper.transform in order.
     * The input list is not modified.
     */
    public static List<ResultPoint> mapPoints(List<ResultPoint> points, ResultPointMapper mapper) {
        List<ResultPoint> scaledPoints = new ArrayList<>(points.size());
        for (ResultPoint point : points) {
            scaledPoints.add(mapper.transform(point));
        }
        return scaledPoints;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        return result.getText();
    }


}
