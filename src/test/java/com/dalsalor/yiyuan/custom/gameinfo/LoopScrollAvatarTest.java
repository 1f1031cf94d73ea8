/*
 * Checks that the looping avatar strip, once started on three users, still holds three child views
 * after it is given a one-user list.
 */
package com.dalsalor.yiyuan.custom.gameinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.dalsalor.yiyuan.bean.game.DownUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The downloaders' avatar strip shows three avatars of the list it was last given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopScrollAvatarTest {

    @Test
    public void shorterListAfterAStepReplacesTheAvatars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopScrollAvatar avatars = new LoopScrollAvatar(activity);
        // The list is wrapped in a new ArrayList, so the strip receives a list it can change.
        avatars.setLooperImageList(new ArrayList<>(Arrays.asList(
                new DownUserInfo("a", "", ""), new DownUserInfo("b", "", ""), new DownUserInfo("c", "", ""))));
        // startLoop runs before the second list is set, so the list is swapped while the loop is
        // running.
        avatars.startLoop();

        avatars.setLooperImageList(new ArrayList<>(Arrays.asList(new DownUserInfo("d", "", ""))));
        // The child count stays at three though the new list has one user, so the count follows
        // the strip's avatar views, not the list size.
        assertEquals(3, avatars.getChildCount());
    }
}
