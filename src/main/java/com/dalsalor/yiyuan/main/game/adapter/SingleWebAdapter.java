/*
 * Renders each HTML string as one list row in a Tencent SDK WebView and sizes the row to the page
 * content. convert enables JavaScript, loads the fragment behind a stylesheet link and registers
 * an App bridge. When the page finishes, onPageFinished shrinks images to the row width, asks the
 * page for its body height through App.resize, and remeasures the view.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.dalsalor.yiyuan.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.jetbrains.annotations.NotNull;

public class SingleWebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	
	protected SingleWebAdapter() {
		super(0);
	}

	@Override
	public void convert(@NotNull BaseViewHolder helper, String item) {
		WebView webView = helper.getView(R.id.webView);
		webView.setHorizontalScrollBarEnabled(false);
		// JavaScript must be enabled for the injected image script and the resize call to run.
		webSetting(webView);

		String html = buildHtml(item);
		// The fragment loads as UTF-8 HTML with no base URL, and the same call is mirrored to
		// VdsAgent.
		webView.loadDataWithBaseURL(null,html,"text/html", "UTF-8", null);
		VdsAgent.loadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);
		webView.reload();
		// Registers the row's object under the JavaScript name App: the resize call in
		// onPageFinished hands it the page's body height in CSS pixels, and the row takes that height.
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void resize(final float height) {
				webView.post(() -> {
					ViewGroup.LayoutParams params = webView.getLayoutParams();
					// CSS pixels become device pixels through the screen density; for example, a
					// 300 px body on a density 2.0 screen gives a 600 px row. The post moves the
					// layout change onto the UI thread, because JavascriptInterface calls arrive
					// on a background thread.
					params.height = (int) (height * webView.getResources().getDisplayMetrics().density);
					webView.setLayoutParams(params);
				});
			}
		}, "App");
		webView.getSettings().setAllowFileAccess(false);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				LogUtils.logError("view","加载回调Single"+view.getHeight());
				// Images are constrained first so that the body height read next reflects the
				// scaled images.
				fitImages(webView);

				view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
				VdsAgent.loadUrl(view, "javascript:App.resize(document.body.getBoundingClientRect().height)");

				super.onPageFinished(view, url);
				if (webView != null) {
					// Measuring with UNSPECIFIED specs lets the view report its own content size
					// instead of a size the parent imposes.
					int w = View.MeasureSpec.makeMeasureSpec(0,
							View.MeasureSpec.UNSPECIFIED);
					int h = View.MeasureSpec.makeMeasureSpec(0,
							View.MeasureSpec.UNSPECIFIED);
					webView.measure(w, h);
				}

			}
		});
	}

	/**
	 * Injects a script that caps every img at 100% width with auto height, which keeps each
	 * image's aspect ratio inside the row.
	 */
	public final void fitImages(WebView webView) {
		String js = "javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for(var i=0;i<objs.length;i++)  " +
				"{var img = objs[i];       " +
				"img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
				"}" +
				"})()";
		webView.loadUrl(js);
		VdsAgent.loadUrl(webView, js);
	}

	public final String buildHtml(String html) {
		// Adding the current time as a query parameter makes the stylesheet URL differ on each
		// build, so a cached copy is not reused.
		return "<link href=\"https://static.example/hybrid/android.css?t=" + System.currentTimeMillis() + "\" rel=\"stylesheet\">"
				+ html;
	}

	/**
	 * webview设置
	 */
	private void webSetting(WebView webView) {

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBlockNetworkImage(false);
	}
}
