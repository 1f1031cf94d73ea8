package app.handler;

/**
 * The reporting setup: the app id that every request log is sent under.
 */
public final class AppConfig {
    public final String appId;

    public AppConfig(String appId) {
        this.appId = appId;
    }
}
