package callback;

/**
 * Told that the user's red-point state has been fetched or cleared, so the screen can refresh its
 * badges. The result-carrying forms all lead to onRefresh.
 */
public interface RefreshCallback {

    void onRefresh();

    default void onRedPoint() {
        onRefresh();
    }

    default void onRedPointResult(Object result) {
        onRefresh();
    }
}
