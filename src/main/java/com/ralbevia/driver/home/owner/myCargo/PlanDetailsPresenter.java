/*
 * Loads a plan's vehicle list page by page and drives the list view from each reply. getData
 * either restarts from offset 0 and clears the cached list, or continues from the offset saved
 * after the previous page. The callback then updates the total, decides whether pull-up loading
 * stays enabled, and either replaces or appends the rows.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QuerySolutionDetailInBean;
import com.ralbevia.driver.model.bean.QuerySolutionDetailOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlanDetailsPresenter extends MvpBasePresenter<PlanDetailsView> {

	int size = 0;
	int total;
	/**
	 * Page size sent as the request count; setOnceNum changes it for later requests.
	 */
	int num = 10;
	int pos = 0; // 当前加载条数
	/**
	 * String form of pos, sent as the offset of the next pull-up load. It stays null until a page
	 * has arrived.
	 */
	String offsetid; // 偏移ID
	List<QuerySolutionDetailOutBean.ResultEntity.ListEntity> list = new ArrayList<>();

	public void setOnceNum(int num) {
		this.num = num;
	}

	/**
	 * 获取数据
	 *
	 *            刷新数据类型:true下拉刷新 false 上拉加载
	 */
	public void getData(String waybillId, final boolean pulltorefresh) {
		QuerySolutionDetailInBean in = new QuerySolutionDetailInBean();
		in.waybillId = waybillId;
		in.count = String.valueOf(num);

		if (pulltorefresh) { // 下拉刷新
			list.clear();
			in.offsetid = "0";
			pos = 0;
		} else { // 上拉加载
			in.offsetid = offsetid;
		}

		getView().showLoading("加载数据中");
		RalbeviaApi.getRalbeviaServiceApi().querySolutionDetail(in, new Callback<QuerySolutionDetailOutBean>() {

			@Override
			public void success(QuerySolutionDetailOutBean out, Response response) {
				getView().hideLoading();
				if (out.success) {
					total = out.result.total;

					getView().setListTotal(total);
					if (total == 0) {
						if (pulltorefresh) { // 下拉刷新,清空数据
							list.clear();
							getView().showListData(list);
							getView().setPullLoadEnable(false); // 禁止上拉加载
						} else {
							getView().setPullLoadEnable(false); // 禁止上拉加载
						}
					} else {
						if (out.result.list == null) {
							if (pulltorefresh) {
								list.clear();
								getView().showListData(list);
							}
							getView().hideActionLabel();
							getView().setPullLoadEnable(false); // 禁止加载
							return;
						}
						size = out.result.list.size();// 记录当前的数据条数
						// With total 25, pos 20 and a page of 5 rows, 5 + 20 reaches 25, so
						// pull-up loading is turned off. A page of 10 rows at pos 0 leaves it on.
						if (size + pos >= total) { // 全部加载
							getView().setPullLoadEnable(false); // 禁止加载
						} else {
							getView().setPullLoadEnable(true); // 开启加载
						}

						// pos is advanced only after the check, which already adds size itself, and
						// is the next page's offset.
						pos += size; // 记录当前加载的数据
						offsetid = String.valueOf(pos);

						//刷新数据
						if (pulltorefresh) {
							// A refresh replaces the shown rows with this page, while a pull-up
							// load appends it.
							getView().showListData(out.result.list);
						} else {
							getView().appendList(out.result.list, pulltorefresh);
						}
					}

				} else {
					getView().showError(out.errorCode, out.message);
				}
				getView().hideActionLabel();
			}

			@Override
			public void failure(RetrofitError error) {
				// On a network failure pos and offsetid keep their values, so the next pull-up
				// asks for the same offset again.
				getView().hideActionLabel();
				getView().hideLoading();
				getView().showError(error.toString(), error.toString());
			}
		});
	}

	/**
	 * 获取加载更多数据
	 */
	public void getMoreData(String waybillId) {
		getData(waybillId, false);
	}

	/**
	 * 刷新数据
	 */
	public void getRefreshData(String waybillId) {
		getData(waybillId, true);
	}
}
