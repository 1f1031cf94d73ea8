/*
 * Answers the calls that mini-game applets make to the main app, choosing a branch from the call's
 * name string. registerHandler installs dispatchApi as the FinAppClient call handler. Each branch
 * reads or writes shared state: per-game base info in GetBaseInfoUtils, the appId-to-game cache
 * and the launcher in MiniGameLauncher, sub-account records in TokenKit, and tip flags in
 * preferences. Results go back as strings through the FinCallback, and every call with a non-empty
 * name and params is also reported as an event.
 */
package app.launch;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.dalsalor.yiyuan.utils.GioEventUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.game.sdk.bean.MiniGameInfo;
import com.game.sdk.bean.SubAccountRecord;
import com.game.sdk.bean.TipRecordBean;
import com.game.sdk.bean.TipType;
import com.game.sdk.utils.OpenMiniGameUtils;
import com.game.sdk.utils.TokenKit;
import com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean;
import com.yaoyue.release.boxlibrary.coreBox.net.utils.GetBaseInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JumpKit;

/**
 * Desc: 小程序API处理
 */
public class AppletApiHandler {

    /**
     * Lazily created shared instance returned by getInstance, so registering and dispatching use
     * one object.
     */
    public static volatile AppletApiHandler instance;
    /**
     * JSON key whose integer value selects the game in an sdkInit request; optInt yields 0 when
     * the key is absent or not a number.
     */
    public String gameIdKey = "gameId";


    public static AppletApiHandler getInstance(){
        if(instance == null){
            instance = new AppletApiHandler();
        }
        return instance;
    }


    /**
     * Routes every applet call to dispatchApi; MiniGameLauncher.initApplets calls this right after
     * FinAppClient.init, so the engine exists before the handler is set.
     */
    public void registerHandler(){
        FinAppClient.INSTANCE.getAppletApiManager().setAppletProcessCallHandler((name, params, callback) -> {
            dispatchApi(name, params, callback);
        });
    }

