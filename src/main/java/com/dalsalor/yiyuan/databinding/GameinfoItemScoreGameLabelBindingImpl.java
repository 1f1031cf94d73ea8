/*
 * Writes a game's score as text next to a quality label and hides the text unless the score is
 * above zero. setBean sets dirty bit 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings clears the bits under the lock and rewrites the text and its visibility
 * from the bean. The QualityGameLabel is only located by id and is never written by this binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public class GameinfoItemScoreGameLabelBindingImpl extends GameinfoItemScoreGameLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the label view has no binding expression, so it is found by id and
        // placed at slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qg_label, 2);
    }

    /**
     * Collects three views: the root at slot 0, the score text at slot 1 and the quality label at
     * slot 2.
     */
    public GameinfoItemScoreGameLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GameinfoItemScoreGameLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never sets a flag.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (QualityGameLabel) bindings[2]
            , (TextView) bindings[1]
            );
        this.root.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even before a bean is set and leaves the text "0.0"
        // hidden.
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
     * A pass with neither bit of mask 0x3 set writes nothing.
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
            // Text follows Java's float printing: a score of 7F shows "7.0"; a missing bean gives
            // "0.0", which stays hidden because visibility needs a score above 0.
            stringValueBeanGetGameScore = java.lang.String.valueOf(beanGetGameScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, stringValueBeanGetGameScore);
            ViewBindingAdapters.setVisible(this.scoreText, beanGameScoreFloatOne0);
        }
    }
    /**
     * Starts with every bit set, then is replaced by 0x2 in the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
