/*
 * View for the template list screen, adding a hook that receives the item count to show or hide
 * the empty state.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface SelCargoModelView extends ListDataView<GetCargoTemplatesOutBean.ResultEntity.ListEntity> {
    void setNoDate(int total);
}
