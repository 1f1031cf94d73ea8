/*
 * Fills the left-side user info row from a MessageUserBean and four display flags. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears the bits under a lock and refreshes only views whose inputs changed. Bits are 0x1
 * user, 0x2 showAvatar, 0x4 showSubtitle, 0x8 showBadge, 0x20 showRoleTag and 0x40 the full
 * refresh from invalidateAll, and every mask tested includes 0x40.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.chart.MessageUserBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class NimItemUserinfoLeftBindingImpl extends NimItemUserinfoLeftBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps views that have ids but no bound expressions to slots 10 through 23; slots 0 through 9
    // hold the views the layout tags for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 10);
    sViewsWithIds.put(R.id.ll_head_img_left, 11);
    sViewsWithIds.put(R.id.space, 12);
    sViewsWithIds.put(R.id.space_left, 13);
    sViewsWithIds.put(R.id.ol_label_tag, 14);
    sViewsWithIds.put(R.id.ll_medal_root, 15);
    sViewsWithIds.put(R.id.rv_medal_list, 16);
    sViewsWithIds.put(R.id.ll_content, 17);
    sViewsWithIds.put(R.id.ll_group_content_left, 18);
    sViewsWithIds.put(R.id.ll_content_left, 19);
    sViewsWithIds.put(R.id.fl_content_left, 20);
    sViewsWithIds.put(R.id.view_replay_space, 21);
    sViewsWithIds.put(R.id.fl_reply_emoji, 22);
    sViewsWithIds.put(R.id.left_container_horn, 23);
  }
  /**
   * The slot 3 view has no field in the base type, so this class keeps it. It receives the user's
   * frame image and that image's visibility.
   */
  @NonNull
  public final ImageView frameImage;
  public long mDirtyFlags = -1L;

  public NimItemUserinfoLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: the 10 tagged views plus the 14 entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public NimItemUserinfoLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes a fixed slot for the matching constructor parameter. For example, slot 4
    // becomes officialIcon, slot 0 the RelativeLayout root and slot 1 roleTagText; slot 3 is
    // skipped here and taken below for frameImage.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[10]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[22]
        , (ImageView) bindings[7]
        , (RoundImageView) bindings[2]
        , (FrameLayout) bindings[23]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[18]
        , (ConstraintLayout) bindings[11]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[6]
        , (OrderDirectionLayout) bindings[14]
        , (RelativeLayout) bindings[0]
        , (OrderDirectionLayout) bindings[16]
        , (Space) bindings[12]
        , (Space) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (View) bindings[21]
        );
    // Only the ten tagged views, slots 0 to 9, have their tags cleared; the id-only views carry no
    // binding tag.
    this.leftBubbleFrame.setTag(null);
    this.frameImage = (ImageView) bindings[3];
    this.frameImage.setTag(null);
    this.nicknameText.setTag(null);
    this.rootRelativeLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.roleText.setTag(null);
    this.roleTagText.setTag(null);
    this.officialIcon.setTag(null);
    this.avatarFrameIcon.setTag(null);
    this.avatarImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x40, which every mask in executeBindings includes, so the next pass rewrites
        // every bound view.
        mDirtyFlags = 64L;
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
    // Ids 213, 137, 138, 171, 78 and 184 map to user, showAvatar, showSubtitle, showBadge,
    // highlighted and showRoleTag; any other id returns false. The boolean casts unbox, so null
    // for a flag throws NullPointerException.
    if (213 == variableId) {
      setUser((MessageUserBean) variable);
    }
    else if (137 == variableId) {
      setShowAvatar((boolean) variable);
    }
    else if (138 == variableId) {
      setShowSubtitle((boolean) variable);
    }
    else if (171 == variableId) {
      setShowBadge((boolean) variable);
    }
    else if (78 == variableId) {
      setHighlighted((boolean) variable);
    }
    else if (184 == variableId) {
      setShowRoleTag((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable MessageUserBean User) {
    this.mUser = User;
    // Same locked OR as the other setters, so the bit cannot be lost to a concurrent
    // executeBindings clearing the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }
  @Override
  public void setShowAvatar(boolean ShowAvatar) {
    this.mShowAvatar = ShowAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  @Override
  public void setShowSubtitle(boolean ShowSubtitle) {
    this.mShowSubtitle = ShowSubtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }
  @Override
  public void setShowBadge(boolean ShowBadge) {
    this.mShowBadge = ShowBadge;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }
  @Override
  public void setShowRoleTag(boolean ShowRoleTag) {
    this.mShowRoleTag = ShowRoleTag;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }
  @Override
  public void setHighlighted(boolean Highlighted) {
    this.mHighlighted = Highlighted;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means changes made during this pass set new bits and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasUser = false;
    boolean userShowOfficial = false;
    boolean userShowRole = false;
    boolean userShowFrameImg = false;
    String userOfficialImg = null;
    boolean showSubtitle = mShowSubtitle;
    String userRoleName = null;
    boolean showBadge = mShowBadge;
    boolean showAvatar = mShowAvatar;
    MessageUserBean user = mUser;
    String userNickName = null;
    String userUrl = null;
    String userFrameImg = null;
    Drawable userRoleBackground = null;
    boolean showRoleTag = mShowRoleTag;

    // The user's values are read only when bit 0x1 or 0x40 is set. With a null user they stay
    // false or null, and those defaults are what the views receive below.
    if ((dirtyFlags & 0x41L) != 0) {
      hasUser = (user) != (null);

      if (hasUser) {
        userOfficialImg = user.getOfficialImg();
        userRoleName = user.roleName();
        userNickName = user.getNickName();
        userShowOfficial = user.showOfficial();
        userShowRole = user.showRole();
        userShowFrameImg = user.showFrameImg();
        userUrl = user.getUrl();
        userRoleBackground = user.roleBackground();
        userFrameImg = user.getFrameImg();
      }
    }
    // For example, setShowBadge(true) alone leaves the flags at 0x8. Since 0x8 & 0x48 is nonzero,
    // leftBubbleFrame is updated; 0x8 & 0x41, 0x42, 0x44 and 0x60 are all zero, so no other view
    // is touched.
    if ((dirtyFlags & 0x48L) != 0) {
      ViewBindingAdapters.setGoneVisibility(this.leftBubbleFrame, showBadge);
    }
    // officialIcon, avatarImage, frameImage, nicknameText and roleText all draw on the same
    // user-derived values, so they are refreshed together whenever bit 0x1 or 0x40 is set.
    if ((dirtyFlags & 0x41L) != 0) {
      ViewBindingAdapters.setInvisibleVisibility(this.officialIcon, userShowOfficial);
      ImageBindingAdapter.loadImage(this.officialIcon, userOfficialImg, null);
      ImageBindingAdapter.loadImage(this.avatarImage, userUrl, null);
      ViewBindingAdapters.setGoneVisibility(this.frameImage, userShowFrameImg);
      ImageBindingAdapter.loadImage(this.frameImage, userFrameImg, null);
      TextViewBindingAdapter.setText(this.nicknameText, userNickName);
      ViewBindingAdapter.setBackground(this.roleText, userRoleBackground);
      TextViewBindingAdapter.setText(this.roleText, userRoleName);
      ViewBindingAdapters.setGoneVisibility(this.roleText, userShowRole);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // showAvatar drives avatarFrameIcon's visibility; avatarImage is driven only by the user's
      // URL above.
      ViewBindingAdapters.setGoneVisibility(this.avatarFrameIcon, showAvatar);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      ViewBindingAdapters.setGoneVisibility(this.subtitleText, showSubtitle);
    }
    // Mask 0x60 combines the showRoleTag bit 0x20 with the full-refresh bit, and this is the only
    // place roleTagText is updated.
    if ((dirtyFlags & 0x60L) != 0) {
      ViewBindingAdapters.setGoneVisibility(this.roleTagText, showRoleTag);
    }
  }
}
