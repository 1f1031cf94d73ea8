/*
 * Shows the detail page of one welfare application. The id from the launching Intent goes to
 * ActivityAwardPresenter.loadApplyDetail, and the presenter answers through the ActivityAwardView
 * callbacks, chiefly getDetail, which fills the views of ActivityJoinRebateInfoBinding from a
 * JoinRebateInfoResult. The handle status in the base data picks which block is shown: a review
 * message, a gift code, a rejection with a reapply option, an unmet charge threshold or a prize
 * picker. Button taps reach handleButtonClick through the lambda bound in getDetail, while prize
 * choices, title rectification and screenshot taps go to the presenter or to other screens. The
 * binding and item decoration are made in onCreate, and the helpers and presenter in
 * initViewProperty, before any data arrives.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welfare.presenter.ActivityAwardPresenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.welfare.BaseDataBean;
import com.dalsalor.yiyuan.bean.welfare.ChoiceAward;
import com.dalsalor.yiyuan.bean.welfare.ChoiceAwardParams;
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.SendMsgDataBean;
import com.dalsalor.yiyuan.bean.welfare.StatusDataBean;
import com.dalsalor.yiyuan.bean.welfare.WelfareDataBean;
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBinding;
import com.dalsalor.yiyuan.databinding.LayoutWelfareApplyRecordDetailCustomTitleBinding;
import com.dalsalor.yiyuan.enums.WelfarePayType;
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity;
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration;
import com.dalsalor.yiyuan.main.welfare.adapter.JoinRebateInfoAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateStatusAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.SelectPrizeAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareDetailImgListAdapter;
import com.dalsalor.yiyuan.main.welfare.utils.JoinRebateTipsBinder;
import com.dalsalor.yiyuan.main.welfare.utils.WelfareGearMsgCreator;
import com.dalsalor.yiyuan.main.welfare.utils.WelfareGiftCodeHelper;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.main.welfare2.apply_record_detail.helper.WelfareTitleIssuanceProgressHelper;
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.BitmapUtil;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.extension.PayTypeTextFormatter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mixiyou.xunwang7.R;

import contract.ActivityAwardView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.common.SafeToastUtils;
import support.ToastUtils2;

/**
 * Implements the presenter's view contract, the prize adapter's change listener and the screenshot
 * grid's item click listener, so this one instance receives all three kinds of callback.
 */
public class ApplyWelfareDetailActivity extends BaseActivity implements ActivityAwardView, SelectPrizeAdapter.OnPrizeChangeListener, OnItemClickListener {

    /**
     * Created in onCreate before super.onCreate; every helper built in initViewProperty is handed
     * this same binding, so it must exist before they are made.
     */
    public ActivityJoinRebateInfoBinding binding;
    public RebateStatusAdapter rebateStatusAdapter;
    public JoinRebateInfoAdapter rebateInfoAdapter;
    /**
     * Screenshot URLs from the last detail response; the image viewer is opened with this list and
     * the tapped position.
     */
    public ArrayList<String> mPhotoViews;
    public ActivityAwardPresenter presenter;
    /**
     * Application id read from the "id" extra, or 0 when the extra is absent; it is reused for
     * every reload of the detail.
     */
    public int activityId;
    public String status;
    /**
     * One spacing decoration built in onCreate with an 8dp gap and reused each time the prize list
     * is set up.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public SelectPrizeAdapter selectPrizeAdapter;
    public WelfareTitleIssuanceProgressHelper issuanceProgressHelper;
    /**
     * Latest detail kept by getDetail; it is null until the first response arrives, and most
     * button actions return early while it is null.
     */
    public JoinRebateInfoResult result;
    public JoinRebateTipsBinder welfareStatusHelper;
    public WelfareGiftCodeHelper giftCodeHelper;

    /**
     * Opens the page for the given application id, passed as the "id" extra that initViewProperty
     * reads.
     */
    public static void jump(Context context, int applyId) {
        Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
        intent.putExtra("id", applyId);
        context.startActivity(intent);
    }

