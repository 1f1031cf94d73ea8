/*
 * Keeps a list of live activities through lifecycle callbacks. When told the skin changed, it
 * re-skins each one's whole window through the skin manager's view listener.
 */
package com.sq.libhotfix.skin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sq.libhotfix.skin.listener.SkinObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the running activities so a newly loaded skin can be applied to them.
 */
public class SkinActivityLifecycle implements SkinObserver {
    public Application application;
    public final List<Activity> activities = new ArrayList<>();

    /**
     * The list fills only after these callbacks are registered with the application; an activity
     * is added on create and removed on destroy.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    @Override
    public void onSkinUpdate() {
        SkinViewListener viewListener = SkinManager.getInstance().skinViewListener;
        if (viewListener == null) {
            return;
        }
        // Iterates over a copy, so activities created or destroyed during re-skinning cannot
        // change the list being looped.
        for (Activity activity : new ArrayList<>(activities)) {
            // Passing the decor view hands the whole window's view tree to the listener.
            viewListener.dynamicSkinAddView(activity, activity.getWindow().getDecorView(), null);
        }
    }
}
