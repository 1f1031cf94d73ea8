// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the states of a refresh layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, false), PullUpToLoad(false, true),
    PullDownCanceled(true, false), PullUpCanceled(false, true),
    ReleaseToRefresh(true, false), ReleaseToLoad(false, true),
    ReleaseToTwoLevel(true, false), TwoLevelReleased(true, false),
    RefreshReleased(true, false), LoadReleased(false, true),
    Refreshing(true, false), Loading(false, true), TwoLevel(true, false),
    RefreshFinish(true, false), LoadFinish(false, true), TwoLevelFinish(true, false);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(boolean isHeader, boolean isFooter) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }

    public boolean isDragging() {
        return this == PullDownToRefresh || this == PullUpToLoad || this == ReleaseToRefresh
                || this == ReleaseToLoad || this == ReleaseToTwoLevel;
    }

    public boolean isOpening() {
        return this == Refreshing || this == Loading || this == TwoLevel;
    }

    public boolean isFinishing() {
        return this == RefreshFinish || this == LoadFinish || this == TwoLevelFinish;
    }
}
