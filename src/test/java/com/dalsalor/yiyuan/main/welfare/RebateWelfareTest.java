package com.dalsalor.yiyuan.main.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.welfare2.apply.AssistanceWelfareApplyActivity;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A game's rebate activities, an activity's detail, applying for it (or through customer service), the user's applications (re-apply, prize choice). */
@RunWith(RobolectricTestRunner.class)
public class RebateWelfareTest {

  @Before
  public void setUp() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
  }

  /** The /welfareList link lists the game's activities; a row opens its detail. */
  @Test
  public void gameActivitiesListAndOpen() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/welfareList?gameId=101&gameName=剑侠情缘"));
    WelfareListActivity page = Robolectric.buildActivity(WelfareListActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    List<String> shown = scrollTexts(page.findViewById(R.id.rv_list));
    assertTrue(shown.toString(), shown.containsAll(List.of("累计充值返利", "首充双倍", "开服冲级赛")));

    page.binding.listView.scrollToPosition(1);
    shadowOf(Looper.getMainLooper()).idle();
    page.binding.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent detail = shadowOf(page).getNextStartedActivity();
    assertEquals(WelfareDetailActivity.class.getName(), detail.getComponent().getClassName());

    assertNotNull(view(page.binding.typeList, "充值返利")); // each type's tab shows; a tap scrolls to its activities
    view(page.binding.typeList, "累计充值").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(view(page.binding.listView, "开服冲级赛"));
  }

  /** The applications list shows the user's applications with their review state; a row opens its detail. */
  @Test
  public void applicationsListShowsState() {
    ApplyWelfareListActivity page = applications();
    View row = row(page, 1);
    List<String> shown = PostReadAndReplyTest.texts(row);
    assertTrue(shown.toString(), shown.containsAll(List.of("开服冲级赛", "二区 大漠孤烟 小剑客", "待游戏商审核")));

    row.performClick();
    Activity detail = opened(page);
    shown = PostReadAndReplyTest.texts(detail.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("开服冲级赛", "FL1", "小剑客", "二区 大漠孤烟")));
    assertTrue(shown.toString(), shown.contains("平台已通过并提交给游戏商审核\n通过后将发放奖励， 请耐心等待"));
    // What the account recharged and what each tier gives.
    assertTrue(shown.toString(), shown.containsAll(List.of("¥268", "礼包内容：", "已达到")));
    // 展开/收起 hides the review steps, and a second tap shows them again.
    assertTrue(shown.toString(), shown.contains("游戏商审核"));
    view(detail.getWindow().getDecorView(), "展开/收起").performClick();
    assertFalse(PostReadAndReplyTest.texts(detail.getWindow().getDecorView()).contains("游戏商审核"));
    view(detail.getWindow().getDecorView(), "展开/收起").performClick();
    assertTrue(PostReadAndReplyTest.texts(detail.getWindow().getDecorView()).contains("游戏商审核"));
  }

  /** A tapped tab's title turns bold and selected; the tab left behind turns back to normal. */
  @Test
  public void tappedTabIsTheHighlightedOne() {
    ApplyWelfareListActivity page = applications();
    page.binding.tabLayout.getTabAt(1).tabView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TextView picked = page.binding.tabLayout.getTabAt(1).tabView.textView;
    TextView left = page.binding.tabLayout.getTabAt(0).tabView.textView;
    assertTrue(picked.isSelected() && picked.getTypeface().getStyle() == Typeface.BOLD);
    assertFalse(left.isSelected() || left.getTypeface().getStyle() == Typeface.BOLD);
  }

  /**
   * A rejected application offers 重新申请; the form opens again. Sent as 逍遥子 (who already applied) it is
   * refused; with the rejected role picked in the role picker it goes back to review.
   */
  @Test
  public void rejectedApplicationAppliesAgain() throws Exception {
    ApplyWelfareListActivity page = applications();
    TextView again = row(page, 2).findViewById(R.id.btn_recharge);
    assertEquals("重新申请", again.getText().toString());
    again.performClick();
    TestApp.settle();
    Intent form = shadowOf(page).getNextStartedActivity();
    assertEquals(WelfareApplyActivity.class.getName(), form.getComponent().getClassName());
    assertEquals(2, form.getIntExtra(WelfareApplyActivity.KEY_WELFARE_ID, 0));
    Activity apply = Robolectric.buildActivity(WelfareApplyActivity.class, form).setup().get();
    TestApp.settle();
    RecyclerView rows = apply.findViewById(R.id.rv_welfare_apply);
    assertTrue(scrollTexts(rows).containsAll(List.of("主号", "逍遥子", "一区 烟雨江南")));
    apply.findViewById(R.id.fl_applied_tips).performClick(); // the applied tip opens the record
    assertEquals(ApplyWelfareDetailActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

    submit(apply);
    View refused = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(PostReadAndReplyTest.texts(refused).contains("该角色已申请过此活动"));
    assertEquals(5, TestApp.backend().store().find("welfareApplies", "applyId", "2").get("status").getAsInt());

    scrollTo(rows, "选择角色").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    View role = view(picker, "小剑客");
    while (role.getId() != R.id.layout_role) role = (View) role.getParent();
    role.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(scrollTexts(rows).containsAll(List.of("小剑客", "二区 大漠孤烟")));
    submit(apply);
    JsonObject sent = TestApp.backend().store().find("welfareApplies", "applyId", "2");
    assertEquals(2, sent.get("status").getAsInt()); // back to the platform's review (待平台审核)
    assertEquals("r2", sent.get("roleId").getAsString()); // the picked role's own id, not the default role's
    assertFalse(sent.has("errorMsg"));
    Intent next = shadowOf(apply).getNextStartedActivity();
    assertEquals(ApplyWelfareDetailActivity.class.getName(), next.getComponent().getClassName());
  }

  /** A rejected application's detail shows why and offers 重新申请, which opens the form again. */
  @Test
  public void rejectedDetailAppliesAgain() {
    ApplyWelfareListActivity page = applications();
    row(page, 2).performClick();
    Activity detail = opened(page);
    assertTrue(PostReadAndReplyTest.texts(detail.getWindow().getDecorView()).contains("角色名与区服不符"));
    TextView again = view(detail.getWindow().getDecorView(), "重新申请").findViewById(R.id.rebate_name_text);
    again.performClick();
    TestApp.settle();
    assertEquals(WelfareApplyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
  }

  /** An application waiting for a prize choice opens its picker; the choice is stored and goes to review. */
  @Test
  public void choosePrizeSubmitsTheChoice() throws Exception {
    ApplyWelfareListActivity page = applications();
    TextView choose = row(page, 3).findViewById(R.id.btn_recharge);
    assertEquals("去选择", choose.getText().toString());
    choose.performClick();
    ApplyWelfareDetailActivity detail = (ApplyWelfareDetailActivity) opened(page);
    RecyclerView prizes = detail.binding.rebateListView;
    assertTrue(scrollTexts(prizes).containsAll(List.of("以下奖品需2选1", "坐骑x1", "翅膀x1")));

    assertFalse(detail.binding.rebateHintText.isEnabled()); // nothing to submit until a prize is picked
    prizes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_select).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(detail.binding.rebateHintText.isEnabled());
    view(detail.binding.rebateTaskLayout3, "提交").performClick();
    TestApp.settle();
    JsonObject row = TestApp.backend().store().find("welfareApplies", "applyId", "3");
    assertEquals(3, row.get("status").getAsInt());
    assertTrue(row.get("choiceAward").toString(), row.get("choiceAward").toString().contains("翅膀x1"));
    assertTrue(PostReadAndReplyTest.texts(detail.getWindow().getDecorView()).contains("平台已通过并提交给游戏商审核\n通过后将发放奖励， 请耐心等待"));
  }

  /** The detail shows the activity's time, tiers and rules; apply opens the form. */
  @Test
  public void activityDetailShowsAndOffersApply() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    WelfareDetailActivity.jump(host, 1, "剑侠情缘", 101, 0);
    Activity page = Robolectric.buildActivity(WelfareDetailActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    List<String> shown = scrollTexts(page.findViewById(R.id.rv_welfare_detail));
    assertTrue(shown.toString(), shown.containsAll(List.of("2026-12-01 - 2026-12-31", "元宝x1000", "每个角色限申请一次")));

    page.findViewById(R.id.tv_apply).performClick();
    assertEquals(WelfareApplyActivity.class.getName(),
        shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }

  /** The form fills in the default account and its role; the remark is required; the application is stored. */
  @Test
  public void applyFormSubmitsTheApplication() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    WelfareApplyActivity.Companion.jump(host, 1);
    Activity page = Robolectric.buildActivity(WelfareApplyActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    RecyclerView form = page.findViewById(R.id.rv_welfare_apply);
    List<String> shown = scrollTexts(form);
    assertTrue(shown.toString(), shown.containsAll(List.of("主号", "逍遥子", "一区 烟雨江南", "¥100", "元宝x1000")));
    assertFalse(shown.toString(), shown.contains("¥500")); // ¥268 paid reaches the ¥100 tier only

    scrollTexts(form);
    page.findViewById(R.id.tv_apply).performClick();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("请输入备注信息!"));

    ((EditText) page.findViewById(R.id.et_remark_input)).setText("角色ID 10086");
    shadowOf(Looper.getMainLooper()).idle();
    page.findViewById(R.id.tv_apply).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(PostReadAndReplyTest.texts(confirm.getWindow().getDecorView()).contains("逍遥子"));
    confirm.findViewById(R.id.confirm_text).performClick();
    TestApp.settle();
    List<JsonObject> rows = TestApp.backend().store().where("welfareApplies",
        x -> x.get("userId").getAsString().equals("1") && x.get("welfareId").getAsString().equals("1"));
    assertEquals(1, rows.size());
    assertEquals("角色ID 10086", rows.get(0).get("remark").getAsString());
    Intent next = shadowOf(page).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ApplyWelfareDetailActivity.class.getName(), next.getComponent().getClassName());
  }

  /** The form of an account below the activity's lowest tier says why 提交申请 stays disabled. */
  @Test
  public void applyFormNamesWhyTheAccountFallsShort() throws Exception {
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    WelfareApplyActivity.Companion.jump(host, 5);
    Activity page = Robolectric.buildActivity(WelfareApplyActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    List<String> shown = scrollTexts(page.findViewById(R.id.rv_welfare_apply));
    assertTrue(shown.toString(), shown.contains("活动期间已充值0元，未达到最低充值档位50元"));
    assertFalse(page.findViewById(R.id.tv_apply).isEnabled());
  }

  /**
   * An activity applied for through customer service opens the assistance form from the game's list; the
   * application becomes a work order, whose page opens.
   */
  @Test
  public void assistanceApplicationOpensItsWorkOrder() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/welfareList?gameId=101&gameName=剑侠情缘"));
    WelfareListActivity page = Robolectric.buildActivity(WelfareListActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    RecyclerView list = page.findViewById(R.id.rv_list);
    scrollTexts(list);
    View row = view(list, "周末充值返利");
    while (row.getParent() != list) row = (View) row.getParent();
    view(row, page.getString(R.string.contact_customer_service)).performClick();
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(AssistanceWelfareApplyActivity.class.getName(), intent.getComponent().getClassName());
    Activity form = Robolectric.buildActivity(AssistanceWelfareApplyActivity.class, intent).setup().get();
    TestApp.settle();
    assertTrue(scrollTexts(form.findViewById(R.id.rv_welfare_apply)).containsAll(List.of("周末充值返利", "逍遥子")));

    submit(form);
    List<JsonObject> orders = TestApp.backend().store().where("workOrders",
        x -> x.get("welfareId").getAsString().equals("4") && x.get("roleName").getAsString().equals("逍遥子"));
    assertEquals(1, orders.size());
    Intent web = shadowOf(form).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    String url = web.getExtras().toString();
    assertTrue(url, url.contains("helpdesk.example/work-order/1?token=") && url.contains(orders.get(0).get("orderId").getAsString()));
  }

  /** An activity titled with a percent sign still opens its work order, the title passed as one parameter. */
  @Test
  public void assistanceTitleWithPercentOpensItsWorkOrder() throws Exception {
    JsonObject welfare = TestApp.backend().store().find("welfares", "welfareId", "4");
    String title = welfare.get("title").getAsString();
    welfare.addProperty("title", "返利10%&双倍");
    List<JsonObject> orders = TestApp.backend().store().table("workOrders");
    int before = orders.size();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      AssistanceWelfareApplyActivity.jump(host, 4);
      Activity form = Robolectric.buildActivity(AssistanceWelfareApplyActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      TestApp.settle();
      submit(form);
      Intent web = shadowOf(form).getNextStartedActivity();
      assertNotNull(web);
      assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("actName=%E8%BF%94%E5%88%A910%25%26%E5%8F%8C%E5%80%8D&actId=4"));
    } finally {
      welfare.addProperty("title", title);
      while (orders.size() > before) orders.remove(orders.size() - 1); // the other work-order test counts its own
    }
  }

  /** Taps the form's submit row and confirms the account and role. */
  private static void submit(Activity form) {
    scrollTexts(form.findViewById(R.id.rv_welfare_apply));
    form.findViewById(R.id.tv_apply).performClick();
    view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    TestApp.settle();
  }

  /** Scrolls the list from its top until the view with the given text shows. */
  private static View scrollTo(RecyclerView list, String text) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      View found = view(list, text);
      if (found != null) return found;
    }
    throw new AssertionError("no " + text);
  }

  /** The shown view whose text is the given one. */
  static View view(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = view(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static ApplyWelfareListActivity applications() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ApplyWelfareListActivity.jump(host);
    ApplyWelfareListActivity page = Robolectric.buildActivity(ApplyWelfareListActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    return page;
  }

  /** The row of one application in the list's first tab (全部). */
  private static View row(ApplyWelfareListActivity page, int applyId) {
    List<RebateListResult.DataPageBean.ResultBean> rows = page.allFragment.adapter.getData();
    int at = 0;
    while (rows.get(at).getApplyResultId() != applyId) at++;
    page.allFragment.binding.rvList.scrollToPosition(at);
    shadowOf(Looper.getMainLooper()).idle();
    return page.allFragment.binding.rvList.findViewHolderForAdapterPosition(at).itemView;
  }

  private static Activity opened(Activity from) {
    Activity next = Robolectric.buildActivity(ApplyWelfareDetailActivity.class,
        shadowOf(from).getNextStartedActivity()).setup().get();
    TestApp.settle();
    return next;
  }

  /** The texts of a list's rows, scrolling through it as a user does; the list stays at its end. */
  static List<String> scrollTexts(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      out.addAll(PostReadAndReplyTest.texts(list));
    }
    return out;
  }

  /** An activity asking for a screenshot takes one from the gallery; it is uploaded and stored with the application. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void applicationTakesAScreenshot() throws Exception {
    StartApp.user("同意,id:iv_close,我的,申请福利,开服冲级赛,查看活动详情,申请,添加图片,允许,ALLOW,添加图片,"
        + "id:btnCheck#1,id:ps_tv_complete,SWIPE,提交申请,确定");
    List<JsonObject> rows = TestApp.backend().store().where("welfareApplies",
        x -> x.get("welfareId").getAsString().equals("3") && x.get("roleName").getAsString().equals("逍遥子"));
    assertEquals(1, rows.size());
    String url = rows.get(0).get("images").getAsString();
    assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    // The record opened after 确定 shows the screenshot sent.
    ApplyWelfareDetailActivity record = (ApplyWelfareDetailActivity) ActivityStackUtils.getTopActivity();
    assertTrue(PostReadAndReplyTest.texts(record.getWindow().getDecorView()).contains("截图"));
    assertEquals(1, record.binding.rebateRecyclerView.getAdapter().getItemCount());
  }
}
