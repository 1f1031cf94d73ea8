/*
 * Drives the share panel from a game page and from a post page against the test backend. It then
 * reads the clipboard, the texts of the latest dialog and the backend's shareStats rows. Each flow
 * logs in, builds the page from an intent captured off a plain host activity, settles, and clicks
 * through the panel. The shown helper finds a TextView by exact text with a depth-first search.
 */
package com.dalsalor.yiyuan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a game's page the user opens the share panel, which lists his group chat, picks WeChat, and gets the
 * game's share text with its link copied and shown, ready to paste; the share is counted. A post shares its own text.
 */
@RunWith(RobolectricTestRunner.class)
public class GameShareTest {

  @Test
  public void wechatShareCopiesTheGamesShareText() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 2 with id 101 leads to the game page; the intent is captured from the host and the
    // page is built from it.
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
    TestApp.settle();

    page.findViewById(R.id.btnMenu).performClick();
    TestApp.settle();
    // The panel is taken as the latest dialog shown after the menu click settles.
    View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // If the group name is missing, the failure message lists every text in the panel.
    assertTrue(PostReadAndReplyTest.texts(panel).toString(), PostReadAndReplyTest.texts(panel).contains("剑侠情缘官方群"));
    View wechat = shown(panel, "微信");
    while (!wechat.hasOnClickListeners()) wechat = (View) wechat.getParent();
    // The found label may not take clicks itself, so the loop above climbs to the first parent
    // that has a click listener, and that parent is clicked.
    wechat.performClick();
    TestApp.settle();

    String copied = ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
        .getItemAt(0).getText().toString();
    // The clip must start with the game's bracketed name and contain its share link for gameId
    // 101.
    assertTrue(copied, copied.startsWith("【剑侠情缘】") && copied.contains("https://share.app.example/game/detail?gameId=101"));
    List<String> shown = PostReadAndReplyTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("分享内容已复制") && shown.contains(copied));
    // The share must be counted once, as a single shareStats row with articleId 101 and type 0; a
    // second count would make the size 2.
    List<JsonObject> counted = TestApp.backend().store().where("shareStats",
        x -> x.get("articleId").getAsString().equals("101") && x.get("type").getAsString().equals("0"));
    assertEquals(1, counted.size());
  }

  /** WeChat sharing of a post copies the post's title and link, not the app's download text. */
  @Test
  public void wechatShareOfAPostCopiesThePostsText() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    CommunityDetailActivity post = Robolectric.buildActivity(CommunityDetailActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // The share button belongs to the CommunityDetailFragment's binding, so the fragment is looked
    // up among the activity's fragments; get throws if none matches.
    post.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommunityDetailFragment)
        .map(f -> ((CommunityDetailFragment) f).binding.shareImage).findFirst().get().performClick();
    TestApp.settle();
    View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    View wechat = shown(panel, "微信群");
    // The post panel's WeChat entry is labelled 微信群, and the assertion's message lists the panel's
    // texts if it is absent.
    assertNotNull(PostReadAndReplyTest.texts(panel).toString(), wechat);
    while (!wechat.hasOnClickListeners()) wechat = (View) wechat.getParent();
    wechat.performClick();
    TestApp.settle();

    String copied = ((ClipboardManager) post.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
        .getItemAt(0).getText().toString();
    // For a post the whole clip must equal the bracketed title followed directly by the post link,
    // with nothing else.
    assertEquals("【剑侠情缘新手攻略】https://share.app.example/community/post/detail/1", copied);
  }

  /** The game share panel is made on its page and shows; its cancel closes it. */
  @Test
  public void gameSharePanelShowsAndCancels() {
    GameShareDialog panel = new GameShareDialog(Robolectric.buildActivity(Activity.class).setup().get());
    // The panel gets an empty ShareBean before show, and that is enough for it to appear.
    panel.shareBean = new ShareBean();
    panel.show();
    assertTrue(panel.isShowing());
    panel.findViewById(R.id.tv_cancel).performClick();
    // Cancel closes the panel at once, with no settle between the click and the check.
    assertTrue(!panel.isShowing());
  }

  /**
   * Returns the first TextView in depth-first order whose text equals text exactly, or null if
   * none matches; a ViewGroup is searched only through its children.
   */
  private static View shown(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shown(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
