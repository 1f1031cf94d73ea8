package callback;

/**
 * Events of the money-card lottery dialog.
 */
public interface LotteryCallBack {
    /** The dialog closed. */
    default void close() {
    }

    /** The user tapped buy. */
    default void onBuyClick() {
    }

    default void onClick() {
    }

    /** A draw finished. */
    default void onDrawResult() {
    }
}
