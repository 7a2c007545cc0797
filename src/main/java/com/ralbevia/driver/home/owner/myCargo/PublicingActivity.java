/*
 * Lists the owner's cargo offers that are still being published in a pull-to-refresh list, with
 * filters for how long an offer has been published and what kind of cargo it is. The two filter
 * values live in the fields day and cargoType and are sent to the presenter on the first load, on
 * pull-to-refresh, on load-more and whenever a filter screen returns a choice. The view callbacks
 * at the bottom swap or extend the adapter's rows, stop the refresh animations and switch between
 * the list and an empty-state panel. Withdrawing or republishing a row goes through DeleteDialog,
 * which reads the shared status field to pick the presenter call.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.owner.publicCargo.CargoDesActivity;
import com.ralbevia.driver.home.owner.publicCargo.PublicCargoActivity;
import com.ralbevia.driver.model.bean.MyCargoListOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PublicingActivity extends MvpActivity<PublicingView,PublicingPresenter> implements PublicingView, XListView.IXListViewListener {



    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.publicing)
    RadioButton publicing;
    @Bind(R.id.publiced)
    RadioButton publiced;
    @Bind(R.id.auth_rg)
    RadioGroup authRg;
    @Bind(R.id.cargo_public)
    TextView cargoPublic;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Bind(R.id.tv_public_data)
    TextView tvPublicData;
    @Bind(R.id.rel_public_data)
    LinearLayout relPublicData;
    @Bind(R.id.tv_public_cargo)
    TextView tvPublicCargo;
    @Bind(R.id.rel_public_cargo)
    LinearLayout relPublicCargo;
    @Bind(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @Bind(R.id.textView19)
    TextView textView19;
    @Bind(R.id.list)
    XListView cargoList;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.tishi)
    FrameLayout tishi;




    /**
     * Replaced with a new instance on every showListData call; appendList and the dialog buttons
     * always act on whichever instance was created last.
     */
    PublicingAdapter adapter;
    List<MyCargoListOutBean.ResultEntity.ListEntity> listEntities;
    private String cargoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because every bound view is required
        // and the bind would throw otherwise.
        setContentView(R.layout.publicing_activity);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        // Registered with App here and removed again in onDestroy, so the two calls must stay
        // paired.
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
        // The analytics session is opened in onResume and closed in onPause; both halves are
        // needed for a page visit to be recorded.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        cargoList.setPullRefreshEnable(true);
        // Load-more starts off and is only switched on through setPullLoadEnable.
        cargoList.setPullLoadEnable(false);
        cargoList.setXListViewListener(this);
        // An empty string means no filter, the same value the "不限" choices store, so the first
        // request asks for everything.
        cargoType="";
        day="";
        presenter.getRefreshData(cargoType,day);

    }

    @NonNull
    @Override
    public PublicingPresenter createPresenter() {
        return new PublicingPresenter();
    }


    @OnClick(R.id.publiced)
    void onClickPubliced() {
        Intent i = new Intent(PublicingActivity.this, PublicedActivity.class);
        startActivity(i);
        // Finishing makes the two tabs replace each other instead of piling up on the back stack.
        finish();
    }

    @OnClick(R.id.cargo_public)
    void onClickPublic() {
        // An owner who is not authenticated only gets a tip dialog, whose button opens
        // AuthActivity while this screen stays open; only an authenticated owner goes on to the
        // publish screen.
        if (!Config.ifOwnerAuth()){
            new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //跳转到认证界面
                    startActivity(new Intent(getActivity(), AuthActivity.class));
                    dialog.dismiss();
                }
            });
        }else {
            Intent i = new Intent(PublicingActivity.this, PublicCargoActivity.class);
            startActivity(i);
            finish();
        }
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.rel_public_data)
    void onClickPublic_Dat() {
        // Marks that a filter screen has been opened, so an empty result later shows the
        // R.drawable.shuju image instead of R.drawable.zwsj.
        searchStatus = 1;
        Intent i = new Intent(this.getActivity(), CargoTimeActivity.class);
        i.putExtra("public","publicing");
        // Request code 12 is matched in onActivityResult to read the publish-period choice.
        startActivityForResult(i, 12);

    }

    @OnClick(R.id.rel_public_cargo)
    void onClickCargo() {
        searchStatus = 1;
        Intent i = new Intent(this.getActivity(), CargoDesActivity.class);
        i.putExtra("public","publicing");
        // Request code 4 is matched in onActivityResult to read the cargo-type choice.
        startActivityForResult(i, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, neither filter changes and no reload happens.
        if (data != null) {
            String stringExtra = data.getStringExtra("return");
            if (requestCode==12) {
                tvPublicData.setText(stringExtra);
                tvPublicData.setTextColor(Color.argb(0xff, 0x00, 0x00, 0x00));
                // Only these four labels change day, to "1", "2", "3" or empty; any other label
                // updates the text but leaves the previous day value.
                if(stringExtra.equals("一天")){
                    day="1";
                }
                if (stringExtra.equals("两天")){
                    day="2";
                }
                if (stringExtra.equals("三天")){
                    day="3";
                }
                if (stringExtra.equals("不限")){
                    day="";
                }

            } else if (requestCode==4){
                Logger.e("aaaaaaaa" + stringExtra);
                if (stringExtra.equals("不限")) {
                    tvPublicCargo.setText("不限");
                    cargoType = "";
                } else {
                    // The returned text ends in one extra character that is dropped before
                    // splitting on commas. Each label is then swapped for its value from
                    // R.array.array_goods_type and the values are joined with commas, so "A,B,"
                    // shows "A,B" and sends the values of A and B as "a,b".
                    String s1 = stringExtra.substring(0, stringExtra.length() - 1);
                    tvPublicCargo.setText(s1);
                    String[] s = s1.split(",");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < s.length; i++) {
                        if (i == 0) {
                            stringBuffer.append(WidgetUtils.getValueFromText(this, R.array.array_goods_type, s[i]));
                        } else {
                            stringBuffer.append("," + WidgetUtils.getValueFromText(this, R.array.array_goods_type, s[i]));
                        }

                    }
                    cargoType = stringBuffer.toString();
                }
            }
            // Reloads the list from the first page with both current filters, whichever one just
            // changed.
            presenter.getRefreshData(cargoType,day);
        }
    }


    @Override
    public void showListData(final List<MyCargoListOutBean.ResultEntity.ListEntity> list) {

        adapter = new PublicingAdapter(activity, list);

        adapter.setClickListener(new PublicingAdapter.AdapterListenter() {
            @Override
            public void grad(MyCargoListOutBean.ResultEntity.ListEntity data) {
                // A grab count of "0" only shows a toast; otherwise the cargo id is passed to
                // QueryOrdersActivity under the key "cargoid".
                if (data.grabNum.equals("0")){
                    Toast.makeText(PublicingActivity.this, "还没有人抢单哦", Toast.LENGTH_SHORT).show();

                }else {
                    Intent i = new Intent(PublicingActivity.this, QueryOrdersActivity.class);
                    String cargoId = data.cargoId; // 点击的cargoId
                    i.putExtra("cargoid", cargoId);
                    startActivity(i);
                }

            }

            @Override
            public void remove(int position, List<MyCargoListOutBean.ResultEntity.ListEntity> cargoList) {
                // status is shared with DeleteDialog: 1 makes its positive button withdraw the
                // row, 2 makes it republish, so it must be set before the dialog is shown.
                status = 1;
                DeleteDialog deleteDialog = new DeleteDialog();
                deleteDialog.show(PublicingActivity.this, "您确认要撤下此货源吗？", position, cargoList);
            }

            @Override
            public void refresh(int position, List<MyCargoListOutBean.ResultEntity.ListEntity> cargoList) {
                status = 2;
                new DeleteDialog().show(PublicingActivity.this, "您确认要重新发布该货源吗？", position, cargoList);
            }
        });

        cargoList.setAdapter(adapter);
        //点击货源条目
        cargoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyCargoListOutBean.ResultEntity.ListEntity listEntity = (MyCargoListOutBean.ResultEntity.ListEntity)
                        parent.getAdapter().getItem(position);//获取点击的item数据
                // The tapped row is stored with Hawk under the key "publicing" rather than put in
                // the intent.
                Hawk.put("publicing", listEntity);

                Intent i = new Intent(PublicingActivity.this, CargoDetailsActivity.class);
                i.putExtra("publiced","publicingCargo");
                startActivity(i);

            }
        });

    }

    /**
     * Holds 1 for withdraw or 2 for republish; it is 0 until a row button is first used.
     */
    int status;
    /**
     * Comma-joined cargo type values, or empty for no filter.
     */
    String cargoType;
    /**
     * "1", "2", "3" or empty for no limit on the publish period.
     */
    String day;

    //确认撤下或重新发布货源的Dialog
    public class DeleteDialog {
        Activity context;
        private int position;
        private List<MyCargoListOutBean.ResultEntity.ListEntity> cargosList;

        /**
         * Keeps the position and row list for the button listener, then builds a BaseDialog with
         * the given question in the login_text_message layout.
         */
        public void show(final Activity context, String content, int position, List<MyCargoListOutBean.ResultEntity.ListEntity> cargoList) {
            this.position = position;
            this.context = context;
            cargosList = cargoList;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) contentView.findViewById(R.id.login_message);
            loginMessage.setText(content);
            builder.setContentView(contentView);
            builder.create().show();
        }

        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button calls the presenter; the negative button just closes
                // the dialog.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        if (status == 1) {
                            presenter.remove(position, cargosList, adapter);
                        } else {
                            presenter.refresh(position, cargosList, adapter);
                        }
                        break;
                }
                dialog.dismiss();
            }
        };
    }
    /**
     * Stays 0 until either filter row is tapped, and is never reset back to 0.
     */
    int searchStatus;


    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        // Stops both the refresh and the load-more animations, whichever is running, and stamps
        // the header with the current time.
        cargoList.stopRefresh();
        cargoList.stopLoadMore();
        cargoList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int i) {

    }

    @Override
    public void appendList(List<MyCargoListOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        // A pull-to-refresh result replaces the adapter's rows; a load-more result is added after
        // them.
        if (pulltorefresh)
            adapter.refreshData(list);
        else
            adapter.appendData(list);
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        cargoList.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData(cargoType,day);

    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(cargoType,day);

    }

    @Override
    public void setNoDate(int total) {
        // With zero rows the tishi panel replaces the list, which is made invisible but keeps its
        // place in the layout, and the tab shows no count. Otherwise the count goes into the tab
        // title, so a total of 5 shows "发布中(5)".
        if (total == 0) {
            publicing.setText("发布中");
            tishi.setVisibility(View.VISIBLE);
            cargoList.setVisibility(View.INVISIBLE);
            if (searchStatus == 1) {
                imgTishi.setImageResource(R.drawable.shuju);
            } else {
                imgTishi.setImageResource(R.drawable.zwsj);
            }
        }else {
            tishi.setVisibility(View.INVISIBLE);
            publicing.setText("发布中(" + total + ")");
            cargoList.setVisibility(View.VISIBLE);
        }

    }
}
