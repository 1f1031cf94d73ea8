package com.dalsalor.yiyuan.dialog.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 47: on a post, the author's medal opens their title card (identities, medals); an identity opens its VIP page.
 * The /memberTitle link opens the page of the user's own identity of that type.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTitleCardTest {

  @Test
  public void titleCardShowsIdentitiesAndOpensVipPage() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    View author = (View) post.findViewById(R.id.vg_user_info).getParent(); // the post's header; replies show medals too
    RecyclerView medals = author.findViewById(R.id.rv_medal);
    medals.findViewHolderForAdapterPosition(0).itemView.performClick();
    TestApp.settle();
    Dialog card = ShadowDialog.getLatestDialog();
    List<String> shown = PostReadAndReplyTest.texts(card.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("游戏达人", "VIP5会员", "联运官认证")));

    RecyclerView identities = card.findViewById(com.game.sdk.R.id.rv);
    identities.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent web = shadowOf(post).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://share.app.example/vip/identity"));
  }

  @Test
  public void memberTitleLinkOpensOwnIdentity() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/memberTitle?type=1"));
    Intent web = shadowOf(host).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://share.app.example/officer/identity"));

    // An identity he does not hold opens nothing.
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/memberTitle?type=2"));
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
