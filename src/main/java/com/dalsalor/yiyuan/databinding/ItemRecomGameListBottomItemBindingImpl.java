/*
 * Binds the cover card of a recommended game list item to one nullable Boolean, selected, and
 * turns that value into the card's horizontal margin. The constructor maps the inflated views into
 * a 20-slot array and hands them to the parent binding. It then calls invalidateAll, so the first
 * executeBindings pass applies the margin. setSelected, or setVariable with id 168, stores the
 * value, marks it dirty and requests a rebind. executeBindings then reads and clears the dirty
 * flags under the object lock and calls SpacingBindingAdapter.setMarginHorizontal. Every read or
 * write of the dirty flags goes through synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.binding.SpacingBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemRecomGameListBottomItemBindingImpl extends ItemRecomGameListBottomItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the cover
        // card) have no entry here; mapBindings finds them through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_picture, 2);
        sViewsWithIds.put(R.id.fl_dkVideo, 3);
        sViewsWithIds.put(R.id.rl_parent, 4);
        sViewsWithIds.put(R.id.cv_img, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.iv_game_official_select, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.focus_game_name_suffix, 9);
        sViewsWithIds.put(R.id.qg_label, 10);
        sViewsWithIds.put(R.id.ll_game_type_root, 11);
        sViewsWithIds.put(R.id.iv_focus_score, 12);
        sViewsWithIds.put(R.id.ratio, 13);
        sViewsWithIds.put(R.id.tag_div, 14);
        sViewsWithIds.put(R.id.tv_tag1, 15);
        sViewsWithIds.put(R.id.tag_division, 16);
        sViewsWithIds.put(R.id.tv_tag2, 17);
        sViewsWithIds.put(R.id.tv_new_server, 18);
        sViewsWithIds.put(R.id.ol_tag, 19);
    }
    @NonNull
    public final android.widget.LinearLayout rootView;

    public ItemRecomGameListBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the largest index in sViewsWithIds is 19, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemRecomGameListBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters, not the slot order.
        // For example, the player view comes from slot 3 and the cover card from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalsalor.common.view.OrderLayout) bindings[19]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[8]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // The cover card and the root are the two views located by tag, so their tags are cleared
        // here; the id-mapped views keep theirs.
        this.coverCard.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing the all-ones initial value.
                // executeBindings treats this bit like a selected change because it masks the
                // flags with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 is the same id this class passes to notifyPropertyChanged for selected. Any other id
        // returns false and leaves state unchanged, and a variable that is not a Boolean throws
        // ClassCastException.
        if (168 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // The field is written outside the lock; only the dirty bit is set under it. Example:
        // setSelected(true) sets bit 0x1, the next executeBindings sees 0x1 & 0x3 != 0, and it
        // applies the padding dimension.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock means a setSelected that arrives
            // during binding sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = mSelected;
        float coverCardSpacing = 0f;

        long dirtyFlagsSelected = dirtyFlags & 0x3L;
        if (dirtyFlagsSelected != 0) {
                // safeUnbox turns a null Boolean into false, so setSelected(null) yields a spacing
                // of 0.
                boolean safeUnboxSelected = ViewDataBinding.safeUnbox(Selected);
                if((dirtyFlagsSelected & 0x3L) != 0) {
                    if(safeUnboxSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // an unselected card keeps no horizontal spacing
                if (safeUnboxSelected) {
                    coverCardSpacing = coverCard.getResources().getDimension(R.dimen.home_card_lr_content_padding);
                }
            }
        // Runs on either a selected change (0x1) or a full rebind (0x2). With neither bit set, the
        // margin is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            SpacingBindingAdapter.setMarginHorizontal(this.coverCard, (coverCardSpacing));
        }
    }
    // dirty flags: 0x1 selected changed, 0x2 full rebind, 0x4/0x8 selected false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
