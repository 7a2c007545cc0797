/*
 * Keeps paging state for the driver's waybill list: the page size num, which defaults to 20, the
 * next offsetid, and the list gathered so far. getRefreshData clears the list and restarts from
 * offset "0" with pos reset. getMoreData reuses the stored offsetid. getData builds the request
 * bean with count set from num and then shows the loading indicator.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.MyWaybillView;
import com.ralbevia.driver.model.bean.MyWaybillListInBean;
import com.ralbevia.driver.model.bean.MyWaybillListOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的运单
 */
public class MyWaybillListPresenter extends MvpBasePresenter<MyWaybillView> {

    String from, to, pubTyp, total;

    public MyWaybillListPresenter() {
    }

    int size = 0;
    int num = 20;
    int pos = 0;
    String offsetid = "0";
    List<MyWaybillListOutBean.ResultBean.ListBean> list = new ArrayList<>();

    public void getRefreshData() {
        getData(true);
    }

    public void getMoreData() {
        getData(false);
    }

    /**
     * Changes the count for later requests; for example, setOnceNum(10) makes the next request
     * carry count "10".
     */
    public void setOnceNum(int num) {
        this.num = num;
    }

    public void getData(final boolean pulltorefresh) {
        MyWaybillListInBean myWaybillListInBean = new MyWaybillListInBean();
        myWaybillListInBean.count = String.valueOf(num);

        // A refresh clears the accumulated list and resets pos so that paging restarts from the
        // first page.
        if (pulltorefresh) {
            list.clear();
            myWaybillListInBean.offsetid = "0";
            pos = 0;
        } else {
            myWaybillListInBean.offsetid = offsetid;
        }

        getView().showLoading("加载数据中");
    }

}
