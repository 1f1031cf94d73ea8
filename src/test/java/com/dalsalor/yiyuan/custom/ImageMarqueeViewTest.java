/*
 * Checks that the advert marquee flips when it holds two adverts and stops when it is restarted on
 * the same view with one. After each pair of setAdverts and startMarqueeDefault calls the test
 * idles the main looper, so any posted work runs before isFlipping is read.
 */
package com.dalsalor.yiyuan.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dalsalor.yiyuan.bean.advert.AdvertBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The home float advert marquee flips through several adverts and holds a single one still. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageMarqueeViewTest {

    @Test
    public void restartWithOneAdvertStopsFlipping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageMarqueeView<Object> marquee = new ImageMarqueeView<>(activity);
        activity.setContentView(marquee);
        ArrayList<AdvertBean> two = new ArrayList<>();
        two.add(new AdvertBean());
        two.add(new AdvertBean());
        marquee.setAdverts(two, false);
        marquee.startMarqueeDefault();
        // The flipping state is read only after queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marquee.isFlipping());

        ArrayList<AdvertBean> one = new ArrayList<>();
        one.add(new AdvertBean());
        // The same marquee is reused, so this checks that a second setAdverts with a single advert
        // undoes the flipping started by the first.
        marquee.setAdverts(one, false);
        marquee.startMarqueeDefault();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a single advert stays still", marquee.isFlipping());
    }
}
