/*
 * Pushes a GameRechargeBean's icon, name prefix and suffix, and an availability label and color
 * into five views collected by mapBindings. setGameRecharge and invalidateAll set a dirty bit
 * under the object's lock and request a rebind. executeBindings later takes and clears the flags
 * in one step, derives display values from the bean and writes them to the views. A null bean or a
 * use status of 0 shows as unavailable, and the suffix view is hidden when the suffix is empty.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.game.GameRechargeBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemRechargeGameBindingImpl extends ItemRechargeGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no includes and no views are located by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: gameRecharge changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundImageView iconImage;
    @NonNull
    public final AlwaysMarqueeTextView gameNamePrefixText;
    @NonNull
    public final TextView gameNameSuffixText;
    @NonNull
    public final TextView statusText;

    public ItemRechargeGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array of the layout's bound views; the second
        // constructor reads slots 0 to 4 by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemRechargeGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.iconImage = (RoundImageView) bindings[1];
        this.iconImage.setTag(null);
        this.gameNamePrefixText = (AlwaysMarqueeTextView) bindings[2];
        this.gameNamePrefixText.setTag(null);
        this.gameNameSuffixText = (TextView) bindings[3];
        this.gameNameSuffixText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        setRootTag(root);
        // Sets the flags to 2 so the first executeBindings fills every view even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void setGameRecharge(@Nullable GameRechargeBean gameRecharge) {
        this.mGameRecharge = gameRecharge;
        // The lock guards mDirtyFlags because executeBindings reads and clears it under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // 23 is the same variable id setVariable matches, so listeners on that property are told
        // it changed.
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it now, so views update on the next
        // binding pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the constructor's 2, means the views still lag the
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only id 23 is accepted and the variable is cast, so a value of another type throws
        // ClassCastException; other ids return false.
        if (23 == variableId) {
            setGameRecharge((GameRechargeBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying then zeroing under the lock means a set call made during this pass dirties
            // the flags again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameRechargeBean gameRecharge = mGameRecharge;
        boolean unavailable = false;
        boolean showSuffix = false;
        // Nonzero for a bean change (1) or a full invalidation (2); the view updates below run
        // only then.
        long changed = dirtyFlags & 3L;
        String gameNamePrefix;
        String gameExtIcon;
        String gameNameSuffix;
        String statusLabel;
        int statusColor;
        if (changed != 0L) {
            int useStatus;
            if (gameRecharge != null) {
                gameNamePrefix = gameRecharge.getGameNamePrefix();
                useStatus = gameRecharge.getUseStatus();
                gameExtIcon = gameRecharge.getGameExtIcon();
                gameNameSuffix = gameRecharge.getGameNameSuffix();
            } else {
                // With no bean every text is null and useStatus falls back to 0, which the next
                // check treats as unavailable.
                gameNameSuffix = null;
                gameNamePrefix = null;
                gameExtIcon = null;
                useStatus = 0;
            }
            // Only exactly 0 counts as unavailable; any other status, including a negative one,
            // shows as available.
            if (useStatus == 0) {
                unavailable = true;
            }
            boolean suffixEmpty = TextUtils.isEmpty(gameNameSuffix);
            if (changed != 0L) {
                long conditionFlags;
                long textFlags;
                if (unavailable) {
                    conditionFlags = dirtyFlags | 8L;
                    textFlags = 32L;
                } else {
                    conditionFlags = dirtyFlags | 4L;
                    textFlags = 16L;
                }
                // Bits 4 or 8 and 16 or 32 record which branch was chosen; the later check reads
                // only bits 0 and 1, so they don't change what is written.
                dirtyFlags = conditionFlags | textFlags;
            }
            // Picks one of two fixed labels: the first when unavailable, the second otherwise.
            statusLabel = unavailable ? "\u4e0d\u53ef\u7528\u5e73\u53f0\u5e01" : "\u53ef\u7528\u5e73\u53f0\u5e01";
            TextView colorTarget;
            int colorRes;
            if (unavailable) {
                colorTarget = this.statusText;
                // Unavailable uses the color_FFFF6047 resource; available uses appColor from the
                // com.norteria.webgame R class.
                colorRes = R.color.color_FFFF6047;
            } else {
                colorTarget = this.statusText;
                colorRes = com.norteria.webgame.R.color.appColor;
            }
            // Resolves the chosen color resource through the status view into a color int for
            // setTextColor.
            statusColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            // For example a suffix "abc" gives showSuffix true, while null or "" leaves it false
            // and hides the suffix view.
            showSuffix = !suffixEmpty;
        } else {
            // With neither bit 0 nor bit 1 set the block below is skipped, so these placeholders
            // are never written to views.
            gameNameSuffix = null;
            gameNamePrefix = null;
            statusLabel = null;
            gameExtIcon = null;
            statusColor = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The icon URL is null when no bean is set; the third argument is passed as null.
            ImageBindingAdapter.loadImage(this.iconImage, gameExtIcon, null);
            TextViewBindingAdapter.setText(this.gameNamePrefixText, gameNamePrefix);
            TextViewBindingAdapter.setText(this.gameNameSuffixText, gameNameSuffix);
            // Visibility follows showSuffix, so an empty suffix hides its view.
            ViewBindingAdapters.setVisible(this.gameNameSuffixText, showSuffix);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            // Color is applied after the label so both reflect the same availability result.
            this.statusText.setTextColor(statusColor);
        }
    }
}
