package media;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web page helpers: maps a file-chooser accept type to the picker kind (1 images, 2 videos,
 * 3 everything) and applies the app's common WebView settings.
 */
public class MimeTypeMapper {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ALL = 3;

    /** "image/*" gives images, "video/*" videos, anything else (or several kinds) everything. */
    public static int getMediaType(String acceptType) {
        if (acceptType == null) return TYPE_ALL;
        String type = acceptType.toLowerCase();
        boolean image = type.contains("image");
        boolean video = type.contains("video");
        if (image && !video) return TYPE_IMAGE;
        if (video && !image) return TYPE_VIDEO;
        return TYPE_ALL;
    }

    public static int getPageType(String acceptType) {
        return getMediaType(acceptType);
    }

    public static int toMimeType(String acceptType) {
        return getMediaType(acceptType);
    }

    /** JavaScript, DOM storage, wide viewport and mixed content, as the app's pages need. */
    public static void setupWebView(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public static void configureWebView(WebView webView) {
        setupWebView(webView);
    }

    public static void setupWebSetting(WebView webView) {
        setupWebView(webView);
    }

    public static void configureSettings(WebView webView) {
        setupWebView(webView);
    }

    /** Pages are cached by the usual HTTP rules. */
    public static void configureCache(WebView webView) {
        if (webView == null) return;
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
