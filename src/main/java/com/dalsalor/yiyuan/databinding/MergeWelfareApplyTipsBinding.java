/*
 * Minimal ViewBinding that returns whatever view is stored in its public rootView field, with no
 * child lookups of its own.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MergeWelfareApplyTipsBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
