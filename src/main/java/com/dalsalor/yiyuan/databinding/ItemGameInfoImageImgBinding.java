/*
 * Holds only a RelativeLayout root; with no constructor or bind to set it, getRoot returns null
 * until rootView is assigned.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGameInfoImageImgBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
