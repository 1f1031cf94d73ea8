// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): a refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
