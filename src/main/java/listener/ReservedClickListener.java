package listener;

/**
 * Click on a game's reserve (pre-order) entry.
 */
public interface ReservedClickListener {
    void onClick();
}
