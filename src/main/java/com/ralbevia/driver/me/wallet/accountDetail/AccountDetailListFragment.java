/*
 * Shows one tab of a bill list on the account detail screen, using a pull-to-refresh XListView.
 * The tab type is set from outside before the view exists, then copied into the presenter in
 * initView, which sends it with every request. After each successful refresh the presenter calls
 * showListData, which builds a new adapter. Later pages arrive through appendList. hideActionLabel
 * ends the spinners after a response, and setPullLoadEnable turns paging on or off.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.BillListOutBean;
import com.melvolio.flroid.mvp.MvpFragment;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class AccountDetailListFragment extends MvpFragment<AccountDetailListView, AccountDetailListPresenter> implements AccountDetailListView, XListView.IXListViewListener {
    AccountDetailListAdapter adapter;
    @Bind(R.id.list)
    XListView list;
    @Bind(R.id.empty)
    TextView empty;

    private String type;


    /**
     * Must run before onViewCreated, because initView reads type only once; a later call never
     * reaches the presenter.
     */
    public void setType(String type) {
        this.type = type;
    }


    @Override
    public AccountDetailListPresenter createPresenter() {
        return new AccountDetailListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_detail_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        empty.setText(type);
        list.setPullRefreshEnable(true);
        // Paging starts off, and only the presenter's setPullLoadEnable turns it on, once a
        // response shows more rows remain.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        if (presenter == null) {
            Logger.e("空");
        }
        presenter.type = type;
        // The first page is requested as soon as the view exists, with no pull needed.
        presenter.getRefreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }


    @Override
    public void showLoadingLabel() {
    }

    @Override
    public void showListData(List<BillListOutBean.ResultBean.ListBean> data) {
        adapter = new AccountDetailListAdapter(getContext(), data);
        list.setAdapter(adapter);
    }

    @Override
    public void hideActionLabel() {
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int num) {

    }

    /**
     * Relies on the adapter made by showListData. A successful refresh calls that before it can
     * enable paging, so a load-more response finds the adapter already set.
     */
    @Override
    public void appendList(List<BillListOutBean.ResultBean.ListBean> data, boolean isReset) {
        if (isReset) {
            adapter.refreshData(data);
        } else {
            adapter.appendData(data);
        }
    }

    @Override
    public void setPullLoadEnable(boolean isEnable) {
        list.setPullLoadEnable(isEnable);
    }
}
