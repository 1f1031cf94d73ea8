package app.callback;

/**
 * Called when the user comes back from a page opened on the way to a game (vouchers, gifts,
 * welfare), so the caller can go on, e.g. launch the pending game.
 */
@FunctionalInterface
public interface BackHandler {
    void handleBack();

    default void onBack() {
        handleBack();
    }
}
