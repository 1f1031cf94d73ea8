/*
 * Gives typed access to the views of the act_vote layout and declares no bindable variables. The
 * constructor takes nine views and stores five of them again under a second name: layoutChoiceMode
 * is vgChoiceMode, layoutDate is vgDeadline, rvOptions is rvVote, tvDate is tvDeadline and
 * tvTitleCount is tvWordLimit. Static inflate and bind methods build the binding from the layout
 * resource or attach it to an existing view tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for act_vote; the generated ActVoteBindingImpl binds its views and variables.
 */
public abstract class ActVoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvChoiceMode;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvWordLimit;

  @NonNull
  public final LinearLayout vgChoiceMode;

  @NonNull
  public final LinearLayout vgDeadline;

  @NonNull
  public final LinearLayout layoutChoiceMode;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitleCount;

  protected ActVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnSave, EditText etTitle, RecyclerView rvVote, TextView tvChoiceMode, TextView tvDeadline, TextView tvWordLimit, LinearLayout vgChoiceMode, LinearLayout vgDeadline) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding. With no bindable
    // variables here, the view fields are all this class stores.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etTitle = etTitle;
    this.rvVote = rvVote;
    this.tvChoiceMode = tvChoiceMode;
    this.tvDeadline = tvDeadline;
    this.tvWordLimit = tvWordLimit;
    this.vgChoiceMode = vgChoiceMode;
    this.vgDeadline = vgDeadline;
    // From here each field repeats a view stored above. Both names hold one object, so text or a
    // listener set through either is seen through the other.
    this.layoutChoiceMode = vgChoiceMode;
    this.layoutDate = vgDeadline;
    this.rvOptions = rvVote;
    this.tvDate = tvDeadline;
    this.tvTitleCount = tvWordLimit;
  }

  @NonNull
  public static ActVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater for R.layout.act_vote.
    return ViewDataBinding.<ActVoteBinding>inflateInternal(inflater, R.layout.act_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActVoteBinding>inflateInternal(inflater, R.layout.act_vote, null, false, component);
  }

  public static ActVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_vote.
    return (ActVoteBinding)bind(component, view, R.layout.act_vote);
  }
}
