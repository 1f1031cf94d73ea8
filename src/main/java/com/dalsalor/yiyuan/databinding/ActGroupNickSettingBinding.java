/*
 * Declares the typed views and bindable state for the act_group_nick_setting layout: a nickname
 * input with delete and commit controls, a list, a title bar, a tip text and an action text. The
 * constructor stores each view under its layout-derived name and again under a descriptive alias,
 * so both names refer to the same object. Three boolean flags drive visibility. The subclass
 * implements their setters, and the inflate methods build the layout through
 * ViewDataBinding.inflateInternal with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActGroupNickSettingBinding extends ViewDataBinding {

  @NonNull
  public final EditText nickNameInput;
  @NonNull
  public final TextView commitButton;
  @NonNull
  public final ImageView deleteButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView btnRebateCommit;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleLayout tl;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView actionText;

  /**
   * Bindable state read by the subclass when it rebinds. Assigning these fields directly sets no
   * dirty bit, so views only follow a change made through the setters.
   */
  @Bindable
  public boolean mNickEditable;

  @Bindable
  public boolean mEnableCommit;

  @Bindable
  public boolean mShowTip;

  public ActGroupNickSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRebateCommit, ImageView del, EditText etNickName, LinearLayout llInput,
      RecyclerView rv, TitleLayout tl, TextView tvTip, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRebateCommit = btnRebateCommit;
    this.del = del;
    this.etNickName = etNickName;
    this.llInput = llInput;
    this.rv = rv;
    this.tl = tl;
    this.tvTip = tvTip;
    this.actionText = actionText;
    // The four aliases reuse views already stored above rather than looking anything up, so each
    // alias and its original field are the same instance.
    this.nickNameInput = etNickName;
    this.commitButton = btnRebateCommit;
    this.deleteButton = del;
    this.recyclerView = rv;
  }

  public abstract void setNickEditable(boolean nickEditable);

  public abstract void setEnableCommit(boolean enableCommit);

  public abstract void setShowTip(boolean showTip);

  @NonNull
  public static ActGroupNickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupNickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGroupNickSettingBinding>inflateInternal(inflater, R.layout.act_group_nick_setting, null, false, component);
  }
}
