package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.mall.mvpview.MallSearchView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.HotGoodsOutBean;
import com.ralbevia.driver.model.bean.SearchGoodsInBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All search criteria live in the single in bean. typeId and orderType set by one call carry into
 * later searches until they are overwritten.
 */
public class MallSearchPresenter extends MvpBasePresenter<MallSearchView> {

    String total;
    int size = 20;
    int pos = 0;
    int page = 0;
    String offsetid="20";
    List<HotGoodsOutBean.ResultBean.ListBean> list = new ArrayList<>();
    private SearchGoodsInBean in = new SearchGoodsInBean();
    private boolean loadMore = false;

    /**
     * 根据typeid搜索
     */
    public void searchTypeData(int typeid) {
        // Filters by type with an empty name; searchGoods starts it from the first page.
        in.typeId = typeid;
        searchGoods("", true);
    }
    public void pullLoadData(String s) {
        searchGoods(s, true);
    }

    /**
     * 获取下一页数据
     */
    public void getMoreData(String s) {
        // page advances before the request and is rolled back if it fails.
        page = page + 1;
        loadMore = true;
        searchGoods(s, false);
    }

    /**
     * 根据名字进行搜索
     */
    public void searchData(String s) {
        // Unlike searchNameData, this keeps the current page and passes pulltorefresh false, so
        // its page is appended to the shown list.
        in.orderType = "1";
        searchGoods(s, false);
    }

    /**
     * 根据名字进行搜索
     */
    public void searchNameData(String s) {
        in.orderType = "1";
        searchGoods(s, true);
    }

    /**
     * 根据好评率进行搜索
     */
    public void searchRateData(String s) {
        in.orderType = "2";
        searchGoods(s, true);
    }

    /**
     * 根据销量进行搜索
     */
    public void searchsaleData(String s) {
        in.orderType = "3";
        searchGoods(s, true);
    }


    /**
     * 搜索商品列表
     */
    public void searchGoods(final String s, final boolean pulltorefresh) {
        getView().showLoading("搜索商品中...");
        // A refresh, a new search or a sort starts from the first page.
        if (pulltorefresh) {
            page = 0;
        }
        in.page = page;
        final int requestPage = page;
        final boolean rollback = loadMore;
        loadMore = false;
        in.size = size;
        in.name = s;

        RalbeviaApi.getRalbeviaGoodsServiceApi().searchGoodsList(in, new Callback<HotGoodsOutBean>() {
            @Override
            public void success(HotGoodsOutBean o, Response response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (o.success) {

                    total = o.result.total;
                    // total must parse as an int, or the callback throws NumberFormatException.
                    int totalconunt = Integer.parseInt(total);
                    getView().setListTotal(Integer.parseInt(String.valueOf(total)));
                    // With no results, a refresh clears the list, while a non-refresh call leaves
                    // load-more enabled.
                    if (totalconunt == 0) {
                        if (pulltorefresh) {
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(true);
                        }
                    } else {
                        if (o.result.productList == null) {
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                            return;
                        }
                        // Same paging rule as the order list. Example with total 30: page 0
                        // enables loading (30 > 20), page 1 holds the last items and disables it
                        // (40 ≥ 30).
                        if (page == 0) {
                            if (totalconunt > 20) {
                                getView().setPullLoadEnable(true);
                            } else {
                                getView().setPullLoadEnable(false);
                            }
                        } else if ((page + 1) * size >= totalconunt) {
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(true);
                        }
                        // A refresh or a new search replaces the shown list; the next page from
                        // getMoreData is appended to it.
                        if (pulltorefresh) {
                            getView().showListData(o.result.productList);
                        } else {
                            getView().appendList(o.result.productList, true);
                        }
                    }
                } else {
                    getView().showError(o.error_code, o.message);
                }
                getView().hideActionLabel();

            }

            @Override
            public void failure(RetrofitError error) {
                if (rollback && page == requestPage) {
                    page = requestPage - 1;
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
