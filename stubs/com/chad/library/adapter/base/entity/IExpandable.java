/*
 * Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base):
 * an item whose sub items BaseQuickAdapter.expand / collapse insert after it or remove.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * @param <T> type of the sub items
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Nesting depth, 0 for top-level items.
     */
    int getLevel();
}
