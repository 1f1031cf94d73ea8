/*
 * Binds a layout's views to a set of variables and click handlers by way of a bitmask of dirty
 * flags. Each setter stores its value, sets its bit under the lock, announces the property id and
 * schedules a rebind. Later, executeBindings takes the flags, clears them and updates only the
 * views whose masks meet them. Two observables reach the same flags through onFieldChange: the
 * included medal binding and viewModel.redPoint. Fifteen click listeners are built in the
 * constructor and attached on a full rebind, and each click comes back by source id through
 * _internalCallbackOnClick to mHeaderState.onClick.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import com.mixiyou.xunwang7.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Implementing the callback Listener lets each OnClickListener built with this and a number call
 * back into _internalCallbackOnClick with that number as sourceId.
 */
public class FragmentHome4BindingImpl extends FragmentHome4Binding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The medal layout is included inside the view at bindings slot 6 (menuLayoutEight), and
        // its binding is stored in slot 35, which the constructor casts to
        // LayoutMinePagerMedalDefaultBinding and hands to the base class.
        sIncludes.setIncludes(6, 
            new String[] {"layout_mine_pager_medal_default"},
            new int[] {35},
            new int[] {com.mixiyou.xunwang7.R.layout.layout_mine_pager_medal_default});
        // Maps ids of views that carry no binding expression to slots, so mapBindings can still
        // place them in the array; for example R.id.sv lands in slot 36, which the constructor
        // passes on as the NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.sv, 36);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.space, 37);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tip, 38);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cardhand, 39);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ababab, 40);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.h5_game_layout, 41);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_h5_game, 42);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.not_h5_game_layout, 43);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_cloud_tip, 44);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_module, 45);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.space_top, 46);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_download, 47);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_red_count, 49);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_red_point, 50);
    }
    /**
     * Starts as all ones so that anything before the first invalidateAll counts as pending. The
     * bits are 0x1 medal include, 0x2 viewModel.redPoint, 0x4 this.mLoggedIn, 0x8 viewModel, 0x20
     * userName, 0x40 vipVisible, 0x80 redPoint, 0x200 userData, 0x400 ratio, 0x800 headerState,
     * 0x1000 verified and 0x2000 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final androidx.cardview.widget.CardView vipCardView;
    @NonNull
    public final android.widget.LinearLayout menuLayoutOne;
    @NonNull
    public final android.widget.LinearLayout menuLayoutTwo;
    @NonNull
    public final android.widget.LinearLayout menuLayoutThree;
    @NonNull
    public final android.widget.LinearLayout menuLayoutFour;
    @NonNull
    public final android.widget.LinearLayout redPointLayout;
    @NonNull
    public final android.widget.ImageView frameImageLeft;
    @NonNull
    public final android.widget.ImageView badgeImage2;
    @NonNull
    public final androidx.cardview.widget.CardView gameCardView;
    @NonNull
    public final android.widget.LinearLayout menuLayoutFive;
    @NonNull
    public final android.widget.LinearLayout menuLayoutSix;
    @NonNull
    public final android.widget.LinearLayout menuLayoutSeven;
    @NonNull
    public final android.widget.ImageView frameImageRight;
    @NonNull
    public final android.widget.ImageView vIconLeft;
    @NonNull
    public final android.widget.ImageView vIconRight;
    @NonNull
    public final android.widget.ImageView settingsImage;
    @NonNull
    public final androidx.cardview.widget.CardView giftCardView;
    @NonNull
    public final android.widget.LinearLayout nicknameContainer;
    @NonNull
    public final android.widget.LinearLayout menuLayoutEight;
    @NonNull
    public final android.widget.LinearLayout menuLayoutNine;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.LinearLayout menuLayoutTen;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackOne;
    /**
     * Each listener field holds an OnClickListener whose number (13 here) becomes the sourceId
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackThirteen;
    @Nullable
    public final android.view.View.OnClickListener mCallbackEight;
    @Nullable
    public final android.view.View.OnClickListener mCallbackFour;
    @Nullable
    public final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    public final android.view.View.OnClickListener mCallbackTen;
    @Nullable
    public final android.view.View.OnClickListener mCallbackNine;
    @Nullable
    public final android.view.View.OnClickListener mCallbackFive;
    @Nullable
    public final android.view.View.OnClickListener mCallbackThree;
    @Nullable
    public final android.view.View.OnClickListener mCallbackEleven;
    @Nullable
    public final android.view.View.OnClickListener mCallbackSix;
    @Nullable
    public final android.view.View.OnClickListener mCallbackFourteen;
    @Nullable
    public final android.view.View.OnClickListener mCallbackTwelve;
    @Nullable
    public final android.view.View.OnClickListener mCallbackSeven;
    @Nullable
    public final android.view.View.OnClickListener mCallbackFifteen;

    // variables this layout holds besides those of FragmentHome4Binding
    private java.lang.String mTagText;
    private boolean vipVisible;

    /**
     * mapBindings walks the inflated tree into a 51-slot array, using sIncludes for the medal
     * include and sViewsWithIds for id-only views, then hands the array to the main constructor.
     */
    public FragmentHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public FragmentHome4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two slots onFieldChange
        // handles: 0 for the medal binding and 1 for viewModel.redPoint.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding) bindings[35]
            , (com.dalsalor.common.view.download.HomeDownTipView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.Space) bindings[37]
            , (android.widget.Space) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (com.dalsalor.yiyuan.custom.CatchViewPage) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            );
        // Each setTag(null) clears the tag the layout put on a bound view so mapBindings could
        // find it.
        this.rootLayout.setTag(null);
        // Registers the medal include as a child of this binding, so it is tracked together with
        // this one.
        setContainedBinding(this.medalBinding);
        this.settingsIcon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[10];
        this.headerLayout.setTag(null);
        this.vipCardView = (androidx.cardview.widget.CardView) bindings[11];
        this.vipCardView.setTag(null);
        this.menuLayoutOne = (android.widget.LinearLayout) bindings[12];
        this.menuLayoutOne.setTag(null);
        this.menuLayoutTwo = (android.widget.LinearLayout) bindings[14];
        this.menuLayoutTwo.setTag(null);
        this.menuLayoutThree = (android.widget.LinearLayout) bindings[15];
        this.menuLayoutThree.setTag(null);
        this.menuLayoutFour = (android.widget.LinearLayout) bindings[16];
        this.menuLayoutFour.setTag(null);
        this.redPointLayout = (android.widget.LinearLayout) bindings[17];
        this.redPointLayout.setTag(null);
        this.frameImageLeft = (android.widget.ImageView) bindings[2];
        this.frameImageLeft.setTag(null);
        this.badgeImage2 = (android.widget.ImageView) bindings[20];
        this.badgeImage2.setTag(null);
        this.gameCardView = (androidx.cardview.widget.CardView) bindings[21];
        this.gameCardView.setTag(null);
        this.menuLayoutFive = (android.widget.LinearLayout) bindings[22];
        this.menuLayoutFive.setTag(null);
        this.menuLayoutSix = (android.widget.LinearLayout) bindings[23];
        this.menuLayoutSix.setTag(null);
        this.menuLayoutSeven = (android.widget.LinearLayout) bindings[24];
        this.menuLayoutSeven.setTag(null);
        this.frameImageRight = (android.widget.ImageView) bindings[28];
        this.frameImageRight.setTag(null);
        this.vIconLeft = (android.widget.ImageView) bindings[29];
        this.vIconLeft.setTag(null);
        this.vIconRight = (android.widget.ImageView) bindings[3];
        this.vIconRight.setTag(null);
        this.settingsImage = (android.widget.ImageView) bindings[31];
        this.settingsImage.setTag(null);
        this.giftCardView = (androidx.cardview.widget.CardView) bindings[4];
        this.giftCardView.setTag(null);
        this.nicknameContainer = (android.widget.LinearLayout) bindings[5];
        this.nicknameContainer.setTag(null);
        this.menuLayoutEight = (android.widget.LinearLayout) bindings[6];
        this.menuLayoutEight.setTag(null);
        this.menuLayoutNine = (android.widget.LinearLayout) bindings[7];
        this.menuLayoutNine.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[8];
        this.nicknameText.setTag(null);
        this.menuLayoutTen = (android.widget.LinearLayout) bindings[9];
        this.menuLayoutTen.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.coinText.setTag(null);
        this.fansText.setTag(null);
        this.likeText.setTag(null);
        this.noticeText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.pagerView.setTag(null);
        // Stores this binding on the root view's tag, where DataBindingUtil.getBinding looks it up
        // later.
        setRootTag(root);
        // listeners
        mCallbackOne = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallbackThirteen = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 13);
        mCallbackEight = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 8);
        mCallbackFour = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallbackTwo = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallbackTen = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 10);
        mCallbackNine = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 9);
        mCallbackFive = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallbackThree = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallbackEleven = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 11);
        mCallbackSix = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallbackFourteen = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 14);
        mCallbackTwelve = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 12);
        mCallbackSeven = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallbackFifteen = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 15);
        // Marks a full rebind and schedules it, so the first pass after construction binds every
        // view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone stands for everything: every mask
                // tested in executeBindings includes that bit.
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the include as well, so its views are rebound in the same pass when
        // executeBindingsOn runs.
        medalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a set local flag or pending work in the include; the include
            // is checked only after this binding's lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; the ids match those each setter passes to
        // notifyPropertyChanged, for example 146 for setLoggedIn. An unknown id returns false, a
        // value of the wrong type throws ClassCastException, and null for a boolean or float
        // variable fails on unboxing.
        boolean variableSet = true;
        if (146 == variableId) {
            setLoggedIn((boolean) variable);
        }
        else if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel) variable);
        }
        else if (106 == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (209 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setVipVisible((boolean) variable);
        }
        else if (128 == variableId) {
            setRedPoint((com.dalsalor.yiyuan.bean.main.MessageRedPointBean) variable);
        }
        else if (166 == variableId) {
            setFlagVisible((boolean) variable);
        }
        else if (216 == variableId) {
            setUserData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else if (203 == variableId) {
            setRatio((float) variable);
        }
        else if (119 == variableId) {
            setHeaderState((viewmodel.AccountSafeViewModel) variable);
        }
        else if (139 == variableId) {
            setVerified((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each notifying setter keeps the same order: store the value, set its dirty bit under the
     * lock, notify the property id, then requestRebind. The bit has to be set before the rebind is
     * scheduled so the pass sees it.
     */
    @Override
    public void setLoggedIn(boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x2004 block, which shows or hides gameCardView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds the 0x204a and 0x200a blocks, which re-read viewModel.redPoint and
            // re-register the observer on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    /**
     * Only stores mTagText: no dirty bit is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setTagText(@Nullable java.lang.String tagText) {
        this.mTagText = tagText;
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Bit 0x20 only drives the text of likeText, through the 0x2020 block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setVipVisible(boolean vipVisible) {
        // The variable vipVisible is stored in the field named this.mVipVisible, and executeBindings reads
        // it back from there.
        this.mVipVisible = vipVisible;
        synchronized(this) {
            // Bit 0x40 drives both likeText's visibility and the vipVisible term of
            // redPointLayout's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setRedPoint(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean RedPoint) {
        this.mRedPoint = RedPoint;
        synchronized(this) {
            // Bit 0x80 re-reads the red point bean for noticeText's text and visibility and for
            // topDivider's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    /**
     * Only stores into the field vipVisible and requests no rebind. executeBindings reads its
     * visibility from this.mVipVisible instead, so this setter has no visible effect.
     */
    public void setFlagVisible(boolean flagVisible) {
        this.vipVisible = flagVisible;
    }
    @Override
    public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // Bit 0x200 reruns the whole userData block, which sets visibilities, images and texts
            // across the header.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setRatio(float ratio) {
        this.mRatio = ratio;
        synchronized(this) {
            // Bit 0x400 reapplies the ratio as alpha to rootLayout, fansText and bottomDivider.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setHeaderState(@Nullable viewmodel.AccountSafeViewModel HeaderState) {
        this.mHeaderState = HeaderState;
        synchronized(this) {
            // No mask in executeBindings includes 0x800; mHeaderState is read only when a click
            // arrives, so a new value applies from the next click on.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVerified(boolean verified) {
        this.mVerified = verified;
        synchronized(this) {
            // Bit 0x1000 feeds the 0x3000 block, which sets coinText's visibility.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the medal include, so observers inside it follow the same
        // lifecycle.
        medalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedalBinding((com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRedPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 sets bit 0x1 and asks for a rebind. No mask below tests 0x1;
     * instead the include is rebound by executeBindingsOn at the end of every pass.
     */
    public final boolean onChangeMedalBinding(com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding MedalBinding, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the ObservableField sets bit 0x2, so the next pass recomputes the visibility of
     * both redPointLayout and badgeImage2.
     */
    public final boolean onChangeViewModelRedPoint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRedPoint, int fieldId) {
        // field id 0 means that every property changed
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
        // Takes the flags and clears them under the lock, then works only from the snapshot. A
        // setter that runs during the pass sets fresh bits and schedules another pass, so its
        // change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses a single consistent value even
        // if a setter runs meanwhile.
        boolean LoggedIn = this.mLoggedIn;
        com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel viewModel = this.mViewModel;
        java.lang.String userName = this.mUserName;
        boolean vipVisible = this.mVipVisible;
        com.dalsalor.yiyuan.bean.main.MessageRedPointBean redPoint = this.mRedPoint;
        com.dalsalor.yiyuan.bean.userinfo.UserData userData = this.mUserData;
        float ratio = this.mRatio;
        boolean verified = this.mVerified;
        com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBinding medalBinding = this.medalBinding;
        // These defaults stand when a block is skipped. Views are only written by blocks whose
        // mask matched, and those blocks recompute the values first; for example, 0x200a is a
        // subset of 0x204a, so viewModelRedPointValue is always fresh when badgeImage2 reads it.
        boolean viewModelRedPointValue = false;
        boolean redPointLayoutVisible = false;
        boolean redPointShowMsgCount = false;
        boolean redPointShowRedPoint = false;
        java.lang.String redPointShowCountStr = null;
        boolean userDataNotNull = false;
        boolean vipCardVisible = false;
        boolean userDataShowFrameImg = false;
        boolean userDataVIconShowStatus = false;
        boolean userTypeIsNormal = false;
        int headerLayoutVisibility = 0;
        int nicknameContainerVisibility = 0;
        java.lang.String userDataVIcon = null;
        java.lang.String userDataNickname = null;
        java.lang.String userDataFrameImg = null;
        java.lang.String userDataHeadImg = null;

        // Runs on a full rebind or on a change to viewModel, viewModel.redPoint or vipVisible. For
        // example, dirtyFlags 0x40 gives 0x40 & 0x204a = 0x40, so the block runs.
        if ((dirtyFlags & 0x204aL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelRedPoint = null;
            if (viewModel != null) {
                // read viewModel.redPoint
                viewModelRedPoint = viewModel.getRedPoint();
            }
            // Moves the observer in slot 1 onto the current ObservableField. With a new or null
            // viewModel the old field's registration is dropped, so changes to the replaced field
            // no longer reach onFieldChange.
            updateRegistration(1, viewModelRedPoint);
            // read viewModel.redPoint.get()
            viewModelRedPointValue = safeUnbox(viewModelRedPoint != null ? viewModelRedPoint.get() : null);
            // read !viewModel.redPoint.get() && vipVisible
            redPointLayoutVisible = !viewModelRedPointValue & vipVisible;
        }
        // The bean is read only when it is not null; with a null bean the count text stays null
        // and both visibility flags stay false.
        if ((dirtyFlags & 0x2080L) != 0 && redPoint != null) {
            // read redPoint.showMsgCount
            redPointShowMsgCount = redPoint.showMsgCount();
            // read redPoint.showRedPoint
            redPointShowRedPoint = redPoint.showRedPoint();
            // read redPoint.getShowCountStr()
            redPointShowCountStr = redPoint.getShowCountStr();
        }
        // Covers userData changes and full rebinds. With null userData every string stays null,
        // every flag false and the user type 0, so userTypeIsNormal comes out true.
        if ((dirtyFlags & 0x2200L) != 0) {
            int userDataUserType = 0;
            if (userData != null) {
                userDataVIcon = userData.getVIcon();
                userDataVIconShowStatus = userData.vIconShowStatus();
                userDataNickname = userData.getNickname();
                userDataFrameImg = userData.getFrameImg();
                userDataUserType = userData.getUserType();
                userDataHeadImg = userData.getHeadImg();
                userDataShowFrameImg = userData.showFrameImg();
            }

            // read userData == null
            boolean userDataIsNull = (userData) == (null);
            // read userData != null
            userDataNotNull = (userData) != (null);
            if((dirtyFlags & 0x2200L) != 0) {
                if(userDataIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2200L) != 0) {
                if(userDataNotNull) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            // User type 1 shows vipCardView and type 0 shows pagerView; any other type hides both.
            vipCardVisible = userDataUserType == 1;
            userTypeIsNormal = userDataUserType == 0;
            // The two visibilities are opposites: with userData, nicknameContainer is VISIBLE and
            // headerLayout GONE, and without it the reverse.
            nicknameContainerVisibility = userDataIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            headerLayoutVisibility = userDataNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // logged in users see their nickname, others the login prompt
        java.lang.String userNameAndroidStringLoginRegister = (dirtyFlags & 0x2200L) != 0
                ? userDataNotNull ? userDataNickname : this.fansText.getResources().getString(com.mixiyou.xunwang7.R.string.login_register)
                : null;

        // Alpha is applied on a full rebind or a ratio change, and only from API 11 on, the level
        // at which View.setAlpha exists.
        if ((dirtyFlags & 0x2400L) != 0 && getBuildSdkInt() >= 11) {
            this.rootLayout.setAlpha(ratio);
            this.fansText.setAlpha(ratio);
            this.bottomDivider.setAlpha(ratio);
        }
        // The listeners are final, so they are attached only on a full rebind. Each view gets one
        // callback; for example, giftCardView gets mCallbackTwo, which ends in onClick(0).
        if ((dirtyFlags & 0x2000L) != 0) {
            this.rootLayout.setOnClickListener(mCallbackTwelve);
            this.settingsIcon.setOnClickListener(mCallbackFifteen);
            this.menuLayoutOne.setOnClickListener(mCallbackFive);
            this.menuLayoutTwo.setOnClickListener(mCallbackSix);
            this.menuLayoutThree.setOnClickListener(mCallbackSeven);
            this.menuLayoutFour.setOnClickListener(mCallbackEight);
            this.menuLayoutFive.setOnClickListener(mCallbackNine);
            this.menuLayoutSix.setOnClickListener(mCallbackTen);
            this.menuLayoutSeven.setOnClickListener(mCallbackEleven);
            this.settingsImage.setOnClickListener(mCallbackFourteen);
            this.giftCardView.setOnClickListener(mCallbackTwo);
            this.menuLayoutNine.setOnClickListener(mCallbackThree);
            this.menuLayoutTen.setOnClickListener(mCallbackFour);
            this.avatarImage.setOnClickListener(mCallbackOne);
            this.fansText.setOnClickListener(mCallbackThirteen);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // headerLayout and nicknameContainer get an int visibility that is passed both to
            // setVisibility and to VdsAgent. The other views take a boolean through
            // ViewBindingAdapters.setViewVisibility.
            this.headerLayout.setVisibility(headerLayoutVisibility);
            VdsAgent.onSetViewVisibility(this.headerLayout, headerLayoutVisibility);
            ViewBindingAdapters.setViewVisibility(this.vipCardView, vipCardVisible);
            // Both frame images share one URL and one visibility flag, and the two V icons below
            // likewise share theirs.
            ViewBindingAdapters.setViewVisibility(this.frameImageLeft, userDataShowFrameImg);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageWithFallback(this.frameImageLeft, userDataFrameImg, null);
            ViewBindingAdapters.setViewVisibility(this.frameImageRight, userDataShowFrameImg);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageWithFallback(this.frameImageRight, userDataFrameImg, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.vIconLeft, userDataVIcon);
            ViewBindingAdapters.setViewVisibility(this.vIconLeft, userDataVIconShowStatus);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.vIconRight, userDataVIcon);
            ViewBindingAdapters.setViewVisibility(this.vIconRight, userDataVIconShowStatus);
            this.nicknameContainer.setVisibility(nicknameContainerVisibility);
            VdsAgent.onSetViewVisibility(this.nicknameContainer, nicknameContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userDataNickname);
            // The same head image URL feeds both avatarImage and badgeImage.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.avatarImage, userDataHeadImg);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.badgeImage, userDataHeadImg);
            // fansText shows the nickname when userData is present, otherwise the login_register
            // string taken from fansText's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, userNameAndroidStringLoginRegister);
            ViewBindingAdapters.setViewVisibility(this.pagerView, userTypeIsNormal);
        }
        if ((dirtyFlags & 0x204aL) != 0) {
            // Shown only when viewModel.redPoint is false or null and vipVisible is true; a null
            // field unboxes to false, so with vipVisible true the layout shows.
            ViewBindingAdapters.setViewVisibility(this.redPointLayout, redPointLayoutVisible);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            // badgeImage2 shows exactly when viewModel.redPoint holds true, the opposite of the
            // first term used for redPointLayout.
            ViewBindingAdapters.setViewVisibility(this.badgeImage2, viewModelRedPointValue);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.gameCardView, LoggedIn);
        }
        // Mask 0x3000 is the verified bit 0x1000 plus the full-rebind bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.coinText, verified);
        }
        // likeText's text and its visibility have separate bits, so a userName change leaves its
        // visibility as it was.
        if ((dirtyFlags & 0x2020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, userName);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.likeText, vipVisible);
        }
        // With a null bean this clears the text and hides both noticeText and topDivider.
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, redPointShowCountStr);
            ViewBindingAdapters.setViewVisibility(this.noticeText, redPointShowMsgCount);
            ViewBindingAdapters.setViewVisibility(this.topDivider, redPointShowRedPoint);
        }
        // Runs the include's pending bindings after this binding's own, on every pass whatever the
        // flags.
        executeBindingsOn(medalBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is avatarImage.
            case 1: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(22);
                }
                break;
            }
            // Source 2 is giftCardView.
            case 2: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(0);
                }
                break;
            }
            // Source 3 is menuLayoutNine.
            case 3: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(0);
                }
                break;
            }
            // Source 4 is menuLayoutTen.
            case 4: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(22);
                }
                break;
            }
            // Source 5 is menuLayoutOne.
            case 5: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(12);
                }
                break;
            }
            // Source 6 is menuLayoutTwo.
            case 6: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(17);
                }
                break;
            }
            // Source 7 is menuLayoutThree.
            case 7: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(17);
                }
                break;
            }
            // Source 8 is menuLayoutFour.
            case 8: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(19);
                }
                break;
            }
            // Source 9 is menuLayoutFive.
            case 9: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(25);
                }
                break;
            }
            // Source 10 is menuLayoutSix.
            case 10: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(20);
                }
                break;
            }
            // Source 11 is menuLayoutSeven.
            case 11: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(6);
                }
                break;
            }
            // Source 12 is rootLayout.
            case 12: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(1001);
                }
                break;
            }
            // Source 13 is fansText.
            case 13: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(1001);
                }
                break;
            }
            // Source 14 is settingsImage.
            case 14: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(24);
                }
                break;
            }
            // Source 15 is settingsIcon.
            case 15: {
                // localize variables for thread safety
                viewmodel.AccountSafeViewModel headerState = this.mHeaderState;
                if (headerState != null) {
                    headerState.onClick(11);
                }
                break;
            }
        }
    }
}
