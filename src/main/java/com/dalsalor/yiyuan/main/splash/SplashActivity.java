/*
 * Runs the launch screen from first frame to the main screen. onCreate records any deep link and
 * requests the protocol version, and the presenter answers through getProtocolVersion, which shows
 * the policy dialog. The dialog's listener starts a chain of callbacks: channel config, OAID,
 * guest id, channel exchange, SDK start-up and init data. Once init data arrives, afterInit either
 * asks for a splash ad or goes straight to MainActivity. An ad is shown as a video or as an image
 * with a countdown, and a click, shake or upward swipe can open its link. The isJump flag makes
 * sure only the first route out of the screen starts any activity.
 */
package com.dalsalor.yiyuan.main.splash;

import startup.AppBootstrapper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import callback.EmojiDownloadCallback;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import codec.Base64Utils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.channel.ChannelConfig;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView;
import com.dalsalor.yiyuan.databinding.ActivitySplashBinding;
import com.dalsalor.yiyuan.dialog.SplashTipDialog;
import com.dalsalor.yiyuan.help.EmojiTagManager;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.download.EmojiDownloadTask;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GrowingManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.dalsalor.yiyuan.utils.channel.ChannelExchanger;
import com.dalsalor.yiyuan.utils.channel.ChannelSource;
import com.dalsalor.yiyuan.utils.channel.ChannelSourceConfig;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.oaid.OAIdCompat;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.EmojiResourceManager;
import com.dalsalor.yiyuan.utils.sdk.SdkShared;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mixiyou.xunwang7.R;
import com.qiyukf.unicorn.api.Unicorn;

import contract.SplashView;

import helper.SplashHelper;

import io.reactivex.disposables.Disposable;

import sdk.SdkSwitchUtils;

import kotlin.Unit;

import presenter.SplashPresenter;

import app.common.AppConstants;

/**
 * Also registers itself as the accelerometer listener for shake ads, so onSensorChanged and
 * onAccuracyChanged belong to that role.
 */
public class SplashActivity extends BaseActivity implements SplashView, SensorEventListener {

    public ActivitySplashBinding binding;

    /**
     * Created in onCreate and recreated in getInit only if it is null; it is both the request
     * source and the caller of the SplashView callbacks below.
     */
    public SplashPresenter initPresenter;

    public SplashHelper splashHelper;


    public BannerCardVideoView videoView;
    /**
     * Set only in handleSplashAd when an ad is actually displayed, so handleAdLink treats null as
     * "no ad" and simply goes to the main screen.
     */
    public ADData adData;
    public SensorManager sensorManager;
    public Vibrator vibrator;
    /**
     * Latch for the shake gesture: the first strong reading sets it, and later readings are
     * ignored, so the vibration and link handling run once.
     */
    public boolean isShake;
    public String guestId = "";