    /**
     * Same as jump but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
     * started from a context that is not an Activity.
     */
    public static void jumpNewTask(Context context, int applyId) {
        Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", applyId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
        // The helpers are built before the presenter is created and asked to load, because
        // getDetail and the issuance callback use them when a response comes back.
        initIssuanceProgressHelper();
        initWelfareStatusHelper();
        initGiftCodeHelper();
        presenter = new ActivityAwardPresenter();
        // Once attached, the presenter sends its results back to this activity through the
        // ActivityAwardView methods.
        presenter.attachView(this);

        binding.titleLayout.setTitleText("申请详情");
        // Only the back action does anything; the two right-side title actions are empty.
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is still sent to loadApplyDetail.
        activityId = intent.getIntExtra("id", 0);
        status = intent.getStringExtra("status");
        presenter.loadApplyDetail(activityId);
    }


    @Override
    public void getDetail(JoinRebateInfoResult data) {
        // A null response leaves the page as it was and keeps any earlier result.
        if (data == null) {
            return;
        }
        // Stored before the views are filled, so the message creator and the button handler read
        // this same response.
        result = data;
        updateIssuanceProgress(data);
        welfareStatusHelper.bindData(data);
        List<ContentDataListBean> gearList = data.getContentDataListV2();
        List<StatusDataBean> statusData = data.getStatusData();
        BaseDataBean baseData = data.getBaseData();
        SendMsgDataBean sendMsgData = data.getSendMsgData();
        WelfareDataBean welfareData = data.getWelfareData();
        // The pay type is passed to PayTypeTextFormatter together with each charge-related caption
        // on the page.
        WelfarePayType payType = baseData.getWelfarePayType();

        // The status timeline is rebuilt as a horizontal list on each response, and the current
        // handle status is given to the adapter.
        rebateStatusAdapter = new RebateStatusAdapter(this, R.layout.item_rebate_status, statusData, baseData.getHandleStatus());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rebateListView4.setLayoutManager(linearLayoutManager);
        binding.rebateListView4.setAdapter(rebateStatusAdapter);

        // Delivery method label: codes 1 to 3 use fixed texts, code 4 shows the server's own text,
        // and any other code leaves the label as it was.
        if (welfareData.getSendType() == 1) {
            binding.rebateValueText2.setText("游戏内邮件发放");
        } else if (welfareData.getSendType() == 2) {
            binding.rebateValueText2.setText("游戏内充至具体角色");
        } else if (welfareData.getSendType() == 3) {
            binding.rebateValueText2.setText("游戏内背包领取");
        } else if (welfareData.getSendType() == 4) {
            binding.rebateValueText2.setText(welfareData.getOrtherSendType());
        }

        ArrayList<String> screenshotUrls = baseData.getScreenshotUrls();
        // Without screenshots the whole screenshot block is hidden; otherwise the URLs fill a
        // three-column grid whose taps reach onItemClick.
        if (screenshotUrls == null || screenshotUrls.size() == 0) {
            binding.rebateRuleLayout2.setVisibility(View.GONE);
        } else {
            binding.rebateRuleLayout2.setVisibility(View.VISIBLE);
            binding.rebateRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mPhotoViews = screenshotUrls;
            WelfareDetailImgListAdapter imgListAdapter = new WelfareDetailImgListAdapter(screenshotUrls);
            binding.rebateRecyclerView.setAdapter(imgListAdapter);
            imgListAdapter.setOnItemClickListener(this);
        }

        // The player's message and its label are shown together and hidden together, depending on
        // whether the message is empty.
        if (StringUtils2.isEmpty(baseData.getPlayerMsg())) {
            binding.rebateEmptyText.setVisibility(View.GONE);
            binding.rebateValueText11.setVisibility(View.GONE);
        } else {
            binding.rebateEmptyText.setVisibility(View.VISIBLE);
            binding.rebateValueText11.setVisibility(View.VISIBLE);
            binding.rebateValueText11.setText(baseData.getPlayerMsg());
        }

        String icon = baseData.getGameIcon();
        // An empty icon URL falls back to the local default image instead of a Glide load.
        if (!StringUtils2.isEmpty(icon)) {
            Glide.with(this).load(icon).into(binding.rebateAvatarImage);
        } else {
            binding.rebateAvatarImage.setImageResource(R.drawable.classify_list_default);
        }

        binding.rebateValueText5.setText(baseData.getGameNamePrefix());
        binding.rebateValueText14.setText(baseData.getOrderStatusMsg());

        binding.rebateValueText7.setText(baseData.getOrderId());

        // Template 1 shows the gears in a vertical list and hides the step layout; template 2
        // hides the list and shows only the first gear's minimum charge and award.
        if (welfareData.getActivityTemplate() == 1) {
            binding.rebateListView3.setLayoutManager(new LinearLayoutManager(this));
            rebateInfoAdapter = new JoinRebateInfoAdapter(this, data, welfareData.getActivityType());
            binding.rebateListView3.setAdapter(rebateInfoAdapter);

            binding.rebateRuleLayout3.setVisibility(View.VISIBLE);
            binding.rebateStepLayout.setVisibility(View.GONE);
        } else if (welfareData.getActivityTemplate() == 2) {
            binding.rebateRuleLayout3.setVisibility(View.GONE);
            binding.rebateStepLayout.setVisibility(View.VISIBLE);
            // Reads the first gear, so template 2 expects at least one entry, and an empty list
            // throws IndexOutOfBoundsException here. For example, a chargeLimit of 30 gives the
            // formatted label followed by "¥30起".
            int minCharge = gearList.get(0).getChargeLimit();
            String tips = PayTypeTextFormatter.format("充值金额", payType) + "¥" + minCharge + "起";
            binding.rebateValueText10.setText(tips);
            binding.rebateValueText9.setText(gearList.get(0).getAward());
        }
        // Each handle status from 1 to 7 sets the headline text and decides which of the content,
        // task, footer, reapply and auto-send views are visible; a status outside 1 to 7 leaves
        // them as the layout or an earlier response set them.
        if (baseData.getHandleStatus() == 1) {
            binding.rebateValueText15.setVisibility(View.VISIBLE);
            binding.rebateContentLayout.setVisibility(View.GONE);
            binding.rebateTaskLayout3.setVisibility(View.GONE);
            binding.rebateFooterLayout.setVisibility(View.GONE);
            binding.rebateNameText.setVisibility(View.GONE);
            binding.rebateValueText16.setVisibility(View.INVISIBLE);

            // For status 1 both the headline and the second line come from WelfareGearMsgCreator
            // as HTML, replacing the order status message set above.
            Pair<String, String> msgPairs = WelfareGearMsgCreator.createMessage(result);
            binding.rebateValueText14.setText(Html.fromHtml(msgPairs.getFirst()));
            binding.rebateValueText15.setText(Html.fromHtml(msgPairs.getSecond()));
        } else if (baseData.getHandleStatus() == 2) {
            binding.rebateValueText15.setVisibility(View.GONE);
            binding.rebateValueText14.setText("平台正在审核，请耐心等待");
            binding.rebateContentLayout.setVisibility(View.GONE);
            binding.rebateTaskLayout3.setVisibility(View.GONE);
            binding.rebateFooterLayout.setVisibility(View.GONE);
            binding.rebateNameText.setVisibility(View.GONE);
            binding.rebateValueText16.setVisibility(View.INVISIBLE);
        } else if (baseData.getHandleStatus() == 3) {
            binding.rebateValueText15.setVisibility(View.GONE);
            binding.rebateValueText14.setText("平台已通过并提交给游戏商审核\n通过后将发放奖励， 请耐心等待");
            binding.rebateContentLayout.setVisibility(View.GONE);
            binding.rebateTaskLayout3.setVisibility(View.GONE);
            binding.rebateFooterLayout.setVisibility(View.GONE);
            binding.rebateValueText16.setVisibility(View.INVISIBLE);
            binding.rebateNameText.setVisibility(View.GONE);
        } else if (baseData.getHandleStatus() == 4) {
            // Status 4 has two gift types: type 1 shows the gift code block through
            // giftCodeHelper, and type 0 sets the binding's loading flag and shows the code
            // message directly. Any other gift type changes nothing in this block.
            if (sendMsgData.getGiftType() == 1) {
                binding.setLoading(false);
                giftCodeHelper.setGiftViewsVisible(true);
                binding.rebateValueText15.setVisibility(View.GONE);
                binding.rebateNameText.setVisibility(View.GONE);
                binding.rebateContentLayout.setVisibility(View.VISIBLE);
                giftCodeHelper.bind(data);
                // A sendStatus of 1 shows the waiting-for-the-game-side text; any other value
                // shows the gift-code-issued text.
                if (sendMsgData.getSendStatus() == 1) {
                    binding.rebateValueText14.setText("奖品已申请，待游戏方审核发放，请留意游戏内到账情况");
                } else {
                    binding.rebateValueText14.setText("已为您发放礼包码，需在游戏中兑换");
                }
                // The auto-send note is visible only when autoSend is 1; INVISIBLE keeps its space
                // in the layout.
                if (welfareData.getAutoSend() == 1) {
                    binding.rebateValueText16.setVisibility(View.VISIBLE);
                } else {
                    binding.rebateValueText16.setVisibility(View.INVISIBLE);
                }
                binding.rebateTaskLayout3.setVisibility(View.GONE);
                binding.rebateFooterLayout.setVisibility(View.GONE);
                //自动发放代金券
                if (baseData.getActivityModel() == 6) {
                    // Activity model 6 overwrites both texts set just above, so this check has to
                    // stay after them.
                    binding.rebateValueText16.setText("自动发代金券无需审核");
                    binding.rebateValueText14.setText("已为您发放代金券，可前往【代金券】中查看");
                }
            } else if (sendMsgData.getGiftType() == 0) {
                binding.setLoading(true);
                giftCodeHelper.setGiftViewsVisible(false);
                binding.rebateValueText15.setVisibility(View.GONE);
                binding.rebateNameText.setVisibility(View.GONE);
                // The copy action for the code is shown only when the server sets showCopy to 1.
                if (sendMsgData.getShowCopy() == 1) {
                    binding.rebateNoteText4.setVisibility(View.VISIBLE);
                } else {
                    binding.rebateNoteText4.setVisibility(View.GONE);
                }
                // For type 0, a sendStatus of 1 means the prize went straight into the game, so
                // the code block is hidden; otherwise the code message is shown in it.
                if (sendMsgData.getSendStatus() == 1) {
                    binding.rebateValueText14.setText("奖品已在游戏内发放，请及时查看");
                    binding.rebateContentLayout.setVisibility(View.GONE);
                } else {
                    binding.rebateValueText14.setText("已为您发放礼包码，需在游戏中兑换");
                    binding.rebateContentLayout.setVisibility(View.VISIBLE);
                    binding.rebateNoteText3.setText(sendMsgData.getCodeMsg());
                }
                if (welfareData.getAutoSend() == 1) {
                    binding.rebateValueText16.setVisibility(View.VISIBLE);
                } else {
                    binding.rebateValueText16.setVisibility(View.INVISIBLE);
                }
                binding.rebateTaskLayout3.setVisibility(View.GONE);
                binding.rebateFooterLayout.setVisibility(View.GONE);
            }

        } else if (baseData.getHandleStatus() == 5) {
            binding.rebateValueText15.setVisibility(View.GONE);
            binding.rebateValueText14.setText("不好意思，您的申请未能通过");
            // Status 5 is a rejection: the reapply entry follows the server's showApplyAgain flag,
            // and the footer shows the error message.
            if (baseData.getShowApplyAgain()) {
                binding.rebateNameText.setVisibility(View.VISIBLE);
            } else {
                binding.rebateNameText.setVisibility(View.GONE);
            }
            binding.rebateContentLayout.setVisibility(View.GONE);
            binding.rebateTaskLayout3.setVisibility(View.GONE);
            binding.rebateFooterLayout.setVisibility(View.VISIBLE);
            binding.rebateValueText16.setVisibility(View.INVISIBLE);
            binding.rebateValueText4.setText(sendMsgData.getErrorMsg());
        } else if (baseData.getHandleStatus() == 6) {
            // Status 6 means the minimum charge was not reached. The first gear's limit is wrapped
            // in a red font tag, so a limit of 30 ends the text with "¥30" in red. Like template
            // 2, this branch expects a non-empty gear list.
            String channelName = PayTypeTextFormatter.format("充值门槛", payType);
            binding.rebateValueText15.setVisibility(View.GONE);
            binding.rebateValueText14.setText(Html.fromHtml("不好意思，您未达到最低" + channelName + "<font color='#EE5251'>¥" + gearList.get(0).getChargeLimit() + "</font>"));
            binding.rebateContentLayout.setVisibility(View.GONE);
            binding.rebateNameText.setVisibility(View.GONE);
            binding.rebateTaskLayout3.setVisibility(View.GONE);
            binding.rebateFooterLayout.setVisibility(View.GONE);
            binding.rebateValueText16.setVisibility(View.INVISIBLE);
            binding.rebateRuleLayout3.setVisibility(View.GONE);
        } else if (baseData.getHandleStatus() == 7) {
            // Status 7 hands over to the prize picker.
            showChoosePrizeState(data, baseData);
        }

        // The charge amount is turned into its string form and then parsed with Float.parseFloat
        // before formatting; for example 12.5 becomes "12.5" and then 12.5f. Text that is not a
        // number throws NumberFormatException.
        String float_money = BitmapUtil.formatMoney(Float.parseFloat(baseData.getChargeMoney() + ""));

        // The open-server row is made visible only when a time is present; this method has no
        // branch that hides it.
        if (!StringUtils2.isEmpty(baseData.getOpenserverTime())) {
            binding.rebateTaskLayout2.setVisibility(View.VISIBLE);
            binding.rebateValueText6.setText(baseData.getOpenserverTime());
        }

        // removeAllViews runs first, so a reload replaces the custom title rows instead of
        // appending to them.
        if (!baseData.getActivityModelList().isEmpty()) {
            binding.rebateInfoLayout.setVisibility(View.VISIBLE);
            binding.rebateInfoLayout.removeAllViews();
            for (WelfareTitleRectifyBean welfareTitleRectifyBean : baseData.getActivityModelList()) {
                binding.rebateInfoLayout.addView(createCustomTitleView(baseData, welfareTitleRectifyBean));
            }
        } else {
            binding.rebateInfoLayout.setVisibility(View.GONE);
        }

        binding.rebateValueText8.setText("¥" + float_money);
        binding.rebateValueText18.setText(welfareData.getTitle());
        binding.rebateValueText.setText(welfareData.getSendTime());
        binding.rebateNoteText5.setText(baseData.getCommitTime());

        // The account name comes from the logged-in user data, not from the response.
        binding.rebateNoteText.setText(AccountUtils.getUserData().getUsername());
        binding.rebateValueText13.setText(baseData.getNickName());
        binding.rebateNoteText2.setText(baseData.getServer());
        binding.rebateValueText12.setText(baseData.getRole());
        binding.rebateChargeLabelText.setText(PayTypeTextFormatter.format("  共充值  ", payType));
        binding.rebateButtonText.setText(PayTypeTextFormatter.format("充值累计时间", payType));

        // The time row depends on the activity type: types 1 and 5 show the join time, type 3
        // shows a start time followed by "开始", type 2 shows a start–end range, and type 4 picks
        // one of those two forms by activityTimeType 0 or 1. Other values leave both texts
        // unchanged.
        if (welfareData.getActivityType() == 1 || welfareData.getActivityType() == 5) {
            binding.rebateValueText3.setText(baseData.getJoinActivityTime());
            binding.rebateValueText17.setText(baseData.getJoinActivityTime());
        } else if (welfareData.getActivityType() == 3) {
            binding.rebateValueText3.setText(welfareData.getActivityTime() + "开始");
            binding.rebateValueText17.setText(welfareData.getActivityTime() + "开始");
        } else if (welfareData.getActivityType() == 2) {
            binding.rebateValueText3.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
            binding.rebateValueText17.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
        } else if (welfareData.getActivityType() == 4) {
            if (welfareData.getActivityTimeType() == 0) {
                binding.rebateValueText3.setText(welfareData.getActivityTime() + "开始");
                binding.rebateValueText17.setText(welfareData.getActivityTime() + "开始");
            } else if (welfareData.getActivityTimeType() == 1) {
                binding.rebateValueText3.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
                binding.rebateValueText17.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
            }
        }
        // The click handler captures this response's objects, and each new response binds a fresh
        // one, so taps act on the latest data.
        binding.setRebateInfo(actionTag -> handleButtonClick(welfareData, baseData, data, sendMsgData, actionTag));
    }

