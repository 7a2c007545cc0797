/*
 * Shows the customer-service notice list as the view side of an MVP pair with
 * KeFuMessagePresenter. After the layout is bound, initView turns on pull-to-refresh and asks for
 * the first page, and later pull gestures reach the presenter through onRefresh and onLoadMore.
 * The presenter answers through the KeFuMessageView callbacks: showListData builds a fresh
 * adapter, appendList adds later pages, setPullLoadEnable toggles paging, setNoDate shows the
 * empty placeholder and hideActionLabel ends the spinners. Tapping a row either routes by its
 * parsed extra parameters or opens MessageDetailActivity.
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
import com.ralbevia.driver.model.bean.QueryCustomNoticesOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.melvolio.flroid.mvp.MvpFragment;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;

import java.util.List;

public class KeFuMessageFragment extends MvpFragment<KeFuMessageView, KeFuMessagePresenter>
    implements KeFuMessageView, XListView.IXListViewListener {

  /**
   * Replaced by each showListData call; appendList relies on it, so a page can only be appended
   * after showListData has run once.
   */
  KeFuMessageAdapter adapter;
  @Bind(R.id.list_message) XListView list;
  @Bind(R.id.framelayout) FrameLayout framelayout;

  @Override
  public KeFuMessagePresenter createPresenter() {
    return new KeFuMessagePresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.kefu_message_fragment,
        container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  private void initView() {
    list.setPullRefreshEnable(true);
    // Loading more stays off until the presenter sees that the first page did not cover the total.
    list.setPullLoadEnable(false);
    list.setXListViewListener(this);
    presenter.getRefreshData();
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
  public void showListData(List<QueryCustomNoticesOutBean.ResultEntity.ListEntity> data) {
    adapter = new KeFuMessageAdapter(getActivity(), data);
    list.setAdapter(adapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list's own adapter, so that adapter resolves the position the
        // click reports.
        QueryCustomNoticesOutBean.ResultEntity.ListEntity messageDate = (QueryCustomNoticesOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);

        // Entries whose extraParam parses to an object are routed by AppInfo; otherwise the detail
        // screen gets type 1, which MessageDetailActivity shows as a customer-service message.
        MessageExtraParam messageExtraParam = GsonUtils.parseJSON(messageDate.extraParam, MessageExtraParam.class);
        if (messageExtraParam != null){
          AppInfo.MessageType(getActivity(), messageExtraParam);
        } else {
          Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
          intent.putExtra("type", 1);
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
  public void setListTotal(int totalItems) {

  }

  @Override
  public void appendList(List<QueryCustomNoticesOutBean.ResultEntity.ListEntity> data, boolean pulltorefresh) {
    if (pulltorefresh) {
      adapter.refreshData(data);
    } else {
      adapter.appendData(data);
    }
  }

  @Override
  public void setPullLoadEnable(boolean enable) {
    list.setPullLoadEnable(enable);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public void setNoDate(int total) {
    // The presenter calls this on each successful response with the server total, so the
    // placeholder follows the latest count.
    if (total == 0){
      framelayout.setVisibility(View.VISIBLE);
    } else {
      framelayout.setVisibility(View.GONE);
    }
  }


}
