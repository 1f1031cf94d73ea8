/*
 * Shows the members of a shared cloud-play session as a row of circular avatars and handles
 * control-permission requests between them. addUsers rebuilds every child from a "members" JSON
 * payload: the admin comes first, then a divider, the other members, and placeholder avatars up to
 * four slots, while memberList records who is new since the previous payload. Avatar taps open one
 * of three dialogs that share the dialog field, and their confirm buttons grant or revoke control
 * through CloudAppClient using the tokens kept in authedUserIds. animateAvatars collapses or
 * expands everything after the first avatar, and the static showShareQrCode builds and displays a
 * share link.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.CloudAppEnv;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.king.zxing.util.CodeUtils;
import com.cylara.acsdk.core.Slot;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.live.bean.MemberBean;
import com.sq.sdk.cloudgame.ui.CloudPlayerDialog;
import com.sq.sdk.cloudgame.ui.MoveTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TphdControlBar extends LinearLayout {

    /**
     * Tokens of members holding control; these come from each member's "token" field, not its
     * "uid". showAuthDialog sends the whole list to rightsAdd, so the list must match every grant
     * still in force, and showUnAuthDialog removes entries.
     */
    public List<String> authedUserIds = new ArrayList<>();
    /**
     * The one dialog opened from this bar; each of the three show methods dismisses it before
     * building a new one, so they never stack.
     */
    public CloudPlayerDialog dialog;
    /**
     * Set by addUsers to the control flag of each member in turn, so after a rebuild it holds the
     * flag of the last member in the reordered array.
     */
    public AtomicBoolean controlState = new AtomicBoolean(false);
    /**
     * Only decides whether addUsers makes the bar visible; the rebuild still happens when it is
     * false, and an empty or single-admin payload hides the bar either way.
     */
    public boolean showUserAvatar = true;

    /**
     * When true, the three dialog methods dismiss any open dialog and return without showing a new
     * one, leaving grant and revoke decisions to the caller.
     */
    public boolean disableAuthCtrl = false;
    /**
     * Becomes true the first time addUsers sees exactly one member and is never cleared here.
     */
    public boolean adminUser;
    /**
     * Filled from the first member flagged "admin" in the latest payload and reset to null when
     * there is none; showApplyAuthDialog treats null as "no anchor online".
     */
    public Slot adminSlot;

    public TphdControlBar(Context context) {
        super(context);
    }

    public TphdControlBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TphdControlBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Loaded by addUsers from the client's user info and kept once non-null. While it is null,
     * isMasterUser returns false, so audience taps never offer grant or revoke.
     */
    public Slot currentUser;

    /**
     * Written by showShareQrCode each time it builds a link; stays null until then and when no
     * start config exists.
     */
    public static String shareLinkUrl;


    public static String getCurShareLinkUrl(){
        return shareLinkUrl;
    }

    /**
     * Parses the JSON from CloudAppClient.getUserInfo() into a Slot: "uid" to userId, "id" to id,
     * "hasAdmin" to admin, and "enableControl" to perm_control as 1 or 0. Returns null for an
     * empty string or for text that fails to parse, so callers must handle null.
     */
    private Slot getCurrentUserInfo(){
        String userInfo = CloudAppClient.getUserInfo();
        Log.i("TphdControlBar"," getCurrentUserInfo "+userInfo);
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }else{
            try {
                Slot slot = new Slot();
                JSONObject jsonUser = new JSONObject(userInfo);
                slot.userId = jsonUser.optString("uid");
                slot.id = jsonUser.optInt("id");
                slot.admin = jsonUser.optBoolean("hasAdmin");
                boolean hasControl = jsonUser.optBoolean("enableControl");
                slot.perm_control = hasControl? 1:0;
                return slot;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The exact text of the last payload given to addUsers; it is stored before the empty check,
     * so repeating an empty payload also returns early.
     */
    public String lastUserInfo;

    /**
     * Members of the latest payload in display order, with newAdd marking ids absent from the
     * previous payload; cleared and refilled by every rebuild that gets past the duplicate check.
     */
    public List<MemberBean> memberList = new ArrayList<>();

    public final void addMasterView(){
        View vg = View.inflate(getContext(), R.layout.unisdk_view_circle_item_user, null);
        vg.setTag("availableMaster");
        vg.setId(vg.getClass().hashCode() );
        vg.setOnTouchListener(new MoveTouchListener(false, this));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = Utils.dip2px(getContext(), 8);
        layoutParams.gravity = Gravity.CENTER;
        vg.setLayoutParams(layoutParams);
        TextView tvMaster = vg.findViewById(R.id.user_status);
        tvMaster.setText(HotFixHandler.getString( R.string.unisdk_ui_user_anchor_text));
        tvMaster.setTextColor(HotFixHandler.getColor(R.color.unisdk_master_color));
        addView(vg);
        vg.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                animateAvatars();
            }
        });
        addSpaceLine();
    }

    /**
     * Reports the admin flag of currentUser, which addUsers loads; a null user counts as not
     * master, which suppresses the grant and revoke dialogs on avatar taps.
     */
    public boolean isMasterUser(){
        if(currentUser!=null){
            Log.i("TphdControlBar","isMasterUser "+currentUser.admin);
            return currentUser.admin;
        }
        return false;
    }

    /**
     * Collapses or expands without animation by walking children from index 1, so the first avatar
     * always stays shown. A key_animation tag of true means the row is collapsed: every child
     * becomes VISIBLE and the tag flips to false at the last child; otherwise every child becomes
     * GONE and the tag flips to true. addUsers resets the tag to false, so the first tap after a
     * rebuild collapses.
     */
    public final void toggleAvatarVisibility(){
        Log.d("TphdControlBar", "toggleUserAvatarAndroid14 ");
        for (int i = 1; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                // The tag is read again for each child but written only at the last index, so
                // every child in one pass takes the same branch.
                if(getTag(R.id.key_animation) != null && ((boolean)getTag(R.id.key_animation))){
                    childView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(childView, View.VISIBLE);
                    if(i == getChildCount()-1){
                        setTag(R.id.key_animation,false);
                    }
                }else{
                    childView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(childView, View.GONE);
                    if(i == getChildCount()-1){
                        setTag(R.id.key_animation,true);
                    }
                }
            }
        }
    }
    /**
     * Does nothing when there are no children. Above API level 33 it delegates to the instant
     * toggle; otherwise it fades children from index 1 in or out, using the same key_animation tag
     * rule as toggleAvatarVisibility.
     */
    public final void animateAvatars(){
        if(getChildCount()<1){
            return;
        }
        int sdkVsInt = Build.VERSION.SDK_INT;
        Log.d("TphdControlBar","VERSION.SDK_INT "+sdkVsInt);
        // TIRAMISU is API 33, so only API 34 and later take the instant path.
        if(sdkVsInt > Build.VERSION_CODES.TIRAMISU){
            toggleAvatarVisibility();
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // An alpha 1-to-1 animator on the bar itself changes nothing visible; it serves as the
        // anchor that each child animator is attached to.
        AnimatorSet.Builder builder = animatorSet.play(ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1f));

        for (int i = 1; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                if(getTag(R.id.key_animation) != null && ((boolean)getTag(R.id.key_animation))){
                    // Expanding: the child becomes VISIBLE when its fade starts and its alpha
                    // rises from 0.3 to 1 over 300 ms.
                    Animator animator = ObjectAnimator.ofFloat(childView, "alpha", 0.3f, 1f).setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter(){
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            childView.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(childView, View.VISIBLE);
                        }
                    });
                    if(i == getChildCount()-1){
                        setTag(R.id.key_animation,false);
                    }
                    // after() makes the anchor wait for this animator; the child animators have no
                    // order among themselves, so they all run together.
                    builder.after(animator);
                }else{
                    // Collapsing: alpha falls from 1 to 0.3 over 300 ms, and the child becomes
                    // GONE only when the fade ends, so it keeps its space during the fade; the
                    // next expand starts again from 0.3.
                    Animator animator = ObjectAnimator.ofFloat(childView, "alpha", 1.0f, 0.3f).setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            childView.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(childView, View.GONE);
                        }
                    });
                    if(i == getChildCount()-1){
                        setTag(R.id.key_animation,true);
                    }
                    builder.after(animator);
                }
                // start() runs once, after every child animator has been added.
            }
        }
        animatorSet.start();
    }

    public List<MemberBean> getListMemberBean(){
        return memberList;
    }

    /**
     * Returns the first member flagged as newly added by the latest rebuild, or null when every
     * member was already present before.
     */
    public MemberBean getNewUser(){
        for (MemberBean bean: memberList) {
            if(bean.isNewAdd()){
                return bean;
            }
        }
        return null;
    }

    // this flag is control whether to do the switchs on auth and unauth from sdk.
    // not to do the witch if disableSdkAuthCtrl true.
    public void setDisableSdkAuthCtrl(boolean disableAuthCtrl){
        this.disableAuthCtrl = disableAuthCtrl;
    }

    public void setIsShowUserAvatar(boolean showUserAvatar) {
        this.showUserAvatar = showUserAvatar;
    }

    /**
     * Appends a white divider 1 dp wide and 16 dp tall, vertically centred, with an 8 dp right
     * margin; addUsers places it right after the anchor avatar. Its id comes from the View class
     * hash, so every divider gets the same id.
     */
    public final void  addSpaceLine(){
        View space = new View(getContext());
        LayoutParams spaceParams = new LayoutParams(Utils.dip2px(getContext(), 1), Utils.dip2px(getContext(), 16));
        spaceParams.rightMargin = Utils.dip2px(getContext(), 8);
        spaceParams.gravity = Gravity.CENTER_VERTICAL;
        space.setLayoutParams(spaceParams);
        space.setBackgroundColor(HotFixHandler.getColor(android.R.color.white));
        space.setId(space.getClass().hashCode() );
        addView(space);
        Log.i("TphdControlBar"," add space line ");
    }

    /**
     * Rebuilds the whole bar from data's "members" array, so it must run on the UI thread. A call
     * with the same JSON text as the previous one returns without touching anything. Otherwise all
     * children are removed, the admin is swapped to the front, each member gets an avatar and a
     * MemberBean, and placeholders pad the row to four counted avatars.
     */
    public void addUsers(JSONObject data) {
        Log.i("TphdControlBar", "addUsers");
        // Fetched only while still null, so a change in user info after the first successful load
        // is not picked up here.
        if(currentUser == null){
            currentUser = getCurrentUserInfo();
        }

        // The comparison is on the full serialized text, so any changed field or a different key
        // order forces a rebuild.
        if (!TextUtils.isEmpty(lastUserInfo)
                && lastUserInfo.equals(data.toString())) {
            Log.i("TphdControlBar", "addUsers same with last info return");
            return;
        }
        lastUserInfo = data.toString();


        // Clearing the tags and setting key_animation to false leaves the rebuilt row expanded.
        removeAllViews();
        setTag(null);
        setTag(R.id.key_animation,false);
        JSONArray userArray = data.optJSONArray("members");
        if (userArray == null || userArray.length() == 0) {
            Log.i("TphdControlBar", "empty handle");
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
            return;
        }
        if (showUserAvatar) {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
        } else {
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
        }
        setPadding(Utils.dip2px(getContext(), 16), Utils.dip2px(getContext(), 6), Utils.dip2px(getContext(), 8), Utils.dip2px(getContext(), 3));
        setBackgroundResource(R.drawable.unisdk_shape_tphd_avatar_bg);
        setGravity(Gravity.CENTER_VERTICAL);

        int count = userArray.length();

        // A single-member payload sets adminUser, and it stays true for the life of the view.
        if(!adminUser && count == 1){
            Log.i("TphdControlBar","current is admin user");
            adminUser = true;
        }

        boolean isExistAdmin = false;
        int addedCount = 0;
        int adminPos = 0;
        // A copy of the previous members, taken before memberList is cleared and used only to
        // decide which incoming ids are new.
        ArrayList<MemberBean> listLocalMembers = new ArrayList<>(memberList.size());
        for (MemberBean user : memberList) {
            listLocalMembers.add(user);
        }
        if (memberList != null){
            memberList.clear();
        }
        Log.i("TphdControlBar", "addUsers userArray = " + userArray.toString());
        // Only the first member with "admin" true is used; its id, token and uid are copied into
        // adminSlot, which is reused across rebuilds.
        for (int i = 0; i < count; i++) {
            JSONObject user = userArray.optJSONObject(i);
            if (user != null && user.optBoolean("admin")) {
                if(adminSlot == null){
                    adminSlot = new Slot();
                }
                adminSlot.admin = true;
                adminSlot.id = user.optInt("id");
                adminSlot.token = user.optString("token");
                adminSlot.userId = user.optString("uid");
                isExistAdmin = true;
                adminPos = i;
                break;
            }
        }

        android.util.Log.i("TphdControlBar", "isExistAdmin "+isExistAdmin+", adminPosition "+adminPos);

        if (!isExistAdmin) {
            adminSlot = null;
        }

        // Swaps the admin with index 0 inside the array owned by data, so the caller's object is
        // reordered too. Example: [A, B(admin), C] gives adminPos 1 and becomes [B, A, C]; count
        // is unchanged.
        if (isExistAdmin && adminPos != 0) {
            JSONObject userAdmin = userArray.optJSONObject(adminPos);
            JSONObject userPrev = userArray.optJSONObject(0);
            try {
                userArray.put(0, userAdmin);
                userArray.put(adminPos, userPrev);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("TphdControlBar", " reorder exception ");
            }
        }
        for (int i = 0; i < count; i++) {
            JSONObject user = userArray.optJSONObject(i);
            if (user == null) {
                continue;
            }

            String strMemberBean = user.toString();
            if (!TextUtils.isEmpty(strMemberBean)) {

                Gson gson = new Gson();
                // Each member's JSON is mapped onto a MemberBean with Gson; a member counts as new
                // when no entry in the copy has the same id. Example: previous ids 3 and 5 with
                // payload ids 5 and 7 give newAdd false for 5 and true for 7.
                MemberBean member = gson.fromJson(strMemberBean, MemberBean.class);
                boolean isUserNew = true;

                if (member != null) {
                    Log.i("TphdControlBar", "addToLocalMembers");
                    for (MemberBean localMember : listLocalMembers) {
                        if (localMember != null && localMember.getId() == member.getId()) {
                            isUserNew = false;
                            break;
                        }
                    }
                }

                if (isUserNew) {
                    Log.i("TphdControlBar", "addToLocalMembers new User");
                    member.setNewAdd(true);
                } else {
                    member.setNewAdd(false);
                }
                memberList.add(member);
                Log.i("TphdControlBar", "addToLocalMembers userList " + memberList.size());
            }

            String userName = user.optString("uid");
            int id = user.optInt("id");
            String token = user.optString("token");
            boolean isAdmin = user.optBoolean("admin");
            JSONObject permission = user.optJSONObject("permissions");
            ViewGroup vg = (ViewGroup) View.inflate(getContext(), R.layout.unisdk_view_circle_item_user, null);
            vg.setTag(userName);
            // The id is the class hash plus the member's numeric id; placeholders use the same
            // hash plus their loop index.
            vg.setId(vg.getClass().hashCode() + id);
            TextView tvName = vg.findViewById(R.id.user_name);
            ImageView ivAvatar = vg.findViewById(R.id.user_photo);
            ivAvatar.setImageResource(R.mipmap.unisdk_tphd_user_avatar);
            TextView tvStatus = vg.findViewById(R.id.user_status);
            // The default tint, for audience members without control; it is replaced by the auth
            // colour below for members with control, and admin avatars receive no tint.
            int statusColor = HotFixHandler.getColor(R.color.unisdk_un_auth_color);

            tvStatus.setText(HotFixHandler.getString(isAdmin ? R.string.unisdk_ui_user_anchor_text : R.string.unisdk_ui_user_audience_text));
            tvStatus.setTextColor(isAdmin ? HotFixHandler.getColor(R.color.unisdk_master_color) : Color.WHITE);
            //当只有一个用户且是管理员时，认为是隐藏的，防止重复布局而隐藏
            if(isAdmin && count ==1){
                setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this, View.GONE);
            }
            //如果本身是admin 跳过增加
            //如果不是admin且上面没有admin 加一个admin头像
            if(!isAdmin && !isExistAdmin){
                addMasterView();
                isExistAdmin = true;
                addedCount++;
            }

            // A member has control only when its "permissions" object exists and its "control"
            // value is 1; any other value or a missing object means no control.
            boolean hasControl = permission != null && 1 == permission.optInt("control", 0);
            // For an audience member with control, the token joins authedUserIds so that a later
            // grant from showAuthDialog resends it together with the new token.
            if (!isAdmin) {
                if (hasControl) {
                    statusColor = HotFixHandler.getColor(R.color.unisdk_auth_color);
                    tvStatus.setText(HotFixHandler.getString(R.string.unisdk_ui_user_authorized_text));
                    // The list is never cleared during a rebuild, so a token is added only when it
                    // is not already present.
                    if (!authedUserIds.contains(token)) {
                        authedUserIds.add(token);
                    }
                }
                // Admin avatars keep the layout's own tint; audience avatars and their labels get
                // the auth or un-auth colour.
                ivAvatar.setBackgroundTintList(ColorStateList.valueOf(statusColor));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            }

            // The name label stays hidden in the avatar row. It only carries the display name into
            // the dialogs, falling back to the default name text when the uid is empty.
            tvName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvName, View.GONE);
            String displayName = TextUtils.isEmpty(userName) ? HotFixHandler.getString( R.string.unisdk_ui_user_name_text) : userName;
            tvName.setText(displayName);
            vg.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Log.i("TphdControlBar"," onClick circleViewRoot auth admin "+isAdmin+", ctrl "+ hasControl);
                    // Click routing: the anchor avatar toggles the row. Only the master is offered
                    // revoke on a member with control, or grant on one without. A non-master
                    // tapping a member without control gets the apply dialog, and tapping a member
                    // with control does nothing.
                    if(isAdmin) {
                        animateAvatars();
                    } else if (hasControl) {
                        if (isMasterUser()) {
                            // The member's token, not its uid, is what the dialogs pass on to
                            // CloudAppClient.
                            showUnAuthDialog(token, tvName.getText().toString());
                        }
                    } else {
                        if (isMasterUser()) {
                            Log.i("TphdControlBar"," onClick circleViewRoot to authUser ");
                            showAuthDialog(token, tvName.getText().toString());
                        } else {
                            Log.i("TphdControlBar", " onClick circleViewRoot to applyUserAuth ");
                            showApplyAuthDialog();
                        }
                    }
                }
            });
            vg.setOnTouchListener(new MoveTouchListener(false, this));
            // When the inflated row has no LinearLayout params, fresh WRAP_CONTENT params are
            // created; in both cases it gets an 8 dp right margin and centred gravity.
            LayoutParams layoutParams = (LayoutParams) vg.getLayoutParams();
            if(i <count) {
                Log.i("TphdControlBar", " circleViewRoot  layoutParams "+i+", count = "+count);
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.rightMargin = Utils.dip2px(getContext(), 8);
                layoutParams.gravity = Gravity.CENTER;
                vg.setLayoutParams(layoutParams);
                Log.i("TphdControlBar", " set layoutParams ");
            }

            addView(vg);
            addedCount++;

            //如果上面有admin,就加上分割线
            if(isAdmin){
                addSpaceLine();
            }

            // After the loop, the bar's tag holds data, with the admin already at index 0.
            setTag(data);

            Log.i("TphdControlBar", "addUsers add = " + id);
            // Builds a second, list-style row for the same member, with grant and revoke buttons
            // wired to the same dialogs; only the button that matches the member's control flag is
            // shown.
            View itemRoot = View.inflate(getContext(), R.layout.unisdk_view_item_user, null);
            itemRoot.setTag(userName);
            ImageView itemAvatar = itemRoot.findViewById(R.id.user_photo);
            TextView itemName = itemRoot.findViewById(R.id.user_name);
            TextView authUserName = itemRoot.findViewById(R.id.auth_user);
            TextView unAuthUserName = itemRoot.findViewById(R.id.un_auth_user);
            itemName.setText(displayName);
            itemAvatar.setImageResource(R.mipmap.unisdk_tphd_user_avatar);
            final String userToken = token;
            final TextView userNameView = itemName;
            authUserName.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showAuthDialog(userToken, userNameView.getText().toString());
                }
            });
            unAuthUserName.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showUnAuthDialog(userToken, userNameView.getText().toString());
                }
            });

            // Updated once per member, so the value follows the loop order rather than any one
            // user.
            if (hasControl != controlState.get()) {
                Log.i("TphdControlBar", "showTipDialog");
                controlState.set(hasControl);
            }
            if (hasControl) {
                unAuthUserName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(unAuthUserName, View.VISIBLE);
                authUserName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authUserName, View.GONE);
            } else {
                unAuthUserName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(unAuthUserName, View.GONE);
                authUserName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authUserName, View.VISIBLE);
            }

            // A member id of 0 keeps the list row hidden.
            if(id == 0){
                itemRoot.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(itemRoot, GONE);
            }else{
                itemRoot.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(itemRoot, VISIBLE);
            }

            Log.i("TphdControlBar", "addUsers add = " + id+"complete");

        }

        //如果数量不够全屏布局啊
        int spaceCount = 4 - addedCount;
        for (int i = 0;i<spaceCount;i++){
            //可用占位头像
            View vAvatar = View.inflate(getContext(), R.layout.unisdk_view_circle_item_user, null);
            // Placeholders are tagged "availableAvatar" plus their index and show the audience
            // label in white; no click listener is set on them.
            vAvatar.setTag("availableAvatar"+i);
            vAvatar.setId(vAvatar.getClass().hashCode() + i);
            vAvatar.setOnTouchListener(new MoveTouchListener(false, this));
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = Utils.dip2px(getContext(), 8);
            layoutParams.gravity = Gravity.CENTER;
            vAvatar.setLayoutParams(layoutParams);
            TextView tvAvailableStatus = vAvatar.findViewById(R.id.user_status);
            tvAvailableStatus.setText(HotFixHandler.getString( R.string.unisdk_ui_user_audience_text));
            tvAvailableStatus.setTextColor(Color.WHITE);
            addView(vAvatar);
        }

        // The copy of previous members is needed only during the rebuild.
        listLocalMembers.clear();


        // Raises the bar above its siblings in the parent once the rebuild is done.
        bringToFront();
    }

    /**
     * Asks the master to confirm revoking control from the member whose token is userId. On
     * confirm, the token leaves authedUserIds and rightsCancel("control", token) is sent for that
     * one member.
     */
    public final void showUnAuthDialog(final String userId, final String tvName) {
        if (dialog != null)
            dialog.dismiss();
        if (disableAuthCtrl) {
            android.util.Log.i("TphdControlBar", "unAuthUser not to do the switch in up layer return. ");
            return;
        }
        dialog = new CloudPlayerDialog.Builder(getContext())
                .icon(R.drawable.unisdk_ic_bell_white)
                .title(HotFixHandler.getString( R.string.unisdk_dialog_tips_title))
                .content(String.format(HotFixHandler.getString( R.string.unisdk_dialog_un_auth_user), tvName))
                .cancel(HotFixHandler.getString( R.string.unisdk_dialog_cloudplay_cancel)).confirm(HotFixHandler.getString( R.string.unisdk_dialog_un_auth)).confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        if (authedUserIds.contains(userId)) {
                            authedUserIds.remove(userId);
                        }
                        Log.i("TphdControlBar", "unAuthUser ==> " + userId);
                        CloudAppClient.rightsCancel("control", userId);
                    }
                }).build();
        dialog.show();
    }

    /**
     * Used when a non-master taps an audience avatar without control. A null adminSlot, meaning
     * the latest payload had no admin, shows an info dialog saying the anchor is not online;
     * otherwise a confirmation appears whose button is handled by ApplyAuthListener.
     */
    public final void showApplyAuthDialog() {
        if (dialog != null)
            dialog.dismiss();
        if (disableAuthCtrl) {
            android.util.Log.i("TphdControlBar", "authUser not to do the switch in up layer return. ");
            return;
        }
        if (adminSlot == null) {
            dialog = new CloudPlayerDialog.Builder(getContext())
                    .icon(R.drawable.unisdk_ic_bell_white)
                    .title(HotFixHandler.getString( R.string.unisdk_dialog_tips_title))
                    .content("当前主播不在线，无法申请授予权限! ")
                    .confirm(HotFixHandler.getString( R.string.unisdk_dialog_cloudplay_got_it)).confirmListener(new NoMasterOnlineListener(this)).build();
            dialog.show();
        } else {
            dialog = new CloudPlayerDialog.Builder(getContext())
                    .icon(R.drawable.unisdk_ic_bell_white)
                    .title(HotFixHandler.getString( R.string.unisdk_dialog_tips_title))
                    .content("是否需要向主播端申请控制权限？")
                    .cancel(HotFixHandler.getString( R.string.unisdk_dialog_cloudplay_cancel))
                    .confirm("申请授权").confirmListener(new ApplyAuthListener(this)).build();
            dialog.show();
        }
    }

    /**
     * Asks the master to confirm granting control to the member whose token is userId.
     */
    public final void showAuthDialog(final String userId, final String tvName) {
        if (dialog != null)
            dialog.dismiss();
        Log.i("TphdControlBar", " to do authUser mIsDisableSdkAuthCtrl " + disableAuthCtrl);
        if (disableAuthCtrl) {
            android.util.Log.i("TphdControlBar", "authUser not to do the switch in up layer return. ");
            return;
        }

        Log.i("TphdControlBar", " to do authUser ");
        dialog = new CloudPlayerDialog.Builder(getContext())
                .icon(R.drawable.unisdk_ic_bell_white)
                .title(HotFixHandler.getString( R.string.unisdk_dialog_tips_title))
                .content(String.format(HotFixHandler.getString( R.string.unisdk_dialog_auth_user), tvName))
                .cancel("不授权").confirm(HotFixHandler.getString( R.string.unisdk_dialog_auth)).confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        // On confirm, the token is added once, then the full list goes to
                        // rightsAdd, so every token still authorized is sent each time. Example:
                        // authedUserIds [t1] plus a grant for t2 gives rightsAdd("control", [t1,
                        // t2]).
                        if (!authedUserIds.contains(userId)) {
                            authedUserIds.add(userId);
                        }

                        for (String tkn : authedUserIds) {
                            Log.i("TphdControlBar", "authUser ==> " + tkn);
                        }
                        String[] array = new String[authedUserIds.size()];
                        authedUserIds.toArray(array);
                        CloudAppClient.rightsAdd("control", array);
                    }
                }).build();
        dialog.show();
    }

    /**
     * Builds a share link from the start config and the current environment and shows it in a
     * dialog as a QR code with a copy button. Without a start config, data stays null and the
     * method returns before any dialog.
     */
    public static void showShareQrCode(final Context context) {
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();

        String data = null;
        if (startConfig == null)
            ;
        else{
            // The cluster address is the default: PRO_CLUSTER keeps it, PRO and LOCAL replace it,
            // and any other environment also keeps it.
            String appEnv = "https://cluster.share.example/fastcloud_h5/game.html?sqcloudsample://open/params?";
            String shareId = CloudAppClient.share();

            CloudAppEnv chooseCloudAppEnv = CloudSdk.getInstance().getSdkConfig().getAppEnv();
            if (chooseCloudAppEnv == CloudAppEnv.PRO_CLUSTER) {
                appEnv = "https://cluster.share.example/fastcloud_h5/game.html?sqcloudsample://open/params?";
            } else if (chooseCloudAppEnv == CloudAppEnv.PRO) {
                appEnv = "https://pro.share.example/fastcloud_h5/game.html?sqcloudsample://open/params?";
            } else if (chooseCloudAppEnv == CloudAppEnv.LOCAL) {
                appEnv = "https://test.share.example/fastcloud_h5/game.html?sqcloudsample://open/params?";
            }
                // appEnv ends in "?", so the parameters follow it directly: s is the share id from
                // CloudAppClient.share(), p the package name, k always empty, t the original
                // token, d the user phone id and o the user id.
                data = String.format("%ss=%s&p=%s&k=%s&t=%s&d=%s&o=%s", appEnv, shareId, startConfig.getPkgName(), "", startConfig.getOriginalToken(), startConfig.getUserPhoneId(), startConfig.getUserId());
            // The link is also kept in the static field read by getCurShareLinkUrl.
            shareLinkUrl = data;

            startConfig.getUserId();
            String modelId = startConfig.getUserPhoneId();
            Log.i("TphdControlBar", " createTphdLiveIM entry " + modelId);
            TextUtils.isEmpty(modelId);
        }

        if (TextUtils.isEmpty(data)){
            return;
        }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, data);

            // Each call creates a fresh Dialog whose window is transparent, unpadded and centred.
            final Dialog dialog = new Dialog(context, R.style.AcsDialog);
            View root = View.inflate(context, R.layout.unisdk_view_qrcode, null);
            dialog.setContentView(root);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // FLAG_NOT_FOCUSABLE leaves input focus with the window underneath, so this dialog
            // does not take key input.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            ImageView closeView = root.findViewById(R.id.close);
            ImageView qrSource = root.findViewById(R.id.sq_qr_code);
            TextView copy = root.findViewById(R.id.sq_copy_address);
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                }
            });

            // The QR bitmap is generated at 300 px from the same link text.
            qrSource.setImageBitmap(CodeUtils.createQRCode(data, 300));
            final String shareLink = data;
            copy.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Copies the link encoded in the QR code to the clipboard under a localized
                    // label, then shows a short toast confirming the copy.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(HotFixHandler.getString( R.string.unisdk_ui_cloudplay_share_link), shareLink));

                    Toast toast = Toast.makeText(context, HotFixHandler.getString( R.string.unisdk_toast_cloudplay_share_link_copied), Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            });
            dialog.show();
            VdsAgent.showDialog(dialog);
    }

}
