/*
 * Binds a gift detail bean to the views of the gift detail fragment through Android data binding.
 * The constructor maps the inflated layout into a 20-slot array, hands most views to the abstract
 * parent, keeps three more as its own fields and marks everything dirty. Setting the bean through
 * setGiftDetail or setVariable stores it, raises bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock, reads each bean value
 * once and pushes texts, colours, a background, an image and visibility to the views. No
 * observable fields are tracked, so a changed bean has to be set again before the views refresh.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class FragmentGiftDetailBindingImpl extends FragmentGiftDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 19 of the bindings array; the views in slots 0 to 12 are found
     * through the binding tags in the layout instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.history, 14);
        sViewsWithIds.put(R.id.ll_get_gift_detail_content, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.download, 17);
        sViewsWithIds.put(R.id.gameinfo_entry_game, 18);
        sViewsWithIds.put(R.id.view_loading, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView giftCodeView;
    @NonNull
    public final android.widget.LinearLayout contentLayout3;
    // binding flags
    public long mDirtyFlags = -1L;

    /**
     * 20 is the slot count, one more than the highest index in sViewsWithIds.
     */
    public FragmentGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that index, and the parent takes the views in
     * its own parameter order, so an index and its position change together. The 0 tells the
     * parent there are no observable local fields, which is why onFieldChange has nothing to
     * handle.
     */
    public FragmentGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[17]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.dalsalor.yiyuan.custom.LoadingView) bindings[19]
            );
        // Each bound view's tag is cleared here, after mapBindings has already used it to find the
        // view.
        this.button.setTag(null);
        this.detailItemName.setTag(null);
        this.gameView.setTag(null);
        this.detailItemSize.setTag(null);
        this.infoTime.setTag(null);
        this.ivGiftDetailIcon.setTag(null);
        this.rlGiftDetailSuccess.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftCodeView = (android.widget.TextView) bindings[5];
        this.giftCodeView.setTag(null);
        this.contentLayout3 = (android.widget.LinearLayout) bindings[9];
        this.contentLayout3.setTag(null);
        this.tvGiftYikaiTitle.setTag(null);
        this.tvGiftYikaiTime.setTag(null);
        this.tvGiftName.setTag(null);
        // Registers this binding on the root view, then marks everything dirty so the first pass
        // fills every view even before a gift detail is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh; either bit
        // passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout. The cast throws ClassCastException if the object is not a GiftDetailVoBean.
        boolean variableSet = true;
        // binding variable id of the gift detail
        if (23 == variableId) {
            setGiftDetail((com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftDetail(@Nullable com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean GiftDetail) {
        // Null is accepted and binds every view to its default value. notifyPropertyChanged tells
        // listeners on this binding, and requestRebind schedules executeBindings.
        this.mGiftDetail = GiftDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for every call.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step; anything set while the views are being
        // updated stays in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what a null giftDetail produces: strings null, booleans false
        // and button status 0.
        java.lang.String giftDetailGameNamePrefix = null;
        java.lang.String giftDetailStatusString = null;
        java.lang.String giftDetailIcon = null;
        int giftDetailButtonStatus = 0;
        java.lang.String giftDetailMethod = null;
        java.lang.String giftDetailExpiryDate = null;
        boolean giftDetailShowRequirement = false;
        java.lang.String giftDetailContext = null;
        java.lang.String giftDetailGiftCode = null;
        java.lang.String giftDetailName = null;
        java.lang.String giftDetailRequirement = null;
        boolean giftDetailShowCopy = false;
        // Reads the field once so every value in this pass comes from the same bean.
        com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean giftDetail = mGiftDetail;
        boolean giftDetailCanChangeBtn = false;
        java.lang.String tvTimeViewBtnReceive = null;
        java.lang.String receiveText = null;
        int giftDetailCanChangeBtnColor = 0;
        android.graphics.drawable.Drawable giftDetailCanChangeBtnDrawable = null;

        // 0x3 covers both a newly set bean (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (giftDetail != null) {
                    // read giftDetail.canChangeBtn()
                    giftDetailCanChangeBtn = giftDetail.canChangeBtn();
                    // read giftDetail.ButtonStatus
                    giftDetailButtonStatus = giftDetail.getButtonStatus();
                    // read giftDetail.ExpiryDate
                    giftDetailExpiryDate = giftDetail.getExpiryDate();
                    // read giftDetail.showRequirement()
                    giftDetailShowRequirement = giftDetail.showRequirement();
                    // read giftDetail.showCopy()
                    giftDetailShowCopy = giftDetail.showCopy();
                    // read giftDetail.Method
                    giftDetailMethod = giftDetail.getMethod();
                    // read giftDetail.Context
                    giftDetailContext = giftDetail.getContext();
                    // read giftDetail.GameNamePrefix
                    giftDetailGameNamePrefix = giftDetail.getGameNamePrefix();
                    // read giftDetail.GiftCode
                    giftDetailGiftCode = giftDetail.getGiftCode();
                    // read giftDetail.Requirement
                    giftDetailRequirement = giftDetail.getRequirement();
                    // read giftDetail.Name
                    giftDetailName = giftDetail.getName();
                    // read giftDetail.Icon
                    giftDetailIcon = giftDetail.getIcon();
                }
                // Records which branch of each conditional was taken as extra local bits. Of
                // these, 0x10 is the one tested later, set when canChangeBtn() is false, to decide
                // whether the status string is needed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(giftDetailCanChangeBtn) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read giftDetail.canChangeBtn() ? @color/white : @color/_8A8A8F
                    giftDetailCanChangeBtnColor = ((giftDetailCanChangeBtn) ? getColorFromResource(this.infoTime, R.color.white) : getColorFromResource(this.infoTime, R.color._8A8A8F));

                        // read giftDetail.canChangeBtn() ? @drawable/shape_app_gradient_r4 : @drawable/bg_r10_white_3
                        giftDetailCanChangeBtnDrawable = (giftDetailCanChangeBtn) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoTime.getContext(), R.drawable.shape_app_gradient_r4) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoTime.getContext(), R.drawable.bg_r10_white_3);

                        // Button status 0 selects string_copy and any other value string_go_down.
                        // A null bean leaves the status at 0, so the button shows string_copy.
                        if((dirtyFlags & 0x3L) != 0) {
                            if((giftDetailButtonStatus == 0)) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read giftDetail.ButtonStatus == 0 ? @string/string_copy : @string/string_go_down
                        tvTimeViewBtnReceive = button.getResources().getString((giftDetailButtonStatus == 0) ? R.string.string_copy : R.string.string_go_down);
        }
        // Example: a bean whose canChangeBtn() is false sets 0x10 above, so StatusString is read
        // here and later shown on infoTime. When canChangeBtn() is true the status string is not
        // fetched and string_receive is used instead.
        if ((dirtyFlags & 0x10L) != 0) {

                if (giftDetail != null) {
                    // read giftDetail.StatusString
                    giftDetailStatusString = giftDetail.getStatusString();
                }
        }

        // With a null bean this yields null, because the flag stays false and the status read
        // above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // read giftDetail.canChangeBtn() ? @string/string_receive : giftDetail.StatusString
                receiveText = ((giftDetailCanChangeBtn) ? this.infoTime.getResources().getString(R.string.string_receive) : giftDetailStatusString);
        }

        // All view updates share one guard, so every view is rewritten whenever either bit is set,
        // even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, tvTimeViewBtnReceive);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailItemName, giftDetailRequirement);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivGiftDetail, giftDetailContext);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailItemSize, giftDetailGameNamePrefix);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoTime, giftDetailCanChangeBtnDrawable);
                // this.infoTime is enabled and styled from the same flag. A changeable gift gets a
                // gradient background, white text and the receive label. Otherwise it gets the r10
                // white background, grey text and the status string.
                this.infoTime.setEnabled(giftDetailCanChangeBtn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTime, receiveText);
                this.infoTime.setTextColor(giftDetailCanChangeBtnColor);
                // The icon string goes to the project's image adapter with null as its third
                // argument; what a null icon shows depends on that adapter.
                com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivGiftDetailIcon, giftDetailIcon, null);
            // showCopy and, below, showRequirement are passed to the project's visibility adapter
            // for the success block and contentLayout3.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rlGiftDetailSuccess, giftDetailShowCopy);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCodeView, giftDetailGiftCode);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.contentLayout3, giftDetailShowRequirement);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftYikaiTitle, giftDetailMethod);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftYikaiTime, giftDetailExpiryDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, giftDetailName);
        }
    }
}
