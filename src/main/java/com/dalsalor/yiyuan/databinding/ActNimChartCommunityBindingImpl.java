/*
 * Binds the community screen's layout to six variables (a top-config bean, three strings and two
 * flags) and drives three copies of one included admin layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those
 * bits and recomputes only the values whose bits are set. It writes them to this layout's views
 * and to the included bindings, then runs those bindings. Bit 0x200 comes from invalidateAll and
 * is part of every mask, so a full invalidation refreshes every bound view. The three included
 * bindings share this binding's lifecycle owner, invalidation and pending-binding checks.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean;
import com.mixiyou.xunwang7.R;

public class ActNimChartCommunityBindingImpl extends ActNimChartCommunityBinding  {

    /**
     * Describes which slot holds the included layouts; passed to mapBindings by the two-argument
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 36, for views that mapBindings finds by id; executeBindings
     * never writes to any of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view taken from slot 0; held here so its tag can be cleared in the constructor.
     */
    @NonNull
    public final com.dalsalor.common.view.CatHorScrollConstraintLayout mboundView0;
    // includes
    static {
        // Slot count 37 must match the third argument of mapBindings and the highest index cast in
        // the constructor plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // View at slot 2 holds three includes of the same layout, placed in slots 11, 12 and 13,
        // which become adminBottom, adminTop and adminMiddle.
        sIncludes.setIncludes(2, 
            new String[] {"image_forum_admin", "image_forum_admin", "image_forum_admin"},
            new int[] {11, 12, 13},
            new int[] {R.layout.image_forum_admin, R.layout.image_forum_admin, R.layout.image_forum_admin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.cl_top_bottom_info, 17);
        sViewsWithIds.put(R.id.fl_sign, 18);
        sViewsWithIds.put(R.id.view_sign, 19);
        sViewsWithIds.put(R.id.iv_signed, 20);
        sViewsWithIds.put(R.id.view_sign_point, 21);
        sViewsWithIds.put(R.id.fl_search, 22);
        sViewsWithIds.put(R.id.rv_top_list, 23);
        sViewsWithIds.put(R.id.view_indicator, 24);
        sViewsWithIds.put(R.id.rv_ad, 25);
        sViewsWithIds.put(R.id.v_bottom_space, 26);
        sViewsWithIds.put(R.id.tl, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.fl_selected_type, 29);
        sViewsWithIds.put(R.id.tv_selected_type, 30);
        sViewsWithIds.put(R.id.vp, 31);
        sViewsWithIds.put(R.id.ll_bottom_nav, 32);
        sViewsWithIds.put(R.id.iv_article_refresh, 33);
        sViewsWithIds.put(R.id.iv_article_publish, 34);
        sViewsWithIds.put(R.id.iv_edit, 35);
        sViewsWithIds.put(R.id.tv_sign, 36);
    }

    /**
     * mapBindings walks the root view and returns a 37-slot array, filled using sIncludes and
     * sViewsWithIds; the next constructor unpacks that array by index.
     */
    public ActNimChartCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActNimChartCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three cases in onFieldChange. Each cast index must be
        // the slot the layout gives that view, or the cast throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[18]
            , (com.dalsalor.yiyuan.main.web.NestedScrollableHost) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[11]
            , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[12]
            , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[13]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tags that mapBindings used to locate the views that have bound expressions,
        // leaving those tags free for other use.
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.cardView.setTag(null);
        this.mboundView0 = (com.dalsalor.common.view.CatHorScrollConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.adminBottom);
        setContainedBinding(this.adminTop);
        setContainedBinding(this.adminMiddle);
        this.ivShare.setTag(null);
        this.scrollHost.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCount.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view. It overrides
        // mDirtyFlags' all-ones initializer, which has already run because field initializers run
        // right after the super call.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x200, a bit every mask in executeBindings includes. It then
     * invalidates the three included bindings and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        adminBottom.invalidateAll();
        adminTop.invalidateAll();
        adminMiddle.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included binding has unapplied changes; the lock covers only
     * this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adminBottom.hasPendingBindings()) {
            return true;
        }
        if (adminTop.hasPendingBindings()) {
            return true;
        }
        if (adminMiddle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for unknown ids. A value of
     * the wrong type throws ClassCastException. For ids 141 and 142, a null Boolean throws
     * NullPointerException when it is unboxed into the setter's primitive parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setForumName((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setShowTabs((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setTopConfig((com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean) variable);
        }
        else if (142 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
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
     * Each setter keeps the same order: store the value, set its own dirty bit under the lock,
     * notify the property id, then request a rebind. Setting the bit before the request means the
     * scheduled pass sees the change; here the bit is 0x20.
     */
    @Override
    public void setTopConfig(@Nullable CommunityTopConfigBean TopConfig) {
        this.mTopConfig = TopConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x80 feeds only adminBottom's title.
     */
    @Override
    public void setTitle(@Nullable String TabTitle) {
        this.mTitle = TabTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Bit 0x100 drives both the text and the visibility of adminTop.
     */
    @Override
    public void setSubtitle(@Nullable String BannerText) {
        this.mSubtitle = BannerText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives both the text and the visibility of adminMiddle.
     */
    @Override
    public void setForumName(@Nullable String NoticeText) {
        this.mForumName = NoticeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Bit 0x10 sets ivBack's visibility and, together with mShowLoading, the container's.
     */
    @Override
    public void setShowTabs(boolean SignVisible) {
        this.mShowTabs = SignVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Bit 0x40 matters only while mShowTabs is true, because the container is shown only when both
     * flags are set.
     */
    @Override
    public void setShowLoading(boolean SpaceCircleEnabled) {
        this.mShowLoading = SpaceCircleEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding so all of them observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adminBottom.setLifecycleOwner(lifecycleOwner);
        adminTop.setLifecycleOwner(lifecycleOwner);
        adminMiddle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For fieldId 0, sets bit 0x1 and returns true; any other field id is ignored and returns
     * false.
     */
    public final boolean onFirstAdminChanged(com.dalsalor.yiyuan.databinding.ImageForumAdminBinding FirstAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onFirstAdminChanged, recording the change in bit 0x2.
     */
    public final boolean onSecondAdminChanged(com.dalsalor.yiyuan.databinding.ImageForumAdminBinding SecondAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, recording the change in bit 0x4.
     */
    public final boolean onThirdAdminChanged(com.dalsalor.yiyuan.databinding.ImageForumAdminBinding ThirdAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field 0, 1 or 2 to its handler; a true result lets the base class
     * rebind, and any other local field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstAdminChanged((com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) object, fieldId);
            case 1 :
                return onSecondAdminChanged((com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) object, fieldId);
            case 2 :
                return onThirdAdminChanged((com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) object, fieldId);
        }
        return false;
    }


    /**
     * Works in three stages: snapshot the dirty bits, compute each derived value whose mask
     * matches, then write the views under the same masks, ending with the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under one lock means a setter that runs during this pass
        // sets a fresh bit, which triggers another pass instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A setter that runs meanwhile has already set its
        // bit again, so its value is applied by the following pass.
        java.lang.String noticeText = mForumName;
        boolean signVisible = mShowTabs;
        com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean topConfig = mTopConfig;
        boolean spaceCircleEnabled = mShowLoading;
        java.lang.String tabTitle = mTitle;
        java.lang.String bannerText = mSubtitle;
        // These defaults are what the views receive when the matching input is null.
        boolean noticeVisible = false;
        boolean spaceCircleVisible = false;
        java.lang.String topConfigCommentTotal = null;
        java.lang.String topConfigLogo = null;
        java.lang.String topConfigHotStr = null;
        java.lang.String topConfigHeaderImg = null;
        java.lang.String topConfigTopTitleName = null;
        java.lang.String topConfigGameNameSuffix = null;
        boolean topConfigIsShowSpaceCircle = false;
        boolean topConfigGameNameSuffixIsEmpty = false;
        boolean bannerVisible = false;

        // Mask 0x208 is noticeText or invalidate-all; a null or empty notice leaves noticeVisible
        // false and hides adminMiddle.
        if ((dirtyFlags & 0x208L) != 0) {
                if (noticeText != null) {
                    // read !TextUtils.isEmpty(noticeText)
                    noticeVisible = !android.text.TextUtils.isEmpty(noticeText);
                }
        }
        // 0x250 covers signVisible and spaceCircleEnabled; container shows only when both are
        // true.
        if ((dirtyFlags & 0x250L) != 0) {
                // read signVisible ? spaceCircleEnabled
                spaceCircleVisible = signVisible ? spaceCircleEnabled : false;
        }
        // With a null topConfig every field stays null or false, so the images load nothing, the
        // text views are cleared and scrollHost is hidden.
        if ((dirtyFlags & 0x220L) != 0) {
                if (topConfig != null) {
                    // read topConfig.getCommentTotal()
                    topConfigCommentTotal = topConfig.getCommentTotal();
                    // read topConfig.getLogo()
                    topConfigLogo = topConfig.getLogo();
                    // read topConfig.getHotStr()
                    topConfigHotStr = topConfig.getHotStr();
                    // read topConfig.getHeaderImg()
                    topConfigHeaderImg = topConfig.getHeaderImg();
                    // read topConfig.getTopTitleName()
                    topConfigTopTitleName = topConfig.getTopTitleName();
                    // read topConfig.showSpaceCircle()
                    topConfigIsShowSpaceCircle = topConfig.showSpaceCircle();
                }
                // Example: a null or empty suffix leaves the flag false, so tvName is cleared and
                // hidden; a suffix with text shows tvName with that text.
                if (topConfig != null) {
                    // read topConfig.getGameNameSuffix()
                    topConfigGameNameSuffix = topConfig.getGameNameSuffix();
                }
                // Despite its name, topConfigGameNameSuffixIsEmpty is true when the suffix has
                // text, and it drives tvName visibility.
                if (topConfigGameNameSuffix != null) {
                    // read !TextUtils.isEmpty(topConfigGameNameSuffix)
                    topConfigGameNameSuffixIsEmpty = !android.text.TextUtils.isEmpty(topConfigGameNameSuffix);
                }
        }
        // 0x300 is bannerText or invalidate-all; bannerText both fills and shows or hides
        // adminTop.
        if ((dirtyFlags & 0x300L) != 0) {
                if (bannerText != null) {
                    // read !TextUtils.isEmpty(bannerText)
                    bannerVisible = !android.text.TextUtils.isEmpty(bannerText);
                }
        }
        // Example: mShowTabs true and mShowLoading false give spaceCircleVisible false, so the
        // container is hidden while ivBack is shown.
        if ((dirtyFlags & 0x250L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.container, spaceCircleVisible);
        }
        // ivBack follows mShowTabs alone, without mShowLoading.
        if ((dirtyFlags & 0x210L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivBack, signVisible);
        }
        // All six values from the bean share bit 0x20, so a getter that later returns something
        // else is picked up only after another setTopConfig or invalidateAll call.
        if ((dirtyFlags & 0x220L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivIcon, topConfigHeaderImg, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivShare, topConfigLogo, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scrollHost, topConfigIsShowSpaceCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, topConfigTopTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, topConfigGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvName, topConfigGameNameSuffixIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, topConfigHotStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, topConfigCommentTotal);
        }
        // Unlike adminTop and adminMiddle, adminBottom's visibility is not bound here, only its
        // title.
        if ((dirtyFlags & 0x280L) != 0) {

            this.adminBottom.setTitle(tabTitle);
        }
        // Example: a null or empty subtitle gives bannerVisible false, so adminTop gets that title
        // and is hidden.
        if ((dirtyFlags & 0x300L) != 0) {

            this.adminTop.setTitle(bannerText);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.adminTop.getRoot(), bannerVisible);
        }
        // Same pattern with mForumName: adminMiddle's text is set and it is shown only when the
        // text is non-empty.
        if ((dirtyFlags & 0x208L) != 0) {

            this.adminMiddle.setTitle(noticeText);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.adminMiddle.getRoot(), noticeVisible);
        }
        // The included bindings run last so the titles just set on them reach their views in this
        // same pass.
        executeBindingsOn(adminBottom);
        executeBindingsOn(adminTop);
        executeBindingsOn(adminMiddle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