    @NonNull
    public final View createCustomTitleView(BaseDataBean baseData, WelfareTitleRectifyBean welfareTitleRectifyBean) {
        String contentText = welfareTitleRectifyBean.displayModelTitle();
        if (baseData.getActivityModel() == 3) {
            contentText += "（" + welfareTitleRectifyBean.getExtraName() + welfareTitleRectifyBean.getExtraContent() + "）";
        }
        LayoutWelfareApplyRecordDetailCustomTitleBinding itemBinding = LayoutWelfareApplyRecordDetailCustomTitleBinding.inflate(getLayoutInflater(), null, false);
        itemBinding.tvTitle.setText(welfareTitleRectifyBean.getActivityModelName());
        itemBinding.tvContent.setText(contentText);
        return itemBinding.getRoot();
    }

    public final void initGiftCodeHelper() {
        // The gift code helper shares the page binding; status 4 with gift type 1 shows its views
        // and binds the response to it.
        giftCodeHelper = new WelfareGiftCodeHelper(binding);
    }

    /**
     * Shows the prize picker layout with the hint view disabled until onPrizeChange sets it from
     * the adapter's flag. Receive type 1 offers every gear, while any other type offers only the
     * first gear, or nothing if the list is empty.
     */
    public final void showChoosePrizeState(JoinRebateInfoResult data, BaseDataBean baseData) {
        binding.rebateValueText15.setVisibility(View.GONE);
        binding.rebateValueText14.setText("选择奖品后，我们才能尽快发放奖励");
        binding.rebateContentLayout.setVisibility(View.GONE);
        binding.rebateNameText.setVisibility(View.GONE);
        binding.rebateTaskLayout3.setVisibility(View.VISIBLE);
        binding.rebateFooterLayout.setVisibility(View.GONE);
        binding.rebateValueText16.setVisibility(View.INVISIBLE);
        binding.rebateHintText.setEnabled(false);

        if (baseData.getReceiveType() == 1) {
            List<ContentDataListBean> contentDataListV2 = data.getContentDataListV2();
            setupPrizeList(contentDataListV2, data.getBaseData().getWelfarePayType());
        } else {
            List<ContentDataListBean> contentDataListV2 = new ArrayList<>();
            if (!data.getContentDataListV2().isEmpty()) {
                contentDataListV2.add(data.getContentDataListV2().get(0));
            }
            setupPrizeList(contentDataListV2, data.getBaseData().getWelfarePayType());
        }
    }


