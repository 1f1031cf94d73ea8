// Stand-in for GrowingIO 2.x autotrack (com.growingio.android:vds-android-agent, not served): the static hooks
// its Gradle plugin put after clicks, page and view changes. Clicks and page views are recorded into
// AbstractGrowingIO's event list ("click:<view>", "page:<class>"); the other hooks only tell the real agent
// that the view tree changed, which nothing here needs, so they return at once.
package com.growingio.android.sdk.autoburry;

import android.content.DialogInterface;
import android.view.View;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

/**
 * Static hooks run after clicks, selections and fragment changes. Click and selection hooks store
 * "click:" plus the view's resource entry name, or its class name, in AbstractGrowingIO's
 * in-memory list and print it. Fragment resume and show store "page:" plus the full class name
 * unless the fragment was ignored. Every other hook has an empty body, so pauses, hides, dialogs,
 * popups and web views are not tracked here.
 */
public final class VdsAgent {
    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
        recordClick(view);
    }

    /**
     * Dialog clicks are keyed by the dialog class and the button index, e.g.
     * "click:AlertDialog#-1" for the positive button.
     */
    public static void onClick(Object listener, DialogInterface dialog, int which) {
        AbstractGrowingIO.getInstance().record("click:" + dialog.getClass().getSimpleName() + "#" + which);
    }

    public static void lambdaOnClick(View view) {
        recordClick(view);
    }

    public static void lambdaOnCheckedChangedCompoundButton(View button, boolean checked) {
        recordClick(button);
    }

    public static void onItemSelected(Object listener, Object adapterView, View view, int position, long id) {
        recordClick(view);
    }

    public static void onFragmentResume(Object fragment) {
        recordPage(fragment);
    }

    public static void onFragmentShow(Object transaction, Object fragment, Object result) {
        recordPage(fragment);
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean visible) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, String tag,
            Object result) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Object dialog) {
    }

    public static void showAlertDialogBuilder(Object builder, Object dialog) {
    }

    public static void showToast(Object toast) {
    }

    public static void showPopupMenu(Object popupMenu) {
    }

    public static void showAtLocation(Object popupWindow, View parent, int gravity, int x, int y) {
    }

    public static void showAsDropDown(Object popupWindow, View anchor, int x, int y) {
    }

    public static void showAsDropDown(Object popupWindow, View anchor, int x, int y, int gravity) {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void loadUrl(View webView, String url, java.util.Map<String, String> headers) {
    }

    public static void loadData(View webView, String data, String mimeType, String encoding) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl) {
    }

    public static void setWebChromeClient(View webView, Object client) {
    }

    public static void onProgressChangedStart(View webView, int progress) {
    }

    public static void onProgressChangedEnd(View webView, int progress) {
    }

    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {
    }

    public static void onNewIntent(Object activity, Object intent) {
    }

    private static void recordClick(View view) {
        if (view == null) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // The id must be checked because NO_ID has no entry name; ids that are set but have no
        // entry throw and keep the class name.
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // generated ids have no entry name; the class name stays
            }
        }
        AbstractGrowingIO.getInstance().record("click:" + name);
    }

    private static void recordPage(Object page) {
        if (page != null && !AbstractGrowingIO.getInstance().isIgnored(page)) {
            AbstractGrowingIO.getInstance().record("page:" + page.getClass().getName());
        }
    }
}
