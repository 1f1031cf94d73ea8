/*
 * Abstract activity that screens extend. onCreate registers with the default EventBus, paints the
 * status bar white when asked, calls initViewProperty before initData and sets the analytics page
 * alias, and onDestroy unregisters from the bus. One ProgressDialog reference is shared by the
 * showProgress overloads and hideProgress, so no second dialog is made while one shows.
 * startActivity, startActivityForResult and finish add slide transitions unless
 * forbidStartActivityAnimation is set, and getResources reapplies density adaptation on each call.
 */
package com.dalsalor.yiyuan.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.StatusBarUtils;
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import me.jessyan.autosize.AutoSizeCompat;

import navbar.KeyboardUtils;

import org.simple.eventbus.EventBus;

import app.common.ToastUtils2;

/**
 * 基类
 */
@SuppressLint("NewApi")
public abstract class BaseActivity extends BTBaseActivity implements Initializable, ErrorMessageHandler<String> {

    /**
     * Simple name of the runtime subclass, not of BaseActivity, so log tags name the concrete
     * screen.
     */
    public final String TAG = this.getClass().getSimpleName();

    private boolean forbidStartActivityAnimation = false;
    /**
     * Starts true, which makes dispatchTouchEvent pass each event straight through; the
     * swipe-to-finish tracking runs only while it is false.
     */
    private boolean forbidFinishActivityGesture = true;

    /**
     * Where the current gesture touched down, recorded on ACTION_DOWN and compared on ACTION_UP.
     */
    int startX = 0;
    int startY = 0;

    /**
     * Replaced by a new dialog each time one is shown, and read by hideProgress to dismiss it.
     */
    ProgressDialog progressDialog;


    public void setForbidStartActivityAnimation(boolean forbidStartActivityAnimation) {
        this.forbidStartActivityAnimation = forbidStartActivityAnimation;
    }

    /**
     * Subclasses override to return false and keep their own status bar colour; onCreate checks it
     * once.
     */
    public boolean setStatusBarWite() {
        return true;
    }

    /**
     * Toggles only FLAG_TRANSLUCENT_STATUS, leaving the other window flags as they were, and
     * writes the attributes back so the window applies them.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (forbidFinishActivityGesture) {
            return super.dispatchTouchEvent(ev);
        }
        // Example: down at x 50 and up at x 170 with under 200 px vertical drift is a 120 px
        // rightward swipe, past the 100 px threshold, so the activity finishes and the up event is
        // consumed.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (ev.getX() - startX > 100 && Math.abs(ev.getY() - startY) < 200) {
                    finish();
                    return true;
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Uses the current display density, e.g. 10 dp at density 3.0 gives 30 px; the int cast drops
     * any fraction.
     */
    public int dp2px(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void finish() {
        // The transition is set after super.finish() so it replaces the exit animation;
        // left_in/right_out mirrors the pair used when starting.
        super.finish();
        if (!forbidStartActivityAnimation)
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public Resources getResources() {
        // On the UI thread runOnUiThread runs the density fix at once, before the return; from
        // another thread it is only queued, so the Resources returned may not reflect it yet.
        runOnUiThread(() -> AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()));

        return super.getResources();

    }

    /**
     * 隐藏加载框
     */
    public boolean hideProgress() {
        // Returns true for a destroyed activity as if the dialog were handled, without touching it.
        if (isDestroyed())
            return true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        if (setStatusBarWite())
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);

        // Views are prepared before initData so data code can fill them.
        initViewProperty();
        initData();

        PageParamsUtils.Companion.getInstance().setActivityPageAlias(this);
    }

    @Override
    public BTApp getApplicationContext() {
        return (BTApp) super.getApplicationContext();
    }

    /**
     * 提示Toast
     */
    @Override
    public void showErrorMsg(String error) {
        // Concatenating with an empty string turns a null error into the text "null" rather than
        // passing null to the toast.
        ToastUtils2.showToast(this, "" + error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen loses the foreground.
        KeyboardUtils.hideKeyboard(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * 显示加载框
     */
    public void showProgress(String cont) {
        // A dialog already up makes later calls no-ops, so the first message stays; a destroyed or
        // finishing activity gets no dialog.
        if (progressDialog != null && progressDialog.isShowing())
            return;
        if (isDestroyed() || isFinishing())
            return;
        progressDialog = new ProgressDialog(this, R.style.ProgressDialog);
        // A touch outside dismisses the dialog, so it can close before hideProgress is called.
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setMessage(cont);
        progressDialog.show();
        // Reports the shown dialog to VdsAgent.
        VdsAgent.showDialog(progressDialog);
    }

    /**
     * 显示加载框
     */
    public void showProgress(int cont) {
        if (progressDialog != null && progressDialog.isShowing())
            return;
        if (isDestroyed() || isFinishing())
            return;
        progressDialog = new ProgressDialog(this, R.style.ProgressDialog);
        progressDialog.setCanceledOnTouchOutside(true);
        // The int is a string resource id, resolved here.
        progressDialog.setMessage(getString(cont));
        progressDialog.show();
        VdsAgent.showDialog(progressDialog);
    }

    public void showProgress(String cont, DialogInterface.OnDismissListener listener) {
        if (progressDialog != null && progressDialog.isShowing())
            return;
        if (isDestroyed() || isFinishing())
            return;
        progressDialog = new ProgressDialog(this, R.style.ProgressDialog);
        progressDialog.setCanceledOnTouchOutside(true);
        // The listener runs on any dismissal: hideProgress, an outside touch or the back key.
        progressDialog.setOnDismissListener(listener);
        progressDialog.setMessage(cont);
        progressDialog.show();
        VdsAgent.showDialog(progressDialog);
    }

    public void showToast(String cont) {
        // Delegates to the superclass helper showToast_.
        showToast_(cont);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Mirrors finish: new screens slide in from the right.
        if (!forbidStartActivityAnimation)
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (!forbidStartActivityAnimation)
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


}
