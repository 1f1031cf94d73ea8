package contract;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;

/**
 * A home recommend tab: the first page of cards, further pages, the top area (banners and
 * templates) and the promoted game.
 */
public interface HomeView {
    void onRefreshResult(RecommendListResult result);

    void onLoadMoreResult(RecommendListResult result);

    void onTopResult(RecomTopResult model);

    void onSpreadGameResult(SingleSpreadGameBean resultModel);

    void showErrorMsg(String msg);
}
