/*
 * These tests open the game-group screen through link type 12 under Robolectric, against TestApp's
 * backend. The open helper runs the link from a plain host activity, builds GroupGamesActivity
 * from the recorded intent, and settles before handing it back. Group 1 must show its title and
 * only its own games, and the unknown group 99 must raise the 游戏分组不存在 toast.
 */
package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GroupGamesActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A game-group link (linkType 12) opens the group's page with its title and its games. */
@RunWith(RobolectricTestRunner.class)
public class GroupGamesTest {

  @Test
  public void groupLinkShowsTheGroupsGames() throws Exception {
    List<String> shown = SearchGameTest.texts(open("1").getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("武侠精选"));
    assertTrue(shown.toString(), shown.contains("剑侠情缘"));
    assertTrue(shown.toString(), shown.contains("剑魂传说"));
    // A game of another group must not be listed, so the page shows only the group's own games.
    assertFalse(shown.toString(), shown.contains("三国群英"));
  }

  @Test
  public void unknownGroupTellsTheUser() throws Exception {
    open("99");
    assertNotNull(ShadowToast.getLatestToast());
    // The toast's text list, printed, must be exactly this one entry, so no other text appears in
    // the toast.
    assertEquals("[游戏分组不存在]", SearchGameTest.texts(ShadowToast.getLatestToast().getView()).toString());
  }

  private static Activity open(String groupId) throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 12 carries the group id as its string argument; the started intent is recorded on
    // the host's shadow.
    JumpKit.jumpByLinkType(host, 12, groupId, 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity screen = Robolectric.buildActivity(GroupGamesActivity.class, intent).setup().get();
    // Settling lets the screen finish loading the group before the caller reads it.
    TestApp.settle();
    return screen;
  }
}
