package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.activity.RewardRankingActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A user tips a post five coins with a message; the post counts the tip and its coins, and he finds himself on its tip
 * ranking, which its back icon leaves. A tip on a reply shows on that reply.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

  @Test
  public void tipTakesCoinsAndShowsInRanking() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();

    post.findViewById(R.id.btn_reward_author).performClick();
    TestApp.settle();
    View sheet = window(R.id.tv_submit);
    assertTrue(PostReadAndReplyTest.texts(sheet).toString(), PostReadAndReplyTest.texts(sheet).toString().contains("20"));
    RecyclerView types = sheet.findViewById(R.id.rv_reward);
    types.findContainingItemView(CommunityTabTest.view(types, "x5")).performClick();
    ((EditText) sheet.findViewById(R.id.edit_input)).setText("攻略写得好，支持一下");
    sheet.findViewById(R.id.tv_submit).performClick();
    TestApp.settle();
    List<JsonObject> tips = TestApp.backend().store().where("rewards", x -> x.get("articleId").getAsString().equals("1"));
    assertEquals(1, tips.size());
    assertEquals(5, tips.get(0).get("coins").getAsInt());
    assertEquals(15, TestApp.backend().store().find("communityCoins", "userId", "1").get("total").getAsInt());
    assertTrue(((TextView) post.findViewById(R.id.vg_reward_message).findViewById(R.id.tv_reward)).getText().toString().startsWith("1人打赏共5源币"));
    // The tip's message is a reply: it shows in the reply list at once.
    assertTrue(PostReadAndReplyTest.texts(post.findViewById(R.id.rv_community)).contains("攻略写得好，支持一下"));

    post.findViewById(R.id.vg_reward_message).performClick();
    Intent intent = shadowOf(post).getNextStartedActivity();
    assertNotNull(intent);
    Activity ranking = Robolectric.buildActivity(RewardRankingActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(ranking.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("一元玩家"));
    StartApp.settle();
    StartApp.tap(ranking.findViewById(R.id.backicon), false);
    StartApp.settle();
    assertTrue(ranking.isFinishing());
  }

  @Test
  public void tipOnAReplyShowsOnIt() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    Intent open = shadowOf(host).getNextStartedActivity();
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup().get();
    TestApp.settle();
    RecyclerView list = post.findViewById(R.id.rv_community);
    StartApp.tap(PostReadAndReplyTest.row(list, "很实用，谢谢分享").findViewById(R.id.tv_reward), false);
    StartApp.settle();
    View sheet = window(R.id.tv_submit);
    RecyclerView types = sheet.findViewById(R.id.rv_reward);
    types.findContainingItemView(CommunityTabTest.view(types, "x5")).performClick();
    ((EditText) sheet.findViewById(R.id.edit_input)).setText("回复打赏");
    sheet.findViewById(R.id.tv_submit).performClick();
    StartApp.settle();
    assertEquals(1, TestApp.backend().store().where("rewards", x -> x.has("replyId") && x.get("replyId").getAsString().equals("4")).size());
    // The page's reload and the reply's refetch each rebuild the list from the one it holds, in whichever order the
    // network answers: the post opened again shows the tip on the reply.
    Activity again = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup().get();
    TestApp.settle();
    assertEquals("5", ((TextView) PostReadAndReplyTest.row(again.findViewById(R.id.rv_community), "很实用，谢谢分享")
        .findViewById(R.id.tv_reward)).getText().toString());
  }

  /** The tip sheet still open when the post page is made again (the phone turned) does not crash it. */
  @Test
  public void tipSheetOutlivesTheRecreatedPost() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    ActivityController<CommunityDetailActivity> post =
        Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    TestApp.settle();
    post.get().findViewById(R.id.btn_reward_author).performClick();
    TestApp.settle();
    post.recreate();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(post.get().getWindow().getDecorView()).contains("剑侠情缘新手攻略"));
  }

  /** The root of the window (dialog, sheet) that shows the view with this id. */
  private static View window(int id) {
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root.findViewById(id) != null && root.findViewById(id).isShown()) return root;
    }
    throw new AssertionError("no window shows id " + id);
  }
}
