package widget;

/**
 * Preference keys shared by the channel code.
 */
public class Constant {
    /** The channel string last resolved for this install. */
    public static final String Chan_INFO = "chan_info";
}
