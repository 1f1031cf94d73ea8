package com.sq.sdk.cloudgame;

import com.zallevan.client.widget.BaseStartLoadingView;

/**
 * How the loading screen looks while a session starts; a startLoadingView replaces it entirely.
 */
public class LoadingUIConfig {
    public BaseStartLoadingView startLoadingView;
    public int loadingLayoutBackgroundResId;
    public int tipsGifIconResId;
    public int tipsPngIconResId;
    public String tipsText;
    public int tipsTextColor;
    public int tipsTextSize;
    public int progressGifThumbResId;
    public int progressPngThumbResId;
}
