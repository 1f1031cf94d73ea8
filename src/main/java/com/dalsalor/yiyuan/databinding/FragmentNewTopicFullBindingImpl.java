/*
 * Tracks which inputs of the topic page changed in a bit mask and applies only the affected view
 * updates on the next binding pass. The expanded, loading and gameTopic setters store the value,
 * set their bit under the object lock, notify the property and request a rebind. executeBindings
 * then copies and clears the mask and writes visibilities and text from the current fields.
 * invalidateAll sets the initial-binding bit 0x40, which every update mask includes, so the first
 * pass updates every bound view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class FragmentNewTopicFullBindingImpl extends FragmentNewTopicFullBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-bearing views without expressions take slots 8 to 13. Slots 0 to 7 are the views the
        // constructor reads by index and clears tags on, which is why mapBindings gets 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_scroll, 8);
        sViewsWithIds.put(R.id.rl_game_topic_banner_root, 9);
        sViewsWithIds.put(R.id.rl_desc_root, 10);
        sViewsWithIds.put(R.id.iv_divider, 11);
        sViewsWithIds.put(R.id.rv_game_topic_body, 12);
        sViewsWithIds.put(R.id.rl_write_message, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewTopicFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentNewTopicFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: clTopic comes
        // from slot 4 and videoPlayTopic from slot 2. The 0 means no observable fields are
        // watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[2]
            , (com.dalsalor.common.view.EmptyView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dalsalor.yiyuan.custom.LoadRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.clTopic.setTag(null);
        this.videoPlayTopic.setTag(null);
        this.emptyView.setTag(null);
        this.ivUpDownArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCategory.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then swaps the all-ones starting
        // mask for 0x40 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped; 0x40 alone still
                // selects every update block.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false, so the caller knows the variable is not in this layout. A
        // wrong-typed value throws ClassCastException, and null for a boolean id throws on
        // unboxing.
        if (154 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (147 == variableId) {
            setLoading((boolean) variable);
        }
        else if (175 == variableId) {
            setVipOnly((boolean) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setGameTopic((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX) variable);
        }
        else if (101 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // setTitle, setKeyword and setVipOnly only store the value. They set no bit and request no
        // rebind, and executeBindings reads none of these fields.
        this.mTitle = Title;
    }
    @Override
    public void setGameTopic(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX GameTopic) {
        this.mGameTopic = GameTopic;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings copies
            // and clears the mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
    }
    public void setVipOnly(boolean VipOnly) {
        this.mVipOnly = VipOnly;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and clear happen in one locked step. A setter running during this pass
        // therefore marks the fresh mask and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivUpDownArrowVisibility = 0;
        int videoPlayTopicVisibility = 0;
        boolean spreadTypeEqualsJava2LangIntegerInt2 = false;
        boolean expanded = mExpanded;
        java.lang.String descbe = null;
        int spreadType = 0;
        boolean loading = mLoading;
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX gameTopic = mGameTopic;

        if ((dirtyFlags & 0x43L) != 0) {
            if((dirtyFlags & 0x43L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs on a topic change or on the first pass (0x50 = 0x10 | 0x40). For example,
        // spreadType 2 shows the player and hides the arrow, and any other value, such as 1, does
        // the reverse.
        if ((dirtyFlags & 0x50L) != 0) {


                // With a null topic, spreadType stays 0 and descbe stays null. The player is then
                // hidden, the arrow is shown and tvContent gets null text.
                if (gameTopic != null) {
                    // read gameTopic.spreadType
                    spreadType = gameTopic.getSpreadType();
                    // read gameTopic.descbe
                    descbe = gameTopic.getDescbe();
                }


                        // read (spreadType) == (2)
                        spreadTypeEqualsJava2LangIntegerInt2 = (spreadType) == (2);
                if((dirtyFlags & 0x50L) != 0) {
                    if(spreadTypeEqualsJava2LangIntegerInt2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (spreadType) == (2) ? VISIBLE : GONE
                videoPlayTopicVisibility = ((spreadType) == (2)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (spreadType) == (2) ? GONE : VISIBLE
                ivUpDownArrowVisibility = ((spreadType) == (2)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        boolean loadingExpanding = false;
        // Recomputed when expanded (0x1) or loading (0x2) changes, or on the first pass. The
        // result is true only when both are true.
        if ((dirtyFlags & 0x43L) != 0) {


                // read loading && expanded
                loadingExpanding = loading && expanded;
        }

        // 0x42 = loading | initial, and one loading value drives all three views through the
        // shared adapter.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.clTopic, loading);
            ViewBindingAdapters.setViewVisibility(this.rvCategory, loading);
            ViewBindingAdapters.setViewVisibility(this.tvTitle, loading);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.videoPlayTopic.setVisibility(videoPlayTopicVisibility);
            // The player's new visibility is also reported to VdsAgent, while the arrow's
            // visibility is set without that call.
            VdsAgent.onSetViewVisibility(this.videoPlayTopic, videoPlayTopicVisibility);
            this.ivUpDownArrow.setVisibility(ivUpDownArrowVisibility);
            TextViewBindingAdapter.setText(this.tvContent, descbe);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.emptyView, loadingExpanding);
        }
        // Only 0x40 reaches this block, so tvContent's view state is set once per invalidateAll
        // and not on later value changes.
        if ((dirtyFlags & 0x40L) != 0) {


                ViewStateHelper.setViewState(this.tvContent, Boolean.TRUE);
        }
    }
    // dirty flags: 0x1 expanded, 0x2 loading, 0x10 gameTopic, 0x40 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
