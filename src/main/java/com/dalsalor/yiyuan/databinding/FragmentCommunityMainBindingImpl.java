/*
 * Concrete binding for the community main layout, which has no binding expressions and no
 * includes. Every view except the root is located by id, and executeBindings only clears the dirty
 * flags. The single declared variable is stored but never written to a view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.custom.NewCustomTabLayout;

public class FragmentCommunityMainBindingImpl extends FragmentCommunityMainBinding {

	/**
	 * No included layouts, so mapBindings receives null for this table.
	 */
	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slots 1 to 10 come from ids and slot 0 is the root, which gives the 11 entries requested
		// in the constructor below.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_community_bg, 1);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_community_bg, 2);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.top_status_bar, 3);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.vg_tab_bar, 4);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tabLayout, 5);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.vg_msg, 6);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_message, 7);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_red_point, 8);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.view_article_point, 9);
		sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_follow_recommend, 10);
	}
	/**
	 * Starts with all bits set and is replaced by 0x2 when the constructor calls invalidateAll.
	 */
	public  long mDirtyFlags = 0xffffffffffffffffL;
	
	public FragmentCommunityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	public FragmentCommunityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means nothing observable is tracked, which is why onFieldChange always
		// returns false.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[7]
			, (NewCustomTabLayout) bindings[5]
			, (androidx.legacy.widget.Space) bindings[3]
			, (android.view.View) bindings[2]
			, (androidx.viewpager2.widget.ViewPager2) bindings[10]
			, (android.view.View) bindings[8]
			, (android.widget.FrameLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[4]
			, (android.view.View) bindings[9]
			);
		// Clears the root's mapping tag once its reference is held.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the only bit ever set here; hasPendingBindings reports it until
				// executeBindings clears it.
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
		// Variable id 133 is the only one accepted; unboxing it throws NullPointerException when
		// the value is null.
		if (133 == variableId) {
			setFollowRecommendShown((boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the flag only; it neither sets a dirty bit nor requests a rebind.
	 */
	public void setFollowRecommendShown(boolean FollowRecommendShown) {
		this.mFollowRecommendShown = FollowRecommendShown;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Only resets the flags, so after the first pass hasPendingBindings reports false until
		// invalidateAll runs again.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
