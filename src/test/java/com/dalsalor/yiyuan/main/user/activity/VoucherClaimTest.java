package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 43: the /voucherList link lists the game's vouchers; claiming one stores it for the default small account. */
@RunWith(RobolectricTestRunner.class)
public class VoucherClaimTest {

  @Test
  public void claimVoucherForDefaultAccount() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/voucherList?gameId=101"));
    Activity page = Robolectric.buildActivity(VoucherListActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("剑侠情缘10元代金券", "满100可用", "新春30元代金券")));

    RecyclerView list = page.findViewById(R.id.list);
    View claim = ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(6);
    assertEquals(View.VISIBLE, claim.getVisibility());
    claim.performClick();
    TestApp.settle();
    List<JsonObject> claims = TestApp.backend().store().where("voucherClaims",
        x -> x.get("voucherId").getAsString().equals("201"));
    assertEquals(1, claims.size());
    assertEquals("1001", claims.get(0).get("gameUserId").getAsString());
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("领取成功"));
    // The list reloads: the claimed voucher no longer offers the claim button.
    claim = ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(6);
    assertEquals(View.GONE, claim.getVisibility());
  }
}
