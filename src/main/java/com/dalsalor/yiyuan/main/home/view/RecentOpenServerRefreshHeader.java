/*
 * A pull-to-refresh header with one text view whose text follows the refresh state. A set
 * headerString overrides every state and finish text; otherwise pull, release, refreshing, success
 * and failure each show their own string.
 */
package com.dalsalor.yiyuan.main.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.yiyuan.utils.StringUtils2;
import com.mixiyou.xunwang7.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecentOpenServerRefreshHeader extends InternalAbstract {

    /**
     * These default texts are static and not final, so changing one changes it for every instance
     * of this header.
     */
    public static String pullDownText = "下拉可以刷新";
    public static String refreshingText = "正在加载...";
    public static String releaseText = "释放立即刷新";
    public static String successText = "刷新成功";
    public static String failureText = "刷新失败";

    public String headerString = "";

    public TextView descView;

    public RecentOpenServerRefreshHeader(Context context) {
        this(context, null);
    }

    public RecentOpenServerRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("MissingInflatedId")
    public RecentOpenServerRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to the header itself, so descView is
        // looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recent_open_server_refresh_header,this);
        descView = view.findViewById(R.id.tv_header_desc);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // A non-empty headerString wins in every state. Otherwise, any state other than the three
        // below keeps the previous text.
        if (StringUtils2.isNotEmpty(headerString)){
            descView.setText(headerString);
            return;
        }
        switch (newState){
            case PullDownToRefresh:
                descView.setText(pullDownText);
                break;
            case ReleaseToRefresh:
                descView.setText(releaseText);
                break;
            case Refreshing:
                descView.setText(refreshingText);
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (StringUtils2.isNotEmpty(headerString)){
            descView.setText(headerString);
        }else if (success){
            descView.setText(successText);
        }else {
            descView.setText(failureText);
        }
        // The text is set first, and the value from InternalAbstract.onFinish is then returned
        // unchanged.
        return super.onFinish(refreshLayout, success);
    }

    public void setHeaderString(String headerString) {
        this.headerString = headerString;
    }
}
