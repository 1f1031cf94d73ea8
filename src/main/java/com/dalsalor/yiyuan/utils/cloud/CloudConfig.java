/*
 * Builds the start parameters for a cloud game session and holds the cached pre-play data and hook
 * tip that decide the entry label. A lazily created singleton owns a CloudViewModel.
 * requestCloudStart asks that view model for start info, then merges the server reply with the
 * CloudGameBean into a CloudBean. It attaches a message listener, a lifecycle listener,
 * floating-ball and loading-page UI configs and a JSON of device details, then hands the bean to
 * the caller's CloudCallback. On failure only a toast is shown. release drops this singleton and
 * CloudGameManager's, so the next getInstance builds a fresh view model and forgets the cached
 * play and hook tip.
 */
package com.dalsalor.yiyuan.utils.cloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.cloud.CloudBean;
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean;
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean;
import com.dalsalor.yiyuan.bean.cloud.CloudStartBean;
import com.dalsalor.yiyuan.bean.config.HookTipBean;
import com.dalsalor.yiyuan.main.cloud.CustomizeLoadingView;
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudViewModel;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.DisplayUtils;
import com.dalsalor.yiyuan.utils.NetworkUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.SystemUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.LoadingUIConfig;

import app.callback2.CloudCallback;
import app.callback2.CloudStartCallback;
import app.callback2.ExitCallback;

