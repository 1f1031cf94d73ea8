package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 30: the game page's review tab lists the reviews; the user writes one (an empty one is refused). */
@RunWith(RobolectricTestRunner.class)
public class GameReviewTest {

  @Test
  public void reviewsShowAndUserWritesOne() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    page.getMBinding().vp.setCurrentItem(1, false);
    TestApp.settle();
    CommentFragment reviews = null;
    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      if (f instanceof CommentFragment) reviews = (CommentFragment) f;
    }
    assertNotNull(reviews);
    List<String> shown = GameInfoTest.texts(reviews.requireView());
    assertTrue(shown.toString(), shown.contains("画面不错，剧情也好"));

    GameinfoCommentBinding binding = DataBindingUtil.findBinding(reviews.requireView());
    // The sort menu lists the backend's orders; choosing one reloads the list in that order.
    assertEquals("最新评价", binding.sortTypeText.getText().toString());
    GameInfoTest.tap(binding.sortTypeText);
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(binding.selectTypeLayout, "最热评价"));
    TestApp.settle();
    assertEquals("最热评价", binding.sortTypeText.getText().toString());
    binding.iconView.performClick();
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(GameCommentActivity.class.getName(), intent.getComponent().getClassName());
    Activity editor = Robolectric.buildActivity(GameCommentActivity.class, intent).setup().get();
    editor.findViewById(R.id.tv_commit).performClick();
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("请输入评价内容"));

    ((EditText) editor.findViewById(R.id.et_content)).setText("打击感很棒，推荐");
    editor.findViewById(R.id.tv_commit).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("comments", x -> x.has("gameId")
        && x.get("gameId").getAsString().equals("101") && x.get("content").getAsString().equals("打击感很棒，推荐")
        && x.get("userId").getAsString().equals("2")).size());
    assertTrue(editor.isFinishing());
    assertTrue(GameInfoTest.texts(reviews.requireView()).contains("打击感很棒，推荐"));
  }
}
