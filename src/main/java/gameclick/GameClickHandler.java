package gameclick;

/**
 * Click on a game item in a bound list; receives the game's id.
 */
public interface GameClickHandler {
    void onGameClick(int gameId);
}
