/*
 * Presents a full-screen panel of build and device details plus tools driven by the text fields in
 * its layout. onCreate sizes the window, inflates DialogFoobarBinding, wires each button to a
 * private handler, registers with EventBus and creates the FooBarViewModel; dismiss unregisters it
 * again. The read-channel, write-channel and install tools are wired only when
 * write-external-storage permission is granted, and they join the trimmed et1 text to the external
 * storage root. authorize starts Douyin authorization; the auth code comes back through the
 * tiktok_result_callback event to tikTokResult, which forwards it to the view model.
 */
package com.dalsalor.yiyuan.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.DialogFoobarBinding;
import com.dalsalor.yiyuan.main.cloud.CloudTestActivity;
import com.dalsalor.yiyuan.main.foobar.model.FooBarViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.UpdateManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;
import com.xiaomi.mipush.sdk.MiPushClient;

import sdk.SdkSwitchUtils;
import app.callback2.StringListCallback;
import app.launch.MiniGameLauncher;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import app.common.SafeToastUtils;
import app.common.ToastUtils2;
import app.common.ZipCommentUtils;

public class FoobarDialog extends AlertDialog {
    /**
     * Created in onCreate right after EventBus registration; tikTokResult ignores codes while it
     * is null.
     */
    public FooBarViewModel viewModel = null;
    public AppCompatActivity activity;
    /**
     * Set in onCreate; the handlers read et1 and et2 through it, so they rely on onCreate having
     * run.
     */
    public DialogFoobarBinding binding;

