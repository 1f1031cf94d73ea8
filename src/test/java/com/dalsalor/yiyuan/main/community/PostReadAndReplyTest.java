package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.login.activity.AccountLoginActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 49 and 51: a logged-in user opens a post, sees its title and text, likes it and replies to it. */
@RunWith(RobolectricTestRunner.class)
public class PostReadAndReplyTest {

  @Test
  public void postShowsAndTakesLikeAndReply() throws Exception {
    TestApp.backend();
    login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, intent).setup().get();
    TestApp.settle();

    List<String> shown = texts(post.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("剑侠情缘新手攻略"));
    assertTrue(shown.toString(), shown.toString().contains("开局先做主线，等级到30再去副本。"));

    post.findViewById(R.id.ll_like_root).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("likes",
        x -> x.get("articleId").getAsString().equals("1") && x.get("userId").getAsString().equals("1")).size());

    post.findViewById(R.id.ll_reply_msg_root).performClick();
    TestApp.settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_comment)).setText("写得真好");
    dialog.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    List<JsonObject> replies = TestApp.backend().store().where("comments",
        x -> x.has("articleId") && x.get("articleId").getAsString().equals("1")
            && x.get("content").getAsString().equals("写得真好"));
    assertEquals(1, replies.size());
    assertEquals("1", replies.get(0).get("userId").getAsString());
  }

  /** Logs in through the app's account-login screen (as a person types and taps). */
  public static void login(String username, String password) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    AccountLoginActivity.jump(host, false);
    Intent intent = shadowOf(host).getNextStartedActivity();
    Activity login = Robolectric.buildActivity(AccountLoginActivity.class, intent).setup().get();
    ((EditText) login.findViewById(R.id.account)).setText(username);
    ((EditText) login.findViewById(R.id.pwd)).setText(password);
    login.findViewById(R.id.rl_agree).performClick();
    login.findViewById(R.id.login).performClick();
    TestApp.settle();
    assertTrue("logged in", AccountUtils.isAccountReady());
  }

  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view.getVisibility() != View.VISIBLE) return out;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
    }
    return out;
  }
}
