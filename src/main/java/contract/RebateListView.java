package contract;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;

/**
 * A page of the welfare application list. The presenter hands over the first page and further
 * pages; a list takes them either as onRefreshSuccess/onLoadMoreSuccess or as showData/appendData.
 */
public interface RebateListView {

    void showErrorMessage(String message);

    default void onFirstPage(RebateListResult result) {
        onRefreshSuccess(result);
        showData(result);
    }

    default void onLoadMore(RebateListResult result) {
        onLoadMoreSuccess(result);
        appendData(result);
    }

    default void onRefreshSuccess(RebateListResult result) {
    }

    default void onLoadMoreSuccess(RebateListResult result) {
    }

    default void showData(RebateListResult result) {
    }

    default void appendData(RebateListResult result) {
    }

    default void showErrorMsg(Object error) {
    }
}
