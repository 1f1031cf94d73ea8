/*
 * Concrete binding for the open-time item layout: it shows the RecommendResultBean's title and
 * description and passes each view a not-empty flag for visibility. Setting the bean raises a
 * dirty bit under the object's lock and schedules a rebind. executeBindings later takes and clears
 * the dirty bits and updates the views when any bit is set. invalidateAll forces a full pass, and
 * the constructor calls it so the first pass binds even without a bean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

public class ItemSwimMoreGameOpenTimeBindingImpl extends ItemSwimMoreGameOpenTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the RecyclerView is found by resource id, into slot 3; the root and both TextViews
        // come from the layout's binding tags, in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rv_open_service_game, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    // bit 0: recommendBean changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemSwimMoreGameOpenTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSwimMoreGameOpenTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the markers that mapBindings used to find the tagged views.
        this.rootLayout.setTag(null);
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the views are bound even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a pending bit 0 is replaced by bit 1, which the
            // 0x3 mask in executeBindings still covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 218 is also the id that setRecommendBean reports through notifyPropertyChanged; any
        // other id returns false.
        if (218 == variableId) {
            setRecommendBean((RecommendResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendBean(@Nullable RecommendResultBean recommendBean) {
        this.recommendBean = recommendBean;
        synchronized (this) {
            // The OR keeps a pending full rebind, and the lock pairs with executeBindings reading
            // and clearing the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs after this point marks a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        RecommendResultBean recommendBean = this.recommendBean;
        String recommendBeanTitle = null;
        boolean recommendBeanDescbeIsEmpty = false;
        String recommendBeanDescbe = null;
        boolean recommendBeanTitleIsEmpty = false;
        boolean recommendBeanDescbeIsNotEmpty = false;
        boolean recommendBeanTitleIsNotEmpty = false;

        // Either bit triggers the pass; setRecommendBean alone leaves flags 1, and 1 & 3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both strings stay null and both empty flags stay false, so each
            // TextView later gets null text and a true not-empty flag.
            if (recommendBean != null) {
                // read recommendBean.title
                recommendBeanTitle = recommendBean.getTitle();
                // read recommendBean.descbe
                recommendBeanDescbe = recommendBean.getDescbe();
            }


            // Emptiness is decided by the bean's own stringIsEmpty, not by a check in this class.
            if (recommendBean != null) {
                // read recommendBean.stringIsEmpty(title)
                recommendBeanTitleIsEmpty = recommendBean.stringIsEmpty(recommendBeanTitle);
                // read recommendBean.stringIsEmpty(descbe)
                recommendBeanDescbeIsEmpty = recommendBean.stringIsEmpty(recommendBeanDescbe);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            recommendBeanTitleIsNotEmpty = !recommendBeanTitleIsEmpty;
            recommendBeanDescbeIsNotEmpty = !recommendBeanDescbeIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, recommendBeanDescbe);
            ViewBindingAdapters.setViewVisibility(this.tvDesc, recommendBeanDescbeIsNotEmpty);
            TextViewBindingAdapter.setText(this.tvTitle, recommendBeanTitle);
            ViewBindingAdapters.setViewVisibility(this.tvTitle,
                    recommendBeanTitleIsNotEmpty);
        }
    }
}
