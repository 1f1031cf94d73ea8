package listener;

/**
 * Touch phases of a swipe list: pressed, released, and stopped (the list came to rest).
 */
public interface SwipeClickListener {
    default void onPress() {
    }

    default void onRelease() {
    }

    default void onStop() {
    }
}
