package app.handler;

/**
 * Tracks the outgoing requests of one reporting setup; each request log reads the setup from here.
 */
public final class RequestTracker {
    public final AppConfig config;

    public RequestTracker(AppConfig config) {
        this.config = config;
    }
}
