/*
 * Concrete binding for the personal replay item. setReplayBean stores the bean, sets dirty bit 0x2
 * and requests a rebind. executeBindings reads the bean's nickname, head image, create time and
 * four show flags, then pushes them into text, image and visibility adapters. The included picture
 * grid is a child binding observed as local field 0. Its changes set bit 0x1, and every pass ends
 * by executing the child.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemPersonalReplayLayoutBindingImpl extends ItemPersonalReplayLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. The view in slot 4 (the picture container) includes the nine-grid picture
        // layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {7},
            new int[] {R.layout.layout_nine_palace_grid_picture});
        // Views found by id go to slots 8 to 10. Slots 0 to 6 outside the include are located
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_community_reply_root, 8);
        sViewsWithIds.put(R.id.tv_replay_content, 9);
        sViewsWithIds.put(R.id.view_item_gap, 10);
    }
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView timeView;

    public ItemPersonalReplayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemPersonalReplayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-argument order must match the parent constructor. Slot 8 becomes rootLayout,
        // 5 becomes replayContentContainer, 9 becomes replayContent and 2 becomes nicknameView.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[4]
            , (LayoutNinePalaceGridPictureBinding) bindings[7]
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        // Clears the tag used to locate each view. setRootTag later tags the root with this
        // binding.
        this.picContainer.setTag(null);
        setContainedBinding(this.includePicGrid);
        this.headImage.setTag(null);
        this.contentContainer.setTag(null);
        // Slot 0 is held as a separate LinearLayout field rather than as rootLayout. The time view
        // from slot 6 is likewise held only in this subclass.
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.replayContentContainer.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x6 mask used by executeBindings,
                // so an invalidate re-runs every adapter call.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the parent also invalidates the picture grid child.
        includePicGrid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the picture grid counts as pending for this binding too.
        if (includePicGrid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the one variable id this binding accepts, and it routes to setReplayBean. Any
        // other id returns false without storing the value.
        if (24 == variableId) {
            setReplayBean((PersonalReplayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayBean(@Nullable PersonalReplayBean ReplayBean) {
        this.mReplayBean = ReplayBean;
        synchronized(this) {
            // Sets bit 0x2. In executeBindings, 0x2 & 0x6 is nonzero, so all bean-driven views are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included grid so that the child follows the same
        // lifecycle.
        includePicGrid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePicGrid((LayoutNinePalaceGridPictureBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludePicGrid(LayoutNinePalaceGridPictureBinding IncludePicGrid, int fieldId) {
        // Only field id 0 of the child sets bit 0x1. That bit is outside the 0x6 mask, so a child
        // change re-executes only the child, not this item's adapters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so a bean set during the pass does not mix values
        // from two beans.
        PersonalReplayBean replayBean = mReplayBean;
        String replayBeanNickname = null;
        String replayBeanHeadImg = null;
        boolean replayBeanCanShowContentView = false;
        boolean replayBeanCanShowReplayContent = false;
        boolean replayBeanCanShowPic = false;
        boolean replayBeanCanShowTime = false;
        String replayBeanCreateTime = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean, the texts and the image URL stay null and all four show flags
                // stay false. The picture container, content container, time view and reply text
                // then get visibility from false.
                if (replayBean != null) {
                    // read replayBean.nickname
                    replayBeanNickname = replayBean.getNickname();
                    // read replayBean.headImg
                    replayBeanHeadImg = replayBean.getHeadImg();
                    // read replayBean.createTime
                    replayBeanCreateTime = replayBean.getCreateTime();
                }

                if (replayBean != null) {
                    // read replayBean.canShowContentView()
                    replayBeanCanShowContentView = replayBean.canShowContentView();
                    // read replayBean.canShowReplayContent()
                    replayBeanCanShowReplayContent = replayBean.canShowReplayContent();
                    // read replayBean.canShowPic()
                    replayBeanCanShowPic = replayBean.canShowPic();
                    // read replayBean.canShowTime()
                    replayBeanCanShowTime = replayBean.canShowTime();
                }
        }
        // Example: after setReplayBean, the flags are 0x2. 0x2 & 0x6 is 0x2, which is nonzero, so
        // all seven view updates run. After only a child change, the flags are 0x1, and 0x1 & 0x6
        // is 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.picContainer, replayBeanCanShowPic);
            // Passes null as the third argument to the image adapter, and a null head image URL
            // still reaches it.
            ImageBindingAdapter.loadImage(this.headImage, replayBeanHeadImg, null);
            ViewBindingAdapters.setViewVisibility(this.contentContainer, replayBeanCanShowContentView);
            TextViewBindingAdapter.setText(this.timeView, replayBeanCreateTime);
            ViewBindingAdapters.setViewVisibility(this.timeView, replayBeanCanShowTime);
            ViewBindingAdapters.setViewVisibility(this.replayContentContainer, replayBeanCanShowReplayContent);
            TextViewBindingAdapter.setText(this.nicknameView, replayBeanNickname);
        }
        // Always runs the included grid's pending bindings, whichever bits were set.
        executeBindingsOn(includePicGrid);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePicGrid
        flag 1 (0x2L): replayBean
        flag mapping end*/
}
