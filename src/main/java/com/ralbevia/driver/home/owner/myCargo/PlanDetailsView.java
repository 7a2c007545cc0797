/*
 * Declares the list view contract the presenter drives and adds nothing to the base contract.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.bean.QuerySolutionDetailOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface PlanDetailsView extends ListDataView<QuerySolutionDetailOutBean.ResultEntity.ListEntity> {
}
