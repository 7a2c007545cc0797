/*
 * Pages through the bill list for one type, asking the server for num rows at a time from a
 * running offset. A refresh clears the position and requests from offset 0, while load-more
 * resumes from the offset saved by the last good reply. A good reply gives the view the total, the
 * paging state and the rows. Any reply, and any failure while a view is attached, then stops the
 * view's loading indicators.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.BillListInBean;
import com.ralbevia.driver.model.bean.BillListOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccountDetailListPresenter extends MvpBasePresenter<AccountDetailListView> {
    int size=0;
    int total;
    int num=10;


    List<BillListOutBean.ResultBean.ListBean> list=new ArrayList<>();
    String offsetid;
    /**
     * Running count of rows received since the last refresh; offsetid is its string form.
     */
    int  pos=0;
    /**
     * The fragment's tab, sent with each request.
     */
    String type;
    public void setOnceNum(int num){
        this.num=num;
    }

    public void getData(boolean isReset) {
        BillListInBean in=new BillListInBean();

        in.userid=Integer.parseInt(Config.getUserid());
        in.count= String.valueOf(num);
        in.type = type;

        // Resetting pos here, when the request is made, makes the next reply count from zero. For
        // example, with num 10 and total 23, replies raise pos to 10, then 20, then 23, where pos
        // < total fails and paging turns off.
        if (isReset){
            list.clear();
            in.offsetid="0";
            pos=0;
        }else {

            in.offsetid=offsetid;
        }
        // offsetid is the number of rows received so far; load-more stays on while it is below total.
        RalbeviaApi.getRalbeviaUserAccountServiceApi().getBillList(in, new Callback<BillListOutBean>() {
            @Override
            public void success(BillListOutBean out, Response response) {
                if (getView() == null)
                    return;
                if (out.success) {
                    total = out.result.total;
                    getView().setListTotal(total);
                    size = out.result.list == null ? 0 : out.result.list.size();
                    pos += size;
                    offsetid = String.valueOf(pos);
                    getView().setPullLoadEnable(pos < total);
                    if (isReset) {
                        // A refresh with no rows passes the list that was just cleared, so the
                        // view still builds an adapter and shows nothing. An empty load-more page
                        // changes nothing.
                        getView().showListData(size == 0 ? list : out.result.list);
                    } else if (size > 0) {
                        getView().appendList(out.result.list, false);
                    }
                } else {
                    getView().showError(out.error_code, out.message);
                }
                getView().hideActionLabel();
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure leaves pos and offsetid as they were, so the next load-more asks for
                // the same page again.
                if (getView() != null)
                    getView().hideActionLabel();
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
