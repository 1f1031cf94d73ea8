/*
 * Binds the personal-center screen to a PersonalDetailResult. The constructor maps the inflated
 * view tree into a 23-slot array, hands the views to the superclass and registers the included top
 * bar. setPersonalDetail stores the model, marks it dirty and requests a rebind. executeBindings
 * then reads the model and derives visibility, text colour and background choices. It pushes them
 * into the icon, avatar, nickname and follow views, passes the model to the top bar and finally
 * runs the top bar's own bindings. Every change goes through mDirtyFlags under synchronized(this),
 * so setters and the binding pass agree on what must be redrawn.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding {

    /**
     * The one included layout: slot 0, the root, contains personal_center_top_bar, and its binding
     * is stored in slot 7 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"personal_center_top_bar"},
            new int[] {7},
            new int[] {R.layout.personal_center_top_bar});
        // Views that have an id but no binding expression, mapped to slots 8 to 22. Slots 1 to 6
        // are left for the data-bound views, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coll_personal_center, 8);
        sViewsWithIds.put(R.id.app_bar_personal_center, 9);
        sViewsWithIds.put(R.id.toolbar_personal_title, 10);
        sViewsWithIds.put(R.id.personal_center_bg, 11);
        sViewsWithIds.put(R.id.bg_space_bottom, 12);
        sViewsWithIds.put(R.id.ll_name_and_title_root, 13);
        sViewsWithIds.put(R.id.rv_personal_title, 14);
        sViewsWithIds.put(R.id.tv_signature, 15);
        sViewsWithIds.put(R.id.rv_person_desc, 16);
        sViewsWithIds.put(R.id.view_divides, 17);
        sViewsWithIds.put(R.id.tl, 18);
        sViewsWithIds.put(R.id.personal_center_tabs_title, 19);
        sViewsWithIds.put(R.id.fl_tabs_root, 20);
        sViewsWithIds.put(R.id.vp_personal_center, 21);
        sViewsWithIds.put(R.id.status_bar_top, 22);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-element array indexed by the slots
        // above. The other constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included top bar is field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Space) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[14]
            , (android.view.View) bindings[22]
            , (com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.dalsalor.common.view.CustomAvatarView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (com.dalsalor.yiyuan.custom.InterceptViewPage) bindings[21]
            );
        // The data-bound views have now been located, so the binding markers on their tags are no
        // longer needed and are cleared.
        this.header.setTag(null);
        this.levelLayout1.setTag(null);
        this.levelLayout2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.topBarView);
        this.userLevel.setTag(null);
        this.userImg.setTag(null);
        this.tvUserNick.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can safely touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything". executeBindings tests 0x6, which is 0x2 or
                // 0x4, so this bit has the same effect as a model change.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        this.topBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here too, because this binding runs the
        // include's pass at the end of executeBindings.
        if (this.topBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar uses the same lifecycle owner as this screen.
        this.topBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the only variable id this binding accepts. Any other id leaves the state
        // untouched and returns false.
        if (218 == variableId) {
            setPersonalDetail((com.dalsalor.yiyuan.bean.personal.PersonalDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalDetail(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalDetailResult PersonalDetail) {
        // The field is assigned before the dirty bit is set, so a pass that sees bit 0x2 reads the
        // new model.
        this.personalDetail = PersonalDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the top bar, is observed. Any other id returns false and causes
            // no rebind.
            case 0 :
                return onChangeTopBar((com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBinding TopBar, int fieldId) {
        // fieldId 0 means the include as a whole changed. Bit 0x1 is not part of the 0x6 tests, so
        // this leads only to the include's own pass through executeBindingsOn.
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
        // Snapshot and clear under the lock. Changes that arrive during this pass set fresh bits
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalDetailVIcon = null;
        java.lang.String personalDetailFocusText = null;
        int colorId = 0;
        java.lang.String headImg = null;
        boolean showVicon = false;
        int personalDetailOneself = 0;
        boolean personalDetailFocusStatus = false;
        android.graphics.drawable.Drawable followBackground = null;
        boolean followType1 = false;
        java.lang.String frameImg = null;
        java.lang.String personalDetailNickname = null;
        boolean followType = false;
        boolean firstRowVisible = false;
        com.dalsalor.yiyuan.bean.personal.PersonalDetailResult personalDetail = this.personalDetail;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, every value keeps its default. Tracing that case: oneself is
                // 0, so levelLayout1 is hidden and levelLayout2 is shown. The focus status false
                // becomes true after negation, which selects white text on the gradient. The texts
                // and images get null.
                if (personalDetail != null) {
                    // read personalDetail.VIcon
                    personalDetailVIcon = personalDetail.getVIcon();
                    // read personalDetail.oneself
                    personalDetailOneself = personalDetail.getOneself();
                    // read personalDetail.nickname
                    personalDetailNickname = personalDetail.getNickname();
                    // read personalDetail.headImg
                    headImg = personalDetail.getHeadImg();
                    // read personalDetail.showVicon
                    showVicon = personalDetail.showVicon();
                    // read personalDetail.focusStatus
                    personalDetailFocusStatus = personalDetail.isFocusStatus();
                    // read personalDetail.focusText
                    personalDetailFocusText = personalDetail.getFocusText();
                    // read personalDetail.frameImg
                    frameImg = personalDetail.getFrameImg();
                }


                // read personalDetail.oneself != 1
                followType1 = (personalDetailOneself) != (1);
                // read personalDetail.oneself == 1
                followType = (personalDetailOneself) == (1);
                // read !personalDetail.focusStatus
                personalDetailFocusStatus = !personalDetailFocusStatus;
            if((dirtyFlags & 0x6L) != 0) {
                if(personalDetailFocusStatus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // not followed yet: white text on the gradient background, otherwise grey text on a light background
                colorId = androidx.databinding.ViewDataBinding.safeUnbox(personalDetailFocusStatus) ? getColorFromResource(this.userLevel, R.color.white) : getColorFromResource(this.userLevel, R.color.color_FF8A8A8F);
                // Example: with focusStatus true, the negation gives false, so userLevel gets grey
                // text and levelLayout2 gets the light-grey shape. With focusStatus false, it gets
                // white text and the gradient shape.
                followBackground = androidx.databinding.ViewDataBinding.safeUnbox(personalDetailFocusStatus) ? AppCompatResources.getDrawable(this.levelLayout2.getContext(), R.drawable.shape_app_gradient_r4) : AppCompatResources.getDrawable(this.levelLayout2.getContext(), R.drawable.shape_ffe8e8e8_radius_4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // True only when oneself equals 1. levelLayout1 and levelLayout2 are driven by
                // opposite booleans, so for any model exactly one of the two rows is meant to be
                // visible.
                firstRowVisible = androidx.databinding.ViewDataBinding.safeUnbox(followType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The verified icon's visibility follows showVicon. Its image is loaded from VIcon
            // with no placeholder.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setInvisibleVisibility(this.header, showVicon);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.header, personalDetailVIcon, (android.graphics.drawable.Drawable)null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.levelLayout1, firstRowVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.levelLayout2, followBackground);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.levelLayout2, followType1);
            // The include receives the same model, even when it is null, and renders it in its
            // executeBindingsOn pass below.
            this.topBarView.setPersonalDetail(personalDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLevel, personalDetailFocusText);
            this.userLevel.setTextColor(colorId);
            // Both the head image and the frame image go to the avatar in one call.
            com.dalsalor.yiyuan.binding.AvatarBindingAdapter.setAvatar(this.userImg, headImg, frameImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, personalDetailNickname);
        }
        // Runs on every pass, including one triggered only by bit 0x1, so changes in the top bar
        // are applied even when this model did not change.
        executeBindingsOn(this.topBarView);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
