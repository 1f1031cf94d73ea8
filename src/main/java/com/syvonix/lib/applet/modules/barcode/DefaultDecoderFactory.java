/*
 * Wraps a ZXing MultiFormatReader in a BarcodeDecoder, using a copy of the caller's base hints
 * with TRY_HARDER forced on.
 */
package com.syvonix.lib.applet.modules.barcode;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.EnumMap;
import java.util.Map;

/** All ZXing formats, trying harder, with the base hints. */
public class DefaultDecoderFactory implements DecoderFactory {

    @Override
    public BarcodeDecoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        // A fresh EnumMap for each decoder, so the caller's map is never written to; a TRY_HARDER
        // already in baseHints is replaced by true.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.putAll(baseHints);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        return new BarcodeDecoder(reader);
    }
}
