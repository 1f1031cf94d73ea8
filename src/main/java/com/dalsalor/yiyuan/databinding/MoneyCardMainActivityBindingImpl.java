/*
 * Data binding implementation for a screen with a collapsing app bar, a pager and a countdown
 * area. Its one active expression fades two views: setTopViewAlpha stores the value, marks a dirty
 * bit and requests a rebind. executeBindings later reads and clears the flags under the lock and
 * applies the alpha to both views. Views are collected once by mapBindings and handed to the
 * generated superclass constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mixiyou.xunwang7.R;

public class MoneyCardMainActivityBindingImpl extends MoneyCardMainActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slots 0 to 2 are absent
        // here because those views are found through their binding tags rather than by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_root, 3);
        sparseIntArray.put(R.id.appbar_header, 4);
        sparseIntArray.put(R.id.toolbar_personal_title, 5);
        sparseIntArray.put(R.id.iv_bg, 6);
        sparseIntArray.put(R.id.space_bottom, 7);
        sparseIntArray.put(R.id.iv_text_icon, 8);
        sparseIntArray.put(R.id.tv_money_card_status, 9);
        sparseIntArray.put(R.id.v_cover_bg, 10);
        sparseIntArray.put(R.id.tv_status_tip, 11);
        sparseIntArray.put(R.id.tv_title_action, 12);
        sparseIntArray.put(R.id.vp_purchase, 13);
        sparseIntArray.put(R.id.tl, 14);
        sparseIntArray.put(R.id.iv_back_white_title, 15);
        sparseIntArray.put(R.id.tv_detail, 16);
        sparseIntArray.put(R.id.limited_time_activity, 17);
        sparseIntArray.put(R.id.float_icon, 18);
        sparseIntArray.put(R.id.activity_count_down_time, 19);
    }

    public MoneyCardMainActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Twenty slots cover indices 0 through 19: the root, the two tagged views and the
        // seventeen ids listed above.
        this(component, view, mapBindings(component, view, 20, includedLayouts, viewsWithIds));
    }

    public MoneyCardMainActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[19], (AppBarLayout) objArr[4], (CoordinatorLayout) objArr[3], (ImageView) objArr[18], (ImageView) objArr[15], (ImageView) objArr[6], (ImageView) objArr[8], (RelativeLayout) objArr[17], (Space) objArr[7], (Toolbar) objArr[14], (CollapsingToolbarLayout) objArr[5], (TextView) objArr[16], (TextView) objArr[9], (TextView) objArr[11], (TextView) objArr[12], (View) objArr[10], (View) objArr[2], (View) objArr[1], (InterceptViewPage) objArr[13]);
        // All bits set at first; invalidateAll at the end of the constructor replaces them with 4,
        // the full-rebind bit.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the binding tags on the root and the two alpha views once mapping is done;
        // setRootTag then stores this binding on the root view.
        constraintLayout.setTag((Object) null);
        this.topAlphaView.setTag((Object) null);
        this.titleAlphaView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void setAlphaSecond(@Nullable Float alphaSecond) {
        this.alphaSecond = alphaSecond;
    }

    @Override
    public void setTopViewAlpha(@Nullable Float topViewAlpha) {
        this.topViewAlpha = topViewAlpha;
        synchronized (this) {
            // Bit 2 records a pending topViewAlpha change; the lock keeps this update from racing
            // the read-and-clear in executeBindings.
            this.dirtyFlags |= 2;
        }
        // Property id 2 is the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        float f2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float f = this.topViewAlpha;
        // Mask 6 combines bit 2 from setTopViewAlpha and bit 4 from invalidateAll; e.g. after
        // setTopViewAlpha(0.4f), j is 2, 2 & 6 is 2, so both views get alpha 0.4. safeUnbox turns
        // a null Float into 0, so an unset value makes both views fully transparent on a full
        // rebind.
        if ((j & 6) != 0) {
            f2 = ViewDataBinding.safeUnbox(f);
        } else {
            f2 = 0.0f;
        }
        // View.setAlpha exists only from API 11, hence the build version check.
        if ((j & 6) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.topAlphaView.setAlpha(f2);
            this.titleAlphaView.setAlpha(f2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any earlier pending bits are replaced by the single
            // full-rebind bit, which the mask in executeBindings still covers.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 2 pick the setter; any other id returns false so the caller can tell this
        // layout declares no such variable. A value that is neither null nor a Float throws
        // ClassCastException in the cast.
        if (3 == variableId) {
            setAlphaSecond((Float) variable);
        } else if (2 != variableId) {
            return false;
        } else {
            setTopViewAlpha((Float) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
