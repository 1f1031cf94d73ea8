package listener;

/**
 * Click on a home card (or a game inside it), reported with the card's type, id and name, its
 * path texts, link type, the game/jump url and the subject type, for tracking.
 */
public interface CardClickListener {

    void onCardClick(int cardType, int cardId, String cardName, String processPath, String jumpPath,
                     int linkType, String jumpUrl, String subjectType);

    /** A click on one item of the card; handled like a click on the card. */
    default void onCardItemClick(int cardType, int cardId, String cardName, String processPath, String jumpPath,
                                 int linkType, String jumpUrl, String subjectType) {
        onCardClick(cardType, cardId, cardName, processPath, jumpPath, linkType, jumpUrl, subjectType);
    }
}
