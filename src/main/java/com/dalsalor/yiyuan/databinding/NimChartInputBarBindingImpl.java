/*
 * Binds the chat input bar to a ChartRoomViewModel. It watches seven observable values, turns them
 * into visibility, text and image updates on the bar's views, and forwards taps on the send view
 * to an OnSendListener. Setters and field-change handlers only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, re-registers
 * each observable it reads and touches only the views whose inputs changed. Branch bits set during
 * that pass decide whether the extra dot, the reply switch and the group detail are read at all,
 * and the constructor's invalidateAll call makes the first pass bind everything.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.bean.chart.ReplayBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.main.chat.model.ChartInputModel;
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;


public class NimChartInputBarBindingImpl extends NimChartInputBarBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no bindings; each id maps to its slot in the 26-entry bindings
        // array, after slot 0 for the root and slots 1 to 13 for the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_reply_start_margin, 14);
        sViewsWithIds.put(R.id.tv_topic_cite, 15);
        sViewsWithIds.put(R.id.view_topic_cite, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.cl_quick_bar, 19);
        sViewsWithIds.put(R.id.btn_bottom_navigator, 20);
        sViewsWithIds.put(R.id.space_start_margin, 21);
        sViewsWithIds.put(R.id.ll_action, 22);
        sViewsWithIds.put(R.id.iv_emoji, 23);
        sViewsWithIds.put(com.game.sdk.R.id.iv_more, 24);
        sViewsWithIds.put(R.id.space_end_margin, 25);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback17;

    public NimChartInputBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-slot array, which the second
        // constructor casts into the typed fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public NimChartInputBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local fields match the seven observable registrations, ids 0 to 6, used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[20]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[18]
            , (ImageView) bindings[23]
            , (ImageView) bindings[3]
            , (ImageView) bindings[24]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[22]
            , (Space) bindings[25]
            , (Space) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (View) bindings[7]
            , (View) bindings[4]
            , (View) bindings[14]
            , (View) bindings[13]
            , (View) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views once each view is held in
        // its field.
        this.tvSend.setTag(null);
        this.clReply.setTag(null);
        this.etInput.setTag(null);
        this.flInput.setTag(null);
        this.flAction.setTag(null);
        this.flKol.setTag(null);
        this.ivReplyImage.setTag(null);
        this.ivExtra.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInputDisabled.setTag(null);
        this.tvReplyName.setTag(null);
        this.viewDot.setTag(null);
        this.viewDivider.setTag(null);
        this.viewLine.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // The listener is built around this binding as its Listener with source id 1, and is
        // attached to tvSend only on a full rebind.
        mCallback17 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first pass sees all views in place and sets
        // the click listener.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x400; every mask in executeBindings includes it, so the next
     * pass recomputes every view and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the full-rebind bit, means executeBindings still has work to do.
     */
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
        if (6 == variableId) {
            setCallback((ChartInputModel.OnSendListener) variable);
        }
        else if (218 == variableId) {
            setViewModel((ChartRoomViewModel) variable);
        }
        else if (32 == variableId) {
            setEmojiUtil((EmojiReplaceUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is outside every mask in executeBindings, because the click handler reads mCallback
     * when a tap happens, so no view depends on it.
     */
    @Override
    public void setCallback(@Nullable ChartInputModel.OnSendListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every mask, so a new view model re-registers all seven observables and
     * recomputes every view.
     */
    @Override
    public void setViewModel(@Nullable ChartRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Routes a change from one registered observable to its handler by local field id; an unknown
     * id returns false and queues no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onGroupDetailChanged((MutableLiveData<NinGroupDetailBean>) object, fieldId);
            case 2 :
                return onFlag4Changed((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onFlag8Changed((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onFlag10Changed((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onReplayChanged((ObservableField<ReplayBean>) object, fieldId);
            case 6 :
                return onFlag40Changed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change, and sets one bit: field 0,
     * the dot flag, sets 0x1, and so on up to field 6, the reply switch, at 0x40. Other field ids
     * return false.
     */
    public final boolean onFlag1Changed(ObservableField<Boolean> Flag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The group detail is LiveData, registered through updateLiveDataRegistration, but its change
     * is recorded in the same way, as bit 0x2.
     */
    public final boolean onGroupDetailChanged(MutableLiveData<NinGroupDetailBean> GroupDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag4Changed(ObservableField<Boolean> Flag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag8Changed(ObservableField<Boolean> Flag8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag10Changed(ObservableField<Boolean> Flag10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReplayChanged(ObservableField<ReplayBean> Replay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag40Changed(ObservableField<Boolean> Flag40, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Bits 0x1-0x40 mark changed observed fields, 0x80/0x100 the variables and 0x400 a full rebind;
    // higher bits record which branch of each condition has to be evaluated.
    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every read below goes through this local copy; a null view model leaves each observable
        // null and each flag at its false default.
        ChartRoomViewModel viewModel = this.mViewModel;
        boolean dotVisible;
        ObservableField<Boolean> inputDisabledField;
        Boolean inputDisabledValue;
        boolean inputEnabled;
        boolean inputViewsVisible;
        boolean showSend;
        boolean hideSend;
        String replayNickName;
        boolean replayHaveReplay;
        String replayImgContent;
        boolean replayNotText;
        boolean inputDisabled;
        // 0x57f covers every field bit, the view-model bit and the full-rebind bit but not the
        // callback bit 0x80.
        if ((dirtyFlags & 0x57fL) != 0L) {
            // 0x511: the dot depends on its own flag (0x1) and on the extra-dot flag (0x10).
            long dotFlags = dirtyFlags & 0x511L;
            if (dotFlags != 0L) {
                ObservableField<Boolean> dotVisibleField;
                if (viewModel != null) {
                    dotVisibleField = viewModel.getDotVisible();
                } else {
                    dotVisibleField = null;
                }
                // Moves the observer for local field 0 onto the current field, so a replacement
                // view model's field is watched; a null field just drops the registration.
                updateRegistration(0, dotVisibleField);
                // safeUnbox turns a null Boolean into false, so a missing field or value hides the
                // dot.
                dotVisible = ViewDataBinding.safeUnbox(dotVisibleField != null ? dotVisibleField.get() : null);
                if (dotFlags != 0L) {
                    // Only the false branch (0x80000) later reads the extra-dot flag, since a
                    // visible dot needs nothing else.
                    if (dotVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                dotVisible = false;
            }
            // 0x506: the input state is needed when the disabled flag (0x4) or the group detail
            // (0x2) changed, since the KOL frame depends on both.
            long inputDisabledFlags = dirtyFlags & 0x506L;
            if (inputDisabledFlags != 0L) {
                if (viewModel != null) {
                    inputDisabledField = viewModel.getInputDisabled();
                } else {
                    inputDisabledField = null;
                }
                updateRegistration(2, inputDisabledField);
                if (inputDisabledField != null) {
                    inputDisabledValue = inputDisabledField.get();
                } else {
                    inputDisabledValue = null;
                }
                inputDisabled = ViewDataBinding.safeUnbox(inputDisabledValue);
                inputEnabled = !inputDisabled;
                if (inputDisabledFlags != 0L) {
                    // 0x10000 makes the pass read the group detail; while input is disabled it is
                    // never read.
                    if (inputEnabled) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The input views depend only on the disabled flag, so a change of the group
                // detail alone (0x2) leaves them untouched.
                if ((dirtyFlags & 0x504L) != 0L) {
                    inputViewsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(inputEnabled));
                } else {
                    inputViewsVisible = false;
                }
            } else {
                inputViewsVisible = false;
                inputDisabledField = null;
                inputDisabledValue = null;
                inputDisabled = false;
                inputEnabled = false;
            }
            // 0x50c: the send and action views depend on the send flag (0x8) and on whether input
            // is enabled (0x4).
            long sendFlags = dirtyFlags & 0x50cL;
            if (sendFlags != 0L) {
                ObservableField<Boolean> showSendField;
                if (viewModel != null) {
                    showSendField = viewModel.getShowSend();
                } else {
                    showSendField = null;
                }
                updateRegistration(3, showSendField);
                showSend = ViewDataBinding.safeUnbox(showSendField != null ? showSendField.get() : null);
                if (sendFlags != 0L) {
                    dirtyFlags |= showSend ? 0x40000L : 0x20000L;
                }
                hideSend = !showSend;
                if ((dirtyFlags & 0x50cL) != 0L) {
                    // Since hideSend is the negation of showSend, exactly one of 0x1000 and 0x800
                    // is set here, and likewise one of 0x40000 and 0x20000 above.
                    dirtyFlags |= hideSend ? 0x1000L : 0x800L;
                }
            } else {
                showSend = false;
                hideSend = false;
            }
            // 0x560: the reply panel depends on the replay value (0x20) and the reply switch
            // (0x40); its name and image depend only on the replay (0x520).
            long replayFlags = dirtyFlags & 0x560L;
            if (replayFlags != 0L) {
                ObservableField<ReplayBean> replayField;
                if (viewModel != null) {
                    replayField = viewModel.getReplay();
                } else {
                    replayField = null;
                }
                updateRegistration(5, replayField);
                ReplayBean replay;
                if (replayField != null) {
                    replay = replayField.get();
                } else {
                    replay = null;
                }
                if ((dirtyFlags & 0x520L) != 0L) {
                    boolean replayIsText;
                    if (replay != null) {
                        replayNickName = replay.getNickName();
                        replayImgContent = replay.getImgContent();
                        replayIsText = replay.isText();
                    } else {
                        replayNickName = null;
                        replayImgContent = null;
                        replayIsText = false;
                    }
                    // A null replay counts as not text, so the name view is made visible with null
                    // text.
                    replayNotText = !replayIsText;
                } else {
                    replayNickName = null;
                    replayImgContent = null;
                    replayNotText = false;
                }
                if (replay != null) {
                    replayHaveReplay = replay.haveReplay();
                } else {
                    replayHaveReplay = false;
                }
                if (replayFlags != 0L) {
                    // 0x4000 makes the pass read the reply switch; without a replay the switch is
                    // never read.
                    if (replayHaveReplay) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                replayHaveReplay = false;
                replayNickName = null;
                replayImgContent = null;
                replayNotText = false;
            }
        } else {
            // No relevant bit is set, so every value keeps a default that the masks below prevent
            // from reaching any view.
            dotVisible = false;
            inputViewsVisible = false;
            showSend = false;
            hideSend = false;
            inputDisabledField = null;
            replayHaveReplay = false;
            replayNickName = null;
            inputDisabledValue = null;
            inputDisabled = false;
            inputEnabled = false;
            replayImgContent = null;
            replayNotText = false;
        }
        // One of 0x40000 and 0x1000 is always set once the send flag was evaluated. The disabled
        // flag is re-read here so that a change of the send flag alone (0x8), which skips the
        // 0x506 block, still gives the send and action views the real inputEnabled.
        if ((dirtyFlags & 0x41000L) != 0L) {
            if (viewModel != null) {
                inputDisabledField = viewModel.getInputDisabled();
            }
            updateRegistration(2, inputDisabledField);
            inputDisabled = ViewDataBinding.safeUnbox(inputDisabledField != null ? inputDisabledField.get() : inputDisabledValue);
            inputEnabled = !inputDisabled;
            if ((dirtyFlags & 0x506L) != 0L) {
                if (inputEnabled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean dotViewVisible;
        // Reached only when dotVisible was false, so the extra-dot flag is observed just while it
        // can change the result.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ObservableField<Boolean> extraDotField;
            if (viewModel != null) {
                extraDotField = viewModel.getExtraDotVisible();
            } else {
                extraDotField = null;
            }
            updateRegistration(4, extraDotField);
            dotViewVisible = ViewDataBinding.safeUnbox(extraDotField != null ? extraDotField.get() : null);
        } else {
            dotViewVisible = false;
        }
        boolean replyVisible;
        // Reached only when a replay with haveReplay() true exists, so the reply switch is
        // registered only in that case.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableField<Boolean> replyEnabledField;
            if (viewModel != null) {
                replyEnabledField = viewModel.getReplyEnabled();
            } else {
                replyEnabledField = null;
            }
            updateRegistration(6, replyEnabledField);
            replyVisible = ViewDataBinding.safeUnbox(replyEnabledField != null ? replyEnabledField.get() : null);
        } else {
            replyVisible = false;
        }
        long sendFlags = dirtyFlags & 0x50cL;
        boolean actionVisible;
        boolean sendVisible;
        if (sendFlags != 0L) {
            // The send and action views are shown only while input is enabled and never together.
            // With input enabled and showSend true, tvSend shows and flAction hides; with showSend
            // false it is the reverse; with input disabled both hide.
            actionVisible = hideSend ? inputEnabled : false;
            sendVisible = showSend ? inputEnabled : false;
        } else {
            sendVisible = false;
            actionVisible = false;
        }
        long replayFlags = dirtyFlags & 0x560L;
        // The reply panel shows only if the replay reports haveReplay() and the reply switch is
        // on; otherwise replyVisible is forced to false.
        if (replayFlags == 0L || !replayHaveReplay) {
            replyVisible = false;
        }
        long dotFlags = dirtyFlags & 0x511L;
        // The dot shows if either flag is true: dotVisible true shows it without reading the extra
        // flag, and dotVisible false shows it only when the extra-dot flag read above is true.
        if (dotFlags != 0L) {
            if (dotVisible) {
                dotViewVisible = true;
            }
        } else {
            dotViewVisible = false;
        }
        boolean kolAvailable;
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData<NinGroupDetailBean> groupDetail;
            if (viewModel != null) {
                groupDetail = viewModel.getGroupDetail();
            } else {
                groupDetail = null;
            }
            // LiveData is observed through its own registration call under local field 1, so its
            // updates reach onGroupDetailChanged.
            updateLiveDataRegistration(1, groupDetail);
            NinGroupDetailBean groupDetailValue;
            if (groupDetail != null) {
                groupDetailValue = groupDetail.getValue();
            } else {
                groupDetailValue = null;
            }
            if (groupDetailValue != null) {
                kolAvailable = groupDetailValue.isKolAvailable();
            } else {
                kolAvailable = false;
            }
        } else {
            kolAvailable = false;
        }
        long inputDisabledFlags = dirtyFlags & 0x506L;
        // kolVisible is true only when input is enabled and the group detail reports
        // isKolAvailable(); a null LiveData or null value hides the KOL frame.
        boolean kolVisible = inputDisabledFlags != 0L ? inputEnabled ? kolAvailable : false : false;
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.tvSend.setOnClickListener(mCallback17);
        }
        if (sendFlags != 0L) {
            ViewBindingAdapters.setVisible(this.tvSend, sendVisible);
            ViewBindingAdapters.setVisible(this.flAction, actionVisible);
        }
        if (replayFlags != 0L) {
            ViewBindingAdapters.setVisible(this.clReply, replyVisible);
        }
        // The editor, its frame, the extra button, the divider and the line are shown together
        // while input is enabled, and the disabled notice is shown in their place otherwise.
        if ((dirtyFlags & 0x504L) != 0L) {
            ViewBindingAdapters.setVisible(this.etInput, inputViewsVisible);
            ViewBindingAdapters.setVisible(this.flInput, inputViewsVisible);
            ViewBindingAdapters.setVisible(this.ivExtra, inputViewsVisible);
            ViewBindingAdapters.setVisible(this.tvInputDisabled, inputDisabled);
            ViewBindingAdapters.setVisible(this.viewDivider, inputViewsVisible);
            ViewBindingAdapters.setVisible(this.viewLine, inputViewsVisible);
        }
        if (inputDisabledFlags != 0L) {
            ViewBindingAdapters.setVisible(this.flKol, kolVisible);
        }
        // The image and name are reloaded whenever the replay changes, and the name view stays
        // hidden for a text replay.
        if ((dirtyFlags & 0x520L) != 0L) {
            ImageBindingAdapter.loadImage(this.ivReplyImage, replayImgContent, null);
            TextViewBindingAdapter.setText(this.tvReplyName, replayNickName);
            ViewBindingAdapters.setVisible(this.tvReplyName, replayNotText);
        }
        if (dotFlags != 0L) {
            ViewBindingAdapters.setVisible(this.viewDot, dotViewVisible);
        }
    }
    /**
     * Every click routes here regardless of sourceId; mCallback is copied to a local before the
     * null check, so a tap with no callback set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChartInputModel.OnSendListener callback = mCallback;
        if (callback != null) {
            callback.onSend();
        }
    }
    /**
     * Only stores the helper; it sets no dirty bit, requests no rebind and executeBindings does
     * not read it.
     */
    public void setEmojiUtil(@Nullable EmojiReplaceUtil EmojiUtil) {
        this.mEmojiUtil = EmojiUtil;
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x400 before
     * any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
