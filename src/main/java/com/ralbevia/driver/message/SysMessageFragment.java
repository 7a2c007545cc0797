/*
 * Shows the system notices as a pull-to-refresh list and serves as the view that
 * SysMessagePresenter feeds. initView enables refresh, disables load-more and requests the first
 * page. After that, the XListView's refresh and load-more callbacks call the presenter again. The
 * presenter answers through showListData, appendList, setPullLoadEnable, setNoDate and
 * hideActionLabel. Tapping a row parses its extraParam JSON and either passes the result to
 * AppInfo.MessageType or opens MessageDetailActivity with the raw text.
 */
package com.ralbevia.driver.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.message.extraParam.MessageExtraParam;
import com.ralbevia.driver.model.bean.QuerySystemNoticesOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.melvolio.flroid.mvp.MvpFragment;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;

import java.util.List;

/**
 * 系统消息页面
 */
public class SysMessageFragment extends MvpFragment<SysMessageView, SysMessagePresenter>
        implements SysMessageView,
        XListView.IXListViewListener {

    @Bind(R.id.list_message)
    XListView list;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Replaced on every first-page result; appendList adds to whichever instance is current, so
     * showListData must have run before any appendList.
     */
    SysMessageAdapter adapter;

    @Override
    public SysMessagePresenter createPresenter() {
        return new SysMessagePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.message_all_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Load-more starts off and is turned on by the presenter only after a page arrives with
        // more entries still to come.
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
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
    public void showListData(List<QuerySystemNoticesOutBean.ResultEntity.ListEntity> listData) {
        // Each first page the presenter delivers gets a new adapter wrapped around it, and the
        // item click listener is attached again.
        adapter = new SysMessageAdapter(getActivity(), listData);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry is read through parent.getAdapter(), so the position is resolved by
                // the adapter the list actually uses.
                QuerySystemNoticesOutBean.ResultEntity.ListEntity messageDate = (QuerySystemNoticesOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                // When extraParam parses to a non-null MessageExtraParam, routing is left to
                // AppInfo.MessageType; a null result opens MessageDetailActivity with type 0 and
                // the entry's time and text.
                MessageExtraParam messageExtraParam = GsonUtils.parseJSON(messageDate.extraParam, MessageExtraParam.class);
                if (messageExtraParam != null) {
                    AppInfo.MessageType(getActivity(), messageExtraParam);
                } else {
                    Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("time", messageDate.createDate);
                    intent.putExtra("message", messageDate.content);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showLoadingLabel() {

    }

    /**
     * Ends both the refresh and load-more animations and stamps the current time as the last
     * refresh time; the presenter calls this after each response while a view is attached.
     */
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
    public void setListTotal(int total) {

    }

    /**
     * true replaces the adapter's data and false appends; the presenter calls this only for
     * load-more pages, so it always passes false.
     */
    @Override
    public void appendList(List<QuerySystemNoticesOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean flag) {
        list.setPullLoadEnable(flag);
    }

    /**
     * Shows the empty-state frame layout only when the server total is 0 and hides it for any
     * other value.
     */
    @Override
    public void setNoDate(int size) {
        if (size == 0) {
            framelayout.setVisibility(View.VISIBLE);
        } else {
            framelayout.setVisibility(View.GONE);
        }
    }
}
