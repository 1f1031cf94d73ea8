/*
 * Keeps page content above the soft keyboard by padding views instead of letting the window
 * resize. One shared adjuster clears the window's resize mode and attaches a global layout
 * listener to an activity's content view. Each time the content area's hidden height changes, it
 * works out the keyboard height and sets it as bottom padding: on each page's web layout in the
 * applet home activity, or on the content's first child elsewhere. The static baseOffset, recorded
 * while the keyboard is hidden, is subtracted from later measurements, and resetPagePadding
 * detaches the listener and clears page padding.
 */
package com.syvonix.lib.applet.page;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.syvonix.lib.applet.main.AppletContainer2;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.support.ContextUtilsKt;

public class SoftInputAdjuster {

    /**
     * Single shared adjuster created by register; registerIfNeeded and resetPagePadding do nothing
     * until it exists.
     */
    public static SoftInputAdjuster instance;
    /**
     * Set by initialize and used to get status and navigation bar heights, so the height methods
     * need initialize to have run first.
     */
    public static Application application;

    public View contentView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean registered = false;
    /**
     * Bottom gap measured while the keyboard is hidden, shared across instances;
     * computeKeyboardHeight subtracts it so bars below the content are not counted as keyboard.
     */
    public static int baseOffset;

    public static void register(Activity host) {
        if (instance == null) {
            instance = new SoftInputAdjuster();
        }

        // addLayoutListener returns early when a listener is already attached, so a repeated call
        // here adds no second listener.
        if (!instance.registered) {
            instance.initialize(host);
        }
    }

    public static void toggleSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        // Shows the keyboard if it is hidden and hides it only if it was shown implicitly; without
        // an input method service nothing happens.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void registerIfNeeded(FinAppHomeActivity host) {
        if (instance == null) {
            return;
        }

