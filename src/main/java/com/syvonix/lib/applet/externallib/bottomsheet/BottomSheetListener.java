package com.syvonix.lib.applet.externallib.bottomsheet;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Events of a {@link BottomSheet}: shown, an item chosen, dismissed (with a DISMISS_EVENT_* code). */
public interface BottomSheetListener {
    void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object extra);

    void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem item, @Nullable Object extra);

    void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object extra, int dismissEvent);
}
