/*
 * Shows a game's score as text on the score layout and hides that text when the score is not above
 * zero. setBean sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes the text and its
 * visibility. The score background is only located by id and never written.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

public class GameinfoItemScoreBindingImpl extends GameinfoItemScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the score background has no binding expression, so it is found by
        // its id and placed at slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_score_bg, 2);
    }

    /**
     * Collects three views: the root at slot 0, the score text at slot 1 and the background at
     * slot 2.
     */
    public GameinfoItemScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GameinfoItemScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never sets a flag.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even with no bean, giving "0.0" hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setBean((GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable GameInfoResult.DataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Either bit, mask 0x3, rewrites both the text and its visibility; with neither bit set no
     * view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanGameScoreFloatOne0 = false;
        GameInfoResult.DataBean bean = this.bean;
        java.lang.String stringValueBeanGetGameScore = null;
        float beanGetGameScore = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanGetGameScore = bean.getGameScore();
                }

            if (beanGetGameScore > 0) {
                beanGameScoreFloatOne0 = true;
            }
            // String.valueOf prints the float in Java's form, e.g. 8.5F gives "8.5" and 9F gives
            // "9.0"; a null bean keeps 0 and gives "0.0", which is hidden because 0 is not above
            // 0.
            stringValueBeanGetGameScore = java.lang.String.valueOf(beanGetGameScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, stringValueBeanGetGameScore);
            ViewBindingAdapters.setVisible(this.scoreText, beanGameScoreFloatOne0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
