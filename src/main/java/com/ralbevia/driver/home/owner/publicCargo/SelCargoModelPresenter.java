/*
 * Loads cargo templates page by page and deletes single templates, sending the results to a
 * SelCargoModelView. getData asks the service for num items from an offset and then tracks how
 * many are loaded in pos. It uses pos against total to turn load-more on or off and saves pos as
 * the next offsetid. Each callback returns early or checks whether a view is still attached before
 * touching it. delect removes one template on the server and then steps pos back so paging stays
 * aligned with the smaller server list.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteTemplateInBean;
import com.ralbevia.driver.model.bean.DeleteTemplateOutBean;
import com.ralbevia.driver.model.bean.GetCargoTemplatesInBean;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelCargoModelPresenter extends MvpBasePresenter<SelCargoModelView> {
    /**
     * size is the item count of the last page, num is the page size (10 unless setOnceNum changes
     * it), and pos is how many items have been loaded so far. offsetid is pos as a string for the
     * next request.
     */
    int size = 0;
    int num = 10;
    int pos = 0;
    int total;
    String offsetid;
    /**
     * Only ever cleared and passed to showListData to empty the view; response items are never
     * added to it.
     */
    List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> list = new ArrayList<>();

    public void setOnceNum(int num) {
        this.num = num;
    }

    public void getData(final boolean pulltorefresh) {
        GetCargoTemplatesInBean in = new GetCargoTemplatesInBean();
        in.count = String.valueOf(num);
        // A refresh starts again from offset 0 and resets pos. A load-more continues from the
        // offsetid saved by the previous success.
        if (pulltorefresh) {
            list.clear();
            in.offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }
        if (getView() != null) {
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().getCargoTemplates(in, new Callback<GetCargoTemplatesOutBean>() {
            @Override
            public void success(GetCargoTemplatesOutBean out, Response response) {
                if (getView() == null)
                    return;
                getView().hideLoading();
                if (out.success) {
                    total = out.result.total;
                    getView().setNoDate(total);
                    getView().setListTotal(total);
                    // With no templates at all, a refresh shows an empty list and a load-more
                    // leaves the rows as they are; either way, loading more is turned off.
                    if (total == 0) {
                        if (pulltorefresh) {
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        } else
                            getView().setPullLoadEnable(false);
                    } else {
                        if (out.result.list == null) {
                            if (pulltorefresh) {
                                list.clear();
                                getView().showListData(list);
                            }
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                            return;
                        }
                        size = out.result.list.size();
                        // For example, with total 25 and pos 10, a page of 10 gives 20 < 25, so
                        // load-more stays on. The next page of 5 gives 25 >= 25, so it is turned
                        // off.
                        if (size + pos >= total) {
                            getView().setPullLoadEnable(false);
                        } else
                            getView().setPullLoadEnable(true);
                        // Moves the offset forward by the number of items actually returned, not
                        // by num, so a short page still lines up.
                        pos = pos + size;
                        offsetid = String.valueOf(pos);
                        if (pulltorefresh) {
                            getView().showListData(out.result.list);
                        } else
                            getView().appendList(out.result.list, pulltorefresh);
                    }
                } else {
                    getView().showError(out.errorCode, out.message);

                }
                // Reached after both the success and the error path, but not after the early
                // return for a null list, which hides the label itself.
                getView().hideActionLabel();

            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null)
                    return;
                getView().hideActionLabel();
                getView().hideLoading();
                AppInfo.showErrorCode(getView().getContext());
            }
        });

    }

    public void getMoreData() {
        getData(false);
    }

    public void getRefreshData() {
        getData(true);
    }

    /**
     * The templateId is read right away, but the entry is only removed from temList once the
     * server reports success.
     */
    public void delect(final int position, final List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> temList,
                       final SelCargoModelAdapter adapter) {
        DeleteTemplateInBean in = new DeleteTemplateInBean();
        in.templateId = temList.get(position).templateId;
        if (getView() != null)
            getView().showLoading("删除数据中");

        RalbeviaApi.getRalbeviaServiceApi().deleteTemplate(in, new Callback<DeleteTemplateOutBean>() {
            @Override
            public void success(DeleteTemplateOutBean out, Response response) {
                if (getView() != null)
                    getView().hideLoading();
                if (out.success) {
                    // The server list is now one item shorter, so the next page must start one
                    // earlier. For example, pos 10 becomes 9, and the item that moved into slot 9
                    // is not skipped.
                    pos--;
                    offsetid = String.valueOf(pos);
                    if (getView() != null) {
                        getView().success(out.message);
                        // Runs only while a view is attached. If the view is gone, the entry stays
                        // in temList even though pos has already been decremented.
                        temList.remove(position);
                        getView().setNoDate(temList.size());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (getView() != null)
                        getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }


}