import app.common.ToastUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudConfig {
    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * never see a half-built instance; release sets it back to null.
     */
    public static volatile CloudConfig instance = null;

    public static CloudConfig getInstance() {
        if (instance == null) {
            synchronized (CloudConfig.class) {
                if (instance == null) {
                    instance = new CloudConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Created in the constructor, but public and so nullable from outside; getViewModel recreates
     * it when it is null.
     */
    public CloudViewModel viewModel = null;

    public CloudConfig() {
        viewModel = new CloudViewModel();
    }

    public HookTipBean hookTip;
    public CloudPerPlayBean perPlayBean;

    public void setPerPlayBean(CloudPerPlayBean perPlayBean) {
        this.perPlayBean = perPlayBean;
    }

    public String getPayUserTag() {
        // Empty when nothing is cached, empty when isOldPayUser() is 1, and "NEW" for any other
        // value such as 0.
        return perPlayBean == null ? ""
                : perPlayBean.isOldPayUser() == 1 ? "" : "NEW";
    }

    public boolean hasCachedPlay() {
        return perPlayBean != null;
    }

    /**
     * Same effect as setPerPlayBean; both replace the cached play.
     */
    public void saveCloudPerPlay(CloudPerPlayBean bean) {
        perPlayBean = bean;
    }

    /** Forgets the cached play, so the entry text is written again on the next emission. */
    public void clear() {
        perPlayBean = null;
    }

    /**
     * Entering the cloud hook screen drops the cached play, so getPayUserTag returns "" until a
     * new play is saved.
     */
    public void onEnterCloudHook() {
        clear();
    }

    public boolean isEnterClicked() {
        // Stored through PreferenceUtils under "cloud_enter_clicked", false until markEnterClicked
        // runs; nothing here sets it back to false.
        return PreferenceUtils.getBoolean("cloud_enter_clicked", false);
    }

    public void markEnterClicked() {
        PreferenceUtils.putBoolean("cloud_enter_clicked", true);
    }

    /** The entry label: the hook tip text from the config centre, else the pay-user tag. */
    public String getEnterText() {
        // Example: with a hook tip whose desc is empty and a cached play with isOldPayUser() of 0,
        // the label falls back to "NEW".
        return hookTip != null && !StringUtils2.isEmpty(hookTip.getDesc()) ? hookTip.getDesc() : getPayUserTag();
    }

    public void setHookTip(HookTipBean hookTip) {
        this.hookTip = hookTip;
    }

    public HookTipBean getHookTip() {
        return hookTip;
    }

    /**
     * Despite the name, this calls the view model's exitCloudGame for the device, and the listener
     * hears how that exit went.
     */
    public void addListener(String deviceId, ExitCallback listener) {
        viewModel.exitCloudGame(deviceId, listener);
    }

    public final CloudViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new CloudViewModel();
        }
        return viewModel;
    }

    /**
     * 获取手机基本信息(电话号码以及系统版本)
     *
     * @return string
     */
    @SuppressLint("MissingPermission")
    public final String getPhoneInfo() {
        // Result is "<line1 number>||android<release>"; a null number concatenates as the text
        // "null", e.g. "null||android13".
        try {
            TelephonyManager tm = (TelephonyManager) BTApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String templateNumber = tm.getLine1Number();
            return templateNumber + "||android" + Build.VERSION.RELEASE;
        } catch (Exception exception) {
            // Any failure, such as a missing phone permission, drops the number and keeps only the
            // "||android<release>" part.
            return "||android" + Build.VERSION.RELEASE;
        }
    }

    public void requestCloudStart(final String gameToken, final String yyToken, final CloudGameBean gameBean, final int playType, CloudCallback callback) {
        // Reassigning through getViewModel guarantees a non-null view model before the request.
        viewModel = getViewModel();
        // Both the bean's own play type and the playType argument are sent to the view model.
        viewModel.getStartCloudGameInfo(gameBean.getGameId(), gameBean.getUserDeviceId(), gameBean.getPlayType(), gameBean.getUserType(), playType, new CloudStartCallback() {
            @Override
            public void onSuccess(@NonNull CloudStartBean startBean) {
                String userDeviceId = gameBean.getUserDeviceId();
                // An empty or "0" device id from the game bean means none was chosen, so the id
                // assigned by the server is used. Example: "0" with a server device id of 42 gives
                // "42".
                if (StringUtils2.isEmpty(userDeviceId) || "0".equals(userDeviceId)) {
                    userDeviceId = "" + startBean.getDeviceId();
                }
                // The constructor is positional, so argument order must match CloudBean exactly.
                // The device total is the size of the game bean's name list. The device JSON gets
                // the server's user device id as userId and the resolved id as deviceId.
                CloudBean cloudBean = new CloudBean(startBean.getPkgName(), startBean.getUserId(), startBean.getOrientation(),
                        new CloudMessageListener(startBean.getUserDeviceId(), userDeviceId, gameBean.getGameId(), startBean.getErrorCodeList()
                                , gameBean.getCloudListener())
                        , gameBean.getDeviceNameList(), gameBean.getDeviceNameList().size(), startBean.getDevicePosition()
                        , getFloatUIConfig(CloudConfig.this), false, "", false, 0, getLoadingUIConfig(CloudConfig.this, startBean.getOrientation(), gameBean.getGameIcon()), 0, false, false, getDeviceInfoJson(CloudConfig.this, gameToken, yyToken, startBean.getUserDeviceId(), userDeviceId), new CloudLifecycleListener(), gameBean.getGameId(), userDeviceId, startBean.getErrorCodeList(), gameBean.getCloudListener(), startBean.getClientToken(), startBean.getClientSecretKey(), startBean.getUserDeviceId(), startBean.getBindStatus(), startBean.getInstanceId(), startBean.getSuQiDeviceId(), startBean.getRegionId(), startBean.getEndpointDomain());
                // Only the success path reaches the callback; onFail shows the error text and
                // never calls it.
                callback.onCloudLoaded(cloudBean);
            }

            @Override
            public void onFail(@NonNull String errorMsg) {
                ToastUtils2.showAppToast(errorMsg);
            }
        });
    }

    public static String getDeviceInfoJson(CloudConfig config, String gameToken, String yyToken, String userId, String deviceId) {
        // The static helpers delegate to instance methods so the anonymous callback can reach them
        // through CloudConfig.this.
        return config.buildDeviceInfoJson(gameToken, yyToken, userId, deviceId);
    }

    public final String buildDeviceInfoJson(String gameToken, String yyToken, String userId, String deviceId) {
        // Android's JSONObject drops a key whose value is null, so missing values are left out
        // rather than sent as null. If a put throws, the keys added so far are still returned. The
        // "androidId" key carries AccountUtils.getChannel, "imei" and "guestId" both carry the
        // guest id, and "model" and "buildModel" share one value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameToken", gameToken);
            jsonObject.put("YYToken", yyToken);
            jsonObject.put("oaid", GlobalDataManager.getInstance().getOaid());
            jsonObject.put("androidId", AccountUtils.getChannel(BTApp.getContext()));
            jsonObject.put("imei", GuestIdManager.getInstance().getGuestId());//游客id
            jsonObject.put("model", TelriBexInfoUtils.Companion.getInstance().getModel());//手机型号
            jsonObject.put("systemVersion", Build.VERSION.RELEASE);//安卓系统版本号
            jsonObject.put("ramSize", SystemUtils.getTotalMemoryBytes());//内存
            jsonObject.put("diskSize", SystemUtils.getTotalStorageBytes());//Rom
            jsonObject.put("displaySize", DisplayUtils.getScreenResolution(BTApp.getContext()));//设备分辨率
            jsonObject.put("isEmulator", AccountUtils.isEmulator(BTApp.getContext()) ? 1 : 0);//是否模拟器
            jsonObject.put("netType", NetworkUtils.getNetworkType(BTApp.getContext()));//网络类型
            jsonObject.put("buildModel", TelriBexInfoUtils.Companion.getInstance().getModel());//手机型号
            jsonObject.put("buildBrand", TelriBexInfoUtils.Companion.getInstance().getBrand());//手机品牌
            jsonObject.put("buildBoard", TelriBexInfoUtils.Companion.getInstance().getBoard());//主板名字
            jsonObject.put("buildFingerpring", TelriBexInfoUtils.Companion.getInstance().getFingerprint());//手机指纹
            jsonObject.put("buildSerial", TelriBexInfoUtils.Companion.getInstance().getSerial());//序列号
            jsonObject.put("buildManufacturer", TelriBexInfoUtils.Companion.getInstance().getManufacturer());//制造厂商
            jsonObject.put("buildProduct", TelriBexInfoUtils.Companion.getInstance().getProduct());
            jsonObject.put("buildDevice", TelriBexInfoUtils.Companion.getInstance().getDevice());//Build#DEVICE
            jsonObject.put("deviceinfo", getPhoneInfo());//手机号信息
            // The channel goes in URL-encoded by getEncodedChannel, not as the raw channel string.
            jsonObject.put("channelInfo", getEncodedChannel());//渠道包编码
            jsonObject.put("guestId", GuestIdManager.getInstance().getGuestId());//游客id
            jsonObject.put("webUserAgent", BTApp.getUa());//web端的ua
            jsonObject.put("userPhoneId", userId);
            jsonObject.put("cloudDeviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 获取编码后的渠道号
     */
    public final String getEncodedChannel(){
        String channelValue = ChannelManager.getInstance().getCurrentChannel();
        try {
            // UTF-8 is always available on Android, so the catch should not run; if it did, the
            // unencoded channel is returned. Example: "a b" becomes "a+b".
            channelValue = URLEncoder.encode(channelValue, "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return channelValue;
    }

    // 悬浮球UI配置
    public static FloatUIConfig getFloatUIConfig(CloudConfig config) {
        return config.createFloatUIConfig();
    }

    /**
     * 加载游戏页UI配置
     */
    public static LoadingUIConfig getLoadingUIConfig(CloudConfig config, int orientation, String iconUrl) {
        return config.createLoadingUIConfig(orientation, iconUrl);
    }

    /**
     * 加载游戏页UI配置
     */
    public final LoadingUIConfig createLoadingUIConfig(int orientation, String iconUrl) {
        // Only a custom start-loading view is set on the config; see setupLoadingView.
        LoadingUIConfig loadingUIConfig = new LoadingUIConfig();
        setupLoadingView(iconUrl, loadingUIConfig);
        return loadingUIConfig;
    }

    public final FloatUIConfig createFloatUIConfig() {
        FloatUIConfig uiConfig = new FloatUIConfig();
        // All three entries use the same drawable, and menuNetRTTColors below also has three
        // entries, all empty.
        uiConfig.floatBtnNetRTTImgResId = new int[]{R.drawable.cloud_float_view_icon, R.drawable.cloud_float_view_icon, R.drawable.cloud_float_view_icon};
        uiConfig.floatIconLocation = new int[]{0, 150};
        uiConfig.floatMenuLayoutResId = R.layout.layout_custom_cloud_game_float;
        uiConfig.menuNetRTTColors = new String[]{"", "", ""};
        uiConfig.customizeSecPopupWinLocation = true;
        uiConfig.isAutoOpenFloatWindow = true;
        // The SDK reports clicks inside the float menu layout here; showPopupWindow does nothing.
        uiConfig.floatUIEventListener = new FloatUIConfig.FloatUIEventListener() {
            @Override
            public void showPopupWindow(PopupWindow popupWindow, View view) {
            }

            @Override
            public void clickedView(View clickedView) {
                // A click on the control panel hides it; a click on the space view fires the
                // panel's own click, shows it again and reports a collapse event.
                if (clickedView.getId() == R.id.sq_cloudplay_ctrl_panel_float) {
                    View view = clickedView.getRootView().findViewById(R.id.sq_cloudplay_ctrl_panel_float);
                    view.setVisibility(View.GONE);
                    // VdsAgent calls inform the GrowingIO SDK of each visibility change made in
                    // code.
                    VdsAgent.onSetViewVisibility(view, View.GONE);
                } else if (clickedView.getId() == R.id.cloud_player_space_view) {
                    clickedView.getRootView().findViewById(R.id.sq_cloudplay_ctrl_panel_float).callOnClick();
                    View view = clickedView.getRootView().findViewById(R.id.sq_cloudplay_ctrl_panel_float);
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                    GGSMD.reportCloudBallCollapseClick();
                }
                // Both listeners are set again on every reported click, replacing the previous
                // ones, so they exist only after the first click and capture the latest
                // clickedView. The custom float view's click is only recorded; the close button
                // repeats the space-view collapse steps.
                clickedView.getRootView().findViewById(R.id.rl_custom_float_view).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                });
                clickedView.getRootView().findViewById(R.id.close_cloud_game_float_view).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    clickedView.getRootView().findViewById(R.id.sq_cloudplay_ctrl_panel_float).callOnClick();
                    View view = clickedView.getRootView().findViewById(R.id.sq_cloudplay_ctrl_panel_float);
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                    GGSMD.reportCloudBallCollapseClick();
                });

            }
        };
        return uiConfig;
    }

    public final void setupLoadingView(String iconUrl, LoadingUIConfig loadingUIConfig) {
        // The view is built with the application context; the game icon is loaded with Glide only
        // when the URL is not empty.
        CustomizeLoadingView startLoadingView = new CustomizeLoadingView(BTApp.getContext());
        if (!iconUrl.isEmpty()) {
            RoundImageView gameIcon = startLoadingView.findViewById(R.id.loading_game_icon);
            Glide.with(startLoadingView.getContext()).load(iconUrl).into(gameIcon);
        }

        TextView progressTv = startLoadingView.findViewById(R.id.loading_progress_tv);
        // Each progress text the loading view emits is written straight into its progress
        // TextView.
        startLoadingView.setListener((text) -> {
            progressTv.setText(text);
        });

        loadingUIConfig.startLoadingView = startLoadingView;
    }

    /**
     * Clears CloudGameManager first (its started beans and singleton), then drops this singleton;
     * preference values stay.
     */
    public void release() {
        CloudGameManager.getInstance().release();
        instance = null;
    }

    /**************************
     * 以下是hook配置
     *************/
    //是否在hook屏中显示云游戏，默认不显示
    public Boolean getShowCloudOnHook() {
        // This getter and the next one read the same key and differ only when the key was never
        // stored: this one then gives false, the next one true.
        return PreferenceUtils.getBoolean2("show_cloud_on_hook", false);
    }

    //是否在hook屏中显示云游戏的默认值
    public Boolean getShowCloudOnHookDefault() {
        return PreferenceUtils.getBoolean2("show_cloud_on_hook", true);
    }

    /**************************
     * 以上是hook配置
     *************/
}
