// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): how a header/footer moves with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
