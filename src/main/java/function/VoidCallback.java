package function;

/**
 * A callback without arguments.
 */
public interface VoidCallback {
    void invoke();
}
