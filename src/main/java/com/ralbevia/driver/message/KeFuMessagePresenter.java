/*
 * Loads customer-service notices page by page from RalbeviaApi and pushes the outcome into the
 * attached KeFuMessageView. getRefreshData and getMoreData both call getData, which asks for num
 * items from an offset and handles the answer in an asynchronous Retrofit callback. A refresh
 * starts at offset "0" and resets the running count, while a later load asks from offsetid, which
 * each page with items advances. Every callback branch first checks that a view is still attached.
 */
package com.ralbevia.driver.message;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryCustomNoticesInBean;
import com.ralbevia.driver.model.bean.QueryCustomNoticesOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class  KeFuMessagePresenter extends MvpBasePresenter<KeFuMessageView> {

  /**
   * total is the server's count, size the length of the latest page, num the page size (10 unless
   * setOnceNum changes it), and pos how many items have arrived since the last refresh.
   */
  int total, size = 0, num = 10, pos = 0;
  String offsetid;
  List<QueryCustomNoticesOutBean.ResultEntity.ListEntity> list = new ArrayList<>();

  public void setOnceNum(int num) {
    this.num = num;
  }

  public void getData(final boolean pulltorefresh) {
    QueryCustomNoticesInBean inBean = new QueryCustomNoticesInBean();
    inBean.count = String.valueOf(num);
    if (pulltorefresh) {
      list.clear();
      inBean.offsetid = "0";
      pos = 0;
    } else {
      // Only a successful page sets offsetid, so a load-more before any such page sends null.
      inBean.offsetid = offsetid;
    }
    RalbeviaApi.getRalbeviaServiceApi().queryCustomNotices(inBean, new Callback<QueryCustomNoticesOutBean>() {
      @Override
      public void success(QueryCustomNoticesOutBean queryNoticesAcceptQueOutBean, Response response) {
        if (queryNoticesAcceptQueOutBean.success) {
          if (getView() != null) {
            total = queryNoticesAcceptQueOutBean.result.total;
            getView().setListTotal(total);
            getView().setNoDate(total);
            if (total == 0) {
              if (pulltorefresh) {
                list.clear();
                getView().showListData(list);
                getView().setPullLoadEnable(false);
              } else {
                getView().setPullLoadEnable(false);
              }
              getView().hideActionLabel();
            } else {
              if (queryNoticesAcceptQueOutBean.result.list == null) {
                if (pulltorefresh) {
                  list.clear();
                  getView().showListData(list);
                }
                getView().hideActionLabel();
                getView().setPullLoadEnable(false);
              } else {
                size = queryNoticesAcceptQueOutBean.result.list.size();
                // With total 25 and a second page of 5 arriving at pos 20, 5 + 20 = 25 reaches the
                // total, so paging is turned off.
                if (size + pos >= total) {
                  getView().setPullLoadEnable(false);
                } else {
                  getView().setPullLoadEnable(true);
                }
                pos = pos + size;
                // Holds pos, the items received so far; after a second 10-item page it is "20".
                offsetid = String.valueOf(pos);
                if (pulltorefresh) {
                  getView().showListData(queryNoticesAcceptQueOutBean.result.list);
                } else {
                  getView().appendList(queryNoticesAcceptQueOutBean.result.list, pulltorefresh);
                }
                getView().hideActionLabel();
              }
            }
          }
        } else {
          if (getView() != null) {
            getView().hideActionLabel();
            getView().showError(queryNoticesAcceptQueOutBean.errorCode, queryNoticesAcceptQueOutBean.message);
          }
        }
      }

      @Override
      public void failure(RetrofitError error) {
        if (getView() != null) {
          getView().hideLoading();
          getView().hideActionLabel();
          // The message is shown only when the error's string form contains that class name; other
          // failures just end the spinners.
          if (error.toString().contains("retrofit.RetrofitError")) {
            getView().showError("网络不给力，请稍后重试");
          }
        }
      }
    });
  }

  public void getMoreData() {
    getData(false);
  }

  public void getRefreshData() {
    getData(true);
  }


}
