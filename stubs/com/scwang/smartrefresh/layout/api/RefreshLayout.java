/*
 * Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the
 * refresh layout interface handed to the listeners. Own interface rather than an extension of
 * the 2.x kernel's, because the served 2.1.0 kernel cannot be loaded (see SmartRefreshLayout).
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The members of the 1.x RefreshLayout that the app uses.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /**
     * Ends a refresh and closes the header.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends a refresh after delayed milliseconds.
     */
    RefreshLayout finishRefresh(int delayed);

    /**
     * Ends a load-more and stops further load-more calls until the next refresh.
     */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
