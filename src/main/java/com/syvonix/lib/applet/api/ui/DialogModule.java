/*
 * Serves the showModal and showActionSheet applet calls by building native dialogs from JSON
 * parameters and reporting the user's choice through the ICallback. showActionSheet fills a
 * BottomSheet with one entry per non-empty item plus a trailing Cancel entry, themed from the
 * app's UI config. showModal configures a ConfirmDialog that back presses and outside touches do
 * not cancel. Choices are passed to onSuccess as JSON objects, and a sheet dismissed without a
 * selection is reported through CallbackHandlerKt.cancelAsFail.
 */
package com.syvonix.lib.applet.api.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.api.CallbackHandlerKt;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheet;
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheetListener;
import com.syvonix.lib.applet.externallib.bottomsheet.menu.BottomSheetMenuItem;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.main.FinAppContext;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.utils.ColorUtil;
import com.syvonix.lib.applet.utils.ThemeUtils;
import com.syvonix.lib.applet.widget.ConfirmDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogModule extends BaseApi {


    /**
     * Supplies the FinAppConfig whose UI config decides the action sheet theme.
     */
    public FinAppContext mFinAppContext;

    public DialogModule(Context context, FinAppContext finAppContext) {
        super(context);
        mFinAppContext = finAppContext;
    }


    @Override
    public String[] apis() {
        return new String[]{
                "showModal",
                "showActionSheet"
        };
    }

    @Override
    public void invoke(String event, JSONObject param, ICallback callback) {
        FLog.d("DialogModule", "invoke(" + event + ") param=" + param);
        // An event matching neither name is ignored and the callback is never called.
        if ("showModal".equals(event)) {
            showModal(param, callback);
        } else if ("showActionSheet".equals(event)) {
            showActionSheet(param, callback);
        }
    }

    /**
     * If itemList is absent no sheet is shown and the callback is never called, while an empty
     * array still shows a sheet holding only Cancel.
     */
    public final void showActionSheet(JSONObject param, final ICallback callback) {
        final Context context = getContext();
        final List<BottomSheetMenuItem> menuItems = new ArrayList<>();

        JSONArray itemList = param.optJSONArray("itemList");
        String itemColor = param.optString("itemColor");

        if (itemList != null) {
            int length = itemList.length();
            for (int i = 0; i < length; i++) {
                final String itemName = itemList.optString(i);

                // Empty names are skipped but the loop index stays the item id, so tapIndex is the
                // position in the original itemList, e.g. ["A", "", "B"] gives ids 0 and 2, and
                // Cancel gets 3.
                if (!TextUtils.isEmpty(itemName)) {
                    SpannableString ss = new SpannableString(itemName);

                    // itemColor is "" when absent; otherwise one parsed color colors every item,
                    // with 0xFF000000 as the fallback given to parseRGBA.
                    if (!itemColor.isEmpty()) {
                        ForegroundColorSpan span = new ForegroundColorSpan(ColorUtil.parseRGBA(itemColor, 0xFF000000));
                        ss.setSpan(span, 0, itemName.length(), 0);
                    }
                    menuItems.add(new BottomSheetMenuItem(context, i, ss, null));
                }
            }
            // Cancel's id is the length of itemList, which no item's original index can equal. It is
            // read back from the last menu entry on selection.
            menuItems.add(new BottomSheetMenuItem(context, length, context.getString(R.string.fin_applet_cancel), null));
        }

        if (!menuItems.isEmpty()) {
            final FinAppConfig finAppConfig = this.mFinAppContext.getFinAppConfig();
            final FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
            // The dark style is used only when a UI config exists, it enables auto dark mode and
            // the theme mode is "dark".
            final boolean appHasDarkTheme = TextUtils.equals(ThemeUtils.getThemeMode(context), "dark");
            final BottomSheet.Builder builder = new BottomSheet.Builder(context,
                    (uiConfig != null && uiConfig.isAutoAdaptDarkMode() && appHasDarkTheme)
                    ? R.style.FinAppletTheme_BottomSheet_Dark : R.style.FinAppletTheme_BottomSheet);
            builder.setMenuItems(menuItems).setListener(new BottomSheetListener() {
                // Set once an item is reported, so a later dismissal does not also report a
                // cancel.
                public boolean selected;
                @Override
                public void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object o) {
                }

                @Override
                public void onSheetItemSelected(@NonNull BottomSheet bottomSheet, final MenuItem menuItem, @Nullable Object o) {
                    JSONObject res = new JSONObject();
                    // the last item is the cancel entry
                    if (menuItem.getItemId() == menuItems.get(menuItems.size() - 1).getItemId()) {
                        // Tapping Cancel reports nothing here and leaves selected false, so a
                        // later dismissal reports the cancellation.
                        return;
                    }
                    try {
                        res.put("tapIndex", menuItem.getItemId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    selected = true;
                    callback.onSuccess(res);
                }

                @Override
                public void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object o, int dismissEvent) {
                    if (!selected) {
                        CallbackHandlerKt.cancelAsFail(callback);
                    }
                }
            }).show();
        }
    }

    public final void showModal(JSONObject param, final ICallback callback) {
        String title = param.optString("title");
        String content = param.optString("content");
        String placeholderText = param.optString("placeholderText");
        // editable defaults to false and showCancel to true; the text and color fallbacks apply
        // when those keys are missing.
        boolean editable = param.optBoolean("editable");
        boolean showCancel = param.optBoolean("showCancel", true);
        String cancelText = param.optString("cancelText", getContext().getString(R.string.fin_applet_cancel));
        String cancelColor = param.optString("cancelColor", "");
        String confirmText = param.optString("confirmText", getContext().getString(R.string.fin_applet_confirm));
        String confirmColor = param.optString("confirmColor", "");

        final ConfirmDialog dialog = new ConfirmDialog(getContext());
        // Neither back presses nor outside touches cancel the dialog, so results are reported by
        // the button listeners below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(title);
        dialog.setContent(content, editable, placeholderText);
        if (showCancel) {
            if (!TextUtils.isEmpty(cancelColor)) {
                dialog.setCancelColor(cancelColor);
            }
            dialog.setCancelButton(cancelText, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    JSONObject res = new JSONObject();
                    try {
                        // Cancel is reported as a success with confirm false and cancel true, not
                        // through onFail.
                        res.put("confirm", false);
                        res.put("cancel", true);
                    } catch (JSONException un) {
                    }
                    callback.onSuccess(res);
                }
            });
        } else {
            dialog.hideCancel();
        }

        if (!TextUtils.isEmpty(confirmColor)) {
            dialog.setConfirmColor(confirmColor);
        }
        dialog.setConfirmButton(confirmText, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content, boolean editable) {
                JSONObject res = new JSONObject();
                try {
                    res.put("confirm", true);
                    // The entered text is added only when the listener is told the dialog was
                    // editable.
                    if (editable) {
                        res.put("content", content);
                    }
                    res.put("cancel", false);
                } catch (JSONException e) {
                    //ignore
                }
                callback.onSuccess(res);
            }
        });

        dialog.show();
    }
}
