/*
 * Handles the notch on devices whose framework ships vendor utility classes, reached only by
 * reflection so the code still loads where they are absent. Each method swallows every Throwable.
 * In that case hasNotch reports false, setDisplayInNotch stops early, and getNotchRect passes null
 * to the callback. getNotchRect turns the vendor-reported width and height into a single rectangle
 * through ScreenUtils.getCenteredRect.
 */
package com.zallevan.client.utils.notch.impl;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowManager;

import com.zallevan.client.utils.ScreenUtils;
import com.zallevan.client.utils.notch.NotchScreen;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HuaweiNotchImpl implements NotchScreen {
    @Override
    public boolean hasNotch(Activity activity) {
        boolean hasNotch = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The class object is passed as the receiver, which Method.invoke ignores for static
            // methods.
            hasNotch = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {

        }
        return hasNotch;
    }

    @Override
    public void setDisplayInNotch(Activity activity) {

        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);

            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            // Huawei notch support flag
            method.invoke(layoutParamsExObj, 65536);
            // Relaying out the decor view with its current params asks the window manager to apply
            // the updated attributes.
            window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
        } catch (Throwable e) {

        }

    }

    @Override
    public void getNotchRect(Activity activity, NotchScreen.NotchSizeCallback callback) {
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            int[] ret = (int[]) get.invoke(HwNotchSizeUtil);
            List<Rect> rects = new ArrayList<>();
            // The first two array values are taken as notch width and height. A missing class or
            // method, or a shorter array, lands in the catch and yields null.
            rects.add(ScreenUtils.getCenteredRect(activity, ret[0], ret[1]));
            callback.onResult(rects);
        } catch (Throwable e) {
            callback.onResult(null);
        }
    }
}
