package downloader;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs a download request on a shared OkHttp client, in the background.
 */
public class HttpDownloader {

    private static volatile OkHttpClient client;

    private static OkHttpClient client() {
        if (client == null) {
            synchronized (HttpDownloader.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }

    public static void execute(Request request, Callback callback) {
        client().newCall(request).enqueue(callback);
    }
}
