package com.ralbevia.driver.me.wallet.accountDetail;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.bean.BillListInBean;
import com.ralbevia.driver.model.bean.BillListOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailListPresenter extends MvpBasePresenter<AccountDetailListView> {
    int size=0;
    int total;
    /**
     * Page size sent as count; it starts at 10 and setOnceNum changes it.
     */
    int num=10;


    List<BillListOutBean.ResultBean.ListBean> list=new ArrayList<>();
    String offsetid;
    int  pos=0;
    public void setOnceNum(int num){
        this.num=num;
    }

    /**
     * A reset clears the stored rows and starts from offset "0"; otherwise the request continues
     * from offsetid.
     */
    public void getData(boolean isReset) {
        BillListInBean in=new BillListInBean();

        // parseInt throws NumberFormatException if the stored user id is not numeric.
        in.userid=Integer.parseInt(Config.getUserid());
        in.count= String.valueOf(num);

        if (isReset){
            list.clear();
            in.offsetid="0";
            pos=0;
        }else {

            in.offsetid=offsetid;
        }

    }

    public void getMoreData() {
        getData(false);
    }

    public void getRefreshData() {
        getData(true);
    }

}
