/*
 * Draws a GuideLayout whose highlight is a 10 by 10 rect onto a black 20 by 20 bitmap and reads
 * pixels back. Inside the rect must be transparent, and outside it must stay black. One test calls
 * drawHighlight directly, and the other goes through a parent FrameLayout's draw with no
 * background set on the guide.
 */
package com.dalsalor.yiyuan.custom.guide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The guide's highlight is cut out of its background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideLayoutTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rectHighlightIsCutOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideLayout guide = new GuideLayout(activity);
        guide.setRect(new Rect(0, 0, 10, 10));
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        guide.drawHighlight(new Canvas(bitmap));
        // Pixel (5,5) lies inside Rect(0,0,10,10) and (15,15) lies outside it, so one check covers
        // the cut and the other shows nothing else was cleared.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(5, 5));
        assertEquals(Color.BLACK, bitmap.getPixel(15, 15));
    }

    /** Drawn by its parent with no background of its own, the guide still cuts its highlight out. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawnWithNoBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        GuideLayout guide = new GuideLayout(activity);
        guide.setRect(new Rect(0, 0, 10, 10));
        parent.addView(guide, 20, 20);
        // Both views are laid out by hand at 20 by 20, so the guide has a size when the parent
        // draws its children.
        parent.layout(0, 0, 20, 20);
        guide.layout(0, 0, 20, 20);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        parent.draw(new Canvas(bitmap));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(5, 5));
    }
}
