/*
 * Renders an HTML fragment inside a list row using a WebView that is created once per row and
 * reused on later binds. loadHtml finds or adds the WebView and keeps it hidden behind the loading
 * view until the page finishes. It prefixes a stylesheet link, adds a width rule to images, and
 * loads the markup against a fixed base URL. Link taps are intercepted: HTTP links open in
 * WebActivity, and other URLs are shortened and passed to JumpKit. Both paths carry tracking data
 * read from the view through TrackNodeUtils.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.web.UrlChecker;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.common.JumpKit;

public class WebViewHolder extends RecyclerView.ViewHolder {
    public ItemWebFullBinding binding;

    public WebViewHolder(@NonNull ItemWebFullBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The load_source_1 keys fill the tab title and tab id, the load_source_2 keys fill the name,
     * id and type, and the adapter position becomes the index. Each looked-up value is cast to
     * String.
     */
    public final TrackData createTrackData(View view, int adapterPosition) {
        return TrackData.createTabTrack().getLocalPage()
                .setName((String) TrackNodeUtils.findTrackValue(view, "load_source_2_name"))
                .setId((String) TrackNodeUtils.findTrackValue(view, "load_source_2_id"))
                .setIndex(adapterPosition)
                .setType((String) TrackNodeUtils.findTrackValue(view, "load_source_2_type"))
                .setTabTitle((String) TrackNodeUtils.findTrackValue(view, "load_source_1_name"))
                .setTabId((String)  TrackNodeUtils.findTrackValue(view, "load_source_1_id"));
    }

    public final String wrapHtml(String html) {
        // The current time is appended to the stylesheet URL, so the URL differs on each call and
        // a cache cannot serve an older copy under the same address.
        String css = "<link href=\"https://cdn.appvendor.example/share/common/android.css??t=" + System.currentTimeMillis() + "\"" + " rel=\"stylesheet\">";

        return css + html;
    }

    public void loadHtml(Boolean background, final String html, Context context){
        WebView webView = null;

        // Reuses the first WebView already in the container, so a recycled row does not gain a
        // second one. A new WebView is created and added only when none is found.
        for (int i = 0; i < binding.containerLayout.getChildCount(); i ++){
            View childView = binding.containerLayout.getChildAt(i);
            if (childView instanceof WebView){
                webView = (WebView) childView;
                break;
            }
        }

        if (webView == null){
            //如果webView为null，初始化一个webview
            webView = new WebView(context);
            binding.containerLayout.addView(webView);
        }

        //配置webView属性
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Network images stay blocked until onPageFinished lifts the block.
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The WebView stays hidden until onPageFinished shows it; in the meantime the loading view
        // covers the row.
        webView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(webView, View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        // A background value of true gives a white page, and false gives a transparent one.
        if (!background){
            //透明背景
            webView.setBackgroundColor(0x00000000);
        } else {
            //白色背景
            webView.setBackgroundColor(Color.WHITE);
        }
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs once the markup has loaded: it unblocks the images, removes the loading
                // view and reveals the page.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
                binding.loadingView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The index comes from the holder's binding position at tap time, not the position
                // at bind.
                TrackData trackData = createTrackData(view, getBindingAdapterPosition());
                if (UrlChecker.INSTANCE.isHttpUrl(url)) {
                    //网页链接，使用WebActivity打开
                    WebActivity.jump(binding.containerLayout.getContext(), url, trackData);
                    GGSMD.trackTopicTextClick("3", "", url);
                } else if (url.length() >= 13) {
                    //去掉前13个字符后按应用内链接跳转
                    JumpKit.jumpByUrl(url.substring(13), (Activity) binding.containerLayout.getContext(),true,trackData);
                }
                // Returning true for every URL keeps the WebView on the loaded content. A URL that
                // is not HTTP and is shorter than 13 characters leads to no jump at all.
                return true;
            }
        });

        // Example: "<p><img src=a></p>" becomes the stylesheet link followed by "<p><img
        // style="max-width:100%;height:auto;" src=a></p>", so images shrink to fit the row width.
        final String contentHtml = wrapHtml(html).replace("<img", "<img style=\"max-width:100%;height:auto;\"");
        //加载HTML数据
        webView.loadDataWithBaseURL("https://base/", contentHtml, "text/html", "UTF-8", null);
        // The same load arguments are also handed to VdsAgent after the WebView call.
        VdsAgent.loadDataWithBaseURL(webView, "https://base/", contentHtml, "text/html", "UTF-8", null);
    }

}
