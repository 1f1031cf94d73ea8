/*
 * Binds the activity_userinfo layout to its four variables and routes row clicks to an
 * AccountSafeViewModel. The constructor pulls 27 views out of the array that mapBindings builds,
 * creates ten click callbacks and calls invalidateAll. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, and it
 * pushes only the affected values into the views. Clicks return through _internalCallbackOnClick,
 * which reads the listener field at click time, so the listener can be replaced without
 * reattaching anything.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;


import viewmodel.AccountSafeViewModel;

/**
 * Implementing the generated callback Listener lets the ten OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick.
 */
public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener{

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The mCallback fields are final and are created once in the constructor. The number in each
     * name does not match the source id it carries: mCallback9, for example, carries 6 and is
     * attached to birthdayRow.
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout accountRow;
    @NonNull
    public final LinearLayout frameRow;
    @NonNull
    public final LinearLayout bubbleRow;
    @NonNull
    public final TextView authStatusText;
    @NonNull
    public final LinearLayout birthdayRow;
    @NonNull
    public final LinearLayout passwordRow;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final ImageView birthdayHintIcon;
    @NonNull
    public final LinearLayout avatarRow;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final LinearLayout nicknameRow;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView avatarImage;
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout realNameRow;
    @NonNull
    public final TextView phoneStateText;
    @NonNull
    public final LinearLayout sexRow;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x10. Every read and write of this field happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Slots 20 to 24 are found by id. The constructor hands them to the superclass without
        // clearing their tags, unlike the tagged views.
        sViewsWithIds.put(R.id.titleLayout, 20);
        sViewsWithIds.put(R.id.tvGameTime, 21);
        sViewsWithIds.put(R.id.tvGameTimeHint, 22);
        sViewsWithIds.put(R.id.tvPlayGames, 23);
        sViewsWithIds.put(R.id.tvPlayingGameHint, 24);
    }

    public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, indexes 0 to 26, that the second constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle. Slots 19 and 18 are the privacy and phone switches,
        // and 20 to 24 are the id-mapped views.
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view's tag is free for other use; each tagged view gets the same treatment.
        this.rootLayout.setTag(null);
        this.accountRow = (android.widget.LinearLayout) bindings[1];
        this.accountRow.setTag(null);
        this.authStatusText = (android.widget.TextView) bindings[10];
        this.authStatusText.setTag(null);
        this.birthdayRow = (android.widget.LinearLayout) bindings[11];
        this.birthdayRow.setTag(null);
        this.passwordRow = (android.widget.LinearLayout) bindings[12];
        this.passwordRow.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[13];
        this.birthdayText.setTag(null);
        this.birthdayHintIcon = (android.widget.ImageView) bindings[14];
        this.birthdayHintIcon.setTag(null);
        this.avatarRow = (android.widget.LinearLayout) bindings[15];
        this.avatarRow.setTag(null);
        this.sexText = (android.widget.TextView) bindings[16];
        this.sexText.setTag(null);
        this.sexIcon = (android.widget.ImageView) bindings[17];
        this.sexIcon.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[2];
        this.usernameText.setTag(null);
        this.nicknameRow = (android.widget.LinearLayout) bindings[3];
        this.nicknameRow.setTag(null);
        this.avatarImage = (com.dalsalor.common.view.RoundImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.phoneRow = (android.widget.LinearLayout) bindings[5];
        this.phoneRow.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.realNameRow = (android.widget.LinearLayout) bindings[7];
        this.realNameRow.setTag(null);
        this.phoneStateText = (android.widget.TextView) bindings[8];
        this.phoneStateText.setTag(null);
        this.sexRow = (android.widget.LinearLayout) bindings[9];
        this.sexRow.setTag(null);
        // frameRow and bubbleRow sit in slots 25 and 26, after the id-mapped range 20 to 24.
        this.frameRow = (android.widget.LinearLayout) bindings[25];
        this.frameRow.setTag(null);
        this.bubbleRow = (android.widget.LinearLayout) bindings[26];
        this.bubbleRow.setTag(null);
        // The two switches reach this class through the superclass fields, so their tags are
        // cleared here instead of with the other views above.
        switchPrivacy.setTag(null);
        switchPhoneVisible.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 10);
        // Runs last so that every callback already exists when the full-rebind branch of
        // executeBindings attaches them to their rows.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // forwards the click to the listener with the row's index; sources 7 and 8 pass 7 and 8
        switch(sourceId) {
            // Source ids map to onClick arguments as follows: 1 (accountRow) gives 0, 2
            // (nicknameRow) gives 2, 3 (phoneRow) gives 3, 4 (realNameRow) gives 4, 5 (sexRow)
            // gives 8, 6 (birthdayRow) gives 7, 7 (passwordRow) gives 5, 8 (avatarRow) gives 1.
            // Any click made while the listener is null is dropped.
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(0);
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(2);
                }
                break;
            }
            case 3: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(3);
                }
                break;
            }
            case 4: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(4);
                }
                break;
            }
            case 5: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(8);
                }
                break;
            }
            case 6: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(7);
                }
                break;
            }
            case 7: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(5);
                }
                break;
            }
            // frameRow and bubbleRow pass their source id unchanged, so a click on frameRow calls
            // onClick(9) and a click on bubbleRow calls onClick(10).
            case 9:
            case 10: {
                AccountSafeViewModel listener = this.listener;
                if (listener != null) {
                    listener.onClick(sourceId);
                }
                break;
            }
            case 8: {
                boolean listenerJavaLangObjectNull = false;
                AccountSafeViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x10 left by invalidateAll before the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which discards any pending variable bits. Nothing is
                // lost, because every mask executeBindings tests (0x10, 0x12, 0x14, 0x18) includes
                // 0x10.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same values each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, while a known id with an object of the
        // wrong type throws ClassCastException at the cast.
        if (119 == variableId) {
            setListener((AccountSafeViewModel) variable);
        }
        else if (45 == variableId) {
            setPhoneSwitchChecked((java.lang.Boolean) variable);
        }
        else if (216 == variableId) {
            setUserData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else if (169 == variableId) {
            setPrivacySwitchChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneSwitchChecked(@Nullable java.lang.Boolean PhoneSwitchChecked) {
        // The field is stored before the flag is set, so the executeBindings pass that sees bit
        // 0x2 also reads the new value and updates switchPhoneVisible.
        this.phoneSwitchChecked = PhoneSwitchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
        // Bit 0x4 makes the next pass recompute and push every userData-derived text, icon flag
        // and the avatar image.
        this.userData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable AccountSafeViewModel Listener) {
        // Bit 0x1 is set, but no mask in executeBindings tests it on its own. Clicks read
        // this.listener when they happen, so a new listener takes effect without rebinding.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setPrivacySwitchChecked(@Nullable java.lang.Boolean PrivacySwitchChecked) {
        // Bit 0x8 makes the next pass push the unboxed value into switchPrivacy.
        this.privacySwitchChecked = PrivacySwitchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero local fields and there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. A setter that runs after the clear sets a
        // fresh bit and requests another pass, so its change is not swallowed by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean phoneSwitchChecked = this.phoneSwitchChecked;
        com.dalsalor.yiyuan.bean.userinfo.UserData userData = this.userData;
        java.lang.Boolean privacySwitchChecked = this.privacySwitchChecked;
        boolean phoneSwitchCheckedBoolean = false;
        java.lang.String userDataShowPhoneState = null;
        java.lang.String userDataShowAuthStatus = null;
        java.lang.String userDataUsername = null;
        int userDataSex = 0;
        boolean userDataSexUserDataSex0 = false;
        java.lang.String userDataSexName = null;
        boolean userDataSetBirthDay = false;
        boolean userDataSetBirthDayNot = false;
        boolean privacySwitchCheckedBoolean = false;
        java.lang.String userDataHeadImg = null;
        java.lang.String userDataBirthday = null;
        java.lang.String userDataNickname = null;

        // 0x12 is the full-rebind bit 0x10 or the phone bit 0x2. safeUnbox turns a null Boolean
        // into false, so an unset switch state binds as unchecked.
        if ((dirtyFlags & 0x12L) != 0) {
            // read phoneSwitchChecked
            phoneSwitchCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(phoneSwitchChecked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // When userData is null, every derived value keeps its default: strings stay null,
                // sex stays 0 and setBirthDay stays false.
                if (userData != null) {
                    // read userData.showPhoneState()
                    userDataShowPhoneState = userData.showPhoneState();
                    // read userData.showAuthStatus()
                    userDataShowAuthStatus = userData.showAuthStatus();
                    // read userData.username
                    userDataUsername = userData.getUsername();
                    // read userData.sex
                    userDataSex = userData.getSex();
                    // read userData.sexName
                    userDataSexName = userData.getSexName();
                    // read userData.headImg
                    userDataHeadImg = userData.getHeadImg();
                    // read userData.setBirthDay
                    userDataSetBirthDay = userData.isSetBirthDay();
                    // read userData.birthday
                    userDataBirthday = userData.getBirthday();
                    // read userData.nickname
                    userDataNickname = userData.getNickname();
                }
                // read (userData.sex) == (0)
                userDataSexUserDataSex0 = (userDataSex) == (0);
                // read !userData.setBirthDay
                userDataSetBirthDayNot = !userDataSetBirthDay;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read privacySwitchChecked
            privacySwitchCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(privacySwitchChecked);
        }
        // Click listeners are attached only on a full rebind. The callback objects never change,
        // and they read the current listener themselves.
        if ((dirtyFlags & 0x10L) != 0) {
            this.accountRow.setOnClickListener(mCallback11);
            this.birthdayRow.setOnClickListener(mCallback9);
            this.passwordRow.setOnClickListener(mCallback8);
            this.avatarRow.setOnClickListener(mCallback7);
            this.nicknameRow.setOnClickListener(mCallback4);
            this.phoneRow.setOnClickListener(mCallback6);
            this.realNameRow.setOnClickListener(mCallback5);
            this.sexRow.setOnClickListener(mCallback10);
            this.frameRow.setOnClickListener(mCallback12);
            this.bubbleRow.setOnClickListener(mCallback13);
        }
        // Uses the same 0x14 mask as the computation block above, so these views only receive
        // values that were computed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStatusText, userDataShowAuthStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, userDataBirthday);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.birthdayHintIcon, userDataSetBirthDayNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, userDataSexName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.sexIcon, userDataSexUserDataSex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userDataUsername);
            // The third argument is passed as null. Whatever loadImage does with a null head image
            // URL is decided inside that adapter.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatarImage, userDataHeadImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneStateText, userDataShowPhoneState);
        }
        // Guarded by the same 0x18 mask that produced privacySwitchCheckedBoolean, so the switch
        // is not reset to false on passes where that value was not read.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivacy, privacySwitchCheckedBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhoneVisible, phoneSwitchCheckedBoolean);
        }
    }
    /* dirty flag mapping
        0x1L: listener
        0x2L: phoneSwitchChecked
        0x4L: userData
        0x8L: privacySwitchChecked
        0x10L: full rebind
    */
}
