/*
 * Binds a TopCommunityBean into a recommended-community item: the logo image, the name text and a
 * playing badge. setCommunity stores the bean, marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes a snapshot of the flags and clears them under
 * the lock. If either bit was set, it reads the bean and pushes its values to the three views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemEditRecommendCommunityBindingImpl extends ItemEditRecommendCommunityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the card has an id, and it lands in slot 4. The logo, badge and name fill slots 1 to 3
    // through their binding tags and the root takes slot 0, which gives the 5 slots.
    sViewsWithIds.put(R.id.cd_img, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivPlaying;

  public long mDirtyFlags = -1L;

  public ItemEditRecommendCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemEditRecommendCommunityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);
    // Clears the tag that mapBindings used to find this view, leaving the tag free for other code.
    this.ivLogo.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivPlaying = (android.widget.ImageView) bindings[2];
    this.ivPlaying.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 23 is the only variable this binding accepts. Any other id returns false, so the caller
    // can tell the value was not applied.
    if (23 == variableId) {
      setCommunity((TopCommunityBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable TopCommunityBean Community) {
    this.mCommunity = Community;
    // The flag update is locked because executeBindings reads and clears the flags under the same
    // monitor. A change that lands after that snapshot sets the bit again and triggers another
    // pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean communityIsPlaying = false;
    java.lang.String communityCommunityLogo = null;
    int communityInPlaying = 0;
    java.lang.String communityCommunityName = null;
    com.dalsalor.yiyuan.bean.community.TopCommunityBean community = mCommunity;

    // Mask 0x3 covers both the community bit and the invalidate bit. Right after construction the
    // flags are 0x2, and 0x2 & 0x3 = 2, so the first pass binds even before any community is set.
    // With a null bean, name and logo stay null and inPlaying stays 0, so the badge receives
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
            if (community != null) {
                communityCommunityName = community.getCommunityName();
                communityInPlaying = community.getInPlaying();
                communityCommunityLogo = community.getCommunityLogo();
            }

            // the playing badge is shown when inPlaying is 1
            communityIsPlaying = (communityInPlaying) == (1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapter.loadImage(this.ivLogo, communityCommunityLogo, null);
        ViewBindingAdapters.setViewVisibility(this.ivPlaying, communityIsPlaying);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, communityCommunityName);
    }
  }
}
