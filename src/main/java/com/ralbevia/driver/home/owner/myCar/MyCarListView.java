/*
 * Contract the followed-carrier presenter drives: list paging from ListDataView, plus the
 * empty-state flag and row removal after a cancelled follow.
 */
package com.ralbevia.driver.home.owner.myCar;

import android.view.View;

import com.ralbevia.driver.model.bean.QueryFocusCarriersOutBean;
import com.melvolio.flroid.mvp.ListDataView;

import java.util.List;

public interface MyCarListView extends ListDataView<QueryFocusCarriersOutBean.ResultEntity.ListEntity> {
        void setNoDate(int total);

        void dateChange();

        void refreshData();

        /**
         * Called only after the server confirms the cancel, with the same list, index and row view
         * that were passed to deleteCarrier.
         */
        void removedateChange(List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> carList, int position, View view);
}
