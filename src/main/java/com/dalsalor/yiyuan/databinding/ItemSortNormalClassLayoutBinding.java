/*
 * Declares the typed holder for the item_sort_normal_class_layout row. It holds thirteen final
 * view references and one bindable CategoryGameBean slot. The work of copying data into views is
 * left to a concrete subclass. Callers get an instance through inflate, which passes the layout id
 * to ViewDataBinding.inflateInternal and returns the binding for that layout. The row data arrives
 * afterwards through setCategoryGameBean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemSortNormalClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ImageView scoreImage;

  @NonNull
  public final LinearLayout tagListLayout;

  /**
   * Holds the last bean passed to setCategoryGameBean; it stays null until a bean is set, and the
   * views are bound from whatever it holds when a pass runs.
   */
  @Bindable
  public CategoryGameBean mCategoryGameBean;

  @NonNull
  public final QualityGameLabel choicenessTagLabel;

  @NonNull
  public final View divisionView1;

  @NonNull
  public final View divisionView2;

  @NonNull
  public final View divisionView3;

  @NonNull
  public final AlwaysMarqueeTextView gameNameText;

  @NonNull
  public final TextView playersNumText;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final TextView tagText2;

  /**
   * Each view argument is stored unchanged in the matching final field, so the field-to-view
   * pairing is decided entirely by the order in which the caller passes the views.
   */
  public ItemSortNormalClassLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderLayout orderLayout, ConstraintLayout rootLayout,
      RoundImageView iconImage, ImageView scoreImage, LinearLayout tagListLayout,
      QualityGameLabel choicenessTagLabel, View divisionView1, View divisionView2,
      View divisionView3, AlwaysMarqueeTextView gameNameText, TextView playersNumText,
      TextView tagText1, TextView tagText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.scoreImage = scoreImage;
    this.tagListLayout = tagListLayout;
    this.choicenessTagLabel = choicenessTagLabel;
    this.divisionView1 = divisionView1;
    this.divisionView2 = divisionView2;
    this.divisionView3 = divisionView3;
    this.gameNameText = gameNameText;
    this.playersNumText = playersNumText;
    this.tagText1 = tagText1;
    this.tagText2 = tagText2;
  }

  /**
   * Null is allowed here, so implementations must bind the views sensibly when no bean is present.
   */
  public abstract void setCategoryGameBean(@Nullable CategoryGameBean categoryGameBean);

  /**
   * Convenience overload that supplies DataBindingUtil.getDefaultComponent() as the binding
   * component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ItemSortNormalClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_sort_normal_class_layout into root according to attachToRoot and
   * returns the binding for it; the unchecked cast assumes that layout yields this binding type.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemSortNormalClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortNormalClassLayoutBinding>inflateInternal(inflater, R.layout.item_sort_normal_class_layout, root, attachToRoot, component);
  }
}
