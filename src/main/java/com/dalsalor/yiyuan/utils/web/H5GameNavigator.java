/*
 * Connects a running H5 game back to the app: the ServiceListener handed to the game screen
 * answers login, verification, close, collapse and page-jump requests. Page jumps arrive as JSON
 * and are routed by name in jumpToApp to app screens, which keeps their params in jumpParams.
 * Pages given jumpCallback can later trigger launchPendingGame, which reads those params and
 * starts a game through H5GameJumpHelper. The running flag is shared with H5GameJumpHelper, which
 * sets and reads it during a launch.
 */
package com.dalsalor.yiyuan.utils.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.JsonParamUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.norteria.webgame.domin.ServiceListener;

import app.callback.BackHandler;
import app.launch.AppLaunchHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import qiyu.QiYuHelper;
import schedulers.MainSchedulers;
import app.common.ToastUtils2;

public class H5GameNavigator {

    /**
     * Set false by launchGame and true by a direct checkAuthAndJump; saveAndJump reads it to
     * decide whether to rewrite the saved URL.
     */
    public boolean running = false;
    /**
     * Passed with traceSource to the corner close and collapse reports.
     */
    public int traceId = 0;
    public String traceSource = "";
    /**
     * Last params received by jumpToApp; launchPendingGame parses them, so a newer jump replaces
     * the pending game.
     */
    public String jumpParams = null;