    /**
     * Only gears with a positive choice count and a non-empty award list reach the adapter. The
     * decoration is removed before it is added because RecyclerView keeps duplicates, and repeated
     * reloads would otherwise stack the spacing.
     */
    public final void setupPrizeList(List<ContentDataListBean> prizeList, WelfarePayType payType) {
        List<ContentDataListBean> contentList = new ArrayList<>();
        for (ContentDataListBean contentDataListBean : prizeList) {
            if (contentDataListBean.getChoiceNum() > 0 && !contentDataListBean.getChoiceAward().isEmpty()) {
                contentList.add(contentDataListBean);
            }
        }
        selectPrizeAdapter = new SelectPrizeAdapter(contentList, payType, this);
        binding.rebateListView.setLayoutManager(new LinearLayoutManager(this));
        binding.rebateListView.removeItemDecoration(itemDecoration);
        binding.rebateListView.addItemDecoration(itemDecoration);
        binding.rebateListView.setAdapter(selectPrizeAdapter);
    }

    public final void initIssuanceProgressHelper() {
        // Actions from the issuance progress view are routed to onIssuanceProgressAction, which
        // forwards them to the presenter.
        issuanceProgressHelper = new WelfareTitleIssuanceProgressHelper(binding.layoutTitleIssuance, this::onIssuanceProgressAction);
    }