    public FoobarDialog(@NonNull AppCompatActivity activity) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
    }

    /**
     * Reads the zip comment of the file at prefix plus et1 and toasts it, or a fixed not-found
     * text when the comment is empty; an empty name does nothing.
     */
    private void showChannelInfo(String prefix, View v) {
        VdsAgent.lambdaOnClick(v);
        String fileName = binding.et1.getText().toString().trim();
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        String comment = ZipCommentUtils.readZipComment(prefix + fileName);
        ToastUtils2.showToast(getContext(), TextUtils.isEmpty(comment) ? "未读到渠道信息" : comment + "");
    }

    /**
     * Writes the trimmed et2 text as the zip comment of the file at prefix plus et1; if either
     * field is empty, nothing is written.
     */
    private void saveChannelInfo(String prefix, View v) {
        VdsAgent.lambdaOnClick(v);
        String path = binding.et1.getText().toString().trim();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String channel = binding.et2.getText().toString().trim();
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        ZipCommentUtils.writeZipComment(prefix + path, channel);
    }

    /**
     * Hands prefix plus et1 to installApk; with prefix /sdcard/ and et1 app.apk the path is
     * /sdcard/app.apk.
     */
    private void checkUpdate(String prefix, View v) {
        VdsAgent.lambdaOnClick(v);
        String path = binding.et1.getText().toString().trim();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        path = prefix + path;
        UpdateManager.Companion.getInstance().installApk(activity, path);
    }

    private void showAppDialog(View v) {
        VdsAgent.lambdaOnClick(v);
        Dialog dialog = new ShowAppDialog(activity);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * Opens the URL in WebActivity and then dismisses, which also unregisters from EventBus; an
     * empty field leaves the dialog open.
     */
    private void openWebUrl(EditText editText, View v) {
        VdsAgent.lambdaOnClick(v);
        String url = editText.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebActivity.jump(activity, url);

        dismiss();
    }

    private void openMiniGame(EditText editText, View v) {
        VdsAgent.lambdaOnClick(v);
        String url = editText.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The text comes from the weburl field shared with openWebUrl and must parse as an
        // Integer, so 42 opens token 42, while abc returns without launching or dismissing.
        Integer token;
        try {
            token = Integer.valueOf(url);
        } catch (NumberFormatException e) {
            return;
        }
        MiniGameLauncher.getInstance().openGameByToken(activity, token);

        dismiss();
    }

    /**
     * The Douyin result arrives later, through tikTokResult.
     */
    private void onTikTokClick(View v) {
        VdsAgent.lambdaOnClick(v);
        authorize();
    }

    /**
     * Asks the view model for the game test list; on success it starts CloudTestActivity from the
     * dialog's context, and on error it toasts the message.
     */
    private void openCloudTest(View v) {
        VdsAgent.lambdaOnClick(v);
        // 跳转游戏测试
        viewModel.goToGameTestPager(new StringListCallback() {
            @Override
            public void onListLoaded(@NonNull ArrayList<String> url) {
                AccountUtils.getUserId();
                Intent intent = new Intent(getContext(), CloudTestActivity.class);
                getContext().startActivity(intent);
            }

            @Override
            public void onError(@NonNull String message) {
                SafeToastUtils.showAppToastSafe(message);
            }
        });
    }

    public String getSignType() {
        return "未知";
    }

    /**
     * Both flags test the same config string, so with config empty both are true and the second
     * branch returns 无.
     */
    public String getObfuscationStrategy() {
        String config = "";

        boolean isConfusion = TextUtils.isEmpty(config);
        boolean isYsdk = TextUtils.isEmpty(config);

        if (!isConfusion && !isYsdk) {
            return config + "、" + config;
        } else if (isConfusion && isYsdk) {
            return "无";
        } else {
            return config + config;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When a window exists, it is centered, its decor padding is cleared and it is sized to
        // fill its parent, so the panel covers the whole screen.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            window.setAttributes(lp);
        }

        // Every later findViewById call searches this inflated tree.
        binding = DialogFoobarBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // Checked once; the result decides whether the channel tools are wired and fills the
        // storage line of the info text.
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;

        if (hasStoragePermission) {
            // The three lambdas below capture this prefix, so each path they build starts at the
            // external storage root and its trailing slash.
            String prefix = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            binding.tv2.setText("路径前缀 " + prefix);

            binding.bt1.setOnClickListener(v -> showChannelInfo(prefix, v));
            binding.bt2.setOnClickListener(v -> saveChannelInfo(prefix, v));
            binding.bt3.setOnClickListener(v -> checkUpdate(prefix, v));
        } else {
            // Without permission the channel section is hidden and bt1 to bt3 get no listeners.
            binding.channel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.channel, View.GONE);
        }

        String packageName = activity.getPackageName();
        String mipushId = MiPushClient.getRegId(activity.getApplicationContext());
        String channel = ChannelManager.getInstance().getCurrentChannel();

        binding.tv1.setTextIsSelectable(true);
        // An empty channel shows 没有; the permission and SDK flags map to fixed words.
        binding
                .tv1
                .setText(
                        "版本号 : " + BTApp.versionCode
                                + "   版本名称 : " + BTApp.version
                                + "\n当前环境: " + "正式环境"
                                + "\n存储权限: " + (hasStoragePermission ? "已获得" : "未获得")
                                + "\n渠道信息: " + (TextUtils.isEmpty(channel) ? "没有" : channel)
                                + "\n\n应用包名: " + packageName
                                + "\n构建时间: " + "06091908"
                                + "\n提交记录: " + "6b292d513"
                                + "\n混淆策略: " + getObfuscationStrategy()
                                + "\n签名类型: " + getSignType()
                                + "\n归因SDK: " + (SdkSwitchUtils.isSdkEnabled() ? "开启" : "关闭")
                                + "\n\nGuestId: " + getGuestId()
                                + "\nAndroidID: " + AccountUtils.getChannel(getContext())
                                + "\nOAID: " + GlobalDataManager.getInstance().getOaid()
                                + "\nMiPush: " + mipushId
        );


        binding.bt4.setOnClickListener(v -> showAppDialog(v));

        EditText editText = findViewById(R.id.weburl);
        findViewById(R.id.goweb).setOnClickListener(v -> openWebUrl(editText, v));

        //通过扫码进入小游戏页面
        findViewById(R.id.btn_open_mini_game_with_qr).setOnClickListener(v -> openMiniGame(editText, v));

        // Paired with the unregister in dismiss; tikTokResult receives codes only between the two.
        EventBus.getDefault().register(this);
        viewModel = new FooBarViewModel();

        findViewById(R.id.go_to_dou_yin).setOnClickListener(this::onTikTokClick);

        //进入游戏测试页面
        findViewById(R.id.btn_open_game_pager).setOnClickListener(v -> openCloudTest(v));
    }

    /**
     * Requests the user_info and fans.check scopes and names TikTokResultActivity as the result
     * entry; it does nothing when activity is null, and any exception is printed and swallowed.
     */
    public final void authorize() {
        try {
            if (activity != null) {
                DouYinOpenApi client = DouYinOpenApiFactory.create(activity);
                Authorization.Request request = new Authorization.Request();
                request.scope = "user_info,fans.check";
                // 确定授权后回调地址
                request.callerLocalEntry = "com.dalsalor.yiyuan.main.tiktok.TikTokResultActivity";
                client.authorize(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the auth code posted on the main thread under tag tiktok_result_callback, logs it and
     * passes it to the view model.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tiktok_result_callback")
    private void tikTokResult(String code) {
        AppLogUtil.logError("FoobarDialog", "抖音回调,authCode=" + code);
        if (viewModel != null) {
            viewModel.postDouYin(code);
        }
    }

    public String getGuestId() {
        return GuestIdManager.getInstance().getGuestId();
    }

    /**
     * Unregisters before super.dismiss so no later event reaches the dialog once it is closed;
     * openWebUrl and openMiniGame also end here.
     */
    @Override
    public void dismiss() {
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
