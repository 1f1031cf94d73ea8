package com.dalsalor.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.common.JumpKit;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** What the user is shown (the main screen, a game's page) is recorded for analytics. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackingTest {

  @Test
  public void theMainScreenRecordsItsPopupAndAdvertViews() throws Exception {
    TestApp.backend();
    Robolectric.buildActivity(MainActivity.class).setup();
    TestApp.settle();

    List<String> events = AbstractGrowingIO.getInstance().getEvents();
    assertTrue(events.toString(), events.contains("track:home_newuser_voucher_pageview_count {}"));
    assertTrue(events.toString(), events.stream().anyMatch(
        e -> e.startsWith("track:home_float_rail_exposure_count") && e.contains("新人福利")));
    // The update dialog's view carries the version's fields (the stand-in's update is optional); the main screen is named as a page.
    assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("track:version_popup_pageview_count")
        && e.contains("\"update_version_number\"") && e.contains("\"verson_renew_type\":\"可选\"")));
    assertTrue(AbstractGrowingIO.getInstance().getPageVariables(MainActivity.class).has("page_name"));
    // No event carries a whole object as a value (its class name and hash, e.g. "PopBean@1a2b3c").
    assertTrue(events.toString(), events.stream().noneMatch(e -> e.matches("(?s).*[A-Za-z]@[0-9a-f]{5,}.*")));
  }

  /** A game's page with a wiki tab reports its view as a buried point whose dataList is the point's JSON text. */
  @Test
  public void gamePageReportsItsWikiViewAsJsonText() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    TestApp.settle();
    List<JsonObject> points = TestApp.backend().store().where("events",
        e -> e.get("endpoint").getAsString().equals("statistics/collectburiedpoint"));
    assertFalse(points.isEmpty());
    JsonElement data = points.get(0).get("dataList");
    assertTrue(data.toString(), data.isJsonPrimitive() && data.getAsString().contains("\"game_ID\":101"));
  }

  /** A finished download's success event carries the package size, with no event of its own for it. */
  @Test
  public void finishedDownloadReportsItsPackageSize() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    page.findViewById(R.id.download).performClick();
    TestApp.settle();
    List<String> events = AbstractGrowingIO.getInstance().getEvents();
    assertTrue(events.toString(), events.stream().anyMatch(
        e -> e.startsWith("track:new_detailspage_loadsuc_button_click_count") && e.contains("\"game_package_size\"")));
    assertTrue(events.toString(), events.stream().noneMatch(e -> e.startsWith("track:put_package_size")));
  }
}
