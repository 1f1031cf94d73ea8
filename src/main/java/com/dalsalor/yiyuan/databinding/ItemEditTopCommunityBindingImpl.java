/*
 * Binds a TopCommunityBean into a top-community item: the logo, the name and a playing badge,
 * while the card and delete views are only exposed. setCommunity sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, both followed by a rebind request. executeBindings clears the flags
 * under the lock and, if either bit was set, copies the bean's values into the views.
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

public class ItemEditTopCommunityBindingImpl extends ItemEditTopCommunityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // cd_img and iv_del are found by id into slots 4 and 5. The logo, badge and name use slots 1
    // to 3 and the root uses slot 0, which is why mapBindings gets 6.
    sViewsWithIds.put(R.id.cd_img, 4);
    sViewsWithIds.put(R.id.iv_del, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivPlaying;

  public long mDirtyFlags = -1L;

  public ItemEditTopCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemEditTopCommunityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);
    this.ivLogo.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivPlaying = (android.widget.ImageView) bindings[2];
    this.ivPlaying.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind sees every view field already assigned.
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
    // Id 23 is the only accepted variable id, and it is the same id notifyPropertyChanged reports.
    // Any other id returns false.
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
    // The bean is stored before the locked flag update. A pass that later takes the lock and sees
    // bit 0x1 therefore also sees the new bean.
    this.mCommunity = Community;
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
    java.lang.String communityCommunityName = null;
    int communityInPlaying = 0;
    com.dalsalor.yiyuan.bean.community.TopCommunityBean community = mCommunity;


    // Either bit in mask 0x3 triggers the pass. After setCommunity on a fresh binding, for
    // example, the flags are 0x2 | 0x1 = 0x3. A null bean leaves inPlaying at 0, so the badge
    // receives false.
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
