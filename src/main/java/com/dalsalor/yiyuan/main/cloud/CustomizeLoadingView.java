package com.dalsalor.yiyuan.main.cloud;

import android.content.Context;
import android.view.View;

import com.mixiyou.xunwang7.R;
import com.zallevan.client.widget.BaseStartLoadingView;

/**
 * The app's cloud-game start screen: the game icon (loading_game_icon) and a progress line
 * (loading_progress_tv) whose text is handed to the listener as "N%".
 */
public class CustomizeLoadingView extends BaseStartLoadingView {

    public interface ProgressTextListener {
        void onProgressText(String text);
    }

    private ProgressTextListener listener;

    public CustomizeLoadingView(Context context) {
        super(context);
    }

    public void setListener(ProgressTextListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_cloud_loading_ui;
    }

    @Override
    public void findViews(View inflate) {
    }

    @Override
    public void notifyStartLoading() {
    }

    @Override
    public void notifyStopLoading() {
    }

    @Override
    public void notifyEndLoading() {
    }

    @Override
    public void notifyLoadingProgress(float percent, int progress) {
        if (listener != null) {
            listener.onProgressText(progress + "%");
        }
    }
}
