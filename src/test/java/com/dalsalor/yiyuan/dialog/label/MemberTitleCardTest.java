/*
 * Follows a user's titles through three entry points: the medal in a post's header opening a title
 * card, the memberTitle deep link, and the badge list on the 我的 tab. Each path ends in an intent
 * for WebActivity, checked by class name and by the identity URL in its extras. The labelled
 * helper matches only shown TextViews, so a label repeated on a hidden screen is skipped.
 */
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a post, the author's medal opens their title card (identities, medals); an identity opens its VIP page.
 * The /memberTitle link opens the page of the user's own identity of that type.
 * On 我的 a badge of type 1 opens its identity's page.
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
    // Clicking the first medal's item view opens the title card, which is then taken as the latest
    // dialog.
    medals.findViewHolderForAdapterPosition(0).itemView.performClick();
    TestApp.settle();
    Dialog card = ShadowDialog.getLatestDialog();
    List<String> shown = PostReadAndReplyTest.texts(card.getWindow().getDecorView());
    // The card must show an identity together with medals: 游戏达人, VIP5会员 and 联运官认证.
    assertTrue(shown.toString(), shown.containsAll(List.of("游戏达人", "VIP5会员", "联运官认证")));

    // The card's list is found by the rv id from the com.game.sdk R class, not the app's R.
    RecyclerView identities = card.findViewById(com.game.sdk.R.id.rv);
    identities.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The identity click starts its activity from the post page, so the intent is read from that
    // activity's shadow.
    Intent web = shadowOf(post).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    // The extras are compared in their string form, so the URL may sit in any extra.
    assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://share.app.example/vip/identity"));
  }

  @Test
  public void memberTitleLinkOpensOwnIdentity() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // A type of 1 asks for the user's identity of type 1; the page opened is the officer identity
    // URL.
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/memberTitle?type=1"));
    Intent web = shadowOf(host).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://share.app.example/officer/identity"));

    // Without a type the link opens his first identity (type 0, VIP).
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/memberTitle"));
    assertTrue(shadowOf(host).getNextStartedActivity().getExtras().toString().contains("https://share.app.example/vip/identity"));

    // An identity he does not hold opens nothing.
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/memberTitle?type=2"));
    // gamefan holds no identity of type 2, so nothing is started and the next started intent is
    // null.
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  /** On 我的 his badges are laid out as their images load; the second (联运官, type 1) opens its identity page. */
  @Test
  public void officerBadgeOnMineOpensItsPage() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    // MainActivity is built from an explicit intent on the application context rather than a
    // captured one.
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    TestApp.settle();
    // labelled skips hidden views, so only the shown 我的 entry is clicked.
    labelled(main.getWindow().getDecorView(), "我的").performClick();
    TestApp.settle();
    RecyclerView badges = main.findViewById(R.id.rv_user_title);
    // Adapter position 1 is the second badge, the 联运官 badge of type 1.
    View officer = badges.findViewHolderForAdapterPosition(1).itemView;
    // A positive width shows the badge was laid out once its image loaded, so the click lands on a
    // sized view.
    assertTrue(officer.getWidth() > 0);
    officer.performClick();
    Intent web = shadowOf(main).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://share.app.example/officer/identity"));
  }

  /**
   * Unlike the plain search helpers, this one also requires isShown, so hidden copies of a label
   * are passed over; it returns null if nothing matches.
   */
  private static View labelled(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
    // The loop condition checks for a ViewGroup before the cast, so a plain view ends the loop at
    // once.
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = labelled(((ViewGroup) root).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }
}
