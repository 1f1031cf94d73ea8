/*
 * Implements the community item binding with a bit set of pending changes, so that the next bind
 * pass updates only the affected views. Each setter stores its value, sets its bit in mDirtyFlags
 * and requests a rebind. Changes reported by the three included sub-bindings set the low three
 * bits through onFieldChange. executeBindings takes and clears the bits under the object lock,
 * updates each view whose mask matches, and then runs the included bindings. invalidateAll sets
 * the one bit contained in every mask, which forces a full refresh from the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemCommunityNimBindingImpl extends ItemCommunityNimBinding {

  /**
   * Describes the layout's eleven view slots. Root slot 0 includes the emoji-reply layout at slot
   * 9, slot 1 includes the community-content and vote layouts at slots 7 and 8, and the view with
   * id view_div fills slot 10.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_emoji_reply"},
            new int[] {9},
            new int[] {R.layout.layout_bottom_emoji_reply});
    sIncludes.setIncludes(1, 
            new String[] {"layout_community_content","layout_vote_content_nim"},
            new int[] {7,8},
            new int[] {R.layout.layout_community_content,R.layout.layout_vote_content_nim});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_div, 10);
  }
  /**
   * Bits 0x1, 0x2 and 0x4 record changes inside the bottom-emoji, vote and community sub-bindings.
   * 0x8 is emojiMode, 0x10 voteState, 0x20 subtitleText, 0x40 voteMode, 0x80 titleText, 0x100
   * replyText, 0x200 visible and 0x800 a full refresh. The field starts at -1 until the
   * constructor's invalidateAll replaces it, and every access is inside synchronized(this).
   */
  public long mDirtyFlags = -1L;
  /**
   * Slot 0 is the outermost LinearLayout, which holds rootLayout (slot 1). mboundView2 and
   * mboundView6 are slots 2 and 6, whose visibility follows visible.
   */
  @NonNull
  public final LinearLayout rootLayout8;
  @NonNull
  public final ConstraintLayout mboundView2;
  @NonNull
  public final Space mboundView6;

  /**
   * Maps the inflated tree into an 11-slot array and delegates. The array indices read by the next
   * constructor must match the slot numbers set in the static block.
   */
  public ItemCommunityNimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ItemCommunityNimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
      , (com.dalsalor.yiyuan.databinding.LayoutBottomEmojiReplyBinding) bindings[9]
      , (com.dalsalor.yiyuan.databinding.LayoutCommunityContentBinding) bindings[7]
      , (com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBinding) bindings[8]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[10]
      );
    // Registers each included binding as a child of this one.
    setContainedBinding(this.bottomEmojiReply);
    setContainedBinding(this.communityContent);
    setContainedBinding(this.voteContent);
    // Clears the tags these views carried in the layout now that they have been mapped into
    // fields.
    this.rootLayout.setTag(null);
    this.rootLayout8 = (android.widget.LinearLayout) bindings[0];
    this.rootLayout8.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (Space) bindings[6];
        this.mboundView6.setTag(null);
        this.replyView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Schedules the first bind, in which every view is applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x800 is part of every mask in executeBindings, so all views are reapplied. Assigning it
      // drops any single bits, which it already covers. The included bindings are invalidated too
      // so that they refresh in the same pass.
      mDirtyFlags = 0x800L;
    }
    communityContent.invalidateAll();
    voteContent.invalidateAll();
    bottomEmojiReply.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (communityContent.hasPendingBindings()) {
      return true;
    }
    if (voteContent.hasPendingBindings()) {
      return true;
    }
    if (bottomEmojiReply.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (79 == variableId) {
      setEmojiMode((boolean) variable);
    }
    else if (96 == variableId) {
      setVoteState((java.lang.Boolean) variable);
    }
    else if (108 == variableId) {
      setSubtitleText((java.lang.String) variable);
    }
    else if (86 == variableId) {
      setVoteMode((boolean) variable);
    }
    else if (49 == variableId) {
      setTitleText((java.lang.String) variable);
    }
    else if (50 == variableId) {
      setReplyText((java.lang.String) variable);
    }
    else if (205 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else if (65 == variableId) {
      setFavorite((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setEmojiMode(boolean EmojiMode) {
        this.emojiMode = EmojiMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Declared here rather than in the abstract parent. The value is passed to communityContent as
     * its showImage flag.
     */
    public void setVoteState(@Nullable java.lang.Boolean VoteState) {
        this.voteState = VoteState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setVoteMode(boolean VoteMode) {
        this.voteMode = VoteMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setReplyText(@Nullable java.lang.String ReplyText) {
        this.replyText = ReplyText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * Only stores the value. Unlike the other setters it sets no dirty bit, sends no notification
     * and requests no rebind, and executeBindings does not read favorite.
     */
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        this.favorite = Favorite;
    }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    communityContent.setLifecycleOwner(lifecycleOwner);
    voteContent.setLifecycleOwner(lifecycleOwner);
    bottomEmojiReply.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomEmoji((com.dalsalor.yiyuan.databinding.LayoutBottomEmojiReplyBinding) object, fieldId);
      case 1 :
        return onChangeVoteContent((com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBinding) object, fieldId);
      case 2 :
        return onChangeCommunityContent((com.dalsalor.yiyuan.databinding.LayoutCommunityContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the bit and returns true. The two handlers below follow the same rule with
   * bits 0x2 and 0x4.
   */
  public final boolean onChangeBottomEmoji(LayoutBottomEmojiReplyBinding BottomEmoji, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVoteContent(LayoutVoteContentNimBinding VoteContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCommunityContent(LayoutCommunityContentBinding CommunityContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the pending bits in one locked step. A setter that runs during this pass
    // then sets bits for the next pass, and they are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local so that every update in this pass uses the same values.
    boolean emojiMode = this.emojiMode;
    java.lang.Boolean voteState = this.voteState;
    java.lang.String subtitleText = this.subtitleText;
    boolean voteMode = this.voteMode;
    java.lang.String titleText = this.titleText;
    java.lang.String replyText = this.replyText;
    java.lang.Boolean visible = this.visible;
    boolean visibleGetValue = false;

    // 0xa00 is visible (0x200) or a full refresh (0x800). safeUnbox turns a null visible into
    // false, so setVisible(null) passes false to both views below.
    if ((dirtyFlags & 0xa00L) != 0) {

            visibleGetValue = ViewDataBinding.safeUnbox(visible);
    }
    // Each mask below is one property bit plus 0x800. For example, after setEmojiMode alone the
    // flags are 0x8, which matches 0x808 and no other property mask, so only setShowCommonEmoji
    // runs.
    if ((dirtyFlags & 0x808L) != 0) {

        this.bottomEmojiReply.setShowCommonEmoji(emojiMode);
    }
    if ((dirtyFlags & 0x810L) != 0) {

            this.communityContent.setShowImage(voteState);
    }
    // voteMode drives the emoji bar's showOtherEmoji, not the vote layout.
    if ((dirtyFlags & 0x840L) != 0) {

            this.bottomEmojiReply.setShowOtherEmoji(voteMode);
    }
    // The same boolean sets the visibility of both mboundView2 and mboundView6.
    if ((dirtyFlags & 0xa00L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.mboundView2, visibleGetValue);
            ViewBindingAdapters.setViewVisibility(this.mboundView6, visibleGetValue);
    }
    // Reply text goes through GameSuffixBindingAdapter instead of a plain setText.
    if ((dirtyFlags & 0x900L) != 0) {

            GameSuffixBindingAdapter.hideGameSuffix(this.replyView, replyText);
    }
    if ((dirtyFlags & 0x880L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x820L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    }
    // The included bindings run last, after the values set on them above, and run on every pass
    // whatever the bits are.
    executeBindingsOn(communityContent);
    executeBindingsOn(voteContent);
    executeBindingsOn(bottomEmojiReply);
  }
}
