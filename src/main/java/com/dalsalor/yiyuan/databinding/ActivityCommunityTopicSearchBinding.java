/*
 * Abstract data binding for the topic search screen. It holds the seven views of that layout as
 * final fields and one bindable TopicSearchVM slot. Callers get an instance through inflate, which
 * passes the activity_community_topic_search layout to ViewDataBinding.inflateInternal. The
 * concrete subclass locates the views and supplies the rebinding logic.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.main.search.viewmodel.TopicSearchVM;
import com.mixiyou.xunwang7.R;

public abstract class ActivityCommunityTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editDeleteButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoadRecyclerView searchResultList;

  @NonNull
  public final LinearLayout topicEmptyView;

  @NonNull
  public final ImageView topicSearchBack;

  @NonNull
  public final TextView topicSearchButton;

  /**
   * In the concrete subclass, setViewModel only stores this reference; it sets no dirty bit and
   * requests no rebind, so replacing the view model does not update any view by itself.
   */
  @Bindable
  public TopicSearchVM mViewModel;

  /**
   * The subclass constructor passes in views it has already found, in this parameter order, and
   * each one is assigned straight to its field.
   */
  public ActivityCommunityTopicSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editDeleteButton, EditText editText,
      SwipeRefreshLayout refreshLayout, LoadRecyclerView searchResultList,
      LinearLayout topicEmptyView, ImageView topicSearchBack, TextView topicSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDeleteButton = editDeleteButton;
    this.editText = editText;
    this.refreshLayout = refreshLayout;
    this.searchResultList = searchResultList;
    this.topicEmptyView = topicEmptyView;
    this.topicSearchBack = topicSearchBack;
    this.topicSearchButton = topicSearchButton;
  }

  @NonNull
  public static ActivityCommunityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app's default binding component, so a caller that needs a different component must
    // call the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself, for example as the activity's content.
    return ViewDataBinding.<ActivityCommunityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_community_topic_search, null, false, component);
  }
}
