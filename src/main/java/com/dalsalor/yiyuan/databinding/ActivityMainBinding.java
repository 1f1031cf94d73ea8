/*
 * Declares the typed view fields and bindable variables of the main screen layout for data
 * binding, leaving the setters for those variables to a concrete subclass. The constructor
 * receives every view by position and stores it in a final field, so a subclass must pass views in
 * exactly the order the parameters list them. inflate resolves the layout through
 * ViewDataBinding.inflateInternal and returns the binding for activity_main typed as this class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.yiyuan.custom.ImageMarqueeView;
import com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView;
import com.mixiyou.xunwang7.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;

    @NonNull
    public final Space leftSpace;

    @NonNull
    public final Space rightSpace;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageMarqueeView marqueeView;

    @NonNull
    public final LottieAnimationCheckView checkViewOne;

    @NonNull
    public final LottieAnimationCheckView checkViewTwo;

    @NonNull
    public final LottieAnimationCheckView checkViewThree;

    @NonNull
    public final LottieAnimationCheckView checkViewFour;

    @NonNull
    public final LottieAnimationCheckView checkViewFive;

    @NonNull
    public final ImageView thumbnailIcon;

    @NonNull
    public final RelativeLayout firstRelative;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final RelativeLayout secondRelative;

    @NonNull
    public final RelativeLayout thirdRelative;

    @NonNull
    public final ImageMarqueeView secondMarqueeView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View footerDivider;

    @Bindable
    public String mTitleText;

    @Bindable
    public String mSubtitleText;

    /**
     * The boolean and int variables start at false and 0, and the two strings at null, until a
     * setter runs.
     */
    @Bindable
    public boolean mExpanded;

    @Bindable
    public boolean mShowBadge;

    @Bindable
    public boolean mLoading;

    @Bindable
    public int mCount;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable objects the
     * subclass tracks. The view arguments are stored unchanged and unchecked, each into the field
     * of the same name, so a subclass must pass them in parameter order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View topDivider, Space leftSpace, Space rightSpace,
                                  Barrier barrier, ConstraintLayout constraintContainer,
                                  Button actionButton, CardView cardView,
                                  ConstraintLayout headerContainer, LinearLayout leftPanel,
                                  LinearLayout rightPanel, MotionLayout motionLayout,
                                  FrameLayout firstFrame, FrameLayout secondFrame,
                                  FrameLayout thirdFrame, ImageView firstIcon, ImageView secondIcon,
                                  View divider, ImageMarqueeView marqueeView,
                                  LottieAnimationCheckView checkViewOne, LottieAnimationCheckView checkViewTwo,
                                  LottieAnimationCheckView checkViewThree, LottieAnimationCheckView checkViewFour,
                                  LottieAnimationCheckView checkViewFive, ImageView thumbnailIcon,
                                  RelativeLayout firstRelative, ConstraintLayout bottomContainer,
                                  RelativeLayout secondRelative, RelativeLayout thirdRelative,
                                  ImageMarqueeView secondMarqueeView, TextView firstText,
                                  TextView secondText, TextView thirdText, TextView fourthText,
                                  TextView fifthText, TextView sixthText, View bottomDivider,
                                  View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.barrier = barrier;
        this.constraintContainer = constraintContainer;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.headerContainer = headerContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.motionLayout = motionLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.divider = divider;
        this.marqueeView = marqueeView;
        this.checkViewOne = checkViewOne;
        this.checkViewTwo = checkViewTwo;
        this.checkViewThree = checkViewThree;
        this.checkViewFour = checkViewFour;
        this.checkViewFive = checkViewFive;
        this.thumbnailIcon = thumbnailIcon;
        this.firstRelative = firstRelative;
        this.bottomContainer = bottomContainer;
        this.secondRelative = secondRelative;
        this.thirdRelative = thirdRelative;
        this.secondMarqueeView = secondMarqueeView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
    }

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setSubtitleText(@Nullable String subtitleText);

    public abstract void setExpanded(boolean expanded);

    public abstract void setShowBadge(boolean showBadge);

    public abstract void setLoading(boolean loading);

    public abstract void setCount(int count);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
     * been set.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_main with no parent and without attaching, so the caller must add
     * getRoot() to a view hierarchy or set it as content. The component is handed to the binding
     * for use by its adapters.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
