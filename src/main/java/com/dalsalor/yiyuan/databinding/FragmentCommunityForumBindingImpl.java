/*
 * Binds the community forum layout to six variables (category name, header flag, top config,
 * loading flag, title and subtitle) and pushes them into views and three nested admin-image
 * bindings. Each of those setters stores its value, ORs a bit into mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later snapshots and clears the bits, recomputes only
 * the groups whose bits are set, writes them to views and then runs the three nested bindings. Bit
 * 0x200 means a full refresh and is part of every mask, so invalidateAll repaints everything.
 * Changes reported by a nested binding arrive through onFieldChange and set bit 0x1, 0x2 or 0x4.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCommunityForumBindingImpl extends FragmentCommunityForumBinding {

    /**
     * Table of nested layouts that mapBindings inflates as child bindings; it is filled once in
     * the static block below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag; slots 14 to 50 come from here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The view in slot 6 contains three includes of the same admin-image layout, whose
        // bindings land in slots 11, 12 and 13 of the bindings array.
        sIncludes.setIncludes(6, 
            new String[] {"image_forum_admin", "image_forum_admin", "image_forum_admin"},
            new int[] {11, 12, 13},
            new int[] {com.mixiyou.xunwang7.R.layout.image_forum_admin, com.mixiyou.xunwang7.R.layout.image_forum_admin, com.mixiyou.xunwang7.R.layout.image_forum_admin});
        // Every id below gets its own slot, so the array built by mapBindings needs at least 51
        // entries, which the constructor requests; for example, the coordinator id lands in slot
        // 50, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.refresh, 14);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.appbar, 15);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cl_top_collapsed, 16);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_community_list, 17);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tab_group, 18);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_community, 19);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_community_manager, 20);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cl_community_info, 21);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cl_top_bottom_info, 22);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_group, 23);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_group, 24);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_search, 25);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_sign, 26);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.view_sign, 27);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_signed, 28);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.view_sign_point, 29);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_new_msg, 30);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_scroll_title, 31);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.hsv, 32);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_top_list, 33);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.view_indicator, 34);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_ad, 35);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_bottom_space, 36);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tabLayout, 37);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_selected_type, 38);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_selected_type, 39);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.vp, 40);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_bottom_nav, 41);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_article_refresh, 42);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_article_publish, 43);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cl_header, 44);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cl_title_bar, 45);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_circle_admin, 46);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_message, 47);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_tool, 48);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_post, 49);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.coordinator, 50);
    }
    // views
    @NonNull
    public final com.dalsalor.common.view.CatHorScrollConstraintLayout rootLayout;
    /**
     * Loaded from the top config's logo whenever bit 0x20 or 0x200 is set.
     */
    @NonNull
    public final com.dalsalor.common.view.RoundImageView ivLogo;
    /**
     * Shows the top config's title name, the same value that thirdLabel receives.
     */
    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    /**
     * Inflation entry point: mapBindings walks the view tree and fills a 51-slot array (indices 0
     * to 50) from the include table and the id map, then hands it to the array constructor.
     */
    public FragmentCommunityForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable local fields, one per nested admin
     * binding, which onFieldChange later routes by ids 0, 1 and 2; the slots are passed by
     * position, so the order of the casts must match the parent constructor's parameters.
     */
    public FragmentCommunityForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[26]
            , (com.dalsalor.yiyuan.main.web.NestedScrollableHost) bindings[9]
            , (com.dalsalor.yiyuan.main.home.view.HeaderScrollView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[11]
            , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[12]
            , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.dalsalor.yiyuan.main.home.view.GradientTabLayoutContainer) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[50]
            );
        // Clears the tag each bound view carried for mapping, once its reference is held in a
        // field.
        this.cardContainer.setTag(null);
        this.scrollHost.setTag(null);
        this.refreshLayout.setTag(null);
        // The root, the logo and the header title sit in slots 0, 7 and 8 and are held in fields
        // of this class rather than passed to the parent constructor.
        this.rootLayout = (com.dalsalor.common.view.CatHorScrollConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLogo = (com.dalsalor.common.view.RoundImageView) bindings[7];
        this.ivLogo.setTag(null);
        this.tvHeaderTitle = (android.widget.TextView) bindings[8];
        this.tvHeaderTitle.setTag(null);
        // Registers each nested binding as a child of this one, so rebind requests from the nested
        // binding are handled through this binding.
        setContainedBinding(this.adminBadgeBinding);
        setContainedBinding(this.adminIconBinding);
        setContainedBinding(this.adminTagBinding);
        this.separatorView.setTag(null);
        this.thirdLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.secondLabel.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which loses nothing because every mask
                // in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated as well, before a single rebind is requested for
        // this binding.
        adminBadgeBinding.invalidateAll();
        adminIconBinding.invalidateAll();
        adminTagBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the three nested ones has unbound changes,
     * checked in that order; only this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adminBadgeBinding.hasPendingBindings()) {
            return true;
        }
        if (adminIconBinding.hasPendingBindings()) {
            return true;
        }
        if (adminTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the matching setter and returns false for any id
     * this layout does not declare. The two boolean variables are unboxed, so passing null for id
     * 141 or 142 throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setCategoryName((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setShowHeader((boolean) variable);
        }
        else if (23 == variableId) {
            setTopConfig((com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean) variable);
        }
        else if (142 == variableId) {
            setLoading((boolean) variable);
        }
        else if (56 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the six variable setters stores the field, sets its bit under the lock, notifies
     * observers of the property id and then requests a rebind; the bit has to be set before the
     * rebind so that executeBindings sees the change.
     */
    @Override
    public void setCategoryName(@Nullable java.lang.String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the scroll host's visibility and, together with loading, the card
     * container's.
     */
    @Override
    public void setShowHeader(boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes the logo and every text and visibility value derived from the top config.
     */
    @Override
    public void setTopConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean TopConfig) {
        this.mTopConfig = TopConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only feeds the showHeader and loading result used for the card container.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is forwarded as the title of the first nested admin binding.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x100 sets the second nested binding's title and shows or hides its root depending on
     * whether the subtitle is empty.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the three nested bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adminBadgeBinding.setLifecycleOwner(lifecycleOwner);
        adminIconBinding.setLifecycleOwner(lifecycleOwner);
        adminTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * These six setters store the value and request a rebind; none of them sets a dirty bit, and
     * executeBindings reads none of these fields.
     */
    @Override
    public void setFirstAdminHead(@Nullable String firstAdminHead) {
        this.mFirstAdminHead = firstAdminHead;
        super.requestRebind();
    }
    @Override
    public void setSecondAdminHead(@Nullable String secondAdminHead) {
        this.mSecondAdminHead = secondAdminHead;
        super.requestRebind();
    }
    @Override
    public void setThirdAdminHead(@Nullable String thirdAdminHead) {
        this.mThirdAdminHead = thirdAdminHead;
        super.requestRebind();
    }
    @Override
    public void setShowIndicator(boolean showIndicator) {
        this.mShowIndicator = showIndicator;
        super.requestRebind();
    }
    @Override
    public void setShowTopIcon(boolean showTopIcon) {
        this.mShowTopIcon = showTopIcon;
        super.requestRebind();
    }
    @Override
    public void setSignConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean signConfig) {
        this.mSignConfig = signConfig;
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices from the three nested bindings, registered as local fields 0, 1
        // and 2, to the handler that marks their bit; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminOne((ImageForumAdminBinding) object, fieldId);
            case 1 :
                return onChangeAdminTwo((ImageForumAdminBinding) object, fieldId);
            case 2 :
                return onChangeAdminThree((ImageForumAdminBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0 and returns true so the caller schedules a rebind; any
     * other field id leaves the flags unchanged and returns false.
     */
    public final boolean onChangeAdminOne(ImageForumAdminBinding AdminOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first handler, setting bit 0x4 for local field 2.
     */
    public final boolean onChangeAdminThree(ImageForumAdminBinding AdminThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first handler, setting bit 0x2 for local field 1.
     */
    public final boolean onChangeAdminTwo(ImageForumAdminBinding AdminTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock; the snapshot decides which groups are recomputed,
        // and every derived local starts as null or false.
        java.lang.String categoryName = mCategoryName;
        boolean showHeader = mShowHeader;
        com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean topConfig = mTopConfig;
        boolean loading = mLoading;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String topConfigGameNameSuffix = null;
        boolean showHeaderLoading = false;
        java.lang.String topConfigLogo = null;
        boolean boolSubtitle = false;
        boolean boolCategoryName = false;
        java.lang.String topConfigCommentTotal = null;
        boolean topConfigShowSpaceCircle = false;
        java.lang.String topConfigTopTitleName = null;
        java.lang.String topConfigHotStr = null;

        // 0x208 is categoryName (0x8) plus full refresh (0x200); a null or empty name yields
        // false.
        if ((dirtyFlags & 0x208L) != 0) {
                // read !TextUtils.isEmpty(categoryName)
                boolCategoryName = !android.text.TextUtils.isEmpty(categoryName);
        }
        // 0x250 is showHeader (0x10), loading (0x40) and full refresh; on booleans & gives the
        // same result as &&, for example true and false yield false.
        if ((dirtyFlags & 0x250L) != 0) {
            // read showHeader && loading
            showHeaderLoading = showHeader & loading;
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // With a null topConfig, all six derived values keep their null or false defaults,
                // so the logo gets a null url, the four texts are set to null and the separator
                // receives false.
                if (topConfig != null) {
                    // read topConfig.getCommentTotal()
                    topConfigCommentTotal = topConfig.getCommentTotal();
                    // read topConfig.getLogo()
                    topConfigLogo = topConfig.getLogo();
                    // read topConfig.getHotStr()
                    topConfigHotStr = topConfig.getHotStr();
                    // read topConfig.getTopTitleName()
                    topConfigTopTitleName = topConfig.getTopTitleName();
                    // read topConfig.getGameNameSuffix()
                    topConfigGameNameSuffix = topConfig.getGameNameSuffix();

                    // read topConfig.showSpaceCircle()
                    topConfigShowSpaceCircle = topConfig.showSpaceCircle();
                }
        }
        // 0x300 is subtitle (0x100) plus full refresh.
        if ((dirtyFlags & 0x300L) != 0) {
                // read !TextUtils.isEmpty(subtitle)
                boolSubtitle = !android.text.TextUtils.isEmpty(subtitle);
        }

        // The writes reuse the masks from the computing step, so a view is touched only when one
        // of its inputs changed or a full refresh is pending.
        if ((dirtyFlags & 0x250L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.cardContainer, showHeaderLoading);
        }
        // The scroll host follows showHeader alone, while the card container above needs
        // showHeader and loading both true.
        if ((dirtyFlags & 0x210L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scrollHost, showHeader);
        }
        // The top title name feeds both tvHeaderTitle and thirdLabel, and the game name suffix
        // goes through its own adapter to firstLabel.
        if ((dirtyFlags & 0x220L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivLogo, topConfigLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, topConfigTopTitleName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.separatorView, topConfigShowSpaceCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, topConfigTopTitleName);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.firstLabel, topConfigGameNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, topConfigHotStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, topConfigCommentTotal);
        }
        // 0x280 is title (0x80) plus full refresh.
        if ((dirtyFlags & 0x280L) != 0) {
            this.adminBadgeBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.adminIconBinding.setTitle(subtitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.adminIconBinding.getRoot(), boolSubtitle);
        }
        // The third nested binding shows categoryName, and its root is made visible only when the
        // name is non-empty.
        if ((dirtyFlags & 0x208L) != 0) {
            this.adminTagBinding.setTitle(categoryName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.adminTagBinding.getRoot(), boolCategoryName);
        }
        // The nested bindings run after this pass has written their titles, so they bind the
        // values set in this same pass.
        executeBindingsOn(adminBadgeBinding);
        executeBindingsOn(adminIconBinding);
        executeBindingsOn(adminTagBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminBadgeBinding
        flag 1 (0x2L): adminIconBinding
        flag 2 (0x4L): adminTagBinding
        flag 3 (0x8L): categoryName
        flag 4 (0x10L): showHeader
        flag 5 (0x20L): topConfig
        flag 6 (0x40L): loading
        flag 7 (0x80L): title
        flag 8 (0x100L): subtitle
        flag 9 (0x200L): null
    flag mapping end*/
}
