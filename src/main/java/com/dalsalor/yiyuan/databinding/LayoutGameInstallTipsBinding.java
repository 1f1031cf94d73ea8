/*
 * Exposes a ConstraintLayout root through the ViewBinding contract; getRoot returns whatever
 * rootView holds at the time of the call.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 安装游戏提示
 */
public final class LayoutGameInstallTipsBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
