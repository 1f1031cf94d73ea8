/*
 * Binds the focus-game item layout to a name string and a nullable focused Boolean. name chooses
 * the background drawable of the image in slot 1, sets the visibility of nameLayout and sets the
 * text of mboundView5. focused sets the visibility of getClickableGame, and a full invalidation
 * also marks tagBottom as selected. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * masks match. The constructor maps 44 slots and calls invalidateAll, so the first pass covers
 * everything.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class ItemFocusGameBindingImpl extends ItemFocusGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each id that has no binding tag to its slot; this map fills slots 6 to 43, and slots 0
     * to 5 do not appear here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.color_icon, 42);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.background_view, 43);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.tv_name_prefix, 29);
        sViewsWithIds.put(R.id.choiceness_tag_image, 30);
        sViewsWithIds.put(R.id.choiceness_game_icon, 31);
        sViewsWithIds.put(R.id.tv_tag, 32);
        sViewsWithIds.put(R.id.tag_layout, 33);
        sViewsWithIds.put(R.id.tv_name_suffix, 34);
        sViewsWithIds.put(R.id.players_layout, 35);
        sViewsWithIds.put(R.id.tv_players_num, 36);
        sViewsWithIds.put(R.id.iv_official_label, 37);
        sViewsWithIds.put(R.id.iv_game_icon, 38);
        sViewsWithIds.put(R.id.tv_score, 39);
        sViewsWithIds.put(R.id.activity_tag_layout, 40);
        sViewsWithIds.put(R.id.link_area, 41);
        sViewsWithIds.put(R.id.iv_some_bg, 6);
        sViewsWithIds.put(R.id.rl_group, 7);
        sViewsWithIds.put(R.id.ll_top_title, 8);
        sViewsWithIds.put(R.id.top_title, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.v_card, 11);
        sViewsWithIds.put(com.game.sdk.R.id.icon, 12);
        sViewsWithIds.put(R.id.space_top, 13);
        sViewsWithIds.put(R.id.iv_game_official_select, 14);
        sViewsWithIds.put(R.id.cl_game_name, 15);
        sViewsWithIds.put(androidx.media.R.id.title, 16);
        sViewsWithIds.put(R.id.focus_game_name_suffix, 17);
        sViewsWithIds.put(R.id.ll_discount, 18);
        sViewsWithIds.put(R.id.qg_label, 19);
        sViewsWithIds.put(R.id.ll2, 20);
        sViewsWithIds.put(R.id.iv_focus_score, 21);
        sViewsWithIds.put(R.id.tag_div, 22);
        sViewsWithIds.put(R.id.ll_game_type_root, 23);
        sViewsWithIds.put(R.id.tv_tag1, 24);
        sViewsWithIds.put(R.id.tag_division, 25);
        sViewsWithIds.put(R.id.tv_tag2, 26);
        sViewsWithIds.put(R.id.bottom_tag, 27);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemFocusGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot in the id map (43), so every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludedLayouts, sViewsWithIds));
    }
    public ItemFocusGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (AlwaysMarqueeTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.dalsalor.common.view.OrderLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[43]
            );
        // Tags are cleared on the root and on each view that executeBindings writes to.
        this.getClickableGame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tagBottom.setTag(null);
        this.nameLayout.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it. It is part of both masks, 0x5 and 0x6, and it
                // alone gates the tagBottom selection, so a full invalidation refreshes every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPromotional(@Nullable String promotional) {
        this.mPromotional = promotional;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowGift(boolean showGift) {
        this.mShowGift = showGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // Only ids 1 and 53 are handled. Their casts throw ClassCastException if the value has
        // another type, and any other id returns false with nothing changed.
        if (1 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // 0x1 alone selects only the name work: 0x1 & 0x5 is non-zero, while 0x1 & 0x6 and 0x1
            // & 0x4 are zero, so focus visibility and tagBottom stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFocused(@Nullable java.lang.Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            // 0x2 alone runs only the focused blocks, since 0x2 & 0x6 is non-zero and 0x2 & 0x5 is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter called during this pass is either
        // seen now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean focused = mFocused;
        boolean focusedBoolean = false;
        boolean nameNotEmpty;
        Drawable nameDrawable;

        if ((dirtyFlags & 0x5L) != 0) {


                // When StringUtils2.isNotEmpty reports true, the image gets bg_focus_game and
                // setViewVisibility receives true for nameLayout; otherwise it gets
                // bg_focus_game_1 and false.
                nameNotEmpty = StringUtils2.isNotEmpty(name);
            if((dirtyFlags & 0x5L) != 0) {
                if(nameNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                nameDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), nameNotEmpty ? R.drawable.bg_focus_game : R.drawable.bg_focus_game_1);
        } else {
            nameDrawable = null;
            nameNotEmpty = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null focused into false, so a cleared variable counts as not
                // focused.
                focusedBoolean = ViewDataBinding.safeUnbox(focused);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set by invalidateAll and by none of the setters, so tagBottom is marked
            // selected only on a full invalidation.
            ViewStateHelper.setSelected(this.tagBottom, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // focusedBoolean holds a real value here because this write uses the same 0x6 mask as
            // the unboxing above.
            ViewBindingAdapters.setViewVisibility(this.getClickableGame, focusedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The slot-1 image gets its drawable through ImageBindingAdapter, and mboundView5
            // shows name unchanged.
            ImageBindingAdapter.setImageDrawable(this.mboundView1, nameDrawable);
            ViewBindingAdapters.setViewVisibility(this.nameLayout, nameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, name);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): focused
        flag 2 (0x4L): null
    flag mapping end*/
}
