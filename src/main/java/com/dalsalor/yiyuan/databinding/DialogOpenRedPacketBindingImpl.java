/*
 * Fills the red packet dialog from one RedEnvelopeBean. setRedEnvelope stores the bean, marks it
 * dirty and schedules a rebind; executeBindings later reads every displayed value from the bean
 * and pushes it into the views. Dirty state lives in mDirtyFlags, guarded by synchronizing on the
 * binding: bit 0x1 stands for the bean and bit 0x2 for a full invalidation. The constructor
 * locates the views, clears their tags and calls invalidateAll, so the first rebind runs even if
 * no bean has been set. The bean itself is not observed, so new data shows only after
 * setRedEnvelope is called again.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class DialogOpenRedPacketBindingImpl extends DialogOpenRedPacketBinding {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 17 to 21 of the bindings array.
     * Views with expressions fill slots 0 to 16 through their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.ll_group, 18);
        sViewsWithIds.put(R.id.cl_des, 19);
        sViewsWithIds.put(R.id.iv_open, 20);
        sViewsWithIds.put(R.id.download, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conditionLayout;
    @NonNull
    public final android.widget.LinearLayout normalConditionLayout;
    @NonNull
    public final android.widget.LinearLayout arriveConditionLayout;

    public DialogOpenRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slots 0 to 21, one for each view that this binding or its
        // superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogOpenRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. The superclass receives its views by
        // slot index, so each index here must match the slot that the layout tags or sViewsWithIds
        // assign to that view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (com.dalsalor.common.view.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        // setRootTag afterwards attaches this binding to the root view.
        this.backgroundView.setTag(null);
        this.gameIconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conditionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.conditionLayout.setTag(null);
        this.normalConditionLayout = (android.widget.LinearLayout) bindings[5];
        this.normalConditionLayout.setTag(null);
        this.arriveConditionLayout = (android.widget.LinearLayout) bindings[9];
        this.arriveConditionLayout.setTag(null);
        this.iconView.setTag(null);
        this.pollingConditionText.setTag(null);
        this.openDescText.setTag(null);
        this.dayText.setTag(null);
        this.sendDescText.setTag(null);
        this.gameNamePrefixText.setTag(null);
        this.gameNameSuffixText.setTag(null);
        this.hourText.setTag(null);
        this.minText.setTag(null);
        this.nameText.setTag(null);
        this.ruleDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with bit 0x2
                // alone. executeBindings treats that bit like a bean change, because it tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 218 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows nothing was set. A non-null variable of another type throws
        // ClassCastException at the cast.
        if (218 == variableId) {
            setRedEnvelope((com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedEnvelope(@Nullable com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean RedEnvelope) {
        // The field is written outside the lock, and only the flag is set inside it.
        // notifyPropertyChanged then tells listeners of this binding about id 218, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mRedEnvelope = RedEnvelope;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding registers nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one synchronized step. A setRedEnvelope call made during
        // the work below therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false so that a null bean still reaches the view updates below.
        java.lang.String redEnvelopeMin = null;
        java.lang.String redEnvelopeRuleDesc = null;
        java.lang.String redEnvelopeOpenDesc = null;
        java.lang.String redEnvelopeGamePrefix = null;
        com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean redEnvelope = mRedEnvelope;
        boolean redEnvelopeHasGameInfo = false;
        java.lang.String redEnvelopeHour = null;
        java.lang.String redEnvelopGameIcon = null;
        android.graphics.drawable.Drawable redEnvelopeRedPacketBg = null;
        boolean redEnvelopeShowNormalCondition = false;
        java.lang.String redEnvelopeGameNameSuffix = null;
        java.lang.String redEnvelopeIcon = null;
        java.lang.String redEnvelopeName = null;
        java.lang.String redEnvelopeDay = null;
        java.lang.String redEnvelopeConditionStr = null;
        boolean redEnvelopeShowArriveCondition = false;
        java.lang.String redEnvelopeSendDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // When the bean is null, every value stays null or false, so the second block passes
            // null texts and images and false visibilities to the adapters.
            if (redEnvelope != null) {
                // read redEnvelope.setOrderRedEnvelopeMin()
                redEnvelopeMin = redEnvelope.setOrderRedEnvelopeMin();
                // read redEnvelope.ruleDesc
                redEnvelopeRuleDesc = redEnvelope.getRuleDesc();
                // read redEnvelope.sendDec
                redEnvelopeSendDesc = redEnvelope.getSendDec();
                // read redEnvelope.gameNamePrefix
                redEnvelopeGamePrefix = redEnvelope.getGameNamePrefix();
                // read redEnvelope.hasGameInfo()
                redEnvelopeHasGameInfo = redEnvelope.hasGameInfo();
                // read redEnvelope.setOrderRedEnvelopeHour()
                redEnvelopeHour = redEnvelope.setOrderRedEnvelopeHour();
                // read redEnvelope.gameIcon
                redEnvelopGameIcon = redEnvelope.getGameIcon();
                // read redEnvelope.redPackBg
                redEnvelopeRedPacketBg = redEnvelope.getRedPackBg();
                // read redEnvelope.showNormalCondition()
                redEnvelopeShowNormalCondition = redEnvelope.showNormalCondition();
                // read redEnvelope.gameNameSuffix
                redEnvelopeGameNameSuffix = redEnvelope.getGameNameSuffix();
                // read redEnvelope.icon
                redEnvelopeIcon = redEnvelope.getIcon();
                // read redEnvelope.setOrderRedEnvelopeDay()
                redEnvelopeDay = redEnvelope.setOrderRedEnvelopeDay();
                // read redEnvelope.name
                redEnvelopeName = redEnvelope.getName();
                // read redEnvelope.pollingConditionStr
                redEnvelopeConditionStr = redEnvelope.getPollingConditionStr();
                // read redEnvelope.openRedPacketDec
                redEnvelopeOpenDesc = redEnvelope.getOpenRedPacketDec();
                // read redEnvelope.showArriveCondition()
                redEnvelopeShowArriveCondition = redEnvelope.showArriveCondition();
            }
        }
        // Both blocks test the same mask, so each pass reads all sixteen bean values and writes
        // every view together. No view has dirty tracking of its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, redEnvelopeRedPacketBg);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.gameIconView, redEnvelopGameIcon, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.conditionLayout, redEnvelopeHasGameInfo);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.normalConditionLayout, redEnvelopeShowNormalCondition);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.arriveConditionLayout, redEnvelopeShowArriveCondition);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.iconView, redEnvelopeIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollingConditionText, redEnvelopeConditionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openDescText, redEnvelopeOpenDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, redEnvelopeDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendDescText, redEnvelopeSendDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNamePrefixText, redEnvelopeGamePrefix);
            // The game name suffix goes through a separate adapter that receives the suffix
            // string, unlike the prefix, which is set as plain text.
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.gameNameSuffixText, redEnvelopeGameNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourText, redEnvelopeHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, redEnvelopeMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, redEnvelopeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleDescText, redEnvelopeRuleDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redEnvelope
        flag 1 (0x2L): null
    flag mapping end*/
}
