package com.cylara.acsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylara.acsdk.widget.AcsWidget;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.Log;

/**
 * The streaming core's settings and stored preferences.
 */
public class AcsSdk {
    private static final Config CONFIG = new Config();

    public static class VideoConfig {
        public boolean useTextureTransform = true;
    }

    public static class Config {
        private boolean progressBarDisabled;
        private final VideoConfig videoConfig = new VideoConfig();

        public boolean isProgressBarDisabled() {
            return progressBarDisabled;
        }

        public void setProgressBarDisabled(boolean disabled) {
            progressBarDisabled = disabled;
        }

        public VideoConfig getVideoConfig() {
            return videoConfig;
        }
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static SharedPreferences getPreferences() {
        return ContextHolder.getContext().getSharedPreferences("acsdk", Context.MODE_PRIVATE);
    }

    /**
     * A widget the server asked for; the player screen shows what it supports (the soft keyboard)
     * from its own messages, the others are logged.
     */
    public static void showWidget(AcsWidget widget, String... args) {
        Log.info("AcsSdk", "showWidget " + widget + " " + String.join(",", args));
    }
}