    /**
     * Dispatches on an exact, case-sensitive match of name, and a name matching no branch only
     * reaches the event report at the end. All branches run only when callback is non-null, and
     * several of them, such as the close and exit ones, finish without calling it.
     */
    private void dispatchApi(String name, String params, FinCallback callback){
        Log.e("FloatManager"," registerApi name:" + name + ",callback:" + callback);
        if(callback != null) {
            // Returns the base info that MiniGameLauncher.initBaseData stored for this gameId, as
            // JSON, to the applet process's init request. For example params {"gameId":42} reads
            // GetBaseInfoUtils.getInstance(42). Empty params, unparsable params or missing info
            // all answer error code 1.
            if(name.equals("sdkInit")){     //SDK初始化
                try {
                    if(params != null && !params.isEmpty()){
                        JSONObject json = new JSONObject(params);
                        int gameId = json.optInt(gameIdKey);
                        LogUtils.logError("----InfoFromApp----","获取参数传入的gameId = " + gameId);
                        BoxBaseInfoBean infoBean = GetBaseInfoUtils.getInstance(gameId).getBoxBaseInfo();
                        if(infoBean != null){
                            callback.onSuccess(GsonUtils.Companion.toJson2(infoBean));
                        }else{
                            callback.onError(1,"请先初始化基础参数");
                        }
                    }else{
                        callback.onError(1,"传过来的参数为空~");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    callback.onError(1,e.getMessage());
                }
            }else if(name.equals("closeMiniGame")){     //关闭小游戏
                // params is the game's applet key; after closing, the floating entrance button is
                // shown again, and empty params skip both steps.
                if(StringUtils2.isNotEmpty(params)){
                    OpenMiniGameUtils.Companion.getINSTANCE().closeMiniGame(params);
                    WebGameEntranceFloatHelper.getInstance().showFloat();  //显示悬浮按钮
                }
            }else if(name.equals("exitMiniGame")){      //退出小游戏
                if(StringUtils2.isNotEmpty(params)){
                    OpenMiniGameUtils.Companion.getINSTANCE().finishMiniGame(params);
                }
            }else if(name.equals("closeAllMiniGame")){      //关闭所有小游戏
                OpenMiniGameUtils.Companion.getINSTANCE().closeAllMiniGame();
            }else if(name.equals("exitAllMiniGame")){      //退出所有小游戏
                OpenMiniGameUtils.Companion.getINSTANCE().finishAllMiniGame();
            }else if(name.equals("openGift") || name.equals("openVoucher") || name.equals("openRebate") || name.equals("openQiyukefu")){    //大厅权益界面跳转
                reportApi(params,callback);
            }else if(name.equals("save_open_info")){   //返回小游戏的打开信息
                // params is the applet key that launchMiniGame cached the game under. A game never
                // launched through it gets error -1, and empty params get no answer at all.
                if(StringUtils2.isNotEmpty(params)){
                    H5GameInfo h5GameInfo = MiniGameLauncher.getInstance().getGameInfo(params);   //根据appId获取游戏信息
                    if(h5GameInfo != null) {
                        String userName = UserManager.Companion.getInstance().getUserData().getUsername();
                        // Both stay -1 when TokenKit has no sub-account record for this user and
                        // game, so the applet receives -1 for each.
                        int lastUsed = -1;
                        int defaultAccountId = -1;
                        SubAccountRecord record = TokenKit.getSubAccount(BTApp.getContext(), userName, h5GameInfo.getGameId());
                        if(record != null){
                            lastUsed = record.getLast_used();
                            defaultAccountId = record.getDefault_account_id();
                        }
                        //子帐号登录提示对应的Key，value为gameId的记录，用于判断根据游戏Id是否已经提示过了
                        Set tipRecordSet_GUIDE_BG = PreferenceUtils.getStringSet2("key_tip_record_short_cut_guide");
                        Set tipRecordSet_GUIDE_AGAIN = PreferenceUtils.getStringSet2("key_tip_record_short_cut_again");
                        List<TipRecordBean> tipRecordBeanList = new ArrayList<>();
                        // The tip sets hold game ids as decimal strings, so game 123 is found as
                        // "123". Each set containing it adds one TipRecordBean, giving a list of
                        // zero to two entries.
                        if(tipRecordSet_GUIDE_BG.contains(h5GameInfo.getGameId() + "")){
                            tipRecordBeanList.add(new TipRecordBean(h5GameInfo.getGameId(),TipType.TIP_SHORT_CUT_GUIDE_BG.getType()));
                        }
                        if(tipRecordSet_GUIDE_AGAIN.contains(h5GameInfo.getGameId() + "")){
                            tipRecordBeanList.add(new TipRecordBean(h5GameInfo.getGameId(),TipType.TIP_SHORT_CUT_GUIDE_AGAIN.getType()));
                        }
                        // params, the applet key, travels in the MiniGameInfo alongside the cached
                        // game's id, name, icon and gift flag.
                        MiniGameInfo info = new MiniGameInfo(h5GameInfo.getGameId(),h5GameInfo.getGameName(),h5GameInfo.getGameIcon(),params,h5GameInfo.getHasGift(), lastUsed ,defaultAccountId,tipRecordBeanList);
                        callback.onSuccess(GsonUtils.Companion.toJson2(info));
                    }else{
                        callback.onError(-1,"数据为空");
                    }
                }
            } else if(name.equals("update_open_info")){ //保存子帐号登录信息
                // Stores the applet's sub-account login info through saveSubAccountRecord; nothing
                // is sent back through callback.
                saveSubAccountRecord(params);
            } else if(name.equals("switch_sub_account")){  //供切换子帐号使用的
                // The chosen sub-account is persisted first; then the running game with that id is
                // finished and relaunched under the same key in the current activity. Nothing more
                // happens when the record does not parse, the game id is not in the cache, or
                // there is no current activity.
                SubAccountRecord record = saveSubAccountRecord(params);
                if(record != null){
                    String gameKey = MiniGameLauncher.getInstance().findGameKey(record.getGame_id());
                    if(gameKey != null) {
                        WebGameEntranceFloatHelper.getInstance().finishMiniGame(gameKey);
                        Activity activity = ActivityStackUtils.getCurrentActivity();
                        if(activity != null) {
                            MiniGameLauncher.getInstance().launchMiniGame(activity,gameKey);
                        }
                    }
                }
            } else if(name.equals("save_hide_tip_status")){   //可配置是否隐藏提示
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text, including null, stores false.
                PreferenceUtils.putBoolean("key_hide_float_tip", Boolean.parseBoolean(params));
            }else if(name.equals("get_hide_tip_status")){
                // Answers the stored flag as the string "true" or "false", defaulting to "false"
                // when nothing was saved.
                callback.onSuccess(PreferenceUtils.getBoolean2("key_hide_float_tip",false) + "" );
            }else if(name.equals("save_tip_record_status")){  //保存子帐号首次登录提示
                if(StringUtils2.isNotEmpty(params)){
                    // Records that a tip was shown for a game, in the same two sets that
                    // save_open_info reads. A type matching neither tip kind, or params that do
                    // not parse, store nothing.
                    TipRecordBean tipRecordBean = GsonUtils.Companion.fromJsonString(params,TipRecordBean.class);
                    if(tipRecordBean != null){
                        if(tipRecordBean.getType() == TipType.TIP_SHORT_CUT_GUIDE_BG.getType()){
                            PreferenceUtils.addToStringSet("key_tip_record_short_cut_guide",tipRecordBean.getGameId() + "");
                        }else if(tipRecordBean.getType() == TipType.TIP_SHORT_CUT_GUIDE_AGAIN.getType()){
                            PreferenceUtils.addToStringSet("key_tip_record_short_cut_again",tipRecordBean.getGameId() + "");
                        }
                    }
                }
            }
        }
        // Runs after, and apart from, the dispatch above, so calls with a null callback or an
        // unknown name are still reported when both strings are non-empty.
        if(StringUtils2.isNotEmpty(name) && StringUtils2.isNotEmpty(params)) {
            GioEventUtils.INSTANCE.reportEvent(name,params);
        }
    }

    /**
     * Parses params into a SubAccountRecord and persists it through TokenKit.saveLoginInfo. It
     * returns null and saves nothing when params are empty or fromJsonString gives null, and
     * switch_sub_account uses that null to skip the relaunch.
     */
    public final SubAccountRecord saveSubAccountRecord(String params) {
        SubAccountRecord record = null;
        if(!TextUtils.isEmpty(params)){
            record = GsonUtils.Companion.fromJsonString(params,SubAccountRecord.class);
            if(record != null){
                TokenKit.saveLoginInfo(BTApp.getContext(),record);
            }
        }
        return record;
    }

    /**
     * Answers with an empty-string success as soon as redirectH5Game returns; callback must be
     * non-null, which dispatchApi ensures before calling here.
     */
    public final void reportApi(String params, FinCallback<String> callback){
        JumpKit.redirectH5Game(params);
        callback.onSuccess("");
    }
}
