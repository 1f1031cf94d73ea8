/*
 * Declares the views and bindable values of the personal-centre top bar. The image, text and
 * layout views are fixed at construction. Three alpha values and a PersonalDetailResult are set
 * through the abstract setters and pushed into those views by the generated subclass. The getters
 * only return whatever was last stored. The subclass passes the view references in from the
 * inflated layout and decides which views each value affects.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;

public abstract class PersonalCenterTopBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout focusButton;
  /**
   * Another name for focusButton; the constructor assigns the same view to both fields.
   */
  public final LinearLayout followButton;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final View shadowView;

  /**
   * Boxed Float, so the value can be null before it is set or after it is cleared; the getter is
   * marked nullable for that reason.
   */
  @Bindable
  protected Float leftAlpha;

  @Nullable
  public Float getLeftAlpha() {
    return leftAlpha;
  }

  @Bindable
  protected Float rightAlpha;

  @Nullable
  public Float getRightAlpha() {
    return rightAlpha;
  }

  @Bindable
  protected Float topAlpha;

  @Nullable
  public Float getTopAlpha() {
    return topAlpha;
  }

  /**
   * The single object behind the head image, nickname, focus text and focus state; replacing it is
   * the only way those views change.
   */
  @Bindable
  protected PersonalDetailResult personalDetail;

  @Nullable
  public PersonalDetailResult getPersonalDetail() {
    return personalDetail;
  }
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView reportButton;


  /**
   * The subclass passes views by position, so the order of these parameters fixes which view each
   * field gets; backButton and reportButton come last.
   */
  public PersonalCenterTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView badgeImage, RoundImageView headImage, ImageView genderIcon,
      ImageView vipIcon, LinearLayout topLayout, Toolbar toolbar, LinearLayout focusButton,
      TextView focusText, TextView nicknameText, View shadowView, android.widget.ImageView backButton, android.widget.ImageView reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.reportButton = reportButton;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.headImage = headImage;
    this.genderIcon = genderIcon;
    this.vipIcon = vipIcon;
    this.topLayout = topLayout;
    this.toolbar = toolbar;
    this.focusButton = focusButton;
    this.followButton = focusButton;
    this.focusText = focusText;
    this.nicknameText = nicknameText;
    this.shadowView = shadowView;
  }

  /**
   * These setters are implemented by the subclass, which stores the value and requests a rebind
   * rather than touching views at once.
   */
  public abstract void setLeftAlpha(@Nullable Float leftAlpha);

  public abstract void setRightAlpha(@Nullable Float rightAlpha);

  public abstract void setTopAlpha(@Nullable Float topAlpha);

  public abstract void setPersonalDetail(@Nullable PersonalDetailResult personalDetail);
}
