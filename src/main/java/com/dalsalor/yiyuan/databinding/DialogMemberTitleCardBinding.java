/*
 * Declares the abstract data-binding type for a member title card dialog. It holds the card's
 * views and a @Bindable MemberTitleBean. The bean can be read through getMemberTitle, but only the
 * subclass's setMemberTitle writes it and triggers a rebind. The static inflate methods create the
 * concrete binding through ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.mixiyou.xunwang7.R;

public abstract class DialogMemberTitleCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView medalRecycler;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final View backgroundView;

  /**
   * Assigned only inside the subclass's setMemberTitle, which also marks the binding dirty;
   * assigning it directly would skip the rebind.
   */
  @Bindable
  public MemberTitleBean mMemberTitle;

  /**
   * The parameter order differs from the order the fields are declared in, and the subclass passes
   * views by position, so both orders must be kept in step.
   */
  public DialogMemberTitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RelativeLayout headLayout, LinearLayout contentLayout,
      RecyclerView recyclerView, RoundImageView headImage, RecyclerView medalRecycler, Space spaceView,
      TextView descView, TextView dividerView, TextView usernameView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headLayout = headLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headImage = headImage;
    this.medalRecycler = medalRecycler;
    this.spaceView = spaceView;
    this.descView = descView;
    this.dividerView = dividerView;
    this.usernameView = usernameView;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static DialogMemberTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogMemberTitleCardBinding>inflateInternal(inflater, R.layout.dialog_member_title_card, null, false, component);
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; a null bean is accepted.
   */
  public abstract void setMemberTitle(@Nullable MemberTitleBean memberTitle);

  @Nullable
  public MemberTitleBean getMemberTitle() {
    return mMemberTitle;
  }
}
