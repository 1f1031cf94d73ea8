/*
 * Shows the details of one rebate activity for a game and lets the user apply for it. One of the
 * two jump overloads puts the ids into the Intent. initViewProperty reads them and sets up the
 * title bar, the tier list and the join button. initData then asks WelfareMsgPresenter to check
 * the welfare with welfareId and applyResultId, and getInfo receives the resulting
 * RebateInfoResult. getInfo keeps that result in rebateInfo and drives every conditional view from
 * its data. onApplyClick later branches on the same canJoin value, and onDestroy disposes the
 * presenter's pending subscriptions.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.welfare.presenter.WelfareMsgPresenter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWelfareDetailBinding;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateInfoAdapter;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import contract.WelfareDetailView;

import support.ToastUtils2;

import io.reactivex.disposables.Disposable;

/**
 * 福利详情
 */
public class WelfareDetailActivity extends BaseActivity implements WelfareDetailView {

    /**
     * View binding assigned in onCreate. Every other method reaches its views through it.
     */
    public ActivityWelfareDetailBinding binding;
    /**
     * Only the five-argument jump writes 1 here. The three-argument jump leaves the extra unset,
     * so it reads back as 0.
     */
    public int type = 0;   // 0 - 默认, 1 - 带申请结果id进入

    /**
     * Passed to checkWelfareMsg together with welfareId. It stays 0 unless the activity was opened
     * through the applyResultId overload of jump.
     */
    public int applyResultId = 0;
    public int welfareId;
    public int gameId;
    /**
     * Read from the lowercase "gamename" extra, which is the key both jump overloads write. It is
     * null if the extra is absent.
     */
    public String gameName;

    public RebateInfoAdapter rebateAdapter;

    /**
     * Null until getInfo runs. onApplyClick ignores taps while it, or its data, is null.
     */
    public RebateInfoResult rebateInfo;
    public WelfareMsgPresenter presenter;


