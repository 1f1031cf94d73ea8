/*
 * Launches an H5 web game from the app. launchGame stores the game's URL, info and orientation in
 * this singleton and sets waitingForAuth, then refreshAuth reloads user info and either opens ID
 * verification or goes on to saveAndJump. saveAndJump persists the URL in shared preferences,
 * jumpToGame picks a game screen class through WebGameEntranceFloatHelper, and JumpUtils starts it
 * with H5GameNavigator's listener. The fields are one pending-launch state shared by every step,
 * so each step reads what launchGame last wrote.
 */
package com.dalsalor.yiyuan.utils.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.norteria.webgame.AppCallBackInterface;
import com.norteria.webgame.LandWebGameActivity;
import com.norteria.webgame.WebGameActivity;
import com.norteria.webgame.activity.LandWebGameActivity1;
import com.norteria.webgame.activity.LandWebGameActivity2;
import com.norteria.webgame.activity.WebGameActivity1;
import com.norteria.webgame.activity.WebGameActivity2;
import com.norteria.webgame.util.JumpUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import schedulers.MainSchedulers;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class H5GameJumpHelper {

    public static volatile H5GameJumpHelper instance;

    /**
     * Weak so this long-lived singleton does not keep a closed screen alive; getCurrentActivity
     * replaces it when it is cleared or destroyed.
     */
    public WeakReference<Activity> activityRef = null;

    public String gameUrl = "";

    public int gameId = 0;

    public String gameName = "";

    public String gameIcon = "";

    public H5GameInfo gameInfo = null;

    /**
     * 1 selects the landscape screen classes in jumpToGame; any other value selects portrait ones.
     */
    public int screenOrientation = 0;

    /**
     * Set by launchGame and cleared by saveAndJump or a failed refresh; while true,
     * checkAuthAndJump and resume may start the pending game.
     */
    public boolean waitingForAuth = false;

    public String prefsName = "h5_game_model";
    public String prefsKeyUrl = "h5_game_url";

    public String logTag = "H5GameJumpUtils_";

    public static H5GameJumpHelper getInstance() {
        if (instance == null) {
            synchronized (H5GameJumpHelper.class) {
                if (instance == null) {
                    instance = new H5GameJumpHelper();
                }
            }
        }
        return instance;
    }



    @SuppressLint("CheckResult")
    public final void refreshAuth() {
        // Fetches fresh user info so the verification status is current; success re-enters
        // checkAuthAndJump as a callback and failure drops the pending launch.
        BTApp.getInstances().getHttpServer().getUserInfo(BasePresenter.buildPostBody(new HashMap<>()))
                .observeOn(MainSchedulers.main())
                .subscribe(this::refreshUserAndVerify, H5GameJumpHelper::onRefreshError);
    }

    private void refreshUserAndVerify(BaseDataModel<UserData> dataModel) throws Exception {
        if (dataModel != null) {
            UserData data = dataModel.getData();
            if (data != null) {
                UserManager.Companion.getInstance().saveUserData(data);
                checkAuthAndJump(true);
            }
        }
    }

    public static void onRefreshError(Throwable throwable) throws Exception {
        getInstance().setWaitingForAuth(false);
        LogUtils.logDebug(getInstance().logTag, " refreshAuth failed:" + throwable);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "change_realname")
    @SuppressLint("CheckResult")
    private void authResult(String token) {
        // Runs when a change_realname event is delivered on the main thread: it reloads user info,
        // then tells the game side "auth" and opens the pending game directly, without checking
        // waitingForAuth.
        BTApp.getInstances().getHttpServer().getUserInfo(BasePresenter.buildPostBody(new HashMap<>()))
                .observeOn(MainSchedulers.main())
                .subscribe(this::refreshUserAuth, H5GameJumpHelper::onAuthError);
    }

    private void refreshUserAuth(BaseDataModel<UserData> dataModel) throws Exception {
        if (dataModel != null) {
            UserData data = dataModel.getData();
            if (data != null) {
                UserManager.Companion.getInstance().saveUserData(data);
                notifyCallBack("auth");
                jumpToGame();
            }
        }
    }

    public static void onAuthError(Throwable throwable) throws Exception {

    }


    public void notifyCallBack(String action) {
        // The callback comes from the web game module and is skipped when null; a RemoteException
        // from it is only printed.
        AppCallBackInterface appCallBackInterface = JumpUtils.getInstance().getCallBack();
        if (appCallBackInterface != null) {
            try {
                appCallBackInterface.excuteFun(action);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public final Activity getCurrentActivity() {
        // Falls back to the app's top activity when the weak reference is cleared or the screen is
        // destroyed; only a live fallback is stored, so the result can still be null or destroyed.
        Activity activity = activityRef.get();
        if (activity == null || activity.isDestroyed()) {
            activity = AppUtils2.getCurrentActivity();
            if (activity != null && !activity.isDestroyed()) {
                activityRef = new WeakReference<>(activity);
            }
        }
        return activity;
    }

    public final Class<?> landscapeActivityClass(int gameCount) {
        // Maps a slot to a landscape screen class: 1 and 2 map to the numbered classes and every
        // other value, including 0, maps to LandWebGameActivity.
        if (gameCount == 1) {
            return LandWebGameActivity1.class;
        } else if (gameCount == 2) {
            return LandWebGameActivity2.class;
        } else {
            return LandWebGameActivity.class;
        }
    }

    public final String getSavedUrl(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getString(prefsKeyUrl, "");
    }

    public final String getToken() {
        LoginData data = UserManager.Companion.getInstance().getLoginData();
        if (data != null) {
            return data.getToken();
        }
        return "";
    }

    public final Class<?> webActivityClass(int gameCount) {
        if (gameCount == 1) {
            return WebGameActivity1.class;
        } else if (gameCount == 2) {
            return WebGameActivity2.class;
        } else {
            return WebGameActivity.class;
        }
    }

    public void checkAuthAndJump(boolean isCallback) {
        // Only a direct call marks the navigator as running; calls coming back from refreshAuth
        // pass true and leave the flag as launchGame set it, which decides in saveAndJump whether
        // the URL is rewritten.
        if (!isCallback) {
            H5GameNavigator.getInstance().setRunning(true);
        }
        if (waitingForAuth && ensureActivity()) {
            UserData userData = AccountUtils.getUserData();
            if (userData == null) return;
            if (userData.isAuth()) {// 用户已经实名认证
                saveAndJump();
            } else {
                // Opens verification in mode 1, the mode the game listener also uses for
                // unverified users; the game is not opened on this path, authResult opens it
                // later.
                VerifyIDActivity.jump(getCurrentActivity(), 1);
            }
        }
    }

    public final boolean ensureActivity() {
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(gameUrl)) {
            Activity current = AppUtils2.getCurrentActivity();
            // If the stored activity is usable, the check failed only because gameUrl is empty, so
            // the answer is false; otherwise a live top activity replaces the stored one and the
            // answer is true.
            if (activity != null && !activity.isFinishing() || current == null || current.isFinishing()) {
                return false;
            }
            activityRef = new WeakReference<>(current);
        }
        return true;
    }

    public final void jumpToGame() {
        // A non-null class from WebGameEntranceFloatHelper is used for this game as is; null means
        // a free slot must be chosen.
        PlayingH5GameBean h5GameBean = PlayingH5GameBean.createH5GameBean(gameInfo, gameUrl, screenOrientation);
        Class<?> activityClass = WebGameEntranceFloatHelper.getInstance().getActivityClass(h5GameBean);
        if (activityClass == null) {// 游戏没有运行: the first slot screen that no running game holds
            // Tries slots 0, 1 and 2 and stops at the first class no running game holds; e.g. in
            // landscape with slot 0 held and slot 1 free, slot 1 gives LandWebGameActivity1. If
            // all three are held, the slot 2 class is used.
            for (int slot = 0; slot < 3; slot++) {
                if (screenOrientation == 1) { // 横屏
                    activityClass = landscapeActivityClass(slot);
                } else { // 竖屏
                    activityClass = webActivityClass(slot);
                }
                if (!WebGameEntranceFloatHelper.getInstance().holdsActivityClass(activityClass)) break;
            }
        }
        launchWebGame(gameUrl, screenOrientation, gameId, gameName, gameIcon, activityClass);
        // 缓存到浮窗帮助类中，用于存放已启动的游戏
        WebGameEntranceFloatHelper.getInstance().addGame(h5GameBean, activityClass);
    }

    public void launchWebGame(String gameUrl, int orientation, int gameId, String gameName, String iconUrl, Class<?> activityClazz) {
        LogUtils.logDebug(logTag, " jumpToWebGameActivity activityClazz:" + activityClazz.getSimpleName());
        // Passes the current token and H5GameNavigator's listener, through which the game screen
        // calls back for login, verification and page jumps.
        JumpUtils.getInstance().jumpToWebGameActivity(getCurrentActivity(), gameUrl, orientation,
                getToken(), gameId, gameName, iconUrl, activityClazz, H5GameNavigator.getInstance().getServiceListener());
    }

    public final void saveAndJump() {
        waitingForAuth = false;
        // The URL is written when the navigator is marked running or when it differs from the
        // saved one; e.g. relaunching the saved URL with running false skips the write.
        if (H5GameNavigator.getInstance().isRunning() || !gameUrl.equals(getSavedUrl(getCurrentActivity()))) {
            saveUrl(getCurrentActivity(), gameUrl);
        }
        jumpToGame();
        if (gameInfo != null) {
            GGSMD.reportH5StartGameView(gameInfo.getGameId(), gameInfo.getGameName(), screenOrientation);
        }
    }

    public void setWaitingForAuth(boolean waitingForAuth) {
        this.waitingForAuth = waitingForAuth;
    }

    public final void saveUrl(Activity activity, String gameUrl) {
        SharedPreferences preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // commit writes synchronously, so the saved URL is stored before jumpToGame runs.
        preferences.edit().putString(prefsKeyUrl, gameUrl).commit();
    }

    public void resume() {
        if (waitingForAuth && ensureActivity()) {
            saveAndJump();
        }
    }

    /** Same as launchGame. */
    public void openWebGame(Activity activity, String h5JumpUrl, H5GameInfo gameInfo, int gameScreen) {
        openGame(activity, h5JumpUrl, gameInfo, gameScreen);
    }

    public void openGame(Activity activity, String h5JumpUrl, H5GameInfo gameInfo, int gameScreen) {
        launchGame(activity, h5JumpUrl, gameInfo, gameScreen);
    }

    public void launchGame(Activity activity, String h5JumpUrl, H5GameInfo gameInfo1, int gameScreen) {
        // A game refused by the running-game limit returns before any state is touched, so an
        // earlier pending launch is kept.
        if (!WebGameEntranceFloatHelper.getInstance().checkGameLimit(gameInfo1.getGameId())) return;
        activityRef = new WeakReference<>(activity);
        gameUrl = h5JumpUrl;
        gameInfo = gameInfo1;
        screenOrientation = gameScreen;
        waitingForAuth = true;
        gameId = gameInfo1.getGameId();
        gameName = gameInfo1.getGameName();
        gameIcon = gameInfo1.getGameIcon();
        H5GameNavigator.getInstance().setRunning(false);
        // When requireLogin returns false no refresh runs here; waitingForAuth stays set, so a
        // later resume with a usable activity can still launch the game.
        if (AccountUtils.requireLogin(activity)) {
            refreshAuth();
        }
    }
}
