package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.ResultPoint;

/** Maps a point of the decoded frame into view coordinates. */
public interface ResultPointMapper {
    ResultPoint transform(ResultPoint point);
}
