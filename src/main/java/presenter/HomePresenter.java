/*
 * Each load builds a parameter map, sends it through the app's HTTP server on the io thread, and
 * handles the answer on the main thread. Each request is stored in the inherited disposables map
 * under its endpoint key. view is a public field set by attachView, and every handler checks it
 * for null, so answers that arrive with no view attached are dropped.
 */
package presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;

import java.util.HashMap;
import java.util.Map;

import contract.HomeView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads a home recommend tab (its id is the tab's template id): card pages, the top area and the
 * promoted game, and hands them to the attached {@link HomeView}.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    public HomeView view;

    public void attachView(HomeView v) {
        view = v;
    }

    /**
     * Map.put returns the entry it replaces. Disposing that entry keeps one live request per key,
     * so the answer to an earlier request of the same kind is not delivered after a newer one is
     * sent.
     */
    private void replace(String key, Disposable d) {
        Disposable old = disposables.put(key, d);
        if (old != null && !old.isDisposed()) old.dispose();
    }

    /** Page 1 goes to onRefreshResult, later pages to onLoadMoreResult. */
    public void loadRecommendList(int page, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNo", page);
        replace("home/gethomecardpage", BTApp.getInstances().getHttpServer()
                .getHomeCardPage(BasePresenter.buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onListResult(page, result), e -> {
                    // A failed request shows a fixed message. An answered request with a nonzero
                    // code shows the server's own message instead, in onListResult.
                    if (view != null) view.showErrorMsg("发生错误");
                }));
    }

    private void onListResult(int page, RecommendListResult result) {
        if (view == null) return;
        if (result.getCode() != 0) {
            view.showErrorMsg(result.getMessage());
        } else if (page <= 1) {
            view.onRefreshResult(result);
        } else {
            view.onLoadMoreResult(result);
        }
    }

    /** The top area; callback runs when the request ends, whatever its outcome. */
    public void loadTopData(String id, Function0<Unit> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        replace("home/gethomepagedata", BTApp.getInstances().getHttpServer()
                .getHomePageData(BasePresenter.buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (view != null) {
                        if (model.getCode() == 0) view.onTopResult(model);
                        else view.showErrorMsg(model.getMessage());
                    }
                    // The callback runs in both the success and error branches, even when no view
                    // is attached.
                    if (callback != null) callback.invoke();
                }, e -> {
                    if (view != null) view.showErrorMsg("发生错误");
                    if (callback != null) callback.invoke();
                }));
    }

    public void loadSpreadGame(int gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        replace("game/getSingleSpreadGame", BTApp.getInstances().getHttpServer()
                .getSingleSpreadGame(BasePresenter.buildGetParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A nonzero code, missing data or a failed request is dropped silently.
                    if (view != null && model.getCode() == 0 && model.getData() != null) {
                        view.onSpreadGameResult(model.getData());
                    }
                }, e -> { }));
    }
}
