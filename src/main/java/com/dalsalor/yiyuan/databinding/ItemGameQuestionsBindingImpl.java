/*
 * Binds a NewMessageDetailBean to the question item. setMessage stores the bean, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then writes the bean's content, profile and
 * secondContent into three tag-mapped text views. Bit 0x2 means a full invalidate and is set at
 * construction. The three title views found by id become the base class's named fields, while the
 * bound text goes to slots 1 to 3.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemGameQuestionsBindingImpl extends ItemGameQuestionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are the title views found by id. Slots 1 to 3 are found by tag and slot 0
        // is the root, seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_content_title, 4);
        sViewsWithIds.put(R.id.tv_question_user_title, 5);
        sViewsWithIds.put(R.id.tv_question_time_title, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemGameQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGameQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base parameter order, slot 0 becomes clQuestion, slot 4 becomes
        // tvQuestionContent, slot 6 becomes tvQuestionTime and slot 5 becomes tvQuestionUser.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used by mapBindings are cleared once each view is stored.
        this.clQuestion.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because the 0x3 mask in executeBindings includes it
                // and so triggers every write.
                mDirtyFlags = 0x2L;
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
        // Id 23 goes to setMessage, and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setMessage((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean Message) {
        // The field is stored before bit 0x1 is set, so the pass that follows reads this bean.
        this.mMessage = Message;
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
        // The flags are snapshotted and zeroed under the lock, so a concurrent setMessage sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean message = mMessage;
        java.lang.String messageProfile = null;
        java.lang.String messageContent = null;
        java.lang.String messageSecondContent = null;

        // Mask 0x3 covers the message bit and the full-invalidate bit. Example: after
        // setMessage(null), dirtyFlags is 0x1, the bean is null, and all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.profile
                    messageProfile = message.getProfile();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.secondContent
                    messageSecondContent = message.getSecondContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing as coded is: mboundView1 gets content, mboundView2 gets profile, and
            // mboundView3 gets secondContent. A null bean sets null text on all three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageSecondContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
