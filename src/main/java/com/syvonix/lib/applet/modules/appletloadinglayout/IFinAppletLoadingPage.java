package com.syvonix.lib.applet.modules.appletloadinglayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The page shown while an applet loads, with its loading part and its failure part. */
public abstract class IFinAppletLoadingPage extends FrameLayout {

    public IFinAppletLoadingPage(Context context) {
        super(context);
    }

    public abstract View getLoadingLayout();

    public abstract View getFailureLayout();

    /** Shows the applet's name (and icon, where the page has one). */
    public void setAppInfo(String title, String avatar) {
    }

    /** Shows a failure's title and message instead of the loading part. */
    public void showFailure(String title, String message) {
        getLoadingLayout().setVisibility(View.GONE);
        getFailureLayout().setVisibility(View.VISIBLE);
    }

    /** The start failed: the failure part shows. */
    public void onLoadingFailure(String title, String message) {
        showFailure(title, message);
    }
}
