/*
 * Loads drivers page by page from the server and deletes single drivers, reporting each step to a
 * DriverManegerView. getData asks for num rows from an offset: a refresh restarts at offset "0"
 * and resets pos, while loading more reuses offsetid from the previous page. pos counts the rows
 * received so far and becomes the next offsetid; comparing it with the server total decides
 * whether more pages can still be pulled. Deleting a driver removes its row from the caller's list
 * and steps pos back by one. Callbacks return early when the view has detached.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteDriverInBean;
import com.ralbevia.driver.model.bean.DeleteDriverOutBean;
import com.ralbevia.driver.model.bean.QueryDriversInBean;
import com.ralbevia.driver.model.bean.QueryDriversOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverManegerpresenter extends MvpBasePresenter<DriverManegerView> {
	
	
	/**
	 * Row count of the most recently received page.
	 */
	int size = 0;
	/**
	 * Page size sent as the request count; defaults to 10 unless setOnceNum changes it.
	 */
	int num = 10;
	/**
	 * Offset used by the next load-more request, kept equal to pos after each page and after each
	 * deletion.
	 */
	String offsetid;
	/**
	 * Server-reported count of all drivers, refreshed on every successful page.
	 */
	int total;
	/**
	 * Running count of rows loaded since the last refresh.
	 */
	int pos =0;
	List<QueryDriversOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
	
	public void setOnceNum(int num){
		this.num = num;
	}
	
	public void getData(final boolean pulltorefresh){
		QueryDriversInBean in = new QueryDriversInBean();
		in.count = String.valueOf(num);
		if (pulltorefresh){
			list.clear();
			in.offsetid = "0";
			pos=0;
		}else{
			in.offsetid = offsetid;
		}
		getView().showLoading("加载数据中");
		RalbeviaApi.getRalbeviaServiceApi().queryDrivers(in, new Callback<QueryDriversOutBean>() {
			@Override
			public void success(QueryDriversOutBean out, Response response) {
				if (getView() == null) {
					return;
				}
				getView().hideLoading();
				if(out.success){
					total = out.result.total;
					getView().setNoTotal(total);
					getView().setListTotal(total);
					// With no drivers at all, a refresh shows an empty list, and paging is turned
					// off in both cases.
					if (total == 0) {
						if (pulltorefresh){
							list.clear();
							getView().showListData(list);
							getView().setPullLoadEnable(false);
						}else{
							getView().setPullLoadEnable(false);
						}
					} else {
						// A non-zero total with no list clears the display on refresh and stops
						// paging; hideActionLabel is called here because the early return skips
						// the call at the end.
						if(out.result.list ==null){
							if (pulltorefresh){
								list.clear();
								getView().showListData(list);
							}
							getView().hideActionLabel();
							getView().setPullLoadEnable(false);

							return;
						}

						size = out.result.list.size();
						// The pre-page pos is used here, so pos is advanced only afterwards.
						// Example: total 25, page size 10; after two pages pos is 20, and a third
						// page of 5 gives 5 + 20 >= 25, which turns pull-load off.
						if(size+pos>=total){
							getView().setPullLoadEnable(false);
						}else{
							getView().setPullLoadEnable(true);
						}
						pos+=size;
						offsetid = String.valueOf(pos);

						// A refresh replaces the shown list, while load-more appends to it.
						if (pulltorefresh){
							getView().showListData(out.result.list);
						}else{
							getView().appendList(out.result.list,pulltorefresh);
						}
					}
					
				}else{
					getView().showError(out.errorCode,out.message);
				}
				getView().hideActionLabel();
				
			}
			
			@Override
			public void failure(RetrofitError retrofitError) {
				if (getView() == null) {
					return;
				}
				getView().hideActionLabel();
				getView().hideLoading();
				getView().showError(retrofitError.toString(),retrofitError.toString());
			}
		});
		
	}

	public void getMoreData() {
		getData(false);
	}

	public void getRefreshData() {
		getData(true);
	}

	public void delectDriver(final int position, final List<QueryDriversOutBean.ResultEntity.ListEntity> drivlist, final DriverManegerAdapter adapter){
		DeleteDriverInBean in = new DeleteDriverInBean();
		// position must be a valid index into drivlist; it is captured so the callback removes the
		// same row.
		in.driverId = drivlist.get(position).driverId;
		getView().showLoading("删除司机中");
		RalbeviaApi.getRalbeviaServiceApi().deleteDriver(in, new Callback<DeleteDriverOutBean>() {
			@Override
			public void success(DeleteDriverOutBean out, Response response) {
				if (getView() == null) {
					return;
				}
				getView().hideLoading();
				if(out.success){
					getView().success(out.message);
					drivlist.remove(position);
					// The server's rows shift down by one after a deletion. With 20 rows loaded,
					// pos becomes 19, so the next page starts at offset 19 and no driver is
					// skipped.
					pos--;
					offsetid = String.valueOf(pos);
					getView().setNoTotal(drivlist.size());
					adapter.notifyDataSetChanged();
				}else{
					getView().showError(out.errorCode,out.message);
				}
				
			}
			
			@Override
			public void failure(RetrofitError retrofitError) {
				if (getView() == null) {
					return;
				}
				getView().hideLoading();
				AppInfo.showErrorCode(getView().getContext());
				
			}
		});
	}
}
