/*
 * Turns a UserTitleBean into the visibility, image and text of the user-title item views.
 * setUserTitle stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under the lock and reads the bean once. If
 * either bit was set, it pushes every derived value to the views. The image is shown unless the
 * bean marks it hidden, the two type layouts follow types 4 and 2, and both description texts
 * receive the same string.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class LayoutItemUserTitleBindingImpl extends LayoutItemUserTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them at indices 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tv_title_root, 6);
        sViewsWithIds.put(R.id.ll_transform_backcolor, 7);
    }

    public LayoutItemUserTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root at 0, the five bound views at 1 to 5, and the two
        // id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutItemUserTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.identityImage.setTag(null);
        this.typeFourLayout.setTag(null);
        this.typeTwoLayout.setTag(null);
        this.identityDescText.setTag(null);
        this.identityDescTextAlt.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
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
        // Only variable id 215 is accepted, the same id notified in setUserTitle. Any other id
        // returns false, so the caller can tell that the variable was not handled.
        if (215 == variableId) {
            setUserTitle((UserTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserTitle(@Nullable UserTitleBean UserTitle) {
        this.mUserTitle = UserTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserTitleBean userTitle = mUserTitle;
        boolean userTitleType2 = false;
        String userTitleIdentityDesc = null;
        boolean userTitleType4 = false;
        int userTitleType = 0;
        String userTitleIdentityImage = null;
        boolean userTitleImageViewHidden = false;
        boolean identityImageVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every value at its default: type 0 passes false to both type
                // layouts, a null description clears both texts, and the image stays visible with
                // a null url. For example, a bean with type 2 and imageViewHidden false passes
                // true for typeTwoLayout, false for typeFourLayout and true for the image.
                if (userTitle != null) {
                    // read userTitle.type
                    userTitleType = userTitle.getType();
                    // read userTitle.identityDesc
                    userTitleIdentityDesc = userTitle.getIdentityDesc();
                    // read userTitle.imageViewHidden()
                    userTitleImageViewHidden = userTitle.imageViewHidden();
                    // read userTitle.identityImage
                    userTitleIdentityImage = userTitle.getIdentityImage();
                }


                // read userTitle.type == 2
                userTitleType2 = (userTitleType) == (2);
                // read userTitle.type == 4
                userTitleType4 = (userTitleType) == (4);
                // The bean reports whether the image is hidden, so the flag is inverted before it
                // reaches the visibility adapter.
                identityImageVisible = !userTitleImageViewHidden;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.identityImage, identityImageVisible);
            // The image is loaded even when it is marked hidden, with the bean's url and a null
            // third argument.
            ImageBindingAdapter.loadImage(this.identityImage, userTitleIdentityImage, null);
            ViewBindingAdapters.setViewVisibility(this.typeFourLayout, userTitleType4);
            ViewBindingAdapters.setViewVisibility(this.typeTwoLayout, userTitleType2);
            TextViewBindingAdapter.setText(this.identityDescText, userTitleIdentityDesc);
            // Both description views receive the same string whatever the type is.
            TextViewBindingAdapter.setText(this.identityDescTextAlt, userTitleIdentityDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
