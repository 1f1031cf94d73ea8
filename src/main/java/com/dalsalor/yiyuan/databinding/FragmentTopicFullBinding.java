/*
 * Declares the data-binding holder for the fragment_topic_full layout. It exposes the root
 * ConstraintLayout, a LoadinIMG loading view, a RelativeLayout and a RecyclerView as final fields,
 * plus one bindable GameTopicBean.DataBeanX variable whose setter a subclass implements. Callers
 * obtain an instance through inflate, which passes the layout resource to
 * ViewDataBinding.inflateInternal; the data binding library then returns the concrete binding for
 * that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.mixiyou.xunwang7.R;

public abstract class FragmentTopicFullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadinIMG loadingView;

  @NonNull
  public final RelativeLayout writeMessageLayout;

  @NonNull
  public final RecyclerView gameList;

  /**
   * Holds the topic last passed to setGameTopic and stays null until then; it is protected so the
   * implementing subclass can write it.
   */
  @Bindable
  protected GameTopicBean.DataBeanX gameTopic;

  @Nullable
  public GameTopicBean.DataBeanX getGameTopic() {
    return gameTopic;
  }

  /**
   * The three leading arguments go straight to ViewDataBinding; the four views arrive already
   * located and cast by the subclass and are only stored here.
   */
  public FragmentTopicFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LoadinIMG loadingView, RelativeLayout writeMessageLayout,
      RecyclerView gameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.writeMessageLayout = writeMessageLayout;
    this.gameList = gameList;
  }

  public abstract void setGameTopic(@Nullable GameTopicBean.DataBeanX gameTopic);

  @NonNull
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentTopicFullBinding>inflateInternal(inflater, R.layout.fragment_topic_full, root, attachToRoot, component);
  }
}