    /**
     * Deep link taken from SDK ad data or the launching intent by deepLinkJump; it is passed on to
     * MainActivity and read by isNorteriaDeepLink and setIsInitSucc.
     */
    public Uri targetUri;
    /**
     * Y position of the last ACTION_DOWN on the ad image, in view pixels; reset to 0 after a swipe
     * fires and on ACTION_UP.
     */
    public float startY = 0f;

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            binding.sdkJumpTip.setVisibility(View.GONE);
        }
    };
    public CountDownTimer countDownTimer;
    public Disposable disposable = null;
    /**
     * Navigation guard: jumpMain and the handleAdLink cases set it before starting an activity,
     * and jumpMain and handleAdLink return early once it is true.
     */
    public boolean isJump = false;
    /**
     * Static, so it is shared by every instance of this screen; it posts to the main looper, which
     * the view change in hideRunnable needs.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view is attached before the request is made, so the presenter has a target when
        // getProtocolVersion is called back.
        initPresenter = new SplashPresenter();
        initPresenter.attachView(this);
        initPresenter.requestProtocolVersion();
        splashHelper = new SplashHelper(this);
        if (getIntent() != null) {
            ChannelSource.ChannelSourceManager.setStartupDeeplink(getIntent().getData());
        }
        // When this screen is not the task root, it stays open only if it holds a deep link to
        // forward; otherwise it finishes at once and skips the rest of setup.
        if (!isTaskRoot()) {
            // 判断该Activity发生的地方,如果不是开始的地方,则结束
            if (!deepLinkJump(this)) {
                finish();
                return;
            }
        } else {
            // As task root the result is ignored, but the call still stores targetUri for later
            // routing.
            deepLinkJump(this);
        }


        // A norteria link shows its own splash image and a tip that hideRunnable hides after 2000
        // ms; such a link also suppresses splash ads in handleSplashAd.
        if (isNorteriaDeepLink()) {
            binding.splashImage.setImageResource(R.mipmap.sdk_jump_to_app_splash);
            binding.sdkJumpTip.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(hideRunnable, 2000);
        } else {
            binding.splashImage.setImageResource(R.mipmap.ic_splash);
            binding.sdkJumpTip.setVisibility(View.GONE);
        }

        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Immersive sticky mode hides both the status and navigation bars; the bars come back
            // only briefly after a swipe from the edge.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

        binding.adJumpButton.setOnClickListener(v -> handleAdLink());
        // The skip button stops the image countdown first so its tick cannot race the manual jump,
        // then sends the skip event with the current ad.
        binding.skipLayout.setOnClickListener(v -> {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    jumpMain();
                    GrowingManager.INSTANCE.addEvent(new GrowingManager.SplashPostBean(4, adData));
                }
        );
    }

    /**
     * Turns on data collection and push for JPush, with debug mode, smart push, auto wakeup and
     * link merge all turned off.
     */
    public final void initJPush() {
        JCollectionAuth.setAuth(this, true);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        JPushInterface.setSmartPushEnable(this, false);
        JCollectionAuth.enableAutoWakeup(this, false);
        JPushInterface.setLinkMergeEnable(this, false);
    }

    /**
     * <pre>
     *     desc   : 激活限制的SDK初始化，在同意政策和隐私之后才执行
     * </pre>
     *
     */
    public final void initSdks() {
        // Called from getInit, which is reached only through the dialog callback chain;
        // AppConstants.isSdkInit is set last, after every SDK call has returned.
        SdkSwitchUtils.init(this);

        initDownloadHelper();
        NimManager.Companion.getInstance().initNimSdk();

        // 七鱼
        Unicorn.initSdk();
        AccountUtils.backupLocalData(this);

        //初始化极光
        initJPush();

        ((BTApp) BTApp.getContext()).initBugConfig();
        ((BTApp) BTApp.getContext()).initGrowIo();
        BTApp.getInstances().registerScreenReceiver();
        AppConstants.isSdkInit = true;
    }

    public final void initDownloadHelper() {
        DownloadTaskManager.getInstance(this);
    }


    /**
     * A cached guest id skips the network call. Otherwise the device-init request is observed
     * once, and the server id is saved only when the response succeeded and carries a non-empty
     * id. Both branches report success or failure to GrowingManager.schedulePost and then continue
     * with checkChannelThenInit, so a failed request does not stop start-up.
     */
    public final void fetchGuestId() {

        if (GuestIdManager.getInstance().hasCachedGuestId()) {
            checkChannelThenInit();
            return;
        }

        LiveData<BaseDataModel<AppDeviceInitBean>> liveData = initPresenter.requestDeviceInit();
        liveData.observe(this, new Observer<BaseDataModel<AppDeviceInitBean>>() {
            @Override
            public void onChanged(BaseDataModel<AppDeviceInitBean> baseDataModel) {
                // 只消费一次结果
                liveData.removeObserver(this);

                if (baseDataModel.isSuccess()
                        && baseDataModel.getData() != null
                        && StringUtils2.isNotEmpty(baseDataModel.getData().getGuestid())) {
                    GuestIdManager.getInstance().saveGuestIdFromServer(baseDataModel.getData().getGuestid());
                    GrowingManager.schedulePost(true);
                } else {
                    GrowingManager.schedulePost(false);
                }

                checkChannelThenInit();
            }
        });
    }


    /**
     * Opens the ad target chosen by linkType: 1 a game topic, 2 game details with the link parsed
     * as an integer id, 3 a web page. In each case MainActivity.jump runs before the target screen
     * is started, and then this screen finishes. Any other link type starts nothing. The click
     * event is sent for every non-zero link type, including ones with no case below.
     */
    public final void handleAdLink() {
        if (isJump) return;

        if (adData == null) {
            trackAdEvent(null);
            jumpMain();
            return;
        }
        String link = adData.getJumpurl();
        int linkType = adData.getLinkType();

        if (linkType != 0) {
            GrowingManager.INSTANCE.addEvent(new GrowingManager.SplashPostBean(2, adData));
        }

        TrackData trackData = buildTrackData(adData);
        switch (linkType) {
            case 1:
                isJump = true;
                MainActivity.jump(this, targetUri);
                GameTopicActivity.Companion.start(SplashActivity.this, link, trackData);
                finish();

                break;
            case 2:
                isJump = true;
                MainActivity.jump(this, targetUri);
                GameInfoActivity.jump(SplashActivity.this, Integer.parseInt(link), trackData);
                finish();
                break;
            case 3:
                isJump = true;
                MainActivity.jump(this, targetUri);
                WebActivity.jump(this, link, trackData);
                finish();
                break;
        }
    }


    /**
     * Returns null for a null ad; otherwise the title, the id and the interaction type, both
     * numbers turned into strings, fill a tab track.
     */
    public final TrackData buildTrackData(ADData data) {
        if (data == null) {
            return null;
        }
        return TrackData.createTabTrack()
                .getId()
                .setName(data.getTitle())
                .setId(String.valueOf(data.getId()))
                .setType(String.valueOf(data.getInteractionType()));
    }


    /**
     * Ad data held by SdkShared takes precedence over the intent's data URI. Returns true only
     * when one of the two provided a link, which is then stored in targetUri.
     */
    public boolean deepLinkJump(Activity context) {
        if (context == null) {
            return false;
        }
        String advData = SdkShared.getAdvData();
        if (StringUtils2.isNotEmpty(advData)) {
            targetUri = Uri.parse(advData);
            return true;
        } else {
            Intent intent = context.getIntent();
            if (intent == null) {
                return false;
            }
            Uri data = intent.getData();

            if (data != null) {
                targetUri = data;
                return true;
            }
            return false;
        }
    }


    @Override
    public void getProtocolVersion(ProtocolBean protocolBean) {
        showProtocolView(protocolBean);
    }


    @Override
    public void getADError(String msg) {
        // A failed ad request is handled like an empty ad: an exposure event without data, then
        // the main screen.
        trackAdEvent(null);
        jumpMain();
    }

    @Override
    public void getAD(ADData adData) {
        if (adData != null) {
            TrackStackHelper.INSTANCE.setCurrentScreen(adData.getScreenTemplate());
            handleSplashAd(adData);
        } else {
            trackAdEvent(null);
            jumpMain();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {

    }

    /**
     * Memory cache is skipped, so each splash load goes through Glide's disk cache or the network
     * rather than a bitmap kept from an earlier launch.
     */
    public final void loadAD(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .into(new BitmapImageViewTarget(binding.adImage) {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.adImage.setImageBitmap(resource);
                    }
                });
    }

    /**
     * The ad is shown only when it has a non-zero link type and the launch is not a norteria link;
     * otherwise the user goes straight to the main screen. Interaction type 4 plays a video, and
     * every other type shows the image with a countdown. Full-screen clicks are wired only for
     * image ads marked as full-click; the binding's click is cleared for the rest.
     */
    public final void handleSplashAd(ADData adData) {
        if (adData.getLinkType() != 0 && !isNorteriaDeepLink()) {
            binding.setAdData(adData);
            this.adData = adData;
            setupInteractionHint(adData);
            setupInteractionHintView(adData);
            // 判断广告类型 当是视频时
            if (adData.getInteractionType() == 4) {
                showVideo(adData);
            } else {
                startCountdown(adData);
                if (adData.isFullClickType()) {
                    binding.setFullClick(v -> handleAdLink());
                } else {
                    binding.setFullClick(null);
                }
            }
        } else {
            jumpMain();
            trackAdEvent(adData);
        }
    }

    public final void trackAdEvent(ADData adData) {
        GrowingManager.INSTANCE.addEvent(new GrowingManager.SplashPostBean(3, adData));
    }


    /**
     * 初始化SDK并加载全局初始化数据
     */
    public final void getInit() {
        // Reads the guest id after fetchGuestId has had its chance to store one from the server.
        guestId = GuestIdManager.getInstance().getGuestId();
        initSdks();
        AppBootstrapper.getInstance().start();
        if (initPresenter == null) {
            initPresenter = new SplashPresenter();
            initPresenter.attachView(this);
        }
        // The init result drives setIsInitSucc, which in turn calls afterInit; the emoji data is
        // handled separately and does not gate navigation.
        InitViewModel model = new ViewModelProvider(this).get(InitViewModel.class);
        model.getData().observe(this, this::setIsInitSucc);
        model.init(false);
        model.getEmojiLiveData().observe(this, this::handleEmojiData);
        model.downloadEmoji();
        model.getUserDiscountGameShow();
    }

    /**
     * Downloads the emoji pack only when the response succeeded and EmojiResourceManager says the
     * local copy is out of date. The download address is the Base64-decoded pack URL, while the
     * encoded form is also passed to the task. The common emoji list is saved whenever data is
     * present, even when isSuccess is false.
     */
    public final void handleEmojiData(BaseDataModel<OnLineEmojiBean> data) {
        if (data.isSuccess()) {
            boolean isNeedDownload = EmojiResourceManager.getInstance().needsDownload(data.getData());
            if (isNeedDownload) {
                String packUrl = new String(Base64Utils.decode(data.getData().getPackUrl()));
                EmojiDownloadTask downloadTask = new EmojiDownloadTask(packUrl, data.getData().getPackName(), data.getData().getPackUrl(), new EmojiDownloadCallback());
                downloadTask.execute(new String[0]);
            } else {
                AppLogUtil.log("downloadEmoji", "无需下载表情包资源");
            }
        }
        if (data.getData() != null) {
            EmojiTagManager.getInstance2().saveCommonEmojiList(data.getData().getDataList());
        }
    }

    /**
     * 判断是否为 yiyuan://norteria 深链接
     */
    public final boolean isNorteriaDeepLink() {
        // Both the host and the scheme must be non-empty; a URI missing either one is not treated
        // as the norteria link.
        if (targetUri != null) {
            String host = targetUri.getHost();
            String scheme = targetUri.getScheme();

            if (StringUtils2.isNotEmpty(host) && StringUtils2.isNotEmpty(scheme)) {

                return "norteria".equals(host) && "yiyuan".equals(scheme);
            }
        }

        return false;
    }


    /**
     * 展示广告视频
     */
    public final void showVideo(ADData adData) {
        trackAdEvent(adData);
        binding.skipLayout.setVisibility(View.VISIBLE);
        // 视频广告模式下去掉右边距
        ViewGroup.LayoutParams params = binding.infoLayout.getLayoutParams();
        // The margin is cleared only when the info layout has LinearLayout params; any other
        // params type leaves the layout unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).setMarginEnd(0);
            binding.infoLayout.setLayoutParams(params);
        }
        videoView = new BannerCardVideoView(this);
        binding.videoContainer.removeAllViews();
        binding.videoContainer.addView(videoView);
        videoView.setScaleType(5);
        videoView.setVideoUrl(adData.getVideoUrl());
        videoView.setThumb(adData.getImage());
        videoView.setStateChangeListener(new VideoEnableSensorView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 播放出错或播放完成时进入首页
                if (playState == -1
                        || playState == 5) {
                    jumpMain();
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }

        });
    }

    /**
     * 获取屏幕比例
     */
    public final String getScreenRatioType() {
        double c = (double) DensityUtils.getScreenHeight(this) / (double) DensityUtils.getScreenWidth(this);
        String screenType = "1";
        if (c <= 1.78) {
            screenType = "1";
        } else if (c > 1.78 && c <= 2) {
            screenType = "2";
        } else if (c > 2) {
            screenType = "3";
        }
        return screenType;
    }

    /**
     * Runs after every init result, successful or not. An ad is requested when the presenter
     * allows one or when isJump is already set; in that branch the home style config is loaded as
     * well. Otherwise the user goes straight to the main screen.
     */
    public final void afterInit() {
        initPresenter.onInitFinished();
        GrowingManager.INSTANCE.addEvent(new GrowingManager.SplashPostBean(1, null));
        handleVersionJump();
        if (initPresenter.shouldShowAd() || isJump) {
            initPresenter.requestAd(getScreenRatioType());

            InitDataManager.instance.getHomeStyleConfig();
        } else {
            jumpMain();
        }
    }

    /**
     * 版本号判断，按跳转类型保存标记
     */
    public final void handleVersionJump() {
        InitModel initModel = InitDataManager.instance.getInitModel();
        if (initModel == null) {
            return;
        }
        // Even when jumpType matches none of the cases, the new version is still stored, so these
        // flags are written at most once per version.
        int versionCode = 262;
        // The stored version is compared with 262; the flags below are written only when the
        // stored value differs from it, including a first run (-1).
        if (PreferenceUtils.getInt(this, "last_app_version", -1) == versionCode) {
            return;
        }
        PreferenceUtils.putInt(this, "last_app_version", versionCode);

        int jumpType = initModel.getJumpType();

        switch (jumpType) {
            // Jump types 1 and 3 only clear the jump flag. Type 2 records the current time, marks
            // the jump as shown and clears the hide flag. Any other type leaves the flags as they
            // are.
            case 1:
            case 3:
                PreferenceUtils.putBoolean(this, AppConstants.KEY_VERSION_JUMP_FLAG, false);
                break;
            case 2:
                PreferenceUtils.putLong(this, AppConstants.KEY_VERSION_JUMP_TIME, System.currentTimeMillis());
                PreferenceUtils.putBoolean(this, AppConstants.KEY_VERSION_JUMP_SHOW, true);
                PreferenceUtils.putBoolean(this, AppConstants.KEY_VERSION_JUMP_HIDE, false);
                break;
            default:
        }

    }

    /**
     * Only a model with code 0 is kept in InitDataManager and counts as a successful init; a null
     * model or any other code sets BTApp.isInitSucc to false. A deep link with a non-empty path
     * marks the app as started by the SDK. afterInit runs in every case.
     */
    public final void setIsInitSucc(InitModel initModel) {
        if (initModel != null) {
            if (initModel.getCode() == 0) {
                InitDataManager.instance.setLawSelected(initModel.getLawSelected());
                InitDataManager.instance.setInitModel(initModel);
                BTApp.isInitSucc = true;
            } else {
                BTApp.isInitSucc = false;
            }
        } else {
            BTApp.isInitSucc = false;
        }
        if (targetUri != null && StringUtils2.isNotEmpty(targetUri.getPath())) {
            BTApp.getInstances().setStartBySdk(true);
        }

        afterInit();

    }

    /**
     * Every path out of the splash ends here or in handleAdLink. The isJump check makes repeated
     * calls, for example from the timer, a video state change and the skip button, start
     * MainActivity only once.
     */
    public void jumpMain() {
        if (isJump) return;
        isJump = true;
        MainActivity.jump(this, targetUri);
        finish();
    }

    @Override
    public void onStop() {
        // Unregistering here stops shake handling whenever the screen is no longer visible.
        super.onStop();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer values are in m/s² on the x, y and z axes. A reading above 15 on any
        // single axis counts as a shake; gravity alone is about 9.8, so a phone lying still does
        // not trigger it.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (Math.abs(x) > 15 || Math.abs(y) > 15 || Math.abs(z) > 15) {
            if (!isShake) {
                isShake = true;
                vibrator.vibrate(500);
                handleAdLink();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Uses the default accelerometer at normal rate; the listener is removed in onStop.
     */
    public final void registerShakeListener() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(
                        Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Interaction type 1 adds the shake listener and type 3 adds the upward-swipe listener; types
     * 2, 4 and 5 only show the click hint, and other types show no hint.
     */
    public final void setupInteractionHintView(ADData adData) {
        switch (adData.getInteractionType()) {
            case 1://摇一摇
                registerShakeListener();
                Glide.with(this)
                        .asGif().load(R.drawable.icon_shark)
                        .into(binding.shakeTip);
                break;
            case 3://上滑
                setSlideUpTouchListener(binding.adImage);
                Glide.with(this)
                        .asGif().load(R.drawable.icon_move_up)
                        .into(binding.moveUpTip);

                break;
            case 4:
            case 2://有视频或者点击
            case 5:
                Glide.with(this)
                        .asGif().load(R.drawable.icon_click_tip)
                        .into(binding.clickTip);
                break;
        }
    }

    /**
     * Reports the exposure of the displayed ad; the jump URL is sent as the app id only for link
     * type 2, where it holds the game id.
     */
    public final void setupInteractionHint(ADData adData) {
        String appId = null;
        if (adData.getLinkType() == 2) {
            appId = adData.getJumpurl();
        }
        TrackReportKt.reportExposure(buildTrackData(adData), appId, null, adData.getGameOs());
    }

    /**
     * 设置上滑事件监听
     *
     * @param view
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setSlideUpTouchListener(View view) {
        // A swipe counts when the finger rises more than 20 pixels above the down point. With a
        // down at y=500 and a move to y=470, 500−470 = 30 > 20, so the link opens. Resetting
        // startY to 0 makes later moves negative, which stops repeats. Returning true consumes
        // every event, so the view gets no normal clicks.
        view.setOnTouchListener((v, event) -> {
            if (event != null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (startY - event.getY() > 20) {
                            startY = 0f;
                            handleAdLink();
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        startY = 0f;
                        break;
                }

            }
            return true;
        });
    }

    /**
     * Sends the exposure event first. With an empty image URL no image or skip button is shown and
     * no timer starts, so this method never leaves the screen.
     */
    public final void startCountdown(ADData adData) {
        trackAdEvent(adData);
        String url = adData.getImage();
        if (!TextUtils.isEmpty(url)) {
            loadAD(url);
            binding.adImage.setVisibility(View.VISIBLE);
            binding.skipLayout.setVisibility(View.VISIBLE);
            // A 5 s timer ticking each second. The counter starts at 4 and drops on every tick,
            // showing 3, 2, 1 and then 0. At 0 it calls jumpMain, so navigation happens on the
            // fourth tick and onFinish is left empty.
            countDownTimer = new CountDownTimer(5 * 1000, 1000) {
                public int i = 4;

                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    i--;
                    binding.countdownText.setText(i + "");
                    if (i == 0) {
                        jumpMain();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }
    }


    @Override
    public void onDestroy() {
        // Exceptions from releasing the player are caught and logged so the rest of the teardown
        // still runs.
        if (videoView != null) {
            try {
                videoView.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoView = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 用户隐私政策弹窗显示
     */
    public final void showProtocolView(ProtocolBean protocolBean) {
        // The dialog's listener is the only entry into the start-up chain: channel config, then
        // OAID, then guest id, then channel exchange and init.
        SplashTipDialog.show(protocolBean, this, v -> loadChannelSource());
    }

    /**
     * Once the exchange has succeeded, the stored flag skips it on later launches. A failure
     * leaves the flag unset, so the exchange is tried again next time, yet init still goes ahead
     * at once.
     */
    public final void checkChannelThenInit() {
        if (PreferenceUtils.getBoolean(this, AppConstants.KEY_CHANNEL_EXCHANGED, false)) {
            getInit();
            return;
        }
        ChannelExchanger channelExchanger = new ChannelExchanger();
        channelExchanger.execute(new ChannelExchanger.ExecuteCallback() {

            @Override
            public void onFailure() {
                getInit();
            }

            @Override
            public void onSuccess(@NonNull String channel) {
                PreferenceUtils.saveBoolean(AppConstants.KEY_CHANNEL_EXCHANGED, true);
                ChannelManager.getInstance().setChannel(channel);
                getInit();
            }
        });
    }

    public final void fetchOAId() {
        OAIdCompat.INSTANCE.init(this, this::onOAIdReceived);
    }


    public final void loadChannelSource() {
        ChannelSourceConfig.fetchConfig(this::handleChannelConfig);
    }

    /**
     * Stores the OAID and Android id before the guest-id step, so those values are set before the
     * device-init request is made.
     */
    private Unit onOAIdReceived(String oaid) {
        GlobalDataManager.getInstance().setOaid(oaid);
        GlobalDataManager.getInstance().initAndroidId();
        continueAfterInit();
        return null;
    }


    /**
     * The config is stored before the OAID lookup, so it is in place for every later step of the
     * chain.
     */
    private Unit handleChannelConfig(ChannelConfig config) {
        ChannelSource.ChannelSourceManager.setConfig(config);
        fetchOAId();
        return null;
    }

    public void continueAfterInit() {
        // The callback can arrive after the screen has begun finishing, for example from the
        // non-root deep link path; the guard stops start-up requests in that case.
        if (isFinishing())
            return;
        fetchGuestId();
    }
}
