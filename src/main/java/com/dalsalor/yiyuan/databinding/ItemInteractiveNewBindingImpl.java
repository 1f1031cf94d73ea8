/*
 * Fills a message row from one message detail: avatar image, time, name, title, an action label
 * and one of two icons. The type field chooses the mode. Type 1 shows the reply icon and the reply
 * string, and any other type shows the see icon and the see string. Views that have ids but no
 * bound values are found through an id-to-slot map, so the constructor can hand them to the base
 * type. The setter marks bit 0x1 and schedules a pass, and executeBindings copies and clears the
 * bits under the lock before writing all seven bound views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemInteractiveNewBindingImpl extends ItemInteractiveNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 hold views found by id rather than by binding tag, and slots 0 to 7 are
        // the tagged views. Together they make the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.vg_user_info, 8);
        sViewsWithIds.put(R.id.rv_user_title, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_original, 11);
        sViewsWithIds.put(R.id.ll_content_right, 12);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.ImageView replyIcon;

    @NonNull
    public final android.widget.ImageView seeIcon;

    public ItemInteractiveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the view array as slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemInteractiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in slots 1, 12, 9, 10, 3, 2, 11, 6 and 8. Only the tagged
        // ones among them have their tags cleared below; the id-mapped slots are left alone.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.avatar.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.replyIcon = (android.widget.ImageView) bindings[5];
        this.replyIcon.setTag(null);
        this.seeIcon = (android.widget.ImageView) bindings[7];
        this.seeIcon.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full invalidation already covers a
                // pending detail change.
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
        // Only variable id 218 is accepted, and any other id returns false. A value of another
        // type throws ClassCastException.
        if (218 == variableId) {
            setMessageDetail((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean MessageDetail) {
        this.messageDetail = MessageDetail;
        synchronized(this) {
            // The bit is set under the lock, so a change made while a pass runs stays for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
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
            // The flags are copied and cleared together so that later setter calls start a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailIconValue = null;
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean messageDetail = this.messageDetail;
        java.lang.String messageDetailGetCreateTimeStr2Value = null;
        java.lang.String messageDetailTitleValue = null;
        boolean messageDetailTypeSeeIconAndroid = false;
        boolean messageDetailTypeReplyIconAndroi = false;
        int messageDetailType = 0;
        java.lang.String messageDetailGetProfileValue = null;
        java.lang.String actionTextAndroidStringSeeActionTextAndroi = null;
        boolean javaLangStringMessageDetailTypeEq = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail every value keeps its default, null strings and type 0, which
                // takes the non-reply branch.
                if (messageDetail != null) {
                    // read messageDetail.icon
                    messageDetailIconValue = messageDetail.getIcon();
                    // read messageDetail.getCreateTimeStr2()
                    messageDetailGetCreateTimeStr2Value = messageDetail.getCreateTimeStr2();
                    // read messageDetail.title
                    messageDetailTitleValue = messageDetail.getTitle();
                    // read messageDetail.getType()
                    messageDetailType = messageDetail.getType();
                    // read messageDetail.profile
                    messageDetailGetProfileValue = messageDetail.getProfile();
                }
            // read messageDetail.getType() == 1
            javaLangStringMessageDetailTypeEq = (messageDetailType) == (1);
            // Bits 0x8 and 0x4 record the type branch only in the local copy. Later tests use mask
            // 0x3, so these bits do not change which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringMessageDetailTypeEq) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // the see icon shows unless the type is 1
                    messageDetailTypeSeeIconAndroid = javaLangStringMessageDetailTypeEq ? false : true;
                    // the reply icon shows only for type 1
                    messageDetailTypeReplyIconAndroi = javaLangStringMessageDetailTypeEq ? true : false;
            }
                // read messageDetail.getType() == 1 ? actionText.getResources().getString(R.string.string_replay) : actionText.getResources().getString(R.string.string_see)
                actionTextAndroidStringSeeActionTextAndroi = (javaLangStringMessageDetailTypeEq) ? (actionText.getResources().getString(R.string.string_replay)) : (actionText.getResources().getString(R.string.string_see));
        }
        // Example: type 1 passes true to the reply icon, false to the see icon and the reply
        // string to the action label. Type 3 gives the reverse with the see string. The strings
        // are read from the action label's resources on each pass, so they follow its current
        // configuration.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.avatar, messageDetailIconValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageDetailGetCreateTimeStr2Value);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.replyIcon, messageDetailTypeReplyIconAndroi);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.seeIcon, messageDetailTypeSeeIconAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageDetailGetProfileValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageDetailTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextAndroidStringSeeActionTextAndroi);
        }
    }

}
