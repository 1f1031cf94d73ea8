/*
 * Abstract binding for the community main layout that holds final references to its views and one
 * bindable flag, all set once in the constructor. Four views are exposed under two field names
 * each, both pointing at the same object. The static inflate methods build the concrete binding
 * through the data binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.NewCustomTabLayout;
import com.mixiyou.xunwang7.R;

public abstract class FragmentCommunityMainBinding extends ViewDataBinding {
	
	/**
	 * The views arrive already resolved by the subclass, and _localFieldCount is passed through
	 * unchanged to the base class.
	 */
	public FragmentCommunityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView communityBg, ImageView messageIcon, NewCustomTabLayout tabLayout, androidx.legacy.widget.Space topStatusBar, View communityBgMask, ViewPager2 viewPager, View redPoint, android.widget.FrameLayout msgContainer, LinearLayout tabBar, View articlePoint) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.communityBg = communityBg;
		// ivCommunityBg, vCommunityBg, vRedPoint and viewArticlePoint alias the field set just
		// before each of them and carry no @NonNull mark.
		this.ivCommunityBg = communityBg;
		this.messageIcon = messageIcon;
		this.tabLayout = tabLayout;
		this.topStatusBar = topStatusBar;
		this.communityBgMask = communityBgMask;
		this.vCommunityBg = communityBgMask;
		this.viewPager = viewPager;
		this.redPoint = redPoint;
		this.vRedPoint = redPoint;
		this.msgContainer = msgContainer;
		this.tabBar = tabBar;
		this.articlePoint = articlePoint;
		this.viewArticlePoint = articlePoint;
	}

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	@NonNull
	public final ImageView communityBg;

	public final ImageView ivCommunityBg;

	@NonNull
	public final ImageView messageIcon;

	@NonNull
	public final NewCustomTabLayout tabLayout;

	@NonNull
	public final androidx.legacy.widget.Space topStatusBar;

	@NonNull
	public final View communityBgMask;

	public final View vCommunityBg;

	@NonNull
	public final ViewPager2 viewPager;

	@NonNull
	public final View redPoint;

	public final View vRedPoint;

	@NonNull
	public final android.widget.FrameLayout msgContainer;

	@NonNull
	public final LinearLayout tabBar;

	@NonNull
	public final View articlePoint;

	public final View viewArticlePoint;

	/**
	 * Bindable flag written by the subclass's setter; this class never reads it.
	 */
	@Bindable
	public boolean mFollowRecommendShown;

	@NonNull
	public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component currently set on DataBindingUtil.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root to a
	 * view tree itself.
	 */
	@Deprecated
	@NonNull
	public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_main, null, false, component);
	}

}
