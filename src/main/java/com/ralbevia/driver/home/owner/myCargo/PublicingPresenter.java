/*
 * Loads the owner's published cargo list from the service a page at a time, and drives a
 * PublicingView with the results. It also withdraws or refreshes a single entry and then updates
 * the adapter's list. Paging state is shared across calls: pos counts rows loaded so far, and
 * offsetid, its string form, is the offset sent by the next load-more. A pull-to-refresh sends
 * offset "0" and resets pos. Every result arrives in a Retrofit callback, and each view call there
 * first checks that a view is still attached.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CancelCargoInBean;
import com.ralbevia.driver.model.bean.CancelCargoOutBean;
import com.ralbevia.driver.model.bean.MyCargoListInBean;
import com.ralbevia.driver.model.bean.MyCargoListOutBean;
import com.ralbevia.driver.model.bean.RefreshCargoInBean;
import com.ralbevia.driver.model.bean.RefreshCargoOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PublicingPresenter extends MvpBasePresenter<PublicingView> {
    /**
     * The total row count from the last successful page response.
     */
    int total;
    /**
     * The row count of the last page received.
     */
    int size = 0;
    /**
     * Page size sent as count on each request; setOnceNum changes it for later requests.
     */
    int num = 10;
    /**
     * Rows loaded since the last refresh. It advances by each page's size and drops by one for
     * each withdrawn entry.
     */
    int pos = 0;
    String cargoType;
    String day;
    String from;
    String to;
    /**
     * Only ever cleared and passed to showListData, so on refresh it serves as an empty list for
     * the view.
     */
    List<MyCargoListOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    /**
     * Null until a page succeeds, and set from pos after each page or withdrawal.
     */
    String offsetid;

    public void setOnceNum(int num) {

        this.num = num;

    }

    public void getData(String goodsType, String expireDays, boolean pulltorefresh) {

        MyCargoListInBean in = new MyCargoListInBean();

        if ("".equals(goodsType)) {
            in.goodsType = "";
        } else {
            //查询类型
            in.goodsType = goodsType;
        }

        if ("".equals(expireDays)) {
            in.expireDays = "";
        } else {
            //查询日期
            in.expireDays = expireDays;
        }
        //条数
        in.count = String.valueOf(num);
        //起始项
        if (pulltorefresh) {
            // Resetting before the request makes a refresh restart paging at the first row,
            // whatever earlier pages left in pos.
            list.clear();
            in.offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }

        if (getView() != null)
            getView().showLoading("加载数据中");

        RalbeviaApi.getRalbeviaServiceApi().queryMyCargoList(in, new Callback<MyCargoListOutBean>() {
            @Override
            public void success(MyCargoListOutBean out, Response response) {
                // A response with success false still reaches this callback, and is reported
                // through showError with the server's code and message.
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        total = out.result.total;

                        getView().setNoDate(total);

                        getView().setListTotal(total);

                        // With no rows on the server, load-more is always turned off, and only a
                        // refresh also replaces the shown list with an empty one.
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
                            // A nonzero total with a null list is handled like an end of data, and
                            // paging state is left unchanged.
                            if (out.result.list == null) {
                                if (pulltorefresh) {
                                    list.clear();
                                    getView().showListData(list);
                                }
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                            } else {
                                // Example with total 25 and num 10: pages of 10, 10 and 5. After
                                // the second page, 10 + 10 = 20 < 25 keeps load-more on; on the
                                // third, 5 + 20 = 25 >= 25 turns it off.
                                size = out.result.list.size();
                                if ((size + pos) >= total) {
                                    getView().setPullLoadEnable(false);
                                } else {
                                    getView().setPullLoadEnable(true);
                                }
                                // pos advances only after the check above, which compares the rows
                                // received so far, including this page, against total.
                                pos = pos + size;
                                offsetid = String.valueOf(pos);
                                // A refresh replaces the shown rows, and a load-more appends this
                                // page to them.
                                if (pulltorefresh) {
                                    getView().showListData(out.result.list);

                                } else {
                                    getView().appendList(out.result.list, pulltorefresh);
                                }
                                getView().hideActionLabel();

                            }
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideActionLabel();
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    // The message is shown only when the error's string form contains that class
                    // name text; either way, loading and the action label are hidden first.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });

    }

    /**
     * Continues from the stored offset with the same filters.
     */
    public void getMoreData(String goodsType, String expireDays) {
        getData(goodsType, expireDays, false);
    }

    /**
     * Starts again from offset "0".
     */
    public void getRefreshData(String goodsType, String expireDays) {
        getData(goodsType, expireDays, true);
    }

    /**
     * 撤销货源
     */
    public void remove(int position, List<MyCargoListOutBean.ResultEntity.ListEntity> cargoList, final PublicingAdapter adapter) {
        // position must be a valid index into cargoList, or get throws before any request is sent.
        CancelCargoInBean in = new CancelCargoInBean();
        in.cargoId = cargoList.get(position).cargoId;

        if (getView() != null)
            getView().showLoading("正在撤下中");

        RalbeviaApi.getRalbeviaServiceApi().cancelCargo(in, new Callback<CancelCargoOutBean>() {

            @Override
            public void success(CancelCargoOutBean out, Response response) {

                if (getView() != null)
                    getView().hideLoading();

                if (out.success) {

                    // The withdrawn cargo leaves the server's list, so the next page starts one
                    // row earlier.
                    if (pos > 0) {
                        // Example: with pos 20, the next load-more sends offset "19".
                        pos--;
                        offsetid = String.valueOf(pos);
                    }
                    if (getView() != null) {
                        getView().success(out.message);
                        // Removes by the index captured at tap time, and only while a view is
                        // attached. setNoDate then gets the number of rows left instead of the
                        // server total.
                        cargoList.remove(position);
                        getView().setNoDate(cargoList.size());
                        // Makes the list call getView again, so the rows after the removed one
                        // shift up.
                        adapter.notifyDataSetChanged();
                    }


                } else {
                    if (getView() != null)
                        getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * 刷新货源
     */
    public void refresh(int position, List<MyCargoListOutBean.ResultEntity.ListEntity> cargoList, final PublicingAdapter adapter) {

        // As with remove, the entry is read at position before the request is sent.
        RefreshCargoInBean in = new RefreshCargoInBean();

        in.cargoId = cargoList.get(position).cargoId;

        // Each view call is skipped when no view is attached, now or when the response arrives.
        if (getView() != null)
            getView().showLoading("重新发布");

        RalbeviaApi.getRalbeviaServiceApi().refreshCargo(in, new Callback<RefreshCargoOutBean>() {

            @Override
            public void success(RefreshCargoOutBean out, Response response) {

                if (getView() != null)
                    getView().hideLoading();

                if (out.success) {

                    // The refreshed row shows its new time to expire on the rebind.
                    cargoList.get(position).timeToExpire = out.result;

                    if (getView() != null)
                        getView().success(out.message);

                    // Runs whether or not a view is attached, so the adapter rebinds the row with
                    // its new time to expire.
                    adapter.notifyDataSetChanged();

                } else {
                    if (getView() != null)
                        getView().showError(out.errorCode, out.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });

    }
}
