/*
 * Shows the carrier's own routes in a pull-to-refresh list and lets the user add, edit or delete
 * one. The presenter drives the list through the view callbacks. showListData builds the adapter,
 * and appendList then replaces or extends its rows. hideActionLabel ends the pull indicators, and
 * setPullLoadEnable and setWuShuJU adjust paging and the empty-state layer. Row buttons call back
 * through the adapter listener. Edit opens AddRouteActivity, and delete opens DeleteDialog, which
 * asks the presenter to delete the route on confirmation.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PublicRouteActivity extends MvpActivity<PublicRouteView, PublicRoutePresenter> implements PublicRouteView, XListView.IXListViewListener {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.list)
    XListView list;

    @Bind(R.id.tv_add_route)
    TextView tvAddRoute;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Set only by showListData. appendList and the delete dialog use it, so the presenter must
     * deliver the first list through showListData before it appends or deletes anything.
     */
    private PublicRouteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_route_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume rather than once in onCreate. Coming back from AddRouteActivity
        // after an add or edit therefore reconfigures the list and refetches the first page.
        this.initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public PublicRoutePresenter createPresenter() {
        return new PublicRoutePresenter();
    }


    private void initView() {
        list.setPullRefreshEnable(true);
        // Load-more starts off. The presenter turns it on through setPullLoadEnable once it knows
        // more pages exist.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        presenter.getRefreshData();
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        this.finish();
    }

    @OnClick(R.id.tv_add_route)
    void onClickAddRoute() {
        Intent intent = new Intent(this, AddRouteActivity.class);
        startActivity(intent);
    }


    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        list.stopRefresh();
        list.stopLoadMore();
        // Both indicators are stopped whichever pull started the request, and the header shows the
        // current time as the last refresh.
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int count) {
    }

    @Override
    public void showListData(final List<QueryRoutesOutBean.ResultEntity.ListEntity> data) {
        // A new adapter is built around the given list on each call, so any earlier adapter and
        // its rows are discarded. The row callbacks below capture this data list.
        adapter = new PublicRouteAdapter(activity, data);
        adapter.setClickListener(new PublicRouteAdapter.AdapterListenter() {
            @Override
            public void deleteRoute(String id, int position) {
                DeleteDialog deleteDialog = new DeleteDialog();
                // The dialog receives the list and row position, so the presenter can remove that
                // entry after the user confirms.
                deleteDialog.show(PublicRouteActivity.this, "您确认要删除此路线吗？", data, position);
            }

            @Override
            public void updateRoute(String id, QueryRoutesOutBean.ResultEntity.ListEntity list) {
                Intent intent = new Intent(PublicRouteActivity.this, AddRouteActivity.class);
                // The full route entity is handed over through Config. Only its id travels in the
                // intent under "routeId", which lets AddRouteActivity open in edit mode.
                Config.setUpdateRoute(list);
                intent.putExtra("routeId", id);
                startActivity(intent);
            }
        });
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void appendList(List<QueryRoutesOutBean.ResultEntity.ListEntity> data, boolean isFirstPage) {
        // For the first page the adapter's rows are replaced, for example after a pull-to-refresh.
        // For later pages the new rows go after the existing ones.
        if (isFirstPage) {
            adapter.refreshData(data);
        } else {
            adapter.appendData(data);
        }
    }

    @Override
    public void setPullLoadEnable(boolean isPullLoadEnable) {
        list.setPullLoadEnable(isPullLoadEnable);
    }

    @Override
    public void setWuShuJU(int listTotal) {
        // The frame layer covers the list only when the reported total is zero, and it is hidden
        // for any other count.
        if (listTotal == 0) {
            framelayout.setVisibility(View.VISIBLE);
        } else {
            framelayout.setVisibility(View.GONE);
        }
    }

    /**
     * It is an inner class, so its button listener can reach the activity's presenter and adapter.
     * show stores the list, position and context in fields that the listener reads later, so show
     * must run before any click.
     */
    public class DeleteDialog {
        Activity context;
        private int position;
        private List<QueryRoutesOutBean.ResultEntity.ListEntity> Routelist;

        public void show(Activity context, String message, List<QueryRoutesOutBean.ResultEntity.ListEntity> list, int position) {
            this.position = position;
            this.Routelist = list;
            this.context = context;
            //dialog
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) layout.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(layout);
            builder.create().show();
        }

        /**
         * The listener reads adapter when the button is pressed, not when the dialog was built.
         * The dialog is dismissed for either button.
         */
        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Only the positive button triggers the delete; the negative button falls
                        // through to the dismiss.
                        presenter.deleteRoute(Routelist, position, adapter);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        };
    }
}
