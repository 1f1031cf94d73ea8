package listener;

/**
 * Clicks in a voucher list: each method gets the position (or the voucher id the item passes). Every
 * method does nothing by default, so a list overrides only the clicks it has.
 */
public interface VoucherActionListener {

    /** Claim the voucher. */
    default void get(int id) {}

    default void onItemClick(int id) {}

    default void onActionClick(int id) {}

    default void onAction(int position) {}

    default void onVoucherClick(int id) {}

    default void onTipsClick(int position) {}

    default void onDetailClick(int id) {}

    default void onDetail(int position) {}

    default void onExplain(int position) {}

    default void onExplainClick(int position) {}

    default void onBalanceDetail(int position) {}
}
