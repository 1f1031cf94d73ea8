package listener;

/**
 * Click on a home card (or a game inside it), reported with the card's type, id and title, its
 * position text, landing url, target type and the module/type names used for tracking.
 */
public interface CardClickListener {

    void onCardClick(int type, int keyId, String title, String titlePosition, String landingUrl,
                     int targetType, String moduleName, String typeName);

    /** A click on one item of the card; handled like a click on the card. */
    default void onCardItemClick(int type, int keyId, String title, String titlePosition, String landingUrl,
                                 int targetType, String moduleName, String typeName) {
        onCardClick(type, keyId, title, titlePosition, landingUrl, targetType, moduleName, typeName);
    }
}
