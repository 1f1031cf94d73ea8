/*
 * Shows the real-name verification screen in one of three modes, chosen by the integer "type"
 * extra that jump() puts on the intent. Mode 1 submits a new name and ID number, mode 2 shows the
 * stored verified data read-only, and mode 3 submits a change. onCreate sets up the mode and
 * attaches this activity to RealNameAuthPresenter. The presenter reports success through
 * setNewSucc or verifySucc, which broadcast EventBus events and close the screen.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityVerifyidBinding;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper;

import org.simple.eventbus.EventBus;

import account.RealNameAuthPresenter;

import app.common.ToastUtils2;

import contract.RealNameView;

public class VerifyIDActivity extends BaseActivity implements RealNameView {

    public ActivityVerifyidBinding binding;
    public RealNameAuthPresenter presenter;

    //类型 == 1为实名一次认证绑定，2为已经认证 3为修改实名认证
    public int verifyType;

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate runs, so the
        // views already exist when the base class initialises.
        binding = ActivityVerifyidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        presenter = new RealNameAuthPresenter();
        presenter.attachView(this);

        // A missing extra reads as 0, which matches no mode, so the screen shows an error toast
        // and closes.
        verifyType = getIntent().getIntExtra("type", 0);
        if (verifyType == 0) {
            ToastUtils2.showToast(this, "类型错误");
            finish();
            return;
        }

        if (verifyType == 1) {
            binding.title.setTitleText("实名认证");
            binding.ok.setText("提交");
            // Modes 1 and 3 tie the submit button to the name and ID fields through watchFields;
            // mode 2 does not.
            binding.ok.watchFields(binding.name, binding.code);

        } else if (verifyType == 2) {
            binding.name.setVisibility(View.GONE);
            binding.llCode.setVisibility(View.GONE);
            binding.llVerified.setVisibility(View.VISIBLE);
            binding.tvVerifyRequest.setVisibility(View.GONE);
            binding.ok.setVisibility(View.VISIBLE);
            binding.llVerifyTip.setVisibility(View.GONE);
            binding.title.setTitleText("实名认证");
            binding.ok.setText("更改认证信息");
            UserData userData = AccountUtils.getUserData();
            if (userData != null) {
                String code = userData.getCardNo();
                String name = userData.getRealName();

                // The empty-string concatenation always passes a String, so a null value becomes
                // the text "null" in these fields.
                binding.name.setText(name + "");
                binding.code.setText(code + "");
                binding.tvName.setText(name);
                binding.tvCode.setText(code);
                binding.name.setEnabled(false);
                binding.code.setEnabled(false);
                binding.code.setTextColor(Color.parseColor("#8A8A8F"));
                binding.name.setTextColor(Color.parseColor("#8A8A8F"));
                int times = userData.getAuthenticationTimes();
                binding.ok.setEnabled(true);
                // Once the account has been authenticated two or more times, the change button is
                // hidden and the data stays read-only.
                if (times >= 2) {
                    binding.ok.setVisibility(View.GONE);
                }
            } else {
                // With no cached user data there is nothing to display, so the screen closes. The
                // click listener below is still set.
                finish();
            }
        } else if (verifyType == 3) {
            binding.ok.watchFields(binding.name, binding.code);
            binding.title.setTitleText("更改实名认证");
            binding.ok.setText("确认修改");
        }

        binding.ok.setOnClickListener(this::onConfirmClick);
    }


    /**
     * In mode 2 the button only reopens this screen in mode 3. In modes 1 and 3 it sends the
     * trimmed inputs to the presenter, with the ID number first and the name second.
     */
    private void onConfirmClick(View v) {
        //判断是否已经实名
        if (verifyType == 2) {
            jump(this, 3);
            finish();
            return;
        }

        String name = binding.name.getText().toString().trim();
        String code = binding.code.getText().toString().trim();

        // The GGSMD submit-click hook runs before either presenter call.
        GGSMD.personalIdentitySubmitClick();
        //实名验证
        if (verifyType == 1) {
            if (null != presenter) {
                presenter.verifyRealName(code, name);
            }
        } else if (verifyType == 3) {
            if (null != presenter) {
                presenter.changeRealName(code, name);
            }
        }
    }

    /**
     * Does nothing when AccountUtils.checkLogin fails; otherwise it opens the screen with no
     * transition animation.
     */
    public static void jump(Activity activity, int type) {
        if (!AccountUtils.checkLogin(activity)) {
            return;
        }

        Intent intent = new Intent(activity, VerifyIDActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }


    @Override
    public void setNewSucc() {
        ToastUtils2.showToast(this, "认证成功");
        // Both success callbacks post to the "change_userinfo" and "change_realname" tags so other
        // subscribers can refresh.
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
        EventBus.getDefault().post("123", "change_realname");
        finish();
    }

    @Override
    public void verifySucc() {
        ToastUtils2.showToast(this, "认证成功");
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
        EventBus.getDefault().post("123", "change_realname");
        // Only verifySucc resumes H5GameJumpHelper before closing; setNewSucc does not.
        H5GameJumpHelper.getInstance().resume();
        finish();
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void finish() {
        // Every close path, including the early exits in onCreate, runs through here, so leaving
        // the screen never animates.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
