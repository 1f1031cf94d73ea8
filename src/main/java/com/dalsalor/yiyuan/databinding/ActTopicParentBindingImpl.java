/*
 * Binds a topic screen that embeds a top layout and controls the visibility, background colour and
 * alpha of several views from five variables. Setters set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose mask matches. Bit 0x40 forces every update. Before any view is touched, the highlighted
 * variable is turned into two derived values: a background colour and its negation.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

public class ActTopicParentBindingImpl extends ActTopicParentBinding  {

    /**
     * The view in slot 6 holds the included top layout, whose binding goes into slot 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views found only by lookup, in slots 8 through 17. With slots 0 to 7, these fill the
     * 18 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 6, which holds the included top layout and is shown or hidden by showTop.
     */
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    /**
     * Slot 4, whose visibility follows the negation of highlighted.
     */
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    /**
     * Bit 0x1 marks a change reported by the top binding, 0x2 loading, 0x4 highlighted, 0x8
     * showTop, 0x20 alphaValue and 0x40 everything. The field starts with all bits set until the
     * constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6, 
            new String[] {"item_game_topic_top"},
            new int[] {7},
            new int[] {R.layout.item_game_topic_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.card_bottom, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.iv_message, 14);
        sViewsWithIds.put(R.id.tv_message_num, 15);
        sViewsWithIds.put(R.id.iv_agree, 16);
        sViewsWithIds.put(R.id.tv_agree_num, 17);
    }


    public ActTopicParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from the two static tables, and the second
        // constructor reads views from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActTopicParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observed field: the included top binding, which arrives in
        // onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[9]
            , (com.dalsalor.yiyuan.databinding.ItemGameTopicTopBinding) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on every view that executeBindings writes to, and on the root and the
        // two containers.
        this.flTop.setTag(null);
        this.ivLoadingBottom.setTag(null);
        this.ivLoadingTop.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[6];
        this.linearContainer.setTag(null);
        this.vBlurBg.setTag(null);
        // Links the top binding to this one so a rebind it requests goes through this binding.
        setContainedBinding(this.topBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is part of every mask in executeBindings,
                // and then invalidates the included binding's own state as well.
                mDirtyFlags = 0x40L;
        }
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or the top binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setters and returns false for unknown ids. The
        // (float) cast unboxes, so the alpha value has to be a Float; null, or any other boxed
        // type such as Double, throws.
        boolean variableSet = true;
        if (175 == variableId) {
            setLoading((boolean) variable);
        }
        else if (187 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (188 == variableId) {
            setShowTop((boolean) variable);
        }
        else if (103 == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (200 == variableId) {
            setAlphaValue((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollapsed(boolean Collapsed) {
        this.collapsed = Collapsed;
    }
    public void setLoading(boolean Loading) {
        // Stores the value, sets its bit under the lock, notifies observers and schedules a pass.
        // The same order is used by every setter except setCollapsed below.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setShowTop(boolean ShowTop) {
        this.showTop = ShowTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setAlphaValue(float AlphaValue) {
        this.alphaValue = AlphaValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the top binding, is observed. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.dalsalor.yiyuan.databinding.ItemGameTopicTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTop(com.dalsalor.yiyuan.databinding.ItemGameTopicTopBinding Top, int fieldId) {
        // A fieldId of 0 stands for a change of the whole object. Only that case sets bit 0x1 and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step keeps a setter that runs during this
        // pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean highlighted = this.highlighted;
        boolean showTop = this.showTop;
        float alphaValue = this.alphaValue;
        // The derived values are computed only when bit 0x4 or 0x40 is set. Otherwise they stay 0
        // and false, which is never applied because the block that uses them checks the same 0x44
        // mask. For example, setAlphaValue(0.5f) sets only 0x20, and 0x20 & 0x44 is 0, so this
        // branch is skipped.
        long highlightedFlags = dirtyFlags & 0x44L;
        int blurBgColor;
        boolean notHighlighted;
        if (highlightedFlags != 0) {
            if (highlightedFlags != 0) {
                dirtyFlags |= highlighted ? 0x100L : 0x80L;
            }
            // Resolves a colour resource to a colour int through vBlurBg's context: white when
            // highlighted, transparent otherwise.
            blurBgColor = ViewDataBinding.getColorFromResource(vBlurBg, highlighted ? R.color.white : R.color.transparent);
            notHighlighted = !highlighted;
        } else {
            blurBgColor = 0;
            notHighlighted = false;
        }
        long showTopFlags = dirtyFlags & 0x48L;
        // View.setAlpha exists from API level 11, hence the build check. Continuing the example,
        // 0x20 & 0x60 is nonzero, so flTop and vBlurBg both get alpha 0.5.
        if ((dirtyFlags & 0x60L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.flTop.setAlpha(alphaValue);
            this.vBlurBg.setAlpha(alphaValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // flTop follows highlighted and frameContainer follows its negation, so they are
            // always given opposite values.
            ViewBindingAdapters.setViewVisibility(this.flTop, highlighted);
            ViewBindingAdapters.setViewVisibility(this.frameContainer, notHighlighted);
            // The colour int is wrapped in a drawable so it can be set as vBlurBg's background.
            ViewBindingAdapter.setBackground(this.vBlurBg, Converters.convertColorToDrawable(blurBgColor));
        }
        // 0x42 is loading's bit plus full refresh. Both loading images always take the same value.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.ivLoadingBottom, loading);
            ViewBindingAdapters.setViewVisibility(this.ivLoadingTop, loading);
        }
        // showTopFlags was taken with mask 0x48, which is showTop's bit plus full refresh. It
        // drives the container that holds the top layout.
        if (showTopFlags != 0) {
            ViewBindingAdapters.setViewVisibility(this.linearContainer, showTop);
        }
        // The top binding runs after this binding's own updates, within the same pass.
        executeBindingsOn(this.topBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the top binding observes with the same lifecycle.
        this.topBinding.setLifecycleOwner(lifecycleOwner);
    }
}
