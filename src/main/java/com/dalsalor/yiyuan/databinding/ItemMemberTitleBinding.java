/*
 * Base type for a member title row. It holds the bindable member identity and the title text view
 * passed in by the subclass. Its inflate overloads hand the layout resource to the data binding
 * runtime and return the binding for its root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.personal.MemberIdentity;
import com.mixiyou.xunwang7.R;

public abstract class ItemMemberTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @Bindable
  protected MemberIdentity memberIdentity;

  @Nullable
  public MemberIdentity getMemberIdentity() {
    return memberIdentity;
  }

  public ItemMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setMemberIdentity(@Nullable MemberIdentity memberIdentity);

  @NonNull
  public static ItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemMemberTitleBinding>inflateInternal(inflater, R.layout.item_member_title, root, attachToRoot, component);
  }
}
