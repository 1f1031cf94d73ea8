package com.norteria.webgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.norteria.webgame.activity.WebGameActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen a new H5 game takes (a class of its own: the app's start keeps its state in static fields). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class WebGameSlotTest {

  /**
   * With the first of two running games closed from the float's list, a third game takes the screen the
   * closed one left, not the second game's, which runs on with its own page.
   */
  @Test
  public void aGameOpenedAfterOneWasClosedTakesTheFreeScreen() throws Exception {
    String spring = "yiyuan://norteria/web?url=https://h5.example/notice/spring,";
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameinfo?gameId=106,直接玩,BACK," + spring
        + "JS:_dsbridge.call(1Yuan.jumpToH5Game|{\"data\":{\"url\":\"https://h5.example/game/two.html\"}}),BACK,"
        + "返回,id:iv_close#1,关闭," + spring
        + "JS:_dsbridge.call(1Yuan.jumpToH5Game|{\"data\":{\"url\":\"https://h5.example/game/three.html\"}})");
    assertEquals(2, WebGameEntranceFloatHelper.getInstance().getGameCount());
    BaseWebGameActivity third = (BaseWebGameActivity) ActivityStackUtils.getTopActivity();
    assertEquals(WebGameActivity.class, third.getClass());
    assertEquals("https://h5.example/game/three.html", shadowOf(third.getBinding().webView).getLastLoadedUrl());
    BaseWebGameActivity second = (BaseWebGameActivity) ActivityStackUtils.getActivityList().stream()
        .filter(a -> a instanceof WebGameActivity1).findFirst().orElseThrow();
    assertEquals("https://h5.example/game/two.html", shadowOf(second.getBinding().webView).getLastLoadedUrl());
    // the closed game's screen let go of the host's service: one link to it for each game left
    assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
        .filter(c -> c.getClass().getName().startsWith(BaseWebGameActivity.class.getName())).count());
  }
}
