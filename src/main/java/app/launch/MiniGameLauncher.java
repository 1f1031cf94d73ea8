/*
 * Opens mini-games for the logged-in user. It fetches a game token from the server, checks that
 * the user's identity is verified, writes per-game base info and starts the applet engine, then
 * launches the game or opens a scan page. openGame records the chosen game in currentGame, and
 * launchMiniGame files it in miniGames under its applet key. AppletApiHandler later reads that map
 * to answer applets and to relaunch games, and removeGame drops entries. The token request runs on
 * an IO thread, and its result is handled on the main thread.
 */
package app.launch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.NetworkUtils;
import com.game.sdk.finclip.activity.ScanStartAppletActivity;
import com.game.sdk.utils.OpenMiniGameUtils;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinStoreConfig;
import com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean;
import com.yaoyue.release.boxlibrary.coreBox.net.utils.GetBaseInfoUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.common.NetworkStateUtils;
import app.common.SafeToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Desc: 小游戏启动器
 */
public class MiniGameLauncher {

    /**
     * Game chosen by the latest openGame; launchMiniGame reads it when opening, and nothing here
     * clears it between launches.
     */
    public H5GameInfo currentGame = null;
    /**
     * Applet key (appId) to game info for games opened through launchMiniGame; a relaunch under
     * the same key replaces the entry.
     */
    public Map<String,H5GameInfo> miniGames = new HashMap<>();
    public static volatile MiniGameLauncher instance;


    /**
     * Double-checked creation on the volatile field, yielding one shared launcher.
     */
    public static MiniGameLauncher getInstance(){
        if(instance == null){
            synchronized (MiniGameLauncher.class){
                if(instance == null){
                    instance = new MiniGameLauncher();
                }
            }
        }
        return instance;
    }

