package download;

import org.simple.eventbus.EventBus;

/**
 * A download or install failure to report to the server: posted on the event bus, where the
 * error reporter picks it up (gamedownload/error/msg).
 */
public class DownloadErrorEvent {

    private final int gameId;
    private final String gameName;
    private final String errorInfo;
    private final String url;

    public DownloadErrorEvent(int gameId, String gameName, String errorInfo, String url) {
        this.gameId = gameId;
        this.gameName = gameName == null ? "" : gameName;
        this.errorInfo = errorInfo == null ? "" : errorInfo;
        this.url = url == null ? "" : url;
    }

    public static void post(int gameId, String gameName, String errorInfo, String url) {
        EventBus.getDefault().post(new DownloadErrorEvent(gameId, gameName, errorInfo, url));
    }

    public static void report(int gameId, String gameName, String errorInfo, String url) {
        post(gameId, gameName, errorInfo, url);
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getUrl() {
        return url;
    }
}
