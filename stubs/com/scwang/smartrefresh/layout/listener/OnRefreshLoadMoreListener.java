/*
 * Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): one
 * listener for both pull-down and pull-up.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
