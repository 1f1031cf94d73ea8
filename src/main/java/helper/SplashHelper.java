package helper;

import android.app.Activity;

/**
 * Holds the splash activity for splash-screen work done on its behalf.
 */
public class SplashHelper {

    public final Activity activity;

    public SplashHelper(Activity activity) {
        this.activity = activity;
    }
}
