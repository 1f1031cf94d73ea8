/*
 * Holds direct references to the views of an issuance-progress layout: two FrameLayouts, a
 * constraint Group, three ImageViews and six text views, plus the root. bind walks twelve child
 * ids in a fixed order, stopping at the first one not found and throwing with its resource name.
 * When all are found it builds the binding through the single constructor, which also sets the
 * layoutContent alias. No inflate helper is present, so callers supply an inflated root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutWelfareTitleIssuanceProgressBinding implements ViewBinding {
  /**
   * Not filled from a lookup of its own: the constructor points it at the same object as
   * container, which bind sets to the root view, so rootView, container and layoutContent all name
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout dividerStatus;

    @NonNull
    public final FrameLayout flRectify;

    /**
     * A ConstraintLayout Group draws nothing itself; its visibility is applied to every view it
     * references in the layout.
     */
    @NonNull
    public final Group groupRectify;

    @NonNull
    public final ImageView ivIssuanceStatus;

    @NonNull
    public final ImageView ivPlatformStatus;

    @NonNull
    public final ImageView ivRectify;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView tvAppliedTitle;

    @NonNull
    public final TextView tvIssuanceProgressDesc;

    @NonNull
    public final TextView tvIssuanceStatus;

    @NonNull
    public final TextView tvNamingRemark;

    @NonNull
    public final TextView tvPlatformStatus;

    @NonNull
    public final TextView tvRectify;

    /**
     * Parameter order must match the argument order in bind: the root first, then the views in the
     * order their ids are looked up, with the root repeated as container in eighth position.
     */
    public LayoutWelfareTitleIssuanceProgressBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull Group group, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout2,
            @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.dividerStatus = frameLayout;
        this.flRectify = frameLayout2;
        this.groupRectify = group;
        this.ivIssuanceStatus = imageView;
        this.ivPlatformStatus = imageView2;
        this.ivRectify = imageView3;
        this.container = constraintLayout2;
        // Relies on container having been set on the line above, so these two assignments must
        // keep this order.
        this.layoutContent = this.container;
        this.tvAppliedTitle = appCompatTextView;
        this.tvIssuanceProgressDesc = textView;
        this.tvIssuanceStatus = textView2;
        this.tvNamingRemark = textView3;
        this.tvPlatformStatus = textView4;
        this.tvRectify = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWelfareTitleIssuanceProgressBinding bind(@NonNull View view) {
        // Each id assignment precedes its lookup so the final throw reports the first missing
        // child; e.g. if divider_status and fl_rectify are found but group_rectify is not, the
        // message names group_rectify and the remaining nine ids are never looked up.
        int id = R.id.divider_status;
		FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.divider_status);
        if (frameLayout != null) {
            id = R.id.fl_rectify;
			FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_rectify);
            if (frameLayout2 != null) {
                id = R.id.group_rectify;
				Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_rectify);
                if (group != null) {
                    id = R.id.iv_issuance_status;
					ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_issuance_status);
                    if (imageView != null) {
                        id = R.id.iv_platform_status;
						ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_platform_status);
                        if (imageView2 != null) {
                            id = R.id.iv_rectify;
							ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rectify);
                            if (imageView3 != null) {
                                // The root cast is deferred until the six non-text views have been
                                // found, so a missing one of those is reported before any
                                // ClassCastException from a root of the wrong type.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = R.id.tv_applied_title;
								AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_applied_title);
                                if (appCompatTextView != null) {
                                    id = R.id.tv_issuance_progress_desc;
									TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_issuance_progress_desc);
                                    if (textView != null) {
                                        id = R.id.tv_issuance_status;
										TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_issuance_status);
                                        if (textView2 != null) {
                                            id = R.id.tv_naming_remark;
											TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_naming_remark);
                                            if (textView3 != null) {
                                                id = R.id.tv_platform_status;
												TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_platform_status);
                                                if (textView4 != null) {
                                                    id = R.id.tv_rectify;
													TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rectify);
                                                    if (textView5 != null) {
                                                        return new LayoutWelfareTitleIssuanceProgressBinding(constraintLayout, frameLayout, frameLayout2, group, imageView, imageView2, imageView3, constraintLayout, appCompatTextView, textView, textView2, textView3, textView4, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
