/*
 * Wraps a layout whose root is a Space and gives typed access to it through bind and inflate; no
 * other views are held.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class NimItemBottomSpaceBinding implements ViewBinding {

    @NonNull
    public final Space rootView;

    public NimItemBottomSpaceBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Space getRoot() {
        return rootView;
    }

    @NonNull
    public static NimItemBottomSpaceBinding bind(@NonNull View rootView) {
        // Throws NullPointerException for a null view despite the annotation; a view that is not a
        // Space fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        return new NimItemBottomSpaceBinding((Space) rootView);
    }

    @NonNull
    public static NimItemBottomSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.nim_item_bottom_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
