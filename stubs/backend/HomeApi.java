// Part of the backend stand-in (see BackendServer): the main screen and the home tab.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The main screen's pop-up (by popPage), adverts, welfare bubble, clipboard codes and mine-tab red dots, and the
 * home tab's top tabs (templates), top area and card feed. Settings (settings.json) hold the pop-up
 * (appPopup), bubble (wfcBubble), welfare icon, home tabs (homeTemplates) and top area
 * (homePageData); tables hold adverts (by advertPos), clipboards (by code), redPoints (per user) and
 * homeCards (by template id; a card's gameIds are filled in from games.json as cardGameList, as list rows).
 * Discover carts (discoverCarts, with their gameIds) list their games; the games tab's pages are the setting findGameTabs.
 * Reserved-game pop-ups and the standalone package's game download answer none.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Router router) {
        router.on(HomeApi::popup, "popup/getAppPopupV2");
        router.on(r -> Res.data(Res.pageData(adverts(r), r)), "appadvert/getadvertlist");
        router.on(HomeApi::advertsByPos, "appadvert/getadvertbypos");
        router.on(HomeApi::seeAdvert, "appadvert/userSeeAdvert");
        router.on(r -> Res.data(r.store.setting("wfcBubble")), "welfare/getWfcBubble");
        router.on(r -> Res.data(r.store.setting("welfareIcon")), "welfare/geticon");
        router.on(HomeApi::clipboard, "clipboardApp/getPopUpWindows");
        router.on(HomeApi::userCenterPoints, "userCenterRedPoint/getPoint");
        router.on(HomeApi::readUserCenterPoint, "userCenterRedPoint/read");
        router.on(r -> Res.root(r.store.setting("homeTemplates").getAsJsonObject()), "home/getTemplates");
        router.on(r -> Res.root(r.store.setting("homePageData").getAsJsonObject()), "home/gethomepagedata");
        router.on(HomeApi::cardPage, "home/gethomecardpage");
        router.on(r -> Res.list(new ArrayList<>()), "game/userreservepopup/get");
        router.on(r -> Res.ok(), "autoDownloadGame/getDownloadData");
        router.on(r -> Res.data(Res.pageData(r.store.table("discoverCarts"), r)), "discover/cartList");
        router.on(HomeApi::discoverGames, "discover/gameList");
        router.on(r -> Res.list(rows(r.store.setting("findGameTabs"))), "discover/getTemplateList");
    }

    private static List<JsonObject> rows(JsonElement array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** One page of a discover cart's games (cartId), in the cart's order (discoverCarts.gameIds). */
    private static JsonObject discoverGames(Req r) {
        JsonObject cart = r.store.find("discoverCarts", "cartId", r.need("cartId"));
        if (cart == null) throw ApiError.bad("专题不存在");
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement id : cart.getAsJsonArray("gameIds")) {
            JsonObject g = r.store.find("games", "gameId", id.getAsString());
            if (g != null) games.add(GameApi.listRow(r, g));
        }
        return Res.page(games, r);
    }

    /** The pop-up of the asked page (popPage); none for other pages. */
    private static JsonObject popup(Req r) {
        JsonObject pop = r.store.setting("appPopup").getAsJsonObject();
        return pop.get("popPage").getAsString().equals(r.str("popPage")) ? Res.data(pop) : Res.ok();
    }

    private static List<JsonObject> adverts(Req r) {
        String pos = r.need("advertPos");
        return r.store.where("adverts", a -> a.get("advertPos").getAsString().equals(pos));
    }

    private static JsonObject advertsByPos(Req r) {
        JsonObject data = new JsonObject();
        data.add("advertList", Res.array(adverts(r)));
        data.add("preAdvertList", new JsonArray());
        return Res.data(data);
    }

    /** Records that the caller (or a guest) saw the advert. */
    private static JsonObject seeAdvert(Req r) {
        JsonObject row = new JsonObject();
        row.add("advertId", r.id("id"));
        JsonObject user = r.optUser();
        row.addProperty("userId", user == null ? "" : user.get("id").getAsString());
        r.store.insert("advertViews", "id", row);
        return Res.data("ok");
    }

    /** The activity behind a copied code; data is absent for an unknown code. */
    private static JsonObject clipboard(Req r) {
        JsonObject row = r.store.find("clipboards", "code", r.need("code"));
        return row == null ? Res.ok() : Res.data(row);
    }

    /** The caller's red dots of the asked types (pointTypes); none without a login. */
    private static JsonObject userCenterPoints(Req r) {
        JsonObject user = r.optUser();
        if (user == null) return Res.list(new ArrayList<>());
        String userId = user.get("id").getAsString();
        Set<String> types = new HashSet<>();
        JsonElement asked = r.get("pointTypes");
        if (asked != null && asked.isJsonArray()) {
            for (JsonElement t : asked.getAsJsonArray()) types.add(t.getAsString());
        } else if (asked != null && !asked.isJsonNull()) {
            types.add(asked.getAsString());
        }
        return Res.list(r.store.where("redPoints", x -> x.get("userId").getAsString().equals(userId)
                && types.contains(x.get("pointType").getAsString())));
    }

    /** Clears the caller's red dots of one type (infoType). */
    private static JsonObject readUserCenterPoint(Req r) {
        String userId = r.user().get("id").getAsString();
        String type = r.need("infoType");
        for (JsonObject p : r.store.where("redPoints", x -> x.get("userId").getAsString().equals(userId)
                && x.get("pointType").getAsString().equals(type))) {
            r.store.remove("redPoints", p);
        }
        return Res.ok();
    }

    /** One page of the home tab's cards (template id), each card's games as they are on the game page. */
    private static JsonObject cardPage(Req r) {
        String template = r.str("id");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : r.store.where("homeCards", x -> x.get("templateId").getAsString().equals(template))) {
            JsonObject card = c.deepCopy();
            JsonArray games = new JsonArray();
            if (c.has("gameIds")) {
                for (JsonElement id : c.getAsJsonArray("gameIds")) {
                    JsonObject g = r.store.find("games", "gameId", id.getAsString());
                    if (g == null) continue;
                    JsonObject v = GameApi.listRow(r, g);
                    v.addProperty("shortdesc", g.get("shortDesc").getAsString());
                    v.addProperty("categoryName", g.get("gameTag").getAsString());
                    games.add(v);
                }
            }
            card.add("cardGameList", games);
            cards.add(card);
        }
        return Res.page(cards, r);
    }
}