    /**
     * The binding is inflated and set as the content view before super.onCreate, so it already
     * exists if the base class's onCreate reaches initViewProperty or initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityWelfareDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        presenter = new WelfareMsgPresenter();
        presenter.attachView(this);

        Intent intent = getIntent();
        gameId = intent.getIntExtra("gameId", 0);
        gameName = intent.getStringExtra("gamename");
        type = intent.getIntExtra("type", 0);
        applyResultId = intent.getIntExtra("applyResultId", 0);
        welfareId = intent.getIntExtra("welfareId", 0);

        //初始化title
        binding.titleLayout.setTitleText("福利详情");
        // appColor is taken from the com.norteria.webgame R class, hence the qualified name. The
        // strings in this file use the imported R.
        binding.titleLayout.setRightTextColor(ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor));
        binding.titleLayout.setRightIconOrText(0, "申请记录");
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {
                // Taps on the record button do nothing before initViewProperty has created the
                // presenter. The record screen opens only when requireLogin returns true.
                if (presenter == null) {
                    return;
                }

                if (AccountUtils.requireLogin(WelfareDetailActivity.this)) {
                    Intent intent = new Intent(WelfareDetailActivity.this, ApplyWelfareListActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });

        // The adapter starts empty. getInfo fills it with setData, and only for activityTemplate
        // 1.
        rebateAdapter = new RebateInfoAdapter(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(rebateAdapter);

        // This is only the starting state. getInfo sets bottomLayout again from canJoin, and hides
        // it when overDate is 1. Each setVisibility in this file is paired with a
        // VdsAgent.onSetViewVisibility call using the same view and value, and changes should keep
        // those pairs together.
        if (type != 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.bottomLayout, View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.bottomLayout, View.VISIBLE);
        }

        binding.btnJoin.setOnClickListener(this::onApplyClick);
    }

    /**
     * Acts on the canJoin value of the last result. The click is passed to GGSMD before the login
     * check, so it is reported even when requireLogin then returns false and nothing else happens.
     */
    private void onApplyClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (rebateInfo != null && rebateInfo.getData() != null) {
            GGSMD.reportRebateDetailsApplyClick(gameName, gameId, welfareId, rebateInfo.getData().getCanJoin());

            if (!AccountUtils.requireLogin(WelfareDetailActivity.this)) {
                return;
            }
            // canJoin 1 opens the apply screen for welfareId, and canJoin 2 shows the
            // welfare_detail string as a toast. canJoin 0, or any other value, does nothing;
            // getInfo also hides the button for 0.
            switch (rebateInfo.getData().getCanJoin()) {
                case 0:
                    break;
                case 1:
                    WelfareApplyActivity.jump(this, welfareId);
                    break;
                case 2:
                    ToastUtils2.show(this, getString(R.string.welfare_detail), 1);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // presenter was created in initViewProperty, so this must run after it.
        presenter.checkWelfareMsg(welfareId, applyResultId);
    }

    /**
     * Opens the default detail view. type and applyResultId are not put into the Intent, so both
     * are read back as 0.
     */
    public static void jump(Context context, int welfareId, String gamename, int gameId) {
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("welfareId", welfareId);
        intent.putExtra("gamename", gamename);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    /**
     * Opens the detail view for an existing application. It sets type to 1, which hides the bottom
     * bar at first, and passes applyResultId on to checkWelfareMsg.
     */
    public static void jump(Context context, int welfareId, int applyResultId, String gamename, int gameId) {
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("welfareId", welfareId);
        intent.putExtra("applyResultId", applyResultId);
        intent.putExtra("type", 1);
        intent.putExtra("gamename", gamename);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    public void showErrorMessage(String msg) {
    }

    @Override
    public void noLogin() {

    }

    /**
     * Expects rebateInfoResult and its getData() to be non-null, because data is dereferenced
     * without a check. rebateInfo is stored before the overDate test, so it is set even when the
     * empty layout is shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getInfo(RebateInfoResult rebateInfoResult) {
        this.rebateInfo = rebateInfoResult;

        // overDate 1 swaps the content and bottom bar for the empty layout and returns early. None
        // of the fields below are filled in that case.
        if (rebateInfoResult.getData().getOverDate() == 1) {
            binding.contentScrollView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.contentScrollView, View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.bottomLayout, View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
            return;
        }

        if (rebateInfoResult.getData().getAutoSend() == 1) {
            binding.imgTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.imgTag, View.VISIBLE);
        } else {
            binding.imgTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.imgTag, View.GONE);
        }

        // rebateType 0 hides the second tag; every other value shows it.
        if (rebateInfoResult.getData().getRebateType() == 0) {
            binding.imgTag2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.imgTag2, View.GONE);
        } else {
            binding.imgTag2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.imgTag2, View.VISIBLE);
        }

        binding.gameName.setText(rebateInfoResult.getData().getGameNamePrefix());
        binding.giveTimeText.setText(rebateInfoResult.getData().getSendTime());
        Glide.with(this).load(rebateInfoResult.getData().getGameIcon()).into(binding.ivImg);

        // sendType 1 to 3 use fixed labels, and 4 shows the server-supplied getOrtherSendType
        // text. Any other value leaves giveTypeText as it was.
        if (rebateInfoResult.getData().getSendType() == 1) {
            binding.giveTypeText.setText("游戏内邮件发放");
        } else if (rebateInfoResult.getData().getSendType() == 2) {
            binding.giveTypeText.setText("游戏内充至具体角色");
        } else if (rebateInfoResult.getData().getSendType() == 3) {
            binding.giveTypeText.setText("游戏内背包领取");
        } else if (rebateInfoResult.getData().getSendType() == 4) {
            binding.giveTypeText.setText(rebateInfoResult.getData().getOrtherSendType());
        }

        // An empty special remark hides both the label and the text, so no blank row is left.
        if (StringUtils2.isEmpty(rebateInfoResult.getData().getSpecialRemark())) {
            binding.intro.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.intro, View.GONE);
            binding.introText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.introText, View.GONE);
        } else {
            binding.intro.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.intro, View.VISIBLE);
            binding.introText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.introText, View.VISIBLE);
            binding.introText.setText(rebateInfoResult.getData().getSpecialRemark());
        }

        binding.nameText.setText(rebateInfoResult.getData().getTitle());
        // Posted so that adjustTitleMargins runs after the new text has been laid out. Only then
        // does getLayout report the wrapped line count.
        binding.nameText.post(this::adjustTitleMargins);

        // Template 1 shows the tiers in listView and hides the template-2 views (rebateContent,
        // rebateDefaultLayout, priceText). Template 2 does the reverse. Any other template value
        // leaves all of them in their layout defaults.
        if (rebateInfoResult.getData().getActivityTemplate() == 1) {
            // Types 1 and 5 share the same time text and differ only in the rebateType label. Type
            // 5 also renames the time label to recharge_time.
            if (rebateInfoResult.getData().getActivityType() == 1 || rebateInfoResult.getData().getActivityType() == 5) {
                if (rebateInfoResult.getData().getActivityType() == 1) {
                    binding.rebateType.setText(getString(R.string.single_day_recharge));
                } else {
                    binding.rebateType.setText(getString(R.string.single_recharge));
                    binding.time.setText(getString(R.string.recharge_time));
                }
                // With start A and end B, time type 0 gives "A  起任选一天" and time type 1 gives "A -
                // B  期间任选一天". Any other time type leaves timeText unchanged.
                if (rebateInfoResult.getData().getActivityTimeType() == 0) {//活动期内任意一天
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + "  起任选一天");
                } else if (rebateInfoResult.getData().getActivityTimeType() == 1) {//期间任意一天
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + " - " + rebateInfoResult.getData().getActivityEndTime() + "  期间任选一天");
                }
            } else if (rebateInfoResult.getData().getActivityType() == 2) {
                binding.rebateType.setText("活动期内充值");
                binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + " - " + rebateInfoResult.getData().getActivityEndTime());
            } else if (rebateInfoResult.getData().getActivityType() == 3) {
                binding.rebateType.setText("活动期内充值");
                binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + "  开始");
            } else if (rebateInfoResult.getData().getActivityType() == 4) {
                if (rebateInfoResult.getData().getActivityTimeType() == 0) {
                    binding.rebateType.setText("活动期内充值");
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + "  开始");
                } else if (rebateInfoResult.getData().getActivityTimeType() == 1) {
                    binding.rebateType.setText("活动期内充值");
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + " - " + rebateInfoResult.getData().getActivityEndTime());
                }
            }

            rebateAdapter.setData(rebateInfoResult);
            binding.listView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.listView, View.VISIBLE);
            binding.rebateContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.rebateContent, View.GONE);
            binding.rebateDefaultLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.rebateDefaultLayout, View.GONE);
            binding.priceText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.priceText, View.GONE);
        } else if (rebateInfoResult.getData().getActivityTemplate() == 2) {
            binding.listView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.listView, View.GONE);
            binding.rebateContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.rebateContent, View.VISIBLE);
            binding.rebateDefaultLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.rebateDefaultLayout, View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.priceText, View.VISIBLE);

            // Concatenates "¥", the money value and its description with no separator. For
            // example, money "30" and description "X" give "¥30X".
            binding.priceText.setText("¥" + rebateInfoResult.getData().getEmptyActivityContent().getMoney() + rebateInfoResult.getData().getEmptyActivityContent().getMoneyDescription());
            binding.rebateContent.setText(rebateInfoResult.getData().getEmptyActivityContent().getContent());

            // Builds the same timeText cases as template 1, but template 2 never sets the
            // rebateType label.
            if (rebateInfoResult.getData().getActivityType() == 1 || rebateInfoResult.getData().getActivityType() == 5) {
                if (rebateInfoResult.getData().getActivityTimeType() == 0) {//活动期内任意一天
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + "  起任选一天");
                } else if (rebateInfoResult.getData().getActivityTimeType() == 1) {//期间任意一天
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + " - " + rebateInfoResult.getData().getActivityEndTime() + "  期间任选一天");
                }
            } else if (rebateInfoResult.getData().getActivityType() == 2) {
                binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + " - " + rebateInfoResult.getData().getActivityEndTime());
            } else if (rebateInfoResult.getData().getActivityType() == 3) {
                binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + "  开始");
            } else if (rebateInfoResult.getData().getActivityType() == 4) {
                if (rebateInfoResult.getData().getActivityTimeType() == 0) {
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + "  开始");
                } else if (rebateInfoResult.getData().getActivityTimeType() == 1) {
                    binding.timeText.setText(rebateInfoResult.getData().getActivityTime() + " - " + rebateInfoResult.getData().getActivityEndTime());
                }
            }
        }

        // Button label and visibility follow canJoin: 0 hides the bar, 1 shows "apply", and 2
        // shows "contact customer service". Other values leave the bar as it was.
        switch (rebateInfoResult.getData().getCanJoin()) {
            case 0:
                binding.bottomLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.bottomLayout, View.GONE);
                break;
            case 1:
                binding.bottomLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.bottomLayout, View.VISIBLE);
                binding.btnJoin.setText(getString(R.string.apply));
                break;
            case 2:
                binding.bottomLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.bottomLayout, View.VISIBLE);
                binding.btnJoin.setText(getString(R.string.contact_customer_service));
                break;
        }

        // openserverType 0 hides both open-server views, and any other value shows them with
        // getOpenserverMsg.
        if (rebateInfoResult.getData().getOpenserverType() == 0) {
            binding.openServerText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.openServerText, View.GONE);
            binding.openServer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.openServer, View.GONE);
        } else {
            binding.openServerText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.openServerText, View.VISIBLE);
            binding.openServer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.openServer, View.VISIBLE);

            binding.openServerText.setText(rebateInfoResult.getData().getOpenserverMsg());
        }
    }

    /**
     * Runs only once the title has laid out on more than one line; a single-line title keeps the
     * XML margins. The casts require title and gameName to sit directly in a ConstraintLayout.
     */
    private void adjustTitleMargins() {
        //标题超过一行时收紧上下间距
        if (binding.nameText.getLayout() != null && binding.nameText.getLayout().getLineCount() > 1) {
            ConstraintLayout.LayoutParams ll = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
            // topMargin is in pixels, so the 20 dp value is converted for the current density.
            ll.topMargin = DensityUtils.dpToPx(20, this);
            binding.title.setLayoutParams(ll);

            ConstraintLayout.LayoutParams ll2 = (ConstraintLayout.LayoutParams) binding.gameName.getLayoutParams();
            ll2.topMargin = 5;
            binding.gameName.setLayoutParams(ll2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the apply screen or the record screen reports
        // another page view.
        GGSMD.reportRebateDetailsPageView(gameName, gameId, welfareId);
    }

    @Override
    public void onDestroy() {
        // Each non-null Disposable held by the presenter is disposed before super.onDestroy. This
        // cancels requests still running when the screen closes.
        if (presenter != null) {
            for (Disposable d : presenter.disposables.values()) {
                if (d != null) d.dispose();
            }
        }
        super.onDestroy();
    }

}
