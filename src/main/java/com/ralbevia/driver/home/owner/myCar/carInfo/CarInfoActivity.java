/*
 * Screen listing the vehicles of one carrier, whose id arrives as the "carrier_id" extra. After
 * layout binding it sets up an XListView with pull-to-refresh on and load-more off, then asks
 * CarInfoPresenter for the first page. The presenter calls back into the CarInfoView methods here:
 * showListData builds a fresh adapter, appendList extends it, setPullLoadEnable toggles paging,
 * setNoDate shows or hides the empty layer, and hideActionLabel stops the list's spinners. Tapping
 * a row stores that vehicle in Config and opens VehicleDetailsActivity.
 */
package com.ralbevia.driver.home.owner.myCar.carInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleDetailsActivity;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CarInfoActivity extends MvpActivity<CarInfoView, CarInfoPresenter>
        implements CarInfoView, XListView.IXListViewListener {
        @Bind(R.id.btn_back)
        ImageView btnBack;
        @Bind(R.id.navi_title)
        TextView naviTitle;
        @Bind(R.id.top_bar)
        RelativeLayout topBar;
        @Bind(R.id.list)
        XListView list;
        @Bind(R.id.framelayout)
        FrameLayout framelayout;
        CarInfoAdapter adapter;
        /**
         * Stays null when the intent carries no extras, and is then sent to the presenter as is.
         */
        String carrier_id;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.car_info_activity);
                // Views must be bound before initView, which uses list right away.
                ButterKnife.bind(this);
                AppInfo.showErrorCode(this);
                // Registers the screen with App. onDestroy removes it again.
                App.addActivity(this);
                initView();
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                App.removeActivity(this);
        }

        @Override
        public void onResume() {
                super.onResume();
                MobclickAgent.onResume(this);
        }

        @Override
        public void onPause() {
                super.onPause();
                MobclickAgent.onPause(this);
        }

        @NonNull
        @Override
        public CarInfoPresenter createPresenter() {
                return new CarInfoPresenter();
        }

        private void initView() {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                        carrier_id = bundle.getString("carrier_id");
                }

                // Load-more starts off. The presenter enables it only after a page shows more rows
                // remain.
                list.setPullRefreshEnable(true);
                list.setPullLoadEnable(false);
                list.setXListViewListener(this);
                // First load is a refresh, which resets the presenter's offset before any
                // load-more can happen.
                presenter.getRefreshData(carrier_id);
        }

        @Override
        public void onRefresh() {
                presenter.getRefreshData(carrier_id);
        }

        @Override
        public void onLoadMore() {
                presenter.getMoreData(carrier_id);
        }

        @Override
        public void showListData(List<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity> list) {
                // A new adapter is built on each refresh. appendList relies on an adapter from an
                // earlier showListData.
                adapter = new CarInfoAdapter(activity, list);
                this.list.setAdapter(adapter);
                this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Reads the row through the parent's adapter with the reported
                                // position, rather than through the adapter field.
                                QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity date = (QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                                // The chosen vehicle is handed over through Config, not through
                                // the intent. The extra only carries the "carInfo" marker.
                                Config.setCarInfo(date);
                                Intent intent = new Intent(CarInfoActivity.this, VehicleDetailsActivity.class);
                                intent.putExtra("carInfo", "carInfo");
                                startActivity(intent);
                        }
                });
        }

        @Override
        public void showLoadingLabel() {

        }

        @Override
        public void hideActionLabel() {
                // Stops both the refresh and the load-more animation, whichever is running, and
                // stamps the refresh time.
                list.stopRefresh();
                list.stopLoadMore();
                list.setRefreshTime(TimeUtils.getTime());
        }

        @Override
        public boolean isTheListEmpty() {
                // Always reports a non-empty list.
                return false;
        }

        @Override
        public void setListTotal(int total) {

        }

        @Override
        public void appendList(List<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
                // The presenter passes false for later pages, so those go through appendData.
                if (pulltorefresh) {
                        adapter.refreshData(list);
                } else {
                        adapter.appendData(list);
                }
        }

        @Override
        public void setPullLoadEnable(boolean enable) {
                list.setPullLoadEnable(enable);
        }

        @OnClick(R.id.btn_back)
        public void onClickBack() {
                finish();
        }

        @Override
        public void setNoDate(int total) {
                // A total of 0 shows the empty layer over the list. Any other total hides it.
                if (total == 0) {
                        framelayout.setVisibility(View.VISIBLE);
                } else {
                        framelayout.setVisibility(View.GONE);
                }
        }
}
