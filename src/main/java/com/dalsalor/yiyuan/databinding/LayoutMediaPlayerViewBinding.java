/*
 * Holds any View assigned to the public root field and returns it from getRoot for ViewBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMediaPlayerViewBinding implements ViewBinding {
    @NonNull
    public View root;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
