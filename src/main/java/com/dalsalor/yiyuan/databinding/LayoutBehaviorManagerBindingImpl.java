/*
 * Drives a row of message actions for a chat message: a MoreOperationBean decides which of eight
 * action layouts are visible and what actionText says, and a MessageActionListener receives the
 * taps. Each setter stores its value, sets a bit in mDirtyFlags (0x1 bean, 0x2 handler, 0x4 full
 * refresh) and requests a rebind. executeBindings later reads and clears those bits and updates
 * only the views those bits select. Each action layout gets one fixed click listener with a
 * numeric source id, and _internalCallbackOnClick maps that id to a handler method, reading the
 * handler only at tap time.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.chart.MoreOperationBean;
import com.dalsalor.yiyuan.main.chat.model.MessageActionListener;


public class LayoutBehaviorManagerBindingImpl extends LayoutBehaviorManagerBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 bean, 0x2 handler, 0x4 full refresh; the higher bits appear only on
     * the local copy inside executeBindings. Guarded by synchronized(this), and the initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView actionText;
    /**
     * The eight listeners are created once in the constructor and never replaced; each forwards to
     * _internalCallbackOnClick with its own source id, from mCallback12 as id 1 through
     * mCallback19 as id 8.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback15;

    public LayoutBehaviorManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the tagged views; because sViewsWithIds is null,
        // no slot is found by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutBehaviorManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the HorizontalScrollView root and slot 7 the action TextView; the other
        // eight slots go to the superclass as LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.copyLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.shutUpLayout.setTag(null);
        this.addImgLibLayout.setTag(null);
        this.kickOutLayout.setTag(null);
        this.replyLayout.setTag(null);
        this.reportLayout.setTag(null);
        this.revokeLayout.setTag(null);
        this.scrollView = (android.widget.HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Each source id pairs the listener with one case in _internalCallbackOnClick;
        // executeBindings decides which layout gets which listener.
        mCallback13 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback15 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind so listeners, visibilities and text are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending 0x1 or 0x2 bit, which does no harm
                // because 0x4 alone passes both the bean mask 0x5 and the listener mask 0x4.
                mDirtyFlags = 0x4L;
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
        // 22 and 118 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves both fields untouched.
        if (22 == variableId) {
            setMoreOperationBean((com.dalsalor.yiyuan.bean.chart.MoreOperationBean) variable);
        }
        else if (118 == variableId) {
            setActionHandler((com.dalsalor.yiyuan.main.chat.model.MessageActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreOperationBean(@Nullable com.dalsalor.yiyuan.bean.chart.MoreOperationBean MoreOperationBean) {
        this.mMoreOperationBean = MoreOperationBean;
        synchronized(this) {
            // Bit 0x1 is tested in executeBindings through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.dalsalor.yiyuan.main.chat.model.MessageActionListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No check in executeBindings tests bit 0x2: the handler is read at tap time, so a new
            // handler takes effect on the next tap without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so a setter called while views are updated marks a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreOperationBean moreOperationBean = mMoreOperationBean;
        String moreOperationBeanShowUtAction = null;
        boolean moreOperationBeanIsNormalGroup = false;
        boolean moreOperationBeanIsManager = false;
        boolean moreOperationBeanShowReport = false;
        boolean moreOperationBeanAddImgLib = false;
        boolean moreOperationBeanShowCopy = false;
        boolean moreOperationBeanShowRevoke = false;
        boolean moreOperationBeanShowReplay = false;
        // shut-up and kick-out are offered only to a manager on someone else's message
        boolean managerOnOtherMessage = false;
        boolean moreOperationBeanShowKitIcon = false;
        boolean moreOperationBeanShowShutUp = false;

        // Bean values are read only when the bean changed or on a full refresh; with a null bean
        // every flag stays false and the text stays null, so each visibility adapter below
        // receives false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (moreOperationBean != null) {
                moreOperationBeanIsNormalGroup = moreOperationBean.isNormalGroup();
                moreOperationBeanIsManager = moreOperationBean.isManager();
                moreOperationBeanShowReport = moreOperationBean.getShowReport();
                moreOperationBeanAddImgLib = moreOperationBean.getAddImgLib();
                moreOperationBeanShowCopy = moreOperationBean.getShowCopy();
                moreOperationBeanShowRevoke = moreOperationBean.getShowRevoke();
                moreOperationBeanShowReplay = moreOperationBean.getShowReplay();
                moreOperationBeanShowUtAction = moreOperationBean.showUtAction();
            }
            // Bit 0x40 on the local copy selects the manager path, where isMyMessage is consulted
            // next; 0x20 marks the non-manager path.
            if(moreOperationBeanIsManager) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Negates isMyMessage, and a null bean counts as someone else's message.
            managerOnOtherMessage = !(moreOperationBean != null ? moreOperationBean.isMyMessage() : false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: isManager true with isMyMessage false leaves this true, isManager true with
            // isMyMessage true gives false, and isManager false forces false whatever isMyMessage
            // returns.
            if (!moreOperationBeanIsManager) {
                managerOnOtherMessage = false;
            }
            if(managerOnOtherMessage) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            // Only the handler changed (0x2 alone): these values are never applied, because every
            // view update below is guarded by 0x5 or 0x4.
            managerOnOtherMessage = false;
        }
        // getShowKitIcon and getShowShutUp are called only on the manager-on-other-message path,
        // marked by bits 0x100 and 0x10.
        if ((dirtyFlags & 0x100L) != 0 && moreOperationBean != null) {
            moreOperationBeanShowKitIcon = moreOperationBean.getShowKitIcon();
        }
        if ((dirtyFlags & 0x10L) != 0 && moreOperationBean != null) {
            moreOperationBeanShowShutUp = moreOperationBean.getShowShutUp();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a manager viewing their own message with getShowShutUp true still ends with
            // moreOperationBeanShowShutUp false here.
            moreOperationBeanShowShutUp = ((managerOnOtherMessage) ? (moreOperationBeanShowShutUp) : (false));
            moreOperationBeanShowKitIcon = ((managerOnOtherMessage) ? (moreOperationBeanShowKitIcon) : (false));
        }
        else {
            moreOperationBeanShowShutUp = false;
            moreOperationBeanShowKitIcon = false;
        }
        // Listeners are attached only on a full refresh; they never need replacing, since each one
        // dispatches by source id and reads mActionHandler when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyLayout.setOnClickListener(mCallback15);
            this.deleteLayout.setOnClickListener(mCallback19);
            this.shutUpLayout.setOnClickListener(mCallback17);
            this.addImgLibLayout.setOnClickListener(mCallback14);
            this.kickOutLayout.setOnClickListener(mCallback18);
            this.replyLayout.setOnClickListener(mCallback13);
            this.reportLayout.setOnClickListener(mCallback16);
            this.revokeLayout.setOnClickListener(mCallback12);
        }
        // Delete visibility follows isNormalGroup rather than its own show flag, and kick-out
        // follows getShowKitIcon.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.copyLayout, moreOperationBeanShowCopy);
            ViewBindingAdapters.setViewVisibility(this.deleteLayout, moreOperationBeanIsNormalGroup);
            ViewBindingAdapters.setViewVisibility(this.shutUpLayout, moreOperationBeanShowShutUp);
            ViewBindingAdapters.setViewVisibility(this.addImgLibLayout, moreOperationBeanAddImgLib);
            ViewBindingAdapters.setViewVisibility(this.kickOutLayout, moreOperationBeanShowKitIcon);
            ViewBindingAdapters.setViewVisibility(this.replyLayout, moreOperationBeanShowReplay);
            ViewBindingAdapters.setViewVisibility(this.reportLayout, moreOperationBeanShowReport);
            ViewBindingAdapters.setViewVisibility(this.revokeLayout, moreOperationBeanShowRevoke);
            TextViewBindingAdapter.setText(this.actionText, moreOperationBeanShowUtAction);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: a tap on copyLayout fires mCallback15, created with id 4, so case 4 calls
        // copy(); revokeLayout's mCallback12 has id 1 and calls recall(). A null handler turns
        // every tap into a no-op, and an unknown id falls through to default.
        switch (sourceId) {
            case 1: {
                // Copying the field into a local once makes the null check and the call use the
                // same handler, even if setActionHandler runs in between.
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.recall();
                }
                break;
            }
            case 2: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.reply();
                }
                break;
            }
            case 3: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.collect();
                }
                break;
            }
            case 4: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.copy();
                }
                break;
            }
            case 5: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.report();
                }
                break;
            }
            case 6: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.shutUp();
                }
                break;
            }
            case 7: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.kickOut();
                }
                break;
            }
            case 8: {
                MessageActionListener actionHandler = mActionHandler;
                if (actionHandler != null) {
                    actionHandler.delete();
                }
                break;
            }
            default:
                break;
        }
    }
}
