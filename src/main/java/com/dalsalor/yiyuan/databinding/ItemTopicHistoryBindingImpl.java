/*
 * Concrete binding for the topic-history item: it shows a formatted creation time and the topic's
 * title and like text. It tracks the two inputs with separate dirty bits, so setting one refreshes
 * only its own views. Setters mark a bit under the object's lock and schedule a rebind.
 * executeBindings takes and clears the bits, computes the texts and writes only the groups whose
 * mask matches. The constructor's invalidateAll makes the first pass update all three TextViews.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean;
import com.mixiyou.xunwang7.R;

public class ItemTopicHistoryBindingImpl extends ItemTopicHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // The two image views are found by id into slots 4 and 5; the root and the three TextViews
        // come from binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.iv_topic_img, 4);
        sViewsWithIds.put(R.id.iv_agree, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: createTime changed, bit 1: topicHistory changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ItemTopicHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemTopicHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: the title is slot 1, the like text slot 2
        // and the create time slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (RoundImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image views were found by id, so only the views found by tag have their tags
        // cleared.
        this.tvLikeShow.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is the full rebind; both 0x5 and 0x6 include it, so every view group is
            // refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 and 204 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (25 == variableId) {
            setCreateTime((String) variable);
        } else if (204 == variableId) {
            setTopicHistory((TopicHistoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateTime(@Nullable String createTime) {
        this.mCreateTime = createTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTopicHistory(@Nullable TopicHistoryBean topicHistory) {
        this.mTopicHistory = topicHistory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String createTime = mCreateTime;
        String createTimeText = null;
        String topicHistoryLikeShow = null;
        TopicHistoryBean topicHistory = mTopicHistory;
        String topicHistoryTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bit 0 or the full rebind: setCreateTime alone gives flags 1, and 1 & 5 is 1, so only
            // this text is rebuilt.
            if ((dirtyFlags & 0x5L) != 0) {
                // read tvCreateTime.getResources().getString(R.string.string_create_time, createTime)
                createTimeText = tvCreateTime.getResources().getString(R.string.string_create_time, createTime);
            }
            // The same trace with flags 1 gives 1 & 6 = 0, so the title and like text are neither
            // read nor written.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null topic leaves both strings null, and the later step writes those nulls
                // into both TextViews.
                if (topicHistory != null) {
                    // read topicHistory.title
                    topicHistoryTitle = topicHistory.getTitle();
                    // read topicHistory.likeShow
                    topicHistoryLikeShow = topicHistory.getLikeShow();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvLikeShow, topicHistoryLikeShow);
            TextViewBindingAdapter.setText(this.tvTitle, topicHistoryTitle);
        }
        // Written from the value computed in this pass, so the view reflects the createTime read
        // at its start.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
        }
    }
}