    public ServiceListener serviceListener = new ServiceListener() {
        @Override
        @SuppressLint("CheckResult")
        public boolean login() {
            // The request is only started here; true is returned at once and the outcome is
            // handled in onLoginResult.
            BTApp.getInstances().getHttpServer().getUserInfo(BasePresenter.buildPostBody(new HashMap<>()))
                    .observeOn(MainSchedulers.main())
                    .subscribe(H5GameNavigator::onLoginResult, H5GameNavigator::onLoginError);
            return true;
        }

        @Override
        public void logout() {

        }

        @Override
        public boolean auth() {
            // Opens verification in mode 2 for a verified user and mode 1 otherwise; with no top
            // activity nothing opens, but true is still returned.
            boolean authed = AccountUtils.isAuthed();
            Activity activity = AppUtils2.getCurrentActivity();
            if (activity != null) {
                VerifyIDActivity.jump(activity, authed ? 2 : 1);
            }
            return true;
        }

        @Override
        public boolean jumpAppPager(@NonNull String h5JumpParams) {
            try {
                // Expects an object with a name and a params string; optString yields an empty
                // string for a missing key, and a parse failure is only printed.
                JSONObject jsonObject = new JSONObject(h5JumpParams);
                String appPage = jsonObject.optString("name");
                String bodyString = jsonObject.optString("params");
                LogUtils.logError("H5GameRedirectPage","name=" + appPage + ", bodyString = " + bodyString.toString());
                jumpToApp(appPage, bodyString, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void finishAct(@NonNull String entranceName) {
            // Brings the app forward first; removing this game's entrance is posted to run later
            // through TaskUtils.
            resetSession();
            TaskUtils.INSTANCE.post2(()-> updateFloatEntrance(entranceName));
            GGSMD.reportRightCornerCloseClick(traceId, traceSource);
        }

        @Override
        public void backToApp() {
            resetSession();
            // Unlike finishAct, the game's entrance is kept and the floating entrance is shown
            // again.
            TaskUtils.INSTANCE.post2(() -> closeFloatEntrance());
            GGSMD.reportRightCornerCollapseClick(traceId, traceSource);
        }

        @Override
        public void killProcess() {
        }

        @NonNull
        @Override
        public String getDevice() {
            return DeviceInfoProvider.getDeviceInfo().toString();
        }

        @NonNull
        @Override
        public String getUser() {
            return DeviceInfoProvider.getUserInfo().toString();
        }
    };

    private static void onLoginError(Throwable throwable) throws Exception {
        // A failed request is treated like a missing user, so the login path in onLoginResult
        // runs.
        onLoginResult(null);
    }

    private static void onLoginResult(BaseDataModel<UserData> dataModel) throws Exception {
        // With user data present, the user counts as logged in and only a toast is shown.
        if (dataModel != null && dataModel.getData() != null) {
            ToastUtils2.showToastAsync("\u5df2\u767b\u5f55");
            return;
        }
        // Otherwise the game side is asked to move to the back, the pending launch is re-armed and
        // the phone login screen opens on the top activity.
        H5GameJumpHelper.getInstance().notifyCallBack("moveTaskToBack");
        H5GameJumpHelper.getInstance().setWaitingForAuth(true);
        Activity activity = AppUtils2.getCurrentActivity();
        if (activity != null) {
            PhoneAuthActivity.jump(activity);
        }
    }

    public static volatile H5GameNavigator instance;

    public H5GameNavigator() {
        // Handed to target pages by jumpToApp; when invoked, it starts the game described by the
        // current jumpParams.
        jumpCallback = () -> launchPendingGame();
    }

    public static H5GameNavigator getInstance() {
        if (instance == null) {
            synchronized (H5GameNavigator.class) {
                if (instance == null) {
                    instance = new H5GameNavigator();
                }
            }
        }
        return instance;
    }


    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    private void closeFloatEntrance() {
        WebGameEntranceFloatHelper.Companion.getInstance().showFloat();
    }

    private void updateFloatEntrance(String h5Url) {
        WebGameEntranceFloatHelper.getInstance().removeActivityByName(h5Url);
    }

    private void resetSession() {
        resetActivityState();
    }

    public ServiceListener getServiceListener() {
        return serviceListener;
    }

    public void jumpToApp(String appPage, String bodyString, boolean isSend){
        // Stored before the activity check, so even a call that opens nothing updates the pending
        // params.
        jumpParams = bodyString;
        Activity activity = AppUtils2.getCurrentActivity();

        LogUtils.logError("H5GameRedirectPage","jumpToApp,topActivity=" + activity);

        JsonParamUtils jsonParamUtils = JsonParamUtils.INSTANCE;

        // Read from the params before any page opens and passed to AppLaunchHelper after the
        // switch.
        String miniAppId = jsonParamUtils.getStringParam(jumpParams,"miniAppId");

        // Pages get the relaunch callback only when isSend is true; the game listener always
        // passes true.
        BackHandler jumpCallback = isSend ? this.jumpCallback:null;

        // With no top activity the method returns before the switch and before the pending app id
        // is set.
        if (null == activity)return;
        // An unknown page name matches no case, so nothing opens, but the pending app id is still
        // set.
        switch (appPage){
            case "game_gift_page":
                String gameId = jsonParamUtils.getIntParam(jumpParams, "gameId") + "";
                String url = "https://share.gamebox.example/game/my/gift/" + gameId;
                WebActivity.jump(activity, url);
                break;
            case "jumpqiyu":
                QiYuHelper.open(activity, jumpParams);
                break;
            case "jumpToH5Activity":
                try {
                    JSONObject object = new JSONObject(jumpParams);
                    String url1 = object.optString("url");
                    // Tracking comes from the optional download_track object; without it
                    // buildTrackData fills in defaults naming openWebView as the source.
                    TrackData trackData = buildTrackData(object.optJSONObject("download_track"), "openWebView", "openWebView", url1);
                    WebActivity.h5Jump(activity, url1, trackData, jumpCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "jumpToGiftDetail":
                try {
                    JSONObject object = new JSONObject(jumpParams);
                    int giftId = object.optInt("gift_id");
                    GiftMainActivity.Companion.jumpToGiftDetail(activity, giftId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "applywelfarelist":
                ApplyWelfareListActivity.h5Jump(activity, jumpCallback);
                break;
            case "welfare_page":
                int welfareId = jsonParamUtils.getIntParam(jumpParams, "gameId");
                String name = jsonParamUtils.getStringParam(jumpParams, "gameName");
                WelfareListActivity.h5Jump(activity, welfareId, name, jumpCallback);
                break;
            case "welfare_detail":
                try {
                    JSONObject object = new JSONObject(jumpParams);
                    int welfareId1 = object.optInt("welfareId");
                    int gameId1 = object.optInt("gameId");
                    String gameName = object.optString("gameName");
                    WelfareDetailActivity.jump(activity, welfareId1, gameName, gameId1, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "rechargedlist":
                RechargedListActivity.Companion.start(activity);
                break;
            case "rechargeact":
                YYRechargeActivity.Companion.start(activity);
                break;
            case "voucher_page":
                int gameId2 = jsonParamUtils.getIntParam(jumpParams, "gameId");
                VoucherListActivity.h5Jump(activity, gameId2, jumpCallback);
                break;
            case "myvoucher":
                MyVoucherActivity.h5GameJump(activity, jumpCallback);
                break;
            case "searchgame":
                SearchActivity.Companion.start(activity);
                break;
            case "mygiftlist":
                MyGiftListActivity.h5Jump(activity, jumpCallback);
                break;
            case "jump_moneycard":
                MyFragment.Companion.openMoneyCardIfEligible(activity);
                break;

        }
        AppLaunchHelper.INSTANCE.setPendingAppId(miniAppId);
    }

    public final TrackData buildTrackData(JSONObject object, String defFromPage, String defName, String url) {
        // Without a tracking object a fixed H5 source is used with the given page, name and URL.
        if (object == null) {
            return TrackData.create("H5页面", defFromPage).setName(defName).setH5Url(url);
        }
        // Each field is read with an opt getter, so missing keys give empty strings, 0 or false
        // instead of throwing.
        return TrackData.create(object.optString("load_source_1"), object.optString("load_source_2"))
                .setName(object.optString("load_source_2_name"))
                .setId(object.optString("load_source_2_id"))
                .setIndex(object.optInt("load_source_3"))
                .setAutomaticOrNot(object.optBoolean("automatic_download_or_not"))
                .setAutomaticSource(object.optString("automatic_download_source"))
                .setH5Url(url);
    }

    private void launchPendingGame() {
        Activity activity = AppUtils2.getCurrentActivity();
        // Nothing happens without a top activity or with empty params.
        if (activity == null || TextUtils.isEmpty(jumpParams))return;
        try {
            JSONObject object = new JSONObject(jumpParams);
            String h5JumpUrl = object.optString("h5JumpUrl");
            // Missing keys give gameId 0 and gameScreen 0; a screen value of 0 later selects
            // portrait classes, since only 1 means landscape.
            int gameId = object.optInt("gameId", 0);
            String gameName = object.optString("gameName");
            String gameIcon = object.optString("gameIcon");
            int gameScreen = object.optInt("gameScreen");
            // Goes through the full launch path, including the game limit check and the login
            // refresh.
            H5GameJumpHelper.getInstance().launchGame(activity, h5JumpUrl, new H5GameInfo(gameId, gameName, gameIcon), gameScreen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void resetActivityState() {
        AppUtils2.bringAppToFront();
    }

    public BackHandler jumpCallback;
}