    /**
     * Does nothing while the helper has not been created yet.
     */
    public final void updateIssuanceProgress(JoinRebateInfoResult result) {
        if (this.issuanceProgressHelper != null) {
            issuanceProgressHelper.bind(result);
        }
    }

    // 按钮点击分发: 跳转福利详情、复制、重新申请、展开收起、选择奖品
    private void handleButtonClick(WelfareDataBean welfareData, BaseDataBean baseData,
                                   JoinRebateInfoResult data, SendMsgDataBean sendMsgData, int actionTag) {
        // Tags 0, 1, 3, 4, 6 and 7 need a loaded result and return early without one; tag 5 only
        // toggles views and works at any time; any other tag does nothing.
        switch (actionTag) {
            case 0:
                if (result == null) {
                    return;
                }
                // Opens the connected activity's detail with the game name, getPfgameId and the
                // apply result id from the base data.
                WelfareDetailActivity.jump(this, welfareData.getConnectActivityId(), baseData.getGameName(), baseData.getPfgameId(), baseData.getApplyResultId());
                break;

            case 1:
                if (result == null) {
                    return;
                }
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                // Copies the order id as plain text through the android.text.ClipboardManager API.
                copy.setText(baseData.getOrderId());
                SafeToastUtils.showToastSafe(this, "已复制");
                break;

            case 3:
                if (result == null) {
                    return;
                }
                if (data == null || baseData == null) {
                    return;
                }
                ToastUtils2.showToast(this, "福利申请记录", 0);
                break;

            case 4:
                if (result == null) {
                    return;
                }
                // Only a status 5 application sends its order id to presenter.choiceAward; with
                // any other status this tag does nothing.
                if (data != null && baseData.getHandleStatus() == 5) {
                    presenter.choiceAward(baseData.getOrderId());
                }
                break;

            case 6:
                if (result == null) {
                    return;
                }
                ClipboardManager copyCode = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                copyCode.setText(sendMsgData.getCodeMsg());

                // The copy text is set selected after copying, and nothing in this class resets
                // it.
                binding.rebateCopyCodeText.setSelected(true);
                SafeToastUtils.showToastSafe(this, "已复制");
                break;

            case 7:
                if (result == null) {
                    return;
                }
                // submitChoiceAward checks the adapter before anything is sent.
                submitChoiceAward(data);
                break;

            case 5:
                // Hides the task layout, then flips step layout 3 between VISIBLE and GONE; when
                // it is INVISIBLE neither branch runs.
                binding.rebateTaskLayout.setVisibility(View.GONE);
                if (binding.rebateStepLayout3.getVisibility() == View.VISIBLE) {
                    binding.rebateStepLayout3.setVisibility(View.GONE);
                } else if (binding.rebateStepLayout3.getVisibility() == View.GONE) {
                    binding.rebateStepLayout3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void selectPrize(ApiResponse2 response) {
        // A non-empty server message is shown as a toast, and the detail is then reloaded whatever
        // the response was, so the page redraws from the server's current status.
        if (response != null && StringUtils2.isNotEmpty(response.getMessage())) {
            SafeToastUtils.showToastSafe(getApplicationContext(), response.getMessage());
        }
        presenter.loadApplyDetail(activityId);
    }

    public final void submitChoiceAward(JoinRebateInfoResult data) {
        // Nothing is sent until every prize group holds its selection; the params combine the apply result
        // id, the connected activity and its type.
        if (selectPrizeAdapter != null && selectPrizeAdapter.isAllPrizeChosen()) {
            List<ChoiceAward> choiceAwards = selectPrizeAdapter.getChoiceAwards();
            ChoiceAwardParams params = new ChoiceAwardParams(data.getBaseData().getApplyResultId(),
                    data.getWelfareData().getConnectActivityId(), data.getWelfareData().getActivityType(), choiceAwards);
            presenter.choiceAwardV2(params);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Presenter errors are only shown as a toast; the page keeps its current content.
        SafeToastUtils.showToastSafe(this, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and the 8dp decoration are made before super.onCreate, so they already exist
        // for anything the base class runs during its onCreate.
        binding = ActivityJoinRebateInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        itemDecoration = new VerticalItemDecoration(DensityUtils.dpToPx(ApplyWelfareDetailActivity.this, 8));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPrizeChange(boolean isEnable) {
        // The flag from the prize adapter becomes the enabled state of the hint view that
        // showChoosePrizeState disabled.
        binding.rebateHintText.setEnabled(isEnable);
    }

    public final void initWelfareStatusHelper() {
        // The status binder shares the page binding and receives each response early in getDetail.
        welfareStatusHelper = new JoinRebateTipsBinder(binding);
    }

    @Override
    public void checkAgain(ApiResponse2 response) {
        // Code 0 opens the apply screen for the connected activity and fan account taken from the
        // cached result, but only when requireLogin returns true; any other code shows the
        // server's message.
        if (response.getCode() == 0) {
            if (AccountUtils.requireLogin(this)) {
                WelfareDataBean welfareData = result.getWelfareData();
                BaseDataBean welfareGiftData = result.getBaseData();
                startActivity(WelfareApplyActivity.createIntent(this, welfareData.getConnectActivityId(), welfareGiftData.getFanAccount()));
            }
        } else {
            SafeToastUtils.showToastSafe(this, response.getMessage());
        }
    }


    @Override
    public void onSubmitRectifyTitleSuccess() {
        // After a successful title rectification the dialog is closed and the detail is reloaded,
        // so the progress view shows the new state.
        SafeToastUtils.showAppToastSafe("提交成功！");
        if (issuanceProgressHelper != null) {
            issuanceProgressHelper.dismissRectifyDialog();
        }
        presenter.loadApplyDetail(activityId);
    }

    private Unit onIssuanceProgressAction(Integer actionTag, List titles) {
        // Forwards the action tag and titles to presenter.rectifyTitles, then returns null where
        // the Kotlin function type expects Unit.
        presenter.rectifyTitles(actionTag, titles);
        return null;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mPhotoViews == null && mPhotoViews.size() == 0) {
            return;
        }
        // Opens the image viewer at the tapped position with the whole screenshot URL list.
        ImageReaderActivity.launchImagerReader(ApplyWelfareDetailActivity.this, position, mPhotoViews, null ,null);
    }
}
