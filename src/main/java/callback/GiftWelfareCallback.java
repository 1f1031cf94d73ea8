package callback;

/**
 * Gift welfare events of the game detail page (GiftWelfareListener); it declares no calls yet.
 */
public interface GiftWelfareCallback {
}
