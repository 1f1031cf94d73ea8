package com.dalsalor.yiyuan.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import androidx.viewpager2.widget.ViewPager2;
import com.mixiyou.xunwang7.R;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A web link (linkType 3) opens the in-app page; the page's bridge calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

  @Test
  public void webLinkLoadsPageAndBridgeAnswers() throws Exception {
    String url = "https://h5.example/popup/newcomer.html";
    WebActivity page = open(url);
    WebView web = page.findViewById(R.id.webView);
    assertEquals(url, shadowOf(web).getLastLoadedUrl());

    JSONObject user = new JSONObject(call(web, "1Yuan.getUser", null)).getJSONObject("data");
    assertEquals("yyplayer", user.getString("username"));

    String next = "https://h5.example/shortcut/guide.html";
    call(web, "1Yuan.openWebView", new JSONObject().put("url", next));
    Intent opened = shadowOf(page).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(next, opened.getStringExtra("url"));
  }

  /** The page's download of a game (downloadGame, no download_track) starts the download of that game. */
  @Test
  public void pageDownloadStartsThatGamesDownload() throws Exception {
    WebActivity page = open("https://h5.example/popup/newcomer.html");
    String apk = TestApp.backend().url() + "/files/jxqy.apk";
    call(page.findViewById(R.id.webView), "1Yuan.downloadGame", new JSONObject().put("gameId", "101").put("url", apk)
        .put("icon", "https://img.example/jxqy.png").put("md5", "0").put("gameName", "剑侠情缘").put("packageName", "com.example.jxqy"));
    assertEquals(101, DownloadTaskManager.getInstance(page).getTaskByUrl(apk).getGameId());
  }

  /** A wiki list page opens an entry (openWikiWebPage), which the user collects. */
  @Test
  public void wikiEntryIsCollected() throws Exception {
    WebActivity list = open("https://h5.example/wiki/list.html");
    call(list.findViewById(R.id.webView), "1Yuan.openWikiWebPage", new JSONObject()
        .put("url", "https://h5.example/wiki/detail.html").put("key", "2").put("params", new JSONObject()
            .put("contentcard_id", "3001").put("contentcard_name", "新手指南").put("game_ID", "101").toString()));
    Intent intent = shadowOf(list).getNextStartedActivity();
    assertEquals(WikiWebActivity.class.getName(), intent.getComponent().getClassName());
    WikiWebActivity wiki = Robolectric.buildActivity(WikiWebActivity.class, intent).setup().get();
    TestApp.settle();
    View collect = wiki.findViewById(R.id.iv_wiki_collect);
    assertEquals(View.VISIBLE, collect.getVisibility());

    collect.performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("wikiCollects",
        x -> x.get("userId").getAsString().equals("1") && x.get("collectId").getAsString().equals("3001")).size());
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("收藏成功"));
  }

  /** A wiki link opens the wiki at its own address (the link's sdk parameters, its token, stay out of it); the user collects its card and shares it. */
  @Test
  public void wikiLinkOpensWikiWithoutLinkParameters() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    String wiki = "https://h5.example/wiki/101/newbie?baiKeWikiKey=2&contentcard_id=1&anjiugameId=101";
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/baiKeWiki?url=" + wiki + "&sdkgameid=101&sdktoken=t0k3n"));
    WikiWebActivity page = Robolectric.buildActivity(WikiWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    assertEquals(wiki, shadowOf((WebView) page.findViewById(R.id.wikipedia_webView)).getLastLoadedUrl());
    TestApp.settle();
    assertEquals(View.VISIBLE, page.findViewById(R.id.iv_wiki_collect).getVisibility());
    GameInfoTest.tap(page.findViewById(R.id.iv_wiki_collect));
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("wikiCollects",
        x -> x.get("userId").getAsString().equals("1") && x.get("collectId").getAsString().equals("1")).size());
    GameInfoTest.tap(page.findViewById(R.id.wikipedia_share)); // 分享 opens the share sheet with the wiki's share info
    TestApp.settle();
    assertTrue(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接") != null);
  }

  /** A web link to the chat browser page without a jumpType opens that page in the app. */
  @Test
  public void chatBrowserLinkWithoutJumpTypeOpensPage() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    String url = "https://share.app.example/chat/min/browser?id=1";
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/web?url=" + url));
    Intent opened = shadowOf(host).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
    WebActivity page = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
    assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
  }

  /**
   * On a game's page with a wiki tab, tapping 百科 opens the game's wiki at the tab's address; back from it the
   * page shows its previous tab, and 百科 opens the wiki again.
   */
  @Test
  public void gamePageWikiTabOpensWiki() throws Exception {
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gameinfo?gameId=101,百科,BACK,百科");
    Activity wiki = ActivityStackUtils.getTopActivity(); // the first one was left by Back: this is the second
    assertTrue(wiki instanceof WikiWebActivity && !wiki.isFinishing());
    assertEquals("https://h5.example/wiki/101", shadowOf((WebView) wiki.findViewById(R.id.wikipedia_webView)).getLastLoadedUrl());
    Activity game = ActivityStackUtils.getActivityList().stream().filter(a -> a instanceof GameInfoActivity).findFirst().get();
    assertEquals(0, ((ViewPager2) game.findViewById(R.id.vp)).getCurrentItem()); // 详情, not the wiki's placeholder
  }

  /** A support link on the page's own host gets the user's token; one on another host is loaded without it. */
  @Test
  public void supportLinkGetsTokenOnlyOnPagesHost() throws Exception {
    WebView web = open("https://h5.example/activity/spring.html").findViewById(R.id.webView);
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/help?dalsalor_kefu_action=1");
    TestApp.settle();
    assertEquals("https://h5.example/activity/spring.html", shadowOf(web).getLastLoadedUrl());
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.example/help?dalsalor_kefu_action=1");
    TestApp.settle();
    assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://h5.example/help?dalsalor_kefu_action=1&platformId=3&token="));
  }

  /** A webEncoded link opens web pages only: a link to a file on the phone opens nothing. */
  @Test
  public void webEncodedLinkOpensOnlyWebPages() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/webEncoded?url=" + Uri.encode("file:///sdcard/Download/notice.html")));
    assertEquals(null, shadowOf(host).getNextStartedActivity());
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/webEncoded?url=" + Uri.encode("https://h5.example/notice/spring")));
    assertEquals("https://h5.example/notice/spring", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
  }

  static WebActivity open(String url) throws Exception {
    TestApp.backend();
    if (!AccountUtils.isAccountReady()) PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 3, url, 0, null, null);
    return Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
  }

  /** Calls the bridge as the page's dsbridge.js does (window._dsbridge.call). */
  public static String call(WebView web, String method, Object data) throws Exception {
    Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
    Method call = bridge.getClass().getMethod("call", String.class, String.class);
    call.setAccessible(true);
    return (String) call.invoke(bridge, method, new JSONObject().put("data", data).toString());
  }
}
