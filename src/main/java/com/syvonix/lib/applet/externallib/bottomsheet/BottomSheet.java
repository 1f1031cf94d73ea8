/*
 * Builds a dialog pinned to the bottom of the screen that lists menu items as tappable text rows
 * and reports its show, choose and dismiss events to one listener. The Builder collects the items,
 * listener, an extra object and cancelability; create() copies them into a new sheet, asks for no
 * title bar and then calls build(), which makes the rows and wires the dialog's show and dismiss
 * listeners. A row tap records DISMISS_EVENT_ITEM_SELECTED before dismissing, so the dismiss
 * listener gets that code; otherwise it gets the starting DISMISS_EVENT_MANUAL. The extra object
 * is handed back unchanged with every event.
 */
package com.syvonix.lib.applet.externallib.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple action sheet: one row per menu item, anchored to the bottom of the screen. Choosing a
 * row reports it and dismisses with {@link #DISMISS_EVENT_ITEM_SELECTED}; back or an outside tap
 * dismisses with {@link #DISMISS_EVENT_MANUAL}.
 */
public class BottomSheet extends Dialog {
    public static final int DISMISS_EVENT_MANUAL = -1;
    public static final int DISMISS_EVENT_ITEM_SELECTED = -2;

    private final List<MenuItem> items = new ArrayList<>();
    @Nullable
    private BottomSheetListener listener;
    @Nullable
    private Object extra;
    /**
     * Only a row click changes this, and nothing sets it back, so the dismiss listener reads
     * whatever the last click left here.
     */
    private int dismissEvent = DISMISS_EVENT_MANUAL;

    public BottomSheet(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Runs once from Builder.create(), after items, listener and extra are in place; rows are made
     * from the item list as it is at this moment, so items added later never get a row.
     */
    private void build() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels for the screen's density, for example 16 dp at density 2.0
        // gives 32 px; the cast drops any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
        for (final MenuItem item : items) {
            // Hidden items get no row, so row positions can differ from positions in the item
            // list.
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(pad, pad, pad, pad);
            // A disabled row is still shown, but a disabled view does not perform its click, so
            // the click handler below never runs for it.
            row.setEnabled(item.isEnabled());
            // The listener hears the choice first, and dismissEvent is set before dismiss() so
            // that the dismiss listener sees the item code and not the manual one.
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSheetItemSelected(BottomSheet.this, item, extra);
                dismissEvent = DISMISS_EVENT_ITEM_SELECTED;
                dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background drops the dialog's default frame, so only the white
            // list shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width and only as tall as the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        setOnShowListener(d -> {
            if (listener != null) listener.onSheetShown(BottomSheet.this, extra);
        });
        setOnDismissListener(d -> {
            if (listener != null) listener.onSheetDismissed(BottomSheet.this, extra, dismissEvent);
        });
    }

    /**
     * Each create() makes a new sheet from the current settings; the Builder can be reused.
     */
    public static class Builder {
        private final Context context;
        private final int theme;
        private final List<MenuItem> items = new ArrayList<>();
        @Nullable
        private BottomSheetListener listener;
        @Nullable
        private Object extra;
        private boolean cancelable = true;

        /**
         * Theme 0 lets Dialog use the default dialog theme of the context.
         */
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /**
         * Replaces any earlier items; null leaves the list empty, which gives a sheet with no
         * rows.
         */
        public Builder setMenuItems(List<? extends MenuItem> menuItems) {
            items.clear();
            if (menuItems != null) items.addAll(menuItems);
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setObject(Object extra) {
            this.extra = extra;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BottomSheet create() {
            BottomSheet sheet = new BottomSheet(context, theme);
            // The sheet gets its own list holding the same MenuItem objects, so later Builder
            // changes do not reach a sheet that was already made.
            sheet.items.addAll(items);
            sheet.listener = listener;
            sheet.extra = extra;
            sheet.setCancelable(cancelable);
            // Must come before build(), because build() calls setContentView and Android rejects a
            // window feature request once content has been added.
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.build();
            return sheet;
        }

        public BottomSheet show() {
            BottomSheet sheet = create();
            sheet.show();
            return sheet;
        }
    }
}
