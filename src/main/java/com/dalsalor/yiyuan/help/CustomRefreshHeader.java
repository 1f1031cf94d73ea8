/*
 * A ClassicsHeader whose title can be pinned to one text. While headerString is empty, the
 * parent's per-state titles show as usual. Otherwise every state change and finish write that text
 * back over the title.
 */
package com.dalsalor.yiyuan.help;

import android.content.Context;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/** The app's default pull-to-refresh header: the classic text header, or a fixed text once one is set. */
public class CustomRefreshHeader extends ClassicsHeader {

    private String headerString = "";

    public CustomRefreshHeader(Context context) {
        super(context);
    }

    public void setHeaderString(String headerString) {
        // Null becomes empty, so passing null or an empty string unpins the title. The current
        // title text stays until the next state change replaces it.
        this.headerString = headerString == null ? "" : headerString;
        if (!TextUtils.isEmpty(this.headerString)) {
            mTitleText.setText(this.headerString);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Unpinned, the parent updates the title and its other state views; pinned, only the title
        // is overwritten and the parent's state handling is skipped.
        if (TextUtils.isEmpty(headerString)) {
            super.onStateChanged(refreshLayout, oldState, newState);
        } else {
            mTitleText.setText(headerString);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The parent may set its own finish title here, so the pinned text is written afterwards
        // to win. The delay the parent returns is passed on unchanged.
        int delay = super.onFinish(refreshLayout, success);
        if (!TextUtils.isEmpty(headerString)) {
            mTitleText.setText(headerString);
        }
        return delay;
    }
}
