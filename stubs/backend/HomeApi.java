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
 * A reserved game that is out now is told once (the reservation row marked "popped"); a reserved game with
 * auto-download on (autoDownloads row, flag 1) that is out now is handed once as the download to start (the row
 * marked "answered").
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
        router.on(HomeApi::welfareIcon, "welfare/geticon");
        router.on(HomeApi::clipboard, "clipboardApp/getPopUpWindows");
        router.on(HomeApi::userCenterPoints, "userCenterRedPoint/getPoint");
        router.on(HomeApi::readUserCenterPoint, "userCenterRedPoint/read");
        router.on(r -> Res.root(r.store.setting("homeTemplates").getAsJsonObject()), "home/getTemplates");
        router.on(HomeApi::homePage, "home/gethomepagedata");
        router.on(HomeApi::cardPage, "home/gethomecardpage");
        router.on(HomeApi::reservePops, "game/userreservepopup/get");
        router.on(HomeApi::autoDownloadData, "autoDownloadGame/getDownloadData");
        router.on(r -> Res.data(Res.pageData(r.store.table("discoverCarts"), r)), "discover/cartList");
        router.on(HomeApi::discoverGames, "discover/gameList");
        router.on(r -> Res.list(rows(r.store.setting("findGameTabs"))), "discover/getTemplateList");
        router.on(HomeApi::likeTagSuggest, "userLikeTag/userLikeTagSuggest");
        router.on(HomeApi::likeGames, "userLikeTag/getAppUserLikeGameList");
    }

    /** The top area (homePageData); a banner of a game (gameId) carries the game's name (gameNamePrefix), score and tags. */
    private static JsonObject homePage(Req r) {
        JsonObject top = r.store.setting("homePageData").getAsJsonObject().deepCopy();
        for (JsonElement e : top.getAsJsonArray("bannerList")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject g = b.has("gameId") ? r.store.find("games", "gameId", b.get("gameId").getAsString()) : null;
            if (g == null) continue;
            JsonObject v = GameApi.listRow(r, g);
            b.add("gameNamePrefix", v.get("gameName"));
            b.addProperty("score", v.get("score").getAsString());
            b.add("tagList", v.get("tagList"));
        }
        return Res.root(top);
    }

    /** Guess-you-like: the released games the caller does not follow, highest score first. */
    private static JsonObject likeGames(Req r) {
        JsonObject user = r.optUser();
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> x.get("status").getAsInt() == 1 && (user == null
                || r.store.where("follows", f -> f.get("userId").getAsString().equals(user.get("id").getAsString())
                && f.get("gameId").getAsString().equals(x.get("gameId").getAsString())).isEmpty()))) {
            games.add(GameApi.listRow(r, g));
        }
        games.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        return Res.data(Res.array(games));
    }

    /** A guess-you-like card's feedback (content): a likeTagSuggests row; GuessYouLikeFeedbackBean thanks (no voucher). */
    private static JsonObject likeTagSuggest(Req r) {
        JsonObject user = r.optUser();
        JsonObject row = new JsonObject();
        row.addProperty("userId", user == null ? "" : user.get("id").getAsString());
        row.addProperty("content", r.need("content"));
        row.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.insert("likeTagSuggests", "suggestId", row);
        JsonObject data = new JsonObject();
        data.addProperty("suggestDesc", "感谢反馈，我们会推荐更合你口味的游戏");
        data.addProperty("voucher", 0);
        return Res.data(data);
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

    /**
     * The caller's first reserved game with auto-download on (autoDownloads, flag 1) that is out now with a package,
     * as DownloadDefaultBean: its download URL on this server, name, icon, package and md5; the row is marked
     * "answered" so it is handed once. None for a guest or when there is no such game.
     */
    private static JsonObject autoDownloadData(Req r) {
        JsonObject user = r.optUser();
        if (user == null) return Res.ok();
        String userId = user.get("id").getAsString();
        for (JsonObject row : r.store.where("autoDownloads", x -> x.get("userId").getAsString().equals(userId)
                && x.get("flag").getAsInt() == 1 && !x.has("answered"))) {
            JsonObject g = r.store.find("games", "gameId", row.get("gameId").getAsString());
            if (g == null || g.get("status").getAsInt() != 1 || !g.has("apk")) continue;
            row.addProperty("answered", true);
            JsonObject v = GameApi.view(r, g);
            JsonObject data = new JsonObject();
            for (String key : new String[] {"downloadUrl", "gameId", "gameName", "gameIcon", "packageName", "md5code"}) {
                if (v.has(key)) data.add(key, v.get(key));
            }
            data.addProperty("isWx", "app");
            return Res.data(data);
        }
        return Res.ok();
    }

    /**
     * The pop-up of the asked page (popPage); none for other pages. Asked with popOpportunity 1 (once per login),
     * a login session (token) is answered it once (a popupViews row); a guest, who has no login to count, each time.
     * An install from a spread campaign gets none: it is greeted by the campaign's game (user/init).
     */
    private static JsonObject popup(Req r) {
        JsonObject pop = r.store.setting("appPopup").getAsJsonObject();
        if (!pop.get("popPage").getAsString().equals(r.str("popPage")) || SettingApi.spread(r) != null) return Res.ok();
        if (r.num("popOpportunity", 0) == 1 && r.optUser() != null) {
            String id = pop.get("id").getAsString();
            if (!r.store.where("popupViews", v -> v.get("popupId").getAsString().equals(id)
                    && v.get("token").getAsString().equals(r.token())).isEmpty()) return Res.ok();
            JsonObject view = new JsonObject();
            view.addProperty("popupId", id);
            view.addProperty("token", r.token());
            r.store.insert("popupViews", "id", view);
        }
        return Res.data(pop);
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

    /** The welfare tab's guide icon (WelfareIconBean, invalidTime in ms); its picture is a stored file, linked on this server. */
    private static JsonObject welfareIcon(Req r) {
        JsonObject data = r.store.setting("welfareIcon").getAsJsonObject().deepCopy();
        String icon = data.get("icon").getAsString();
        if (!icon.isEmpty()) data.addProperty("icon", r.base + "/files/" + icon);
        return Res.data(data);
    }

    /** PopReserveBean rows: the caller's reserved games that are out now (status 1), each told once; none for a guest. */
    private static JsonObject reservePops(Req r) {
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        if (user == null) return Res.list(rows);
        String userId = user.get("id").getAsString();
        for (JsonObject res : r.store.where("reservations", x -> x.get("userId").getAsString().equals(userId)
                && !x.has("popped"))) {
            JsonObject g = r.store.find("games", "gameId", res.get("gameId").getAsString());
            if (g == null || g.get("status").getAsInt() != 1) continue;
            res.addProperty("popped", true);
            JsonObject pop = new JsonObject();
            pop.addProperty("jumpType", 2);
            pop.addProperty("jumpUrl", g.get("gameId").getAsString());
            pop.addProperty("popupContent", "你预约的《" + g.get("gameName").getAsString() + "》已上线，快来体验吧");
            rows.add(pop);
        }
        return Res.list(rows);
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
