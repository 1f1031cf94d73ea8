/*
 * The caller sets whether only the camera may be used and which formats to accept.
 * createScanIntent then packs those settings into extras of an explicit intent to CaptureActivity,
 * which the caller starts.
 */
package com.syvonix.lib.applet.modules.barcode.zxing.integration.android;

import android.app.Activity;
import android.content.Intent;

import com.syvonix.lib.applet.modules.barcode.CaptureActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Builds the intent that opens the engine's scanner (CaptureActivity) for the given formats. */
public class IntentIntegrator {

    /** The one-dimensional formats wx.scanCode calls bar codes. */
    public static final Collection<String> BAR_CODE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "UPC_A", "UPC_E", "EAN_8", "EAN_13", "RSS_14", "CODE_39", "CODE_93", "CODE_128", "ITF", "RSS_EXPANDED",
            "CODABAR"));

    private final Activity activity;
    private boolean onlyFromCamera;
    /**
     * Null means no SCAN_FORMATS extra is added. The list is stored without copying, so later
     * changes to it show in intents made afterwards.
     */
    private List<String> desiredBarcodeFormats;

    public IntentIntegrator(Activity activity) {
        this.activity = activity;
    }

    public IntentIntegrator setOnlyFromCamera(boolean onlyFromCamera) {
        this.onlyFromCamera = onlyFromCamera;
        return this;
    }

    public IntentIntegrator setDesiredBarcodeFormats(List<String> formats) {
        this.desiredBarcodeFormats = formats;
        return this;
    }

    public Intent createScanIntent() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("onlyFromCamera", onlyFromCamera);
        if (desiredBarcodeFormats != null) {
            // Formats travel as one comma-joined string, e.g. ["EAN_13", "QR_CODE"] becomes
            // "EAN_13,QR_CODE"; an empty list gives an empty string.
            intent.putExtra("SCAN_FORMATS", String.join(",", desiredBarcodeFormats));
        }
        return intent;
    }
}
