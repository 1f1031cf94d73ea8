package listener;

/**
 * Told when a red point has been cleared.
 */
public interface ClearRedPointListener {
    void onClear();
}