    /**
     * Linear scan returning the first key whose game id equals gameId, or null. If several keys
     * hold the same game, which one comes first is not fixed, since HashMap keeps no order.
     */
    public String findGameKey(Integer gameId){
        for (Map.Entry<String,H5GameInfo> entry : miniGames.entrySet()){
            if(entry.getValue().getGameId() == gameId.intValue()){
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Null when the key was never launched or has been removed.
     */
    public H5GameInfo getGameInfo(String key){
        return miniGames.get(key);
    }

    /**
     * Returns silently without LoginData. The post sends the game id and both account tokens.
     * subscribeOn puts the request on an IO thread wherever it sits in the chain, and observeOn
     * delivers the token or error on the main thread. from is carried through to choose between
     * launch (0) and the scan page (1).
     */
    @SuppressLint("CheckResult")
    public final void requestGameToken(Activity activity, int gameID, String appId, int from){   //from 0为启动小游戏，1为拉起扫描页面
        LoginData loginData = AccountUtils.getLoginData();
        if (loginData == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("gameid", gameID);
        map.put("appToken", loginData.getToken());   //BAppToken
        map.put("yyToken", loginData.getYyToken());   //YYToken
        BTApp.getInstances().getHttpServer().getGameToken(BasePresenter.createParamMap(), BasePresenter.buildPostBody(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tokenBean -> onTokenLoaded(activity, gameID, appId, from, tokenBean), error -> onOpenError(activity,error));
    }

    /**
     * The String parameter gameId carries the appId given to requestGameToken. Only a response
     * with code 0 proceeds, using the token from its data; a null bean or any other code shows a
     * failure toast.
     */
    private void onTokenLoaded(Activity activity, int gameID, String gameId, int from, TokenBean tokenBean) throws Exception {
        if (tokenBean != null && tokenBean.getCode() == 0) {
            checkAuthAndLaunch(activity,gameID, gameId, tokenBean.getData().getToken(), from);
        } else {
            SafeToastUtils.showToastSafe(activity, "打开游戏失败");
        }

    }

    /**
     * Every error from the token request ends in this toast; the throwable is not inspected.
     */
    public static void onOpenError(Activity activity,Throwable throwable) throws Exception {
        SafeToastUtils.showToastSafe(activity, "打开游戏失败~");
    }


    /**
     * Returns silently without UserData. For a verified user, base info and the applet engine are
     * set up before either branch runs. An unverified user is sent to VerifyIDActivity with
     * argument 1, and nothing is opened.
     */
    public final void checkAuthAndLaunch(Activity activity,int gameId, String gameAppId, String token, int from){
        UserData userData = AccountUtils.getUserData();
        if(userData == null)
            return;
        if(userData.isAuth()){
            initBaseData(gameId, token);    //初始化参数
            initApplets(activity);
            // Only from == 1 opens the scan page; any other value, including 0 from openGame,
            // launches the game.
            if(from == FROM_REFRESH_TOKEN){
                startScanActivity(activity);
            }else {
                launchMiniGame(activity,gameAppId);   //真正启动小屏游戏
            }
        }else{
            VerifyIDActivity.jump(activity, 1);
        }
    }

    /**
     * from value that opens the scan page after the token arrives.
     */
    private static final int FROM_REFRESH_TOKEN = 1;

    /** The applet store the mini-games come from. */
    private static final String APPLET_STORE = "https://mop.example";

    /** Sets the applet engine up once, against the applet store, with the app answering the applets' calls. */
    public final void initApplets(Activity activity) {
        // FinAppClient.getFinAppConfig is non-null once init has run, so later calls skip both
        // init and a second handler registration.
        if (FinAppClient.getFinAppConfig() != null) return;
        FinStoreConfig store = new FinStoreConfig();
        store.setApiServer(APPLET_STORE);
        FinAppConfig config = new FinAppConfig();
        config.setFinStoreConfigs(Collections.singletonList(store));
        FinAppClient.init(activity.getApplication(), config);
        AppletApiHandler.getInstance().registerHandler();
    }

    public final void startScanActivity(Activity activity) {  //拉起扫描页面
        Intent intent = new Intent(activity, ScanStartAppletActivity.class);
        activity.startActivity(intent);
    }

    /**
     * With no currentGame the applet still opens, but with game id 0, an empty name and icon, and
     * no cache entry. A game refused by checkGameLimit is neither cached nor opened. Otherwise the
     * game is cached under appId before opening, which the save_open_info and switch_sub_account
     * lookups depend on.
     */
    public void launchMiniGame(Activity activity,String appId) {  //正式启动小游戏
        int gameId = 0;
        String gameName = "";
        String gameIcon = "";
        if (currentGame != null) {
            gameId = currentGame.getGameId();
            if(!WebGameEntranceFloatHelper.getInstance().checkGameLimit(gameId)){
                return;
            }
            gameName = currentGame.getGameName();
            gameIcon = currentGame.getGameIcon();
            miniGames.put(appId,currentGame);   //放入HashMap
        }
        OpenMiniGameUtils.Companion.getINSTANCE().openMiniGameWithAppId(activity, appId, gameId, gameName, gameIcon);
    }

    /**
     * Shows nothing for a key never cached; the null check also covers a key mapped to null.
     */
    public void showFloatGame(String gameKey){
        if(miniGames.containsKey(gameKey)) {
            H5GameInfo h5GameInfo = miniGames.get(gameKey);   //根据AppId获取缓存的H5GameInfo
            if (h5GameInfo == null) return;
            WebGameEntranceFloatHelper.getInstance().addMiniGame(PlayingH5GameBean.createMiniGameBean(h5GameInfo,gameKey));
            // 显示悬浮游戏
            WebGameEntranceFloatHelper.getInstance().showFloat();
        }
    }

    /**
     * currentGame is set before the login check, so it changes even when requireLogin returns
     * false and nothing is requested; gameKey becomes the appId for the launch, with from 0.
     */
    public void openGame(Activity activity, int gameId, H5GameInfo h5GameInfo, String gameKey) {
        this.currentGame = h5GameInfo;
        if (AccountUtils.requireLogin(activity)) {
            requestGameToken(activity, gameId, gameKey, FROM_REFRESH_TOKEN_NOT);
        }
    }

    /**
     * Passes an empty appId with from 1; the scan branch never reads it.
     */
    public void openGameByToken(Activity activity, int gameId) {  //获取TOKEN后拉起扫描页面
        if (AccountUtils.requireLogin(activity)) {
                requestGameToken(activity, gameId, "", FROM_REFRESH_TOKEN);
        }
    }

    /**
     * from value that launches the game after the token arrives.
     */
    private final static int FROM_REFRESH_TOKEN_NOT = 0;

    /**
     * 将小游戏从缓存中移除
     * @param gameKey  FinClip中的AppID
     */
    public void removeGame(String gameKey){
        // Only the cache entry goes; the game's base info in GetBaseInfoUtils stays.
        miniGames.remove(gameKey);
    }

    /**
     * Builds the base info for gameId from device, network and account data and stores it in
     * GetBaseInfoUtils, where AppletApiHandler's sdkInit branch reads it for the applet. The
     * tokens are set only when LoginData exists, so without it the stored bean carries neither
     * token. Several fields with no source here get the text "null".
     */
    public final void initBaseData(int gameId,String token){
        BoxBaseInfoBean baseInfoBean = new BoxBaseInfoBean();
        String guestId = GuestIdManager.getInstance().getGuestId();
        baseInfoBean.setDeviceId(guestId);
        baseInfoBean.setImsi("null");
        baseInfoBean.setBrand(Build.BRAND);
        baseInfoBean.setPhoneModel(Build.MODEL);
        baseInfoBean.setNetworkCountryIso("null");   //国家ISO代码
        baseInfoBean.setPhoneType(getPhoneType());
        // "1" when connected, otherwise "0".
        baseInfoBean.setNetworkType(new NetworkStateUtils(BTApp.getContext()).isConnected() ? "1" : "0");
        baseInfoBean.setReleaseVersion(getOsVersion());     //版本系统号
        baseInfoBean.setResolution(getResolution());     //分辨率
        baseInfoBean.setSimOperatorName("null");   //运营商名称
        baseInfoBean.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
        baseInfoBean.setAndroid_id(AccountUtils.getChannel(AccountUtils.getAppContext()));
        baseInfoBean.setDeviceinfo(buildDeviceInfo());
        baseInfoBean.setUserip(NetworkStateUtils.getLocalIp(BTApp.getContext()));
        baseInfoBean.setUserua(BTApp.getUa());
        baseInfoBean.setNetType(NetworkUtils.getNetworkType(BTApp.getContext()));
        baseInfoBean.setGuestId(guestId);
        baseInfoBean.setAgentid("default");
        baseInfoBean.setChannelInfo(ChannelManager.getInstance().getCurrentChannel());
        baseInfoBean.setOaid(GlobalDataManager.getInstance().getOaid());
        LoginData data = AccountUtils.getLoginData();
        if(data != null){
            baseInfoBean.setGameToken(token);
            baseInfoBean.setYyToken(data.getYyToken());
        }
        GetBaseInfoUtils.getInstance(gameId).setBoxBaseInfo(baseInfoBean);
        LogUtils.logError("----JumpMiniGameUtils----","初始化参数,setBaseData,gameId = " + gameId);
    }

    public final String getPhoneType(){
        if(AccountUtils.isEmulator(BTApp.getContext())){
            return "模拟器";
        }
        return "真机";
    }

    /**
     * Width, then height, joined by " x "; for example 1080 and 2340 give "1080 x 2340".
     */
    public final String getResolution(){  //分辨率
        return DensityUtils.getScreenWidth(BTApp.getContext()) + " x " + DensityUtils.getScreenHeight(BTApp.getContext());
    }

    /**
     * For example RELEASE "13" gives "Android 13".
     */
    public final String getOsVersion(){  //获取操作系统版本信息
        return "Android" + " " + Build.VERSION.RELEASE;
    }
    /**
     * Unlike getOsVersion there is no space, so RELEASE "13" gives "||android13".
     */
    public final String buildDeviceInfo(){
        return  "||android" + Build.VERSION.RELEASE;
    }
}
