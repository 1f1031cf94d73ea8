package refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A home tab page driven by the home screen's shared pull-to-refresh layout: the home screen hands
 * it the layout and calls onRefresh when the user pulls. Pages take the layout under one of the
 * names bindRefreshController / setRefreshController.
 */
public interface RefreshableFragment {

    default void bindRefreshLayout(RefreshLayout refreshLayout) {
        bindRefreshController(refreshLayout);
        setRefreshController(refreshLayout);
    }

    default void bindRefreshController(RefreshLayout refreshLayout) {
    }

    default void setRefreshController(RefreshLayout refreshLayout) {
    }

    void onRefresh();
}
