/*
 * Abstract data binding for R.layout.fragment_home_4. It exposes the layout's views as public
 * final fields, including a binding object for an included medal layout, and declares the bindable
 * values the layout reads. The constructor only stores the views a subclass passes in, and each
 * abstract setter leaves storing a value and refreshing the views to that subclass. The static
 * inflate methods create the concrete binding through the library's inflation, with the default or
 * a given component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.common.view.download.HomeDownTipView;
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel;
import com.mixiyou.xunwang7.R;

import viewmodel.AccountSafeViewModel;

public abstract class FragmentHome4Binding extends ViewDataBinding {
  /**
   * Declared first here, but passed near the end of the constructor's parameters.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvModule;


    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView medalCard;

    /**
     * Binding object for an included layout; that layout's views are reached through it rather
     * than through fields of this class.
     */
    @NonNull
    public final LayoutMinePagerMedalDefaultBinding medalBinding;

    @NonNull
    public final HomeDownTipView downloadTip;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final LinearLayout shortcutLayout;

    @NonNull
    public final RecyclerView gameList;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final RoundImageView badgeImage;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final CatchViewPage pagerView;

    @NonNull
    public final View vRedCount;

    @NonNull
    public final View vRedPoint;

    /**
     * Bindable values read when the layout is bound; only mVerified and mLoggedIn have getters in
     * this class, the rest are read through the fields.
     */
    @Bindable
    public AccountSafeViewModel mHeaderState;

    @Bindable
    public boolean mVerified;

    @Bindable
    public boolean mLoggedIn;

    @Bindable
    public MessageRedPointBean mRedPoint;

    @Bindable
    public boolean mVipVisible;

    @Bindable
    public float mRatio;

    @Bindable
    public String mUserName;

    @Bindable
    public UserData mUserData;

    @Bindable
    public MyViewModel mViewModel;

    @Bindable
    public boolean mExpanded;

    @Bindable
    public String mTitle;

    /**
     * A subclass must pass the views in this parameter order, which differs from the field order;
     * each one is stored as given.
     */
    public FragmentHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView messageIcon, TextView userNameText, ConstraintLayout rootLayout,
                                   CardView medalCard, LayoutMinePagerMedalDefaultBinding medalBinding,
                                   HomeDownTipView downloadTip, ImageView settingsIcon,
                                   LinearLayout shortcutLayout, RecyclerView gameList, RoundImageView avatarImage,
                                   RoundImageView badgeImage, RecyclerView historyList, Space topSpacer,
                                   Space bottomSpacer, NestedScrollView scrollContainer, TextView levelText,
                                   TextView coinText, TextView followText, TextView fansText,
                                   TextView likeText, TextView noticeText, View topDivider,
                                   View bottomDivider, CatchViewPage pagerView, androidx.recyclerview.widget.RecyclerView rvModule,
                                   View vRedCount, View vRedPoint) {
        // _localFieldCount tells the base class how many observable values the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    this.rvModule = rvModule;
        this.messageIcon = messageIcon;
        this.userNameText = userNameText;
        this.rootLayout = rootLayout;
        this.medalCard = medalCard;
        this.medalBinding = medalBinding;
        this.downloadTip = downloadTip;
        this.settingsIcon = settingsIcon;
        this.shortcutLayout = shortcutLayout;
        this.gameList = gameList;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.historyList = historyList;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.scrollContainer = scrollContainer;
        this.levelText = levelText;
        this.coinText = coinText;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.noticeText = noticeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.pagerView = pagerView;
        this.vRedCount = vRedCount;
        this.vRedPoint = vRedPoint;
    }

    public abstract void setHeaderState(@Nullable AccountSafeViewModel headerState);

    /**
     * getVerified and isVerified return the same field, as do getLoggedIn and isLoggedIn, so
     * callers may use either accessor style.
     */
    public boolean getVerified() {
        return mVerified;
    }

    public boolean getLoggedIn() {
        return mLoggedIn;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public boolean isLoggedIn() {
        return mLoggedIn;
    }

    /**
     * Takes a nullable bean; what a null value shows is decided by the subclass.
     */
    public abstract void setRedPoint(@Nullable MessageRedPointBean redPoint);

    public abstract void setVerified(boolean verified);

    public abstract void setLoggedIn(boolean loggedIn);

    public abstract void setVipVisible(boolean vipVisible);

    public abstract void setRatio(float ratio);

    public abstract void setUserName(@Nullable String userName);

    public abstract void setUserData(@Nullable UserData userData);

    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    @NonNull
    public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // The cast assumes the library creates a FragmentHome4Binding subclass for this layout.
        return (FragmentHome4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_4, root,
            attachToRoot, component);
    }
}
