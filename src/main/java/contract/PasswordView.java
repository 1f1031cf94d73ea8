package contract;

/**
 * The change-password screen.
 */
public interface PasswordView {
    void fixPWDSucc();

    /** Errors are ignored unless the screen shows them. */
    default void showErrorMsg(String msg) {
    }
}
