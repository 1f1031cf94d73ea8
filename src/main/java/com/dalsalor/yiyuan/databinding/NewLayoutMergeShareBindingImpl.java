/*
 * Drives the merge-share sheet from three inputs. A Boolean followed flag picks the follow icon,
 * and a ShareInfoResult shows or hides the three-status row with its divider and the group share
 * area with its list. A ShareClickListener receives the option taps. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings then touches only the views whose bits
 * are set. The five option rows use numbered click listeners whose source ids
 * _internalCallbackOnClick turns into click codes.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

public class NewLayoutMergeShareBindingImpl extends NewLayoutMergeShareBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are located by id, into slots 11 to 13 of the fourteen-slot
        // array; the rest come from binding tags in slots 0 to 10.
        sViewsWithIds.put(R.id.ll_followed, 11);
        sViewsWithIds.put(R.id.ll_download, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View groupShareView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout threeStatusLayout;
    @NonNull
    public final android.widget.ImageView followedIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener llOption2ClickListener;
    @Nullable
    public final android.view.View.OnClickListener llOption4ClickListener;
    @Nullable
    public final android.view.View.OnClickListener llOption1ClickListener;
    @Nullable
    public final android.view.View.OnClickListener llOption5ClickListener;
    @Nullable
    public final android.view.View.OnClickListener llOption3ClickListener;

    public NewLayoutMergeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NewLayoutMergeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 10 divider, 8 llOption1, 12 llDownload, 11 llFollowed, 6 llOption2, 7
        // llOption3, 4 llOption4, 5 llOption5, 1 recyclerView, 13 tvCancel. Slots 0, 2, 3 and 9
        // are the root, the group share view, the three-status layout and the follow icon, set
        // below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.divider.setTag(null);
        this.llOption1.setTag(null);
        this.llOption2.setTag(null);
        this.llOption3.setTag(null);
        this.llOption4.setTag(null);
        this.llOption5.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupShareView = (android.view.View) bindings[2];
        this.groupShareView.setTag(null);
        this.threeStatusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.threeStatusLayout.setTag(null);
        this.followedIcon = (android.widget.ImageView) bindings[9];
        this.followedIcon.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        llOption2ClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        llOption4ClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        llOption1ClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        llOption5ClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        llOption3ClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. That bit is part of masks 0x9 and 0xa, so this
                // single bit refreshes the icon, the visibilities and the option click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until the next executeBindings clears the flags. The field starts with every
        // bit set, so a fresh binding reports pending work.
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
        // 71, 218 and 17 are the ids this binding uses for followed, shareInfo and
        // shareMergeCallback, the same values passed to notifyPropertyChanged; any other id
        // returns false.
        if (71 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
            setShareInfo((com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult) variable);
        }
        else if (17 == variableId) {
            setShareMergeCallback((com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setShareInfo(@Nullable com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult ShareInfo) {
        this.mShareInfo = ShareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setShareMergeCallback(@Nullable com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener ShareMergeCallback) {
        this.mShareMergeCallback = ShareMergeCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a setter that runs mid-binding
        // marks new work rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean followed = false;
        boolean threeStatusVisible = false;
        android.graphics.drawable.Drawable followedDrawable = null;
        java.lang.Boolean followed1 = mFollowed;
        boolean shareInfoHasGroupShare = false;
        int shareInfoThreeStatus = 0;
        com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult shareInfo1 = mShareInfo;

        // Mask 0x9 is the followed bit plus the full-refresh bit. safeUnbox turns a null Boolean
        // into false, so an unset flag shows icon_new_followed_no.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(followed)
            followed = androidx.databinding.ViewDataBinding.safeUnbox(followed1);
            // Bits 0x20 and 0x10 record which icon branch was taken, only in this local copy of
            // the flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(followed) ? @drawable/icon_new_followed : @drawable/icon_new_followed_no
            if (followed) {
                // Loaded through AppCompatResources with the icon's own context, so vector
                // drawables resolve on older platform versions too.
                followedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(followedIcon.getContext(), R.drawable.icon_new_followed);
            } else {
                followedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(followedIcon.getContext(), R.drawable.icon_new_followed_no);
            }
        }

        // Mask 0xa is the shareInfo bit plus the full-refresh bit. A null shareInfo keeps
        // threeStatus 0 and hasGroupShare false, which hides both areas. For example, threeStatus
        // 1 shows the divider and the three-status row, while 2 hides them.
        if ((dirtyFlags & 0xaL) != 0) {
                if (shareInfo1 != null) {
                    // read shareInfo.threeStatus
                    shareInfoThreeStatus = shareInfo1.getThreeStatus();
                    // read shareInfo.hasGroupShare()
                    shareInfoHasGroupShare = shareInfo1.hasGroupShare();
                }

                // read shareInfo.threeStatus == 1
                threeStatusVisible = shareInfoThreeStatus == 1;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.divider, threeStatusVisible);
            ViewBindingAdapters.setVisible(this.groupShareView, shareInfoHasGroupShare);
            ViewBindingAdapters.setVisible(this.threeStatusLayout, threeStatusVisible);
            ViewBindingAdapters.setVisible(this.recyclerView, shareInfoHasGroupShare);
        }
        // Listeners are set only on a full refresh, since their objects are created once in the
        // constructor and do not change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llOption1.setOnClickListener(llOption1ClickListener);
            this.llOption2.setOnClickListener(llOption2ClickListener);
            this.llOption3.setOnClickListener(llOption3ClickListener);
            this.llOption4.setOnClickListener(llOption4ClickListener);
            this.llOption5.setOnClickListener(llOption5ClickListener);
        }
        // Uses the drawable picked in the 0x9 section; when that section did not run, the icon is
        // left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followedIcon, followedDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The callback is read when the tap happens, not at binding time, so setting it later
        // takes effect without a rebind. With a null callback, every tap is ignored.
        com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener shareMergeCallback = mShareMergeCallback;
        // shareMergeCallback != null
        boolean shareMergeCallbackJavaLangObjectNull = false;

        shareMergeCallbackJavaLangObjectNull = (shareMergeCallback) != (null);
        switch(sourceId) {
            case 1: {
                if(shareMergeCallbackJavaLangObjectNull) {
                    shareMergeCallback.click(0);
                }
                break;
            }
            case 2: {
                if(shareMergeCallbackJavaLangObjectNull) {
                    shareMergeCallback.click(1);
                }
                break;
            }
            case 3: {
                if(shareMergeCallbackJavaLangObjectNull) {
                    shareMergeCallback.click(4);
                }
                break;
            }
            case 4: {
                if(shareMergeCallbackJavaLangObjectNull) {
                    shareMergeCallback.click(5);
                }
                break;
            }
            case 5: {
                if(shareMergeCallbackJavaLangObjectNull) {
                    shareMergeCallback.click(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followed
        flag 1 (0x2L): shareInfo
        flag 2 (0x4L): shareMergeCallback
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(followed) ? @drawable/icon_new_followed : @drawable/icon_new_followed_no
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(followed) ? @drawable/icon_new_followed : @drawable/icon_new_followed_no
    flag mapping end*/
}