        // Attaches the listener to a new host only if register has already created the adjuster.
        if (!instance.registered) {
            instance.initialize(host);
        }
    }

    public static void resetPagePadding(FinAppHomeActivity activity) {
        SoftInputAdjuster adjuster = instance;
        if (adjuster == null) {
            return;
        }
        // Detaching first stops the layout listener from putting padding back while it is being
        // cleared here.
        adjuster.unregister();

        AppletContainer2 container = activity.finAppletContainer.getAppletContainer();
        if (null != container) {
            ViewGroup viewGroup = container.getPageLayout();
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                // Every child of the page layout is assumed to be a PageView.
                PageView pageView = (PageView) viewGroup.getChildAt(i);
                if (null != pageView) {
                    PageView2 pageWebView2 = pageView.getCurrentPageCore();
                    if (null != pageWebView2) {
                        View htmlWebLayout = pageWebView2.htmlWebLayout;
                        // Only the bottom padding is reset; the other three sides are kept.
                        htmlWebLayout.setPadding(htmlWebLayout.getPaddingLeft(), htmlWebLayout.getPaddingTop(),
                                htmlWebLayout.getPaddingRight(), 0);
                    }
                }
            }
        }
    }

    public final void initialize(Activity host) {
        application = host.getApplication();
        addLayoutListener(host);
    }

    public void unregister() {
        FLog.d("AndroidBug5497Workaround", "unregister");
        if (contentView != null && layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // Clearing both references lets a later addLayoutListener attach again, since it
            // returns early while a listener is held.
            contentView = null;
            layoutListener = null;
        }
        registered = false;
    }

    public static boolean hasNavigationBar(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        if (decorView == null) {
            return false;
        }
        for (int i = 0; i < decorView.getChildCount(); i++) {
            decorView.getChildAt(i).getContext().getPackageName();
            // Children with id -1 have no resource entry name to look up and are skipped; a child
            // whose entry name is navigationBarBackground means a navigation bar is drawn.
            if (decorView.getChildAt(i).getId() != -1 && "navigationBarBackground".equals(decorView.getContext().getResources().getResourceEntryName(decorView.getChildAt(i).getId()))) {
                return true;
            }
        }

        return false;
    }

    public final int computeKeyboardHeight(Window window) {
        int navigationBarPixels = ContextUtilsKt.getNavigationBarHeightInPixel(application);
        // Seeds the offset with the navigation bar height once, when no gap has been recorded yet
        // and a navigation bar view exists.
        if (baseOffset == 0) {
            if (hasNavigationBar(window)) {
                baseOffset = navigationBarPixels;
            }
        }

        View decorView = window.getDecorView();
        Rect newRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(newRect);
        // Gap between the decor view's bottom and the bottom of the visible display frame.
        int bottom = Math.abs(decorView.getBottom() - newRect.bottom);
        // A gap no larger than both bars together is recorded as the offset, and a larger one is
        // reduced by that offset. With a 126 px navigation bar, a 72 px status bar and offset 126,
        // a gap of 940 gives 814, and a gap of 120 gives 0.
        if (bottom <= navigationBarPixels + ContextUtilsKt.getStatusBarHeightInPixel(application)) {
            // 虚拟键盘隐藏
            baseOffset = bottom;
            return 0;
        } else {
            return bottom - baseOffset;
        }
    }

    public final void addLayoutListener(final Activity host) {

        if (layoutListener != null) {
            return;
        }

        final Window window = host.getWindow();
        //Clear SOFT_INPUT_ADJUST_RESIZE mode
        int softInputMode = window.getAttributes().softInputMode;
        // Only the resize bit is cleared and the other soft input flags are kept, so the window is
        // not resized and the padding set below does the adjusting.
        softInputMode &= ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setSoftInputMode(softInputMode);


        FrameLayout content = window.findViewById(android.R.id.content);
        final View firstChild = content.getChildAt(0);
        // The original bottom padding is kept, so each update sets padding to this value plus the
        // keyboard height instead of adding to the last value.
        final int paddingBottom = firstChild.getPaddingBottom();

        // A one-element array lets the listener update the last seen height; the listener acts
        // only when this height changes.
        final int[] lastInvisibleHeight = {getContentViewInvisibleHeight(window)};
        layoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int contentViewInvisibleHeight = getContentViewInvisibleHeight(window);
                        if (lastInvisibleHeight[0] != contentViewInvisibleHeight) {
                            // content区域发生了变化
                            int keyboardHeight = computeKeyboardHeight(window);
                            if (host instanceof FinAppHomeActivity) {
                                AppletContainer2 container = ((FinAppHomeActivity) host).finAppletContainer.getAppletContainer();
                                if (null != container) {
                                    ViewGroup viewGroup = container.getPageLayout();
                                    int count = viewGroup.getChildCount();
                                    for (int i = 0; i < count; i++) {
                                        PageView pageView = (PageView) viewGroup.getChildAt(i);
                                        if (null != pageView) {
                                            PageView2 pageWebView2 = pageView.getCurrentPageCore();
                                            if (null != pageWebView2) {
                                                int[] location = new int[2];
                                                pageView.getLocationInWindow(location);
                                                int lineHeight = location[1];
                                                int bottomHeight = pageView.getMeasuredHeight();
                                                // Bottom edge of the page view in window
                                                // coordinates; the same value is taken for the page
                                                // core below, reusing the array.
                                                int origin = lineHeight + bottomHeight;

                                                pageWebView2.getLocationInWindow(location);
                                                int lineHeight2 = location[1];
                                                int bottomHeight2 = pageWebView2.getMeasuredHeight();
                                                int origin2 = lineHeight2 + bottomHeight2;
                                                // The gap below the page core already covers part of
                                                // the keyboard, so it is taken off. Example: page
                                                // view bottom 200+2000=2200, core bottom
                                                // 300+1800=2100, offset 100, and a keyboard of 814
                                                // gives padding 714; the result is never below 0.
                                                int offset = origin - origin2;

                                                int pageKeyboardHeight = keyboardHeight - offset;
                                                pageKeyboardHeight = Math.max(pageKeyboardHeight, 0);
                                                View htmlWebLayout = pageWebView2.htmlWebLayout;
                                                htmlWebLayout.setPadding(htmlWebLayout.getPaddingLeft(), htmlWebLayout.getPaddingTop(),
                                                        htmlWebLayout.getPaddingRight(), pageKeyboardHeight);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Other activities pad the first content child instead, on top of
                                // its original bottom padding.
                                firstChild.setPadding(firstChild.getPaddingLeft(), firstChild.getPaddingTop(),
                                        firstChild.getPaddingRight(), paddingBottom + keyboardHeight);
                            }
                            lastInvisibleHeight[0] = contentViewInvisibleHeight;
                        }

                    }
                };

        // The content view is kept so that unregister removes the listener from the same view tree
        // observer.
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        this.contentView = content;
    }

    /**
     * 此获取的是content区域的不可见高度
     */
    public final int getContentViewInvisibleHeight(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (null == contentView) {
            // Returns 0 when the window has no content view.
            return 0;
        }

        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        Log.d("KeyboardUtils", "getContentViewInvisibleHeight: " + (contentView.getBottom() - r.bottom));
        int invisibleHeight = Math.abs(contentView.getBottom() - r.bottom);
        // Differences up to the status and navigation bar heights together are treated as bars
        // rather than a keyboard and reported as 0.
        if (invisibleHeight <= ContextUtilsKt.getStatusBarHeightInPixel(application) + ContextUtilsKt.getNavigationBarHeightInPixel(application)) {
            return 0;
        }
        return invisibleHeight;
    }
}
