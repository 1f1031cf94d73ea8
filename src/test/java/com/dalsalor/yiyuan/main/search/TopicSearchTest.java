/*
 * Opens the topic search for a community through TopicSearchActivity.Companion.start, types a word
 * and presses the search button. It then checks the texts of the result list, one row's counts
 * through its data binding, and the collects record that the collect icon adds to the backend
 * store. The test logs in as gamefan, and the collect check expects that user's store id to be 2.
 */
package com.dalsalor.yiyuan.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBinding;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.search.activity.TopicSearchActivity;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching a community's posts and strategies lists the posts that hold the word, and only those; the user
 * collects a post from the results.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSearchTest {

  @Test
  public void searchFindsMatchingPosts() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    TopicSearchActivity.Companion.start(host, "剑侠情缘", "1", "1", "1", "101");
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity search = Robolectric.buildActivity(TopicSearchActivity.class, intent).setup().get();
    ((EditText) search.findViewById(R.id.editText)).setText("攻略");
    search.findViewById(R.id.topic_search_btn).performClick();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(search.findViewById(R.id.search_result_rv));
    // The match runs on the list's joined string form, so the title is also accepted as part of a
    // longer text.
    assertTrue(shown.toString(), shown.toString().contains("剑侠情缘新手攻略"));
    assertFalse(shown.toString(), shown.toString().contains("今日签到"));
    // The post has one reply and no collects yet: 0 stands beside 收藏 and 1 as the reply count.
    ItemTopicSearchViewBinding row = DataBindingUtil.findBinding(search.findViewById(R.id.item_iv_collect));
    assertEquals("0", row.tvCollectCount.getText().toString());
    assertEquals("1", row.tvReplyCount.getText().toString());

    search.findViewById(R.id.item_iv_collect).performClick();
    TestApp.settle();
    // businessType 0 with businessId 1 identifies the collected post; exactly one such record is
    // allowed for user 2.
    assertEquals(1, TestApp.backend().store().where("collects", x -> x.get("userId").getAsString().equals("2")
        && x.get("businessType").getAsString().equals("0") && x.get("businessId").getAsString().equals("1")).size());
  }
}
