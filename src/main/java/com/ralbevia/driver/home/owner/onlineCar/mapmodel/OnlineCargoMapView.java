package com.ralbevia.driver.home.owner.onlineCar.mapmodel;

import com.melvolio.flroid.mvp.MvpView;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;

import java.util.List;

/**
 * The map screen: it shows the carriers queryCarriers found.
 */
public interface OnlineCargoMapView extends MvpView {
    void showMarkers(List<QueryCarriersOutBean.ResultEntity.ListEntity> carriers);
}
