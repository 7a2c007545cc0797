package com.melvolio.flroid.mvp;

import java.util.List;

/**
 * View of a paged list screen (an XListView with a ListDataAdapter). The presenter sends the first
 * page through showListData, later pages through appendList, and switches load-more with
 * setPullLoadEnable.
 */
public interface ListDataView<T> extends MvpView {

    /**
     * The first page (or an empty list); the screen builds its adapter from it.
     */
    void showListData(List<T> list);

    /**
     * refresh true replaces the rows with list, false appends list after them.
     */
    void appendList(List<T> list, boolean refresh);

    /**
     * The total row count the server reports.
     */
    void setListTotal(int total);

    void setPullLoadEnable(boolean enable);

    void showLoadingLabel();

    /**
     * Ends the list's refresh and load-more indicators.
     */
    void hideActionLabel();

    boolean isTheListEmpty();
}
