/*
 * Implements the circle item binding. It finds ten views in the inflated layout and stores the
 * CommunityCircleInfo passed in. On each rebind it copies the circle's logo, name, hot count,
 * activity text and activity icon onto those views. Setting the item or calling invalidateAll only
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes a copy of the bits,
 * clears them and pushes every value at once. One boolean, true only when an activity icon
 * drawable exists, controls both the activity icon's and its spacer's visibility.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemCommunityCircleBindingImpl extends ItemCommunityCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_hot, 7);
        sViewsWithIds.put(R.id.ll_act_group, 8);
        sViewsWithIds.put(R.id.tv_new, 9);
    }
    // Dirty Flag
    public long mDirtyFlags = -1L;
    /**
     * Found at slot 3 and held only in this class, not in the base class.
     */
    @NonNull
    public final TextView hotNumText;
    /**
     * Found at slot 4; its visibility follows the same icon-present boolean as actIcon.
     */
    @NonNull
    public final Space actSpace;

    public ItemCommunityCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, so indices 0 to 9 cover every view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemCommunityCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[7]
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // Only the views found by tag have their tags cleared; the views found by id at slots 7 to
        // 9 keep theirs.
        this.rootLayout.setTag(null);
        this.circleLogo.setTag(null);
        this.actIcon.setTag(null);
        this.hotNumText = (TextView) bindings[3];
        this.hotNumText.setTag(null);
        this.actSpace = (Space) bindings[4];
        this.actSpace.setTag(null);
        this.actNameText.setTag(null);
        this.circleNameText.setTag(null);
        setRootTag(root);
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
        // 23 is the variable id of circleInfo; any other id is ignored and reported as false.
        if (23 == variableId) {
            // A non-null argument that is not a CommunityCircleInfo throws ClassCastException;
            // null is accepted.
            setCircleInfo((CommunityCircleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleInfo(@Nullable CommunityCircleInfo CircleInfo) {
        this.mCircleInfo = CircleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // The bits are copied and reset under the lock, so an update that arrives mid-bind
            // sets new bits and another pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String circleInfoActNameDes = null;
        CommunityCircleInfo circleInfo = mCircleInfo;
        String circleInfoCircleLogo = null;
        String circleInfoHotNum = null;
        String circleInfoCircleName = null;
        Drawable circleInfoActIcon = null;
        // Stays false unless the item exists and supplies an icon drawable.
        boolean circleInfoActIconJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When circleInfo is null, every value stays null, so the texts and icon are
                // cleared instead of keeping the previous item's data.
                if (circleInfo != null) {
                    // read circleInfo.actNameDes
                    circleInfoActNameDes = circleInfo.getActNameDes();
                    // read circleInfo.circleLogo
                    circleInfoCircleLogo = circleInfo.getCircleLogo();
                    // read circleInfo.hotNum
                    circleInfoHotNum = circleInfo.getHotNum();
                    // read circleInfo.circleName
                    circleInfoCircleName = circleInfo.getCircleName();
                    // read circleInfo.actIcon
                    circleInfoActIcon = circleInfo.getActIcon();
                }


                // read (circleInfo.actIcon) != (null)
                circleInfoActIconJavaLangObjectNull = (circleInfoActIcon) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an item with no activity icon passes a null drawable and false for both
            // actIcon and actSpace, while the name, hot count and logo still update.
            ImageBindingAdapter.loadImage(this.circleLogo, circleInfoCircleLogo, null);
            ImageViewBindingAdapter.setImageDrawable(this.actIcon, circleInfoActIcon);
            ViewBindingAdapters.setViewVisibility(this.actIcon, circleInfoActIconJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.hotNumText, circleInfoHotNum);
            ViewBindingAdapters.setViewVisibility(this.actSpace, circleInfoActIconJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.actNameText, circleInfoActNameDes);
            TextViewBindingAdapter.setText(this.circleNameText, circleInfoCircleName);
        }
    }
}
