/*
 * Binds the settings screen layout by taking twelve views from mapBindings by slot. It shows or
 * hides the VIP card from a nullable Boolean and routes clicks on nine views to
 * AccountSafeViewModel.onClick with an index. Setters record each change as a bit in mDirtyFlags
 * (0x1 for enabled, 0x2 for user, 0x4 for a full rebind) and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose bits are set. Click
 * listeners are assigned only on the full-rebind pass, and each reports its source id back to
 * _internalCallbackOnClick, which reads the current user at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import viewmodel.AccountSafeViewModel;

/**
 * Implementing Listener lets every OnClickListener built with this object as its target call
 * _internalCallbackOnClick with its own source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIds;
    static {
        // Both are null, so mapBindings has no include to resolve and no id-only views to place,
        // and fills its twelve slots only from views the layout tags for binding.
        includedLayouts = null;
        sparseViewIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutFirst;
    @NonNull
    public final android.widget.LinearLayout layoutSecond;
    @NonNull
    public final androidx.cardview.widget.CardView cardVip;
    @NonNull
    public final android.widget.TextView textLogout;
    @NonNull
    public final android.widget.LinearLayout layoutThird;
    @NonNull
    public final android.widget.LinearLayout layoutFourth;
    @NonNull
    public final android.widget.LinearLayout layoutFifth;
    @NonNull
    public final android.widget.LinearLayout layoutSixth;
    @NonNull
    public final android.widget.LinearLayout layoutSeventh;
    @NonNull
    public final android.widget.LinearLayout layoutEighth;
    @NonNull
    public final android.widget.LinearLayout layoutNinth;
    @NonNull
    public final android.widget.TextView textVersion;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must be one more than the highest index read below (11), or the array
        // access for textLogout would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseViewIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        // Slot layout: 0 is the root layoutFirst, 1 to 8 are layoutSecond to layoutNinth, 9 is
        // textVersion, 10 is cardVip and 11 is textLogout; each tag is cleared right after the
        // view is captured.
        this.layoutFirst = (android.widget.LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.cardVip = (androidx.cardview.widget.CardView) bindings[10];
        this.cardVip.setTag(null);
        this.textLogout = (android.widget.TextView) bindings[11];
        this.textLogout.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[2];
        this.layoutThird.setTag(null);
        this.layoutFourth = (android.widget.LinearLayout) bindings[3];
        this.layoutFourth.setTag(null);
        this.layoutFifth = (android.widget.LinearLayout) bindings[4];
        this.layoutFifth.setTag(null);
        this.layoutSixth = (android.widget.LinearLayout) bindings[5];
        this.layoutSixth.setTag(null);
        this.layoutSeventh = (android.widget.LinearLayout) bindings[6];
        this.layoutSeventh.setTag(null);
        this.layoutEighth = (android.widget.LinearLayout) bindings[7];
        this.layoutEighth.setTag(null);
        this.layoutNinth = (android.widget.LinearLayout) bindings[8];
        this.layoutNinth.setTag(null);
        this.textVersion = (android.widget.TextView) bindings[9];
        this.textVersion.setTag(null);
        // Registers this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 9);
        // Runs last because the rebind it schedules reads every view and listener field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4, which both masks in
                // executeBindings (0x5 and 0x4) include, so one pass rebuilds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; right after construction the flags hold 0x4, so this
        // returns true until the first executeBindings clears them.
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
        // Ids 77 and 119 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false and changes nothing, while a value of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (77 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (119 == variableId) {
            setUser((AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask only, so a new value recomputes the VIP card
            // visibility and leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable AccountSafeViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new user redraws nothing; the click
            // handler simply reads mUser when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (the 0 passed to the super
        // constructor).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        boolean enabledBool = false;
        // Mask 0x5 means enabled changed or a full rebind is due; safeUnbox turns a null Boolean
        // into false. For example, setEnabled(null) sets 0x1, 0x1 & 0x5 is nonzero, and cardVip is
        // passed false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            enabledBool = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // Listeners are attached only on a full rebind, and layoutFirst and cardVip never get one.
        // Mapping: layoutSecond uses id 1 and calls onClick(0), layoutNinth uses id 8 and calls
        // onClick(7), and textLogout uses id 9 and calls onClick(8).
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutSecond.setOnClickListener(mCallback1);
            this.textLogout.setOnClickListener(mCallback9);
            this.layoutThird.setOnClickListener(mCallback2);
            this.layoutFourth.setOnClickListener(mCallback3);
            this.layoutFifth.setOnClickListener(mCallback4);
            this.layoutSixth.setOnClickListener(mCallback5);
            this.layoutSeventh.setOnClickListener(mCallback6);
            this.layoutEighth.setOnClickListener(mCallback7);
            this.layoutNinth.setOnClickListener(mCallback8);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setAppVersion(this.textVersion, 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.cardVip, enabledBool);
        }
    }

    /**
     * The index passed to onClick is always sourceId minus 1; an id outside 1 to 9 matches no case
     * and does nothing. mUser is read once into a local so the null test and the call see the same
     * object, and a null user makes the click a no-op. Example: a tap on layoutFifth comes through
     * mCallback4 as case 4 and calls user.onClick(3).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user != null
        boolean userJavaLangObjectNull = false;
        // user != null
        boolean userJavaLangObjectNull1 = false;
        // user != null
        boolean userJavaLangObjectNull2 = false;
        // user != null
        boolean userJavaLangObjectNull3 = false;
        // user != null
        boolean userJavaLangObjectNull4 = false;
        // user != null
        boolean userJavaLangObjectNull5 = false;
        // user != null
        boolean userJavaLangObjectNull6 = false;
        // user != null
        boolean userJavaLangObjectNull7 = false;
        // user != null
        boolean userJavaLangObjectNull8 = false;
        AccountSafeViewModel user = mUser;


        switch (sourceId) {
            case 1: {
                // user != null
                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {
                    user.onClick(0);
                }
                break;
            }
            case 2: {
                // user != null
                userJavaLangObjectNull1 = (user) != (null);
                if (userJavaLangObjectNull1) {
                    user.onClick(1);
                }
                break;
            }
            case 3: {
                // user != null
                userJavaLangObjectNull2 = (user) != (null);
                if (userJavaLangObjectNull2) {
                    user.onClick(2);
                }
                break;
            }
            case 4: {
                // user != null
                userJavaLangObjectNull3 = (user) != (null);
                if (userJavaLangObjectNull3) {
                    user.onClick(3);
                }
                break;
            }
            case 5: {
                // user != null
                userJavaLangObjectNull4 = (user) != (null);
                if (userJavaLangObjectNull4) {
                    user.onClick(4);
                }
                break;
            }
            case 6: {
                // user != null
                userJavaLangObjectNull5 = (user) != (null);
                if (userJavaLangObjectNull5) {
                    user.onClick(5);
                }
                break;
            }
            case 7: {
                // user != null
                userJavaLangObjectNull6 = (user) != (null);
                if (userJavaLangObjectNull6) {
                    user.onClick(6);
                }
                break;
            }
            case 8: {
                // user != null
                userJavaLangObjectNull7 = (user) != (null);
                if (userJavaLangObjectNull7) {
                    user.onClick(7);
                }
                break;
            }
            case 9: {
                // user != null
                userJavaLangObjectNull8 = (user) != (null);
                if (userJavaLangObjectNull8) {
                    user.onClick(8);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
