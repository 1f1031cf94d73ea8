package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity;
import com.dalsalor.yiyuan.main.community.activity.MyFollowingActivity;
import com.dalsalor.yiyuan.main.community.activity.SearchCommunityActivity;
import com.dalsalor.yiyuan.main.community.activity.VoteActivity;
import com.dalsalor.yiyuan.main.community.fragment.EditStrategyPostFragment;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A user writes a post in a circle (an empty one is refused), keeps it as a draft on leaving, finds it
 * again and publishes it; the new post's page opens.
 * With pictures: from the community tab he adds two pictures from the phone's gallery (allowing storage
 * access first; the camera refused, its settings dialog names the camera) and publishes the post; both are uploaded
 * and the post keeps their URLs, which the server serves; opened from the circle, its page shows them in its pager.
 * Writing from the community tab, he picks the circle by searching for it and posts there.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPostTest {

  @Test
  public void draftIsKeptThenPublished() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    EditPostActivity edit = open();
    edit.findViewById(R.id.btn_commit).performClick();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("正文不能少于5个字哦"));
    ((EditText) edit.findViewById(R.id.et_title)).setText("周末副本组队");
    ((EditText) edit.findViewById(R.id.et_content)).setText("今晚八点一起打副本，来的留言。");
    edit.onBackPressed();
    TestApp.settle();
    tap("保存");
    TestApp.settle();

    edit = open();
    assertEquals("周末副本组队", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
    edit.findViewById(R.id.btn_commit).performClick();
    TestApp.settle();
    List<JsonObject> posts = TestApp.backend().store().where("posts",
        x -> x.get("title").getAsString().equals("周末副本组队") && x.get("userId").getAsString().equals("1"));
    assertEquals(1, posts.size());
    assertEquals("1", posts.get(0).get("communityId").getAsString());
    assertEquals("101", posts.get(0).get("gameId").getAsString());
    // The new post's page opens (not a blank web page) and shows it.
    Intent shown = shadowOf(edit).getNextStartedActivity();
    assertEquals(CommunityDetailActivity.class.getName(), shown.getComponent().getClassName());
    Activity page = Robolectric.buildActivity(CommunityDetailActivity.class, shown).setup().get();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).contains("周末副本组队"));
    // Published: the draft is gone, the screen opens empty.
    assertEquals("", ((EditText) open().findViewById(R.id.et_title)).getText().toString());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void postTakesTwoPicturesFromTheGallery() throws Exception {
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,社区,发帖,"
        + "id:btn_add,允许,ALLOW,拍摄,允许,REFUSE,拍摄,取消,id:btnCheck#1,id:btnCheck#2,id:ps_tv_complete,请输入标题=两张截图,"
        + "请输入内容=今天副本的两张截图给大家看看,选择圈子,剑侠情缘圈,发布,"
        + "yiyuan://norteria/mainCommunity?appoint=1&communityId=1,两张截图"); // then opens it from the circle
    String[] pictures = TestApp.backend().store().find("posts", "title", "两张截图").get("picList").getAsString().split(",");
    assertEquals(2, pictures.length);
    // With the camera refused, the second 拍摄 showed the settings dialog in the camera's words.
    assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> PostReadAndReplyTest.texts(d.getWindow().getDecorView())
        .containsAll(List.of("相机权限", "需要相机权限才能拍照，请在设置中开启"))));
    for (String url : pictures) {
      assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
    // Its page shows them in its pager at a picture's size (not a few pixels), its counter over it.
    Activity page = ActivityStackUtils.getTopActivity();
    View pager = page.findViewById(R.id.vp_pic);
    assertTrue(String.valueOf(pager.getHeight()), pager.getHeight() > 200 * pager.getResources().getDisplayMetrics().density);
    assertEquals("1/2", ((TextView) page.findViewById(R.id.tv_pic_count)).getText().toString());
    // A page dot for each, the one shown drawn wider.
    ViewGroup dots = (ViewGroup) ((ViewGroup) page.findViewById(R.id.pic_indicator_view)).getChildAt(0);
    assertEquals(2, dots.getChildCount());
    assertTrue(dots.getChildAt(0).getWidth() > dots.getChildAt(1).getWidth() && dots.getChildAt(1).getWidth() > 0);
  }

  @Test
  public void circleIsPickedBySearch() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    EditPostActivity.Companion.start(host, true, null, null, null, null, null, null);
    EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    edit.findViewById(R.id.vg_select_community_hint).performClick();
    Intent pick = shadowOf(edit).getNextStartedActivity();
    SearchCommunityActivity search = Robolectric.buildActivity(SearchCommunityActivity.class, pick).setup().get();
    TestApp.settle();
    List<String> shown = CommunityTabTest.listTexts(search.findViewById(R.id.rv_community_group));
    assertTrue(shown.toString(), shown.contains("剑侠情缘圈") && shown.contains("三国群英圈"));

    search.findViewById(R.id.vg_search_hint).performClick();
    ((EditText) search.findViewById(R.id.et_search)).setText("三国");
    TestApp.settle();
    RecyclerView results = search.findViewById(R.id.rv_result);
    results.findContainingItemView(CommunityTabTest.view(results, "三国群英圈")).performClick();
    assertTrue(search.isFinishing());
    shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    TestApp.settle();
    ((EditText) edit.findViewById(R.id.et_title)).setText("蜀国阵容求助");
    ((EditText) edit.findViewById(R.id.et_content)).setText("五虎阵容缺一个武将怎么办？");
    edit.findViewById(R.id.btn_commit).performClick();
    TestApp.settle();
    List<JsonObject> posts = TestApp.backend().store().where("posts", x -> x.get("title").getAsString().equals("蜀国阵容求助"));
    assertEquals(1, posts.size());
    assertEquals("2", posts.get(0).get("communityId").getAsString());
  }

  @Test
  public void longPostEditorButtonsAreHit() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    EditPostActivity edit = open();
    StartApp.settle();
    StartApp.tap(CommunityTabTest.view(edit.getWindow().getDecorView(), "发长文"), false);
    StartApp.settle();
    View page = null;
    for (Object f : edit.getSupportFragmentManager().getFragments()) if (f instanceof EditStrategyPostFragment) page = ((EditStrategyPostFragment) f).getView();
    assertTrue(page.isShown());
    StartApp.tap(StartApp.find(page, "投票", new int[] {1}), false);
    StartApp.settle();
    assertEquals(VoteActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    StartApp.tap(StartApp.find(page, "@好友", new int[] {1}), false);
    StartApp.settle();
    assertEquals(MyFollowingActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    assertTrue(StartApp.find(page, "图片", new int[] {1}).getWidth() > 0);
  }

  /** The post editor as a circle page opens it (game 101, circle 1). */
  private static EditPostActivity open() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    EditPostActivity.Companion.start(host, false, "101", "1", "1", null, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class, intent).setup().get();
    TestApp.settle();
    return edit;
  }

  private static void tap(String text) {
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      View view = CommunityTabTest.view(root, text);
      if (view != null) {
        view.performClick();
        return;
      }
    }
    throw new AssertionError("no \"" + text + "\" on the screen");
  }
}
