package contract;

/**
 * The real-name verification screen.
 */
public interface RealNameView {
    void verifySucc();

    void setNewSucc();

    /** Errors are ignored unless the screen shows them. */
    default void showErrorMsg(String msg) {
    }
}
