/*
 * Tests the voucher flow across VoucherListActivity, MyVoucherActivity, VoucherDetailActivity, the
 * 我的 tab and GameInfoCouponAdapter. voucherListPage opens the list for game 101 through JumpKit's
 * deep link and settles it. claimButton reads the 领取 view of the list's first row, and
 * switchAccount picks another small account in the 切换小号 dialog. Claims are checked in the
 * backend's voucherClaims table, and after a claim or a switch the list reloads, so the first
 * row's claim button is shown or gone. The detail tests check the shared ExplainDialog and
 * GameRangeDialog instances as well as the pop-up's texts.
 */
package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.bean.details.CouponListResult;
import com.dalsalor.yiyuan.dialog.ExplainDialog;
import com.dalsalor.yiyuan.dialog.range.GameRangeDialog;
import com.dalsalor.yiyuan.main.game.adapter.GameInfoCouponAdapter;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The /voucherList link lists the game's vouchers; claiming one stores it for the default small account,
 * 我的代金券 lists it as usable and 我的 counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherClaimTest {

  @Test
  public void claimVoucherForDefaultAccount() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity page = voucherList();
    List<String> shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    // The list must show the claimable 剑侠情缘10元代金券 with its 满100可用 condition, as well as the
    // preview 新春30元代金券.
    assertTrue(shown.toString(), shown.containsAll(List.of("已生效", "代金券预告", "剑侠情缘10元代金券", "满100可用", "新春30元代金券")));
    View preview = MineTabTest.view(page.getWindow().getDecorView(), "新春30元代金券");
    while (!(preview.getParent() instanceof RecyclerView)) preview = (View) preview.getParent();
    preview.performClick(); // a preview row opens its detail
    // The preview row opens detail 203. getIntExtra falls back to 0 when the id is missing, so a
    // missing id fails the check.
    assertEquals(203, shadowOf(page).getNextStartedActivity().getIntExtra("id", 0));

    RecyclerView list = page.findViewById(R.id.list);
    // The first row is voucher 201, and it starts out claimable.
    View claim = claimButton(list);
    assertEquals(View.VISIBLE, claim.getVisibility());
    claim.performClick();
    TestApp.settle();
    List<JsonObject> claims = TestApp.backend().store().where("voucherClaims",
        x -> x.get("voucherId").getAsString().equals("201"));
    // Exactly one claim of 201 must exist, made for account 1001, which is used when no account
    // has been switched to.
    assertEquals(1, claims.size());
    assertEquals("1001", claims.get(0).get("gameUserId").getAsString());
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("领取成功"));
    // The list reloads: the claimed voucher no longer offers the claim button.
    assertEquals(View.GONE, claimButton(list).getVisibility());
    // claimButton above reads the row again after the reload, so it sees the rebound view. After
    // the claim, the whole row still opens detail 201.
    list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the row opens its detail
    assertEquals(201, shadowOf(page).getNextStartedActivity().getIntExtra("id", 0));

    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // MyVoucherActivity must list the claimed voucher and not 暂无可用代金券. Its first row opens a
    // detail naming the voucher and its game.
    MyVoucherActivity.jump(host);
    Activity mine = Robolectric.buildActivity(MyVoucherActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    shown = PostReadAndReplyTest.texts(mine.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("剑侠情缘10元代金券", "满100可用")));
    assertFalse(shown.toString(), shown.contains("暂无可用代金券"));
    ((RecyclerView) mine.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
    Activity detail = Robolectric.buildActivity(VoucherDetailActivity.class, shadowOf(mine).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    shown = PostReadAndReplyTest.texts(detail.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("剑侠情缘10元代金券", "剑侠情缘")));

    // 我的 counts it among the user's vouchers.
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    TestApp.settle();
    MineTabTest.view(main.getWindow().getDecorView(), "我的").performClick();
    TestApp.settle();
    shown = PostReadAndReplyTest.texts(main.getWindow().getDecorView());
    // Texts come in view-tree order, so the count sits just before the 代金券 label, and it must read
    // 1 for the one claim.
    assertEquals(shown.toString(), "1", shown.get(shown.indexOf("代金券") - 1));
  }

  /** His other account (小号1) already holds 201: 切换小号 to it lists 201 as claimed, back to 主号 as claimable. */
  @Test
  public void switchedAccountListsItsOwnClaims() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    // The added claim has the shape of a stored claim: user 1, account 1002, voucher 201 and a
    // time stamp.
    JsonObject held = new JsonObject();
    held.addProperty("userId", "1");
    held.addProperty("gameUserId", "1002");
    held.addProperty("voucherId", 201);
    held.addProperty("time", System.currentTimeMillis());
    TestApp.backend().store().table("voucherClaims").add(held);
    ActivityController<VoucherListActivity> controller = voucherListPage();
    Activity page = controller.get();
    RecyclerView list = page.findViewById(R.id.list);
    // With 主号 active the row is claimable, and with 小号1 it shows as claimed, so the list follows
    // the active account.
    assertEquals(View.VISIBLE, claimButton(list).getVisibility());
    switchAccount(page, "一元玩家(小号1)");
    assertEquals(View.GONE, claimButton(list).getVisibility());
    switchAccount(page, "一元玩家(主号)");
    assertEquals(View.VISIBLE, claimButton(list).getVisibility());
    // The added claim is removed and the page is destroyed before the test ends.
    TestApp.backend().store().remove("voucherClaims", held);
    controller.pause().stop().destroy(); // back: the page no longer takes the claim event
    TestApp.settle();
  }

  /** 切换小号, the account's row, 确定. */
  private static void switchAccount(Activity page, String account) throws Exception {
    MineTabTest.view(page.getWindow().getDecorView(), "切换小号").performClick();
    TestApp.settle();
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    View row = MineTabTest.view(dialog, account);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    // The tap goes to the RecyclerView's direct child, the row itself, rather than to the text
    // inside it.
    row.performClick();
    MineTabTest.view(dialog, "确定").performClick();
    TestApp.settle();
  }

  /** A user with no account in the game is asked to download it and create one; nothing is claimed. */
  @Test
  public void claimWithoutAccountAsksForOne() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity page = voucherList();
    // gamefan has no account in game 101, so the tap opens the please_create_account dialog
    // instead of claiming.
    claimButton(page.findViewById(R.id.list)).performClick();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains(page.getString(R.string.please_create_account)));
    assertTrue(TestApp.backend().store().where("voucherClaims", x -> x.get("userId").getAsString().equals("2")).isEmpty());
  }

  /** A face-value voucher's detail: its name opens its explanation (代金券说明), which 我知道了 closes. */
  @Test
  public void faceVoucherExplainOpensAndCloses() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    VoucherDetailActivity.jump(host, 206, false, 101); // as the game's voucher list opens a row
    Activity detail = Robolectric.buildActivity(VoucherDetailActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    // Tapping the voucher's name opens the explanation in a pop-up window, read here as the
    // application's latest one.
    MineTabTest.view(detail.getWindow().getDecorView(), "100元面值代金券").performClick();
    TestApp.settle();
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    List<String> shown = PostReadAndReplyTest.texts(pop);
    assertTrue(shown.toString(), shown.containsAll(List.of("代金券说明", "我知道了")));
    // ExplainDialog.INSTANCE must report showing now and not showing after 我知道了, so closing has to
    // go through that instance.
    assertTrue(ExplainDialog.INSTANCE.isShowing());
    MineTabTest.view(pop, "我知道了").performClick();
    assertFalse(ExplainDialog.INSTANCE.isShowing());
  }

  /**
   * The face-value voucher's detail shows the games it excludes in its range pop-up, which its close icon closes.
   * After that detail is left (destroyed), a new detail's pop-up shows the games again.
   */
  @Test
  public void faceVoucherRangeOpensAndCloses() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    VoucherDetailActivity.jump(host, 206, false, 101);
    ActivityController<VoucherDetailActivity> first =
        Robolectric.buildActivity(VoucherDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    Activity detail = first.get();
    TestApp.settle();
    MineTabTest.view(detail.getWindow().getDecorView(), "查看使用范围").performClick();
    TestApp.settle();
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    List<String> shown = PostReadAndReplyTest.texts(pop);
    // The range pop-up must list the excluded games 龙城霸业 and 消消乐.
    assertTrue(shown.toString(), shown.containsAll(List.of("龙城霸业", "消消乐")));
    pop.findViewById(R.id.close_image).performClick();
    assertFalse(GameRangeDialog.INSTANCE.isShowing());

    first.pause().stop().destroy(); // back: the first detail is gone
    VoucherDetailActivity.jump(host, 206, false, 101);
    detail = Robolectric.buildActivity(VoucherDetailActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    MineTabTest.view(detail.getWindow().getDecorView(), "查看使用范围").performClick();
    TestApp.settle();
    // After the first detail is destroyed, the shared GameRangeDialog.INSTANCE must show again for
    // the new detail, with the same games.
    assertTrue(GameRangeDialog.INSTANCE.isShowing());
    pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    shown = PostReadAndReplyTest.texts(pop);
    assertTrue(shown.toString(), shown.containsAll(List.of("龙城霸业", "消消乐")));
  }

  /** A game's coupon row shows the rebate tip of a rebate coupon and hides it for a plain one (type 0). */
  @Test
  public void couponRowShowsRebateTipOfRebateCoupon() {
    // An empty anonymous subclass is enough here, and its activity field is set by hand because no
    // page hosts it.
    GameInfoCouponAdapter adapter = new GameInfoCouponAdapter() {};
    adapter.activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The row is built by hand with each id convert looks up: an ImageView for iv_platform and
    // TextViews for the rest. No layout is inflated.
    android.widget.RelativeLayout row = new android.widget.RelativeLayout(adapter.activity);
    row.setId(R.id.rl_parent);
    row.addView(new android.widget.ImageView(adapter.activity));
    row.getChildAt(0).setId(R.id.iv_platform);
    for (int id : new int[] {R.id.tv_get, R.id.tv_money, R.id.tv_platform, R.id.tv_time, R.id.tv_content, R.id.tv_fan_tip}) {
      row.addView(new TextView(adapter.activity));
      row.getChildAt(row.getChildCount() - 1).setId(id);
    }
    CouponListResult.DataListBean coupon = new CouponListResult.DataListBean();
    coupon.setCouponType(1);
    coupon.setRechargeExplain("充值返利5%");
    // couponType 1 with a recharge explanation must show tv_fan_tip.
    adapter.convert(new BaseViewHolder(row), coupon);
    assertEquals(View.VISIBLE, row.findViewById(R.id.tv_fan_tip).getVisibility());
    coupon.setCouponType(0);
    // The same row is converted again as type 0, so convert must actively hide the tip rather than
    // leave it as it was.
    adapter.convert(new BaseViewHolder(row), coupon);
    assertEquals(View.GONE, row.findViewById(R.id.tv_fan_tip).getVisibility());
  }

  private static Activity voucherList() {
    return voucherListPage().get();
  }

  /**
   * Returns the controller, so a caller can pause and destroy the page itself; voucherList keeps
   * only the activity.
   */
  private static ActivityController<VoucherListActivity> voucherListPage() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/voucherList?gameId=101"));
    ActivityController<VoucherListActivity> page =
        Robolectric.buildActivity(VoucherListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    TestApp.settle();
    return page;
  }

  /** The claim button (领取) of the list's first voucher. */
  private static View claimButton(RecyclerView list) {
    // Only direct children of the first row's itemView are searched, so a 领取 text nested deeper is
    // not found, and no match fails the test.
    ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
    for (int i = 0; i < row.getChildCount(); i++) {
      View child = row.getChildAt(i);
      if (child instanceof TextView && "领取".contentEquals(((TextView) child).getText())) return child;
    }
    throw new AssertionError("no claim button");
  }
}
