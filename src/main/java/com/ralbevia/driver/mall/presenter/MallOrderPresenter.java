/*
 * Loads the mall order list page by page and keeps the paging cursor between calls. refreshData
 * resets page to zero and replaces the shown list, while getMoreData advances page and appends.
 * Both go through getOrderList, whose callback sets the total, decides whether pull-to-load stays
 * enabled and handles session error codes. The page field is shared by every call, so a load-more
 * started while another request is pending uses the page that has already been advanced.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.mall.mvpview.MallOrderView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.MallOrderInBean;
import com.ralbevia.driver.model.bean.MallOrderOutBean;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MallOrderPresenter extends MvpBasePresenter<MallOrderView> {

    /**
     * Last total from the server, kept as the string it arrived as.
     */
    String total;
    /**
     * Page size sent with every request; it is also the step used in the end-of-list check.
     */
    int size = 20;
    /**
     * Zero-based index of the next page to request. refreshData resets it, getMoreData advances it
     * and a failed load-more rolls it back.
     */
    int page = 0;
    /**
     * Only ever cleared and shown to empty the view when a refresh finds no orders; fetched rows
     * are passed straight to the view and never stored here.
     */
    List<MallOrderOutBean.ResultBean.ListBean> list = new ArrayList<>();

    /**
     * 刷新数据
     */
    public void refreshData() {
        page = 0;
        getOrderList(true);
    }

    /**
     * 获取下一页数据
     */
    public void getMoreData() {
        // page is incremented before the request and is rolled back if the request fails.
        page++;
        getOrderList(false);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(final boolean pulltorefresh) {
        // Shows loading without a null check, so the view must be attached when this is called.
        getView().showLoading("努力加载中...");
        MallOrderInBean in = new MallOrderInBean();
        in.page = page;
        in.size = size;

        RalbeviaApi.getRalbeviaGoodsServiceApi().orderList(in, new Callback<MallOrderOutBean>() {
            @Override
            public void success(MallOrderOutBean o, Response response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (o.success) {
                    total = o.result.total;
                    // The total string is parsed to int here and parsed again for setListTotal.
                    int totalconunt=Integer.parseInt(total);
                    getView().setListTotal(Integer.parseInt(String.valueOf(total)));

                    // With no orders, a refresh empties the view and a load-more only turns
                    // further loading off.
                    if (totalconunt == 0) {
                        if (pulltorefresh) {
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(false);
                        }
                    } else {
                        // A null row list with a nonzero total stops paging and returns early,
                        // after hiding the label itself.
                        if (o.result.rows == null) {
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                            return;
                        }
                        // Decides whether more pages may follow. On page 0 the threshold of 20
                        // matches size. Example with total 45: page 1 gives 40 < 45, so loading
                        // stays enabled; page 2 gives 60 ≥ 45, so it is disabled.
                        if (page == 0) {
                            if(totalconunt>20) {
                                getView().setPullLoadEnable(true);
                            }else{
                                getView().setPullLoadEnable(false);
                            }
                        } else if ((page + 1) * size >= totalconunt) {
                            getView().setPullLoadEnable(false);
                        }else {
                            getView().setPullLoadEnable(true);
                        }
                        // A refresh replaces the rows in the view and a load-more appends them;
                        // appendList receives false here.
                        if (pulltorefresh) {
                            getView().showListData(o.result.rows);
                        } else {
                            getView().appendList(o.result.rows,pulltorefresh);
                        }

                    }
                } else {
                    // Code -4012 asks the view to refresh its list, and -407 clears the stored
                    // login and opens a login dialog on the view's context; any other code shows
                    // nothing.
                    if(o.error_code.equals("-4012")){
                        getView().refreshList();
                    }else if( o.error_code.equals("-407")){
                        Config.clearLogin();
                        LoginDialog loginDialog= new LoginDialog();
                        loginDialog.show(getView().getContext(), "账号已经在其他地方登录,请重新登录", "重新登录");
                    }
                }
                // Reached for every success reply except the early return for null rows.
                getView().hideActionLabel();

            }

            @Override
            public void failure(RetrofitError error) {
                // Only a failed load-more undoes its increment. For example, if page 3 fails, page
                // goes back to 2, so the next getMoreData asks for page 3 again; a refresh leaves
                // page at 0.
                if (!pulltorefresh && page > 0) {
                    page--;
                }
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }


            }
        });


    }


}
