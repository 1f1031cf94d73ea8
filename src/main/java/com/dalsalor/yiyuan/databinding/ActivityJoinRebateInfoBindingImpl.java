/*
 * Binds the rebate-info screen. It maps layout view IDs to slots of a 125-entry array, hands those
 * views to the superclass in a fixed order, and then drives two variables, a view model and a
 * loading flag, into the views. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, attaching click
 * listeners on a full bind and updating lineLayout when the loading flag changes or a full bind is
 * pending. Each click goes through one of eight listener objects into _internalCallbackOnClick,
 * which forwards a fixed code to the view model's onClick.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import com.mixiyou.xunwang7.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import viewmodel.AccountSafeViewModel;

public class ActivityJoinRebateInfoBindingImpl extends ActivityJoinRebateInfoBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included-layout table. The included layouts at slots 12
     * and 13 are instead wrapped by their own binding classes in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. Every slot number
     * must stay below the 125 passed to mapBindings and must match the position and cast the
     * constructor uses for it. Slots absent from this table, such as 0 to 11, are filled through
     * the views' binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries may appear in any order because SparseIntArray is keyed by view ID; here slots
        // 82 to 124 come first, then 75 to 81, then 12 to 74.
        sViewsWithIds.put(R.id.rebate_avatar_image, 82);
        sViewsWithIds.put(R.id.rebate_button_text, 83);
        sViewsWithIds.put(R.id.rebate_charge_label_text, 84);
        sViewsWithIds.put(R.id.rebate_copy_code_text, 85);
        sViewsWithIds.put(R.id.rebate_empty_text, 86);
        sViewsWithIds.put(R.id.rebate_footer_layout, 87);
        sViewsWithIds.put(R.id.rebate_hint_text, 88);
        sViewsWithIds.put(R.id.rebate_info_layout, 89);
        sViewsWithIds.put(R.id.rebate_list_view, 90);
        sViewsWithIds.put(R.id.rebate_list_view3, 91);
        sViewsWithIds.put(R.id.rebate_list_view4, 92);
        sViewsWithIds.put(R.id.rebate_name_text, 93);
        sViewsWithIds.put(R.id.rebate_note_text, 94);
        sViewsWithIds.put(R.id.rebate_note_text2, 95);
        sViewsWithIds.put(R.id.rebate_note_text3, 96);
        sViewsWithIds.put(R.id.rebate_note_text4, 97);
        sViewsWithIds.put(R.id.rebate_note_text5, 98);
        sViewsWithIds.put(R.id.rebate_recycler_view, 99);
        sViewsWithIds.put(R.id.rebate_rule_layout2, 100);
        sViewsWithIds.put(R.id.rebate_rule_layout3, 101);
        sViewsWithIds.put(R.id.rebate_step_layout, 102);
        sViewsWithIds.put(R.id.rebate_step_layout3, 103);
        sViewsWithIds.put(R.id.rebate_task_layout, 104);
        sViewsWithIds.put(R.id.rebate_task_layout2, 105);
        sViewsWithIds.put(R.id.rebate_task_layout3, 106);
        sViewsWithIds.put(R.id.rebate_value_text, 107);
        sViewsWithIds.put(R.id.rebate_value_text10, 108);
        sViewsWithIds.put(R.id.rebate_value_text11, 109);
        sViewsWithIds.put(R.id.rebate_value_text12, 110);
        sViewsWithIds.put(R.id.rebate_value_text13, 111);
        sViewsWithIds.put(R.id.rebate_value_text14, 112);
        sViewsWithIds.put(R.id.rebate_value_text15, 113);
        sViewsWithIds.put(R.id.rebate_value_text16, 114);
        sViewsWithIds.put(R.id.rebate_value_text17, 115);
        sViewsWithIds.put(R.id.rebate_value_text18, 116);
        sViewsWithIds.put(R.id.rebate_value_text2, 117);
        sViewsWithIds.put(R.id.rebate_value_text3, 118);
        sViewsWithIds.put(R.id.rebate_value_text4, 119);
        sViewsWithIds.put(R.id.rebate_value_text5, 120);
        sViewsWithIds.put(R.id.rebate_value_text6, 121);
        sViewsWithIds.put(R.id.rebate_value_text7, 122);
        sViewsWithIds.put(R.id.rebate_value_text8, 123);
        sViewsWithIds.put(R.id.rebate_value_text9, 124);
        sViewsWithIds.put(R.id.rv_gift_code, 75);
        sViewsWithIds.put(R.id.ll_gift_expand, 76);
        sViewsWithIds.put(R.id.rebate_arrow_image, 77);
        sViewsWithIds.put(R.id.rebate_content_layout, 78);
        sViewsWithIds.put(R.id.rebate_note_text7, 79);
        sViewsWithIds.put(R.id.space_gift_code_margin, 80);
        sViewsWithIds.put(R.id.view_gift_code_mask, 81);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.layout_welfare_distribution_tips, 12);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.layout_welfare_title_issuance_progress, 13);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.titleLayout, 14);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.line0, 15);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.line, 16);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_bottom, 17);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_status_tip, 18);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_status, 19);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_status, 20);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_status2, 21);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_select_award, 22);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_award, 23);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rl_code, 24);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.code, 25);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_gift_expand, 30);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_gift_expand, 31);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rl_msg, 32);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_msg, 33);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_time, 34);
        // This ID comes from a different R class than its neighbours, as does the one mapped to
        // slot 74; mapBindings treats it like any other view ID.
        sViewsWithIds.put(com.game.sdk.R.id.time, 35);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_price, 36);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_blank_content, 37);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_rebate_content, 38);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_recharge_money, 39);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_list, 40);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_list, 41);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_img, 42);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_title, 43);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_name, 44);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.give_type, 45);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_give_type, 46);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.give_time, 47);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_give_time, 48);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.order, 49);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_order, 50);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.commit_time, 51);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_commit_time, 52);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.account, 53);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_close, 54);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_account, 55);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.s_account, 56);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_s_account, 57);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_more, 58);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_close, 59);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.area, 60);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_area, 61);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.role, 62);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_role, 63);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_open_server, 64);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.open_server_time, 65);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_open_server_time, 66);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.join_time, 67);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_join_time, 68);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.remark, 69);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_remark, 70);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.layout_custom_title, 71);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_img, 72);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.img, 73);
        sViewsWithIds.put(com.game.sdk.R.id.recyclerView, 74);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slot 11 in the constructor; a full bind attaches listener 8 to it, which forwards
     * code 5 to the view model.
     */
    @NonNull
    public final android.widget.TextView statusTextView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Used when the binding is built from an already inflated root: mapBindings walks the view
     * tree and returns 125 slots, which the three-argument constructor unpacks.
     */
    public ActivityJoinRebateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 125, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments after the 0 are passed by position, so their order and casts must match the
     * superclass constructor and the layout's view types exactly. The 0 is the count of observable
     * fields this binding tracks, which is why onFieldChange has nothing to handle.
     */
    public ActivityJoinRebateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 are wrapped in their own binding objects only when present, so the
        // superclass receives null for an included layout that is not in the view tree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[31]
            , (com.dalsalor.common.view.RoundImageView) bindings[42]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[71]
            , bindings[12] != null ? com.dalsalor.yiyuan.databinding.LayoutWelfareDistributedTipsBinding.bind((android.view.View) bindings[12]) : null
            , bindings[13] != null ? com.dalsalor.yiyuan.databinding.LayoutWelfareTitleIssuanceProgressBinding.bind((android.view.View) bindings[13]) : null
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.Space) bindings[80]
            , (android.view.View) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[99]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[124]
            );
        // These views were found through binding tags; each tag is cleared once its view is held
        // in a field.
        this.tvAdvantageTime.setTag(null);
        this.tvAdvantage.setTag(null);
        this.tvAie.setTag(null);
        this.gameName.setTag(null);
        // Views declared in this class rather than the superclass are assigned here from slots 0,
        // 11, 3 and 4, each followed by clearing its tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[11];
        this.statusTextView.setTag(null);
        this.leftPanel = (android.widget.LinearLayout) bindings[3];
        this.leftPanel.setTag(null);
        this.rightPanel = (android.widget.LinearLayout) bindings[4];
        this.rightPanel.setTag(null);
        this.lineLayout.setTag(null);
        this.tvAdvantage3.setTag(null);
        this.tvAdvantage4.setTag(null);
        this.tvAdvantage6.setTag(null);
        // Associates this binding with the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        // Must run last. It replaces the all-ones start value of mDirtyFlags with the full-bind
        // bit 0x4 and requests the first rebind, whose executeBindings attaches the listeners
        // created just above.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means the view model changed, 0x2 the loading flag and 0x4 a full
     * bind. Assigning instead of OR-ing drops a pending 0x1 or 0x2 bit, yet lineLayout is still
     * updated because the 0x6 test in executeBindings includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from a setter or invalidateAll until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns a variable by numeric ID: 119 goes to setRebateInfo and 83 to setLoading, the same
     * IDs those setters pass to notifyPropertyChanged. Any other ID changes nothing and returns
     * false, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setRebateInfo((AccountSafeViewModel) variable);
        }
        else if (83 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x1, so later clicks see the new value. Because the
     * click handler reads mRebateInfo at click time, no view needs updating, and executeBindings
     * has no branch for 0x1 alone.
     */
    @Override
    public void setRebateInfo(@Nullable AccountSafeViewModel RebateInfo) {
        this.mRebateInfo = RebateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Stores the flag and sets bit 0x2, which executeBindings turns into an update of lineLayout
     * without reattaching listeners.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Always false because this binding observes no fields, so there is no change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit in the fresh field and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so this pass uses a single snapshot of the flag.
        boolean loading = mLoading;
        // Only a full bind (bit 0x4) attaches the listeners. Since each reads the view model when
        // clicked, they never need reattaching when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAdvantageTime.setOnClickListener(mCallback6);
            this.tvAdvantage.setOnClickListener(mCallback1);
            this.rebateNameText.setOnClickListener(mCallback2);
            this.gameName.setOnClickListener(mCallback3);
            this.statusTextView.setOnClickListener(mCallback8);
            this.tvAdvantage3.setOnClickListener(mCallback5);
            this.tvAdvantage4.setOnClickListener(mCallback4);
            this.tvAdvantage6.setOnClickListener(mCallback7);
        }
        // Runs when the loading flag changed (0x2) or on a full bind (0x4), passing lineLayout and
        // the flag to ViewBindingAdapters.setViewVisibility. Example: flags 0x1 give 0x1 & 0x6 =
        // 0, so a view-model change alone skips this; 0x4 from invalidateAll gives 4, so the first
        // pass always applies it.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.lineLayout, loading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the listener objects with their number. The view model is read at click time,
        // so clicks made while it is null do nothing.
        AccountSafeViewModel rebateInfo = mRebateInfo;
        // True when a view model is set; every case checks it before calling onClick.
        final boolean rebateInfoJavaLangObjectNull = (rebateInfo) != (null);

        // Maps each source number to the code passed to onClick: 1 gives 3, 2 gives 4, 3 gives 7,
        // 4 gives 6, 5 gives 6, 6 gives 0, 7 gives 1 and 8 gives 5. For example, a click on
        // statusTextView (listener 8) calls onClick(5), and one on tvAdvantageTime (listener 6)
        // calls onClick(0). A number with no case is ignored.
        switch(sourceId) {
            case 6: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(0);
                }
                break;
            }
            case 2: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(4);
                }
                break;
            }
            case 1: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(3);
                }
                break;
            }
            case 7: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(1);
                }
                break;
            }
            case 3: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(7);
                }
                break;
            }
            case 8: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(5);
                }
                break;
            }
            case 4: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(6);
                }
                break;
            }
            case 5: {
                if (rebateInfoJavaLangObjectNull) {

                    rebateInfo.onClick(6);
                }
                break;
            }
        }
    }
    /**
     * Assigned in the constructor from slot 3, and rightPanel below from slot 4; executeBindings
     * binds no value or listener to either.
     */
    @NonNull
    public final android.widget.LinearLayout leftPanel;
    @NonNull
    public final android.widget.LinearLayout rightPanel;

}
