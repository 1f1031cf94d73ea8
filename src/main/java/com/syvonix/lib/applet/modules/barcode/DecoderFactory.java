package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** Makes the decoder a scan uses, from the caller's base hints. */
public interface DecoderFactory {
    BarcodeDecoder createDecoder(Map<DecodeHintType, ?> baseHints);
}
