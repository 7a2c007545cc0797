/*
 * Shows the owner's already-published cargo in a pull-to-refresh list that can be filtered by
 * publish period and cargo type. Filters are kept as the strings day, unit and cargoType. They are
 * chosen in CargoTimeActivity and CargoDesActivity, returned through onActivityResult and passed
 * to every presenter.getRefreshData or getMoreData call. The presenter answers through the
 * PublicedView callbacks. showListData builds the adapter, which appendList, the delete dialog and
 * presenter.delect then reuse. The publicing radio button, the publish button and the repost
 * action all finish this screen after launching their target.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.owner.publicCargo.CargoDesActivity;
import com.ralbevia.driver.home.owner.publicCargo.PublicCargoActivity;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;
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

/**
 * Acts as both the MVP view for PublicedPresenter and the XListView pull listener. List gestures
 * and presenter results meet in this one object.
 */
public class PublicedActivity extends MvpActivity<PublicedView,PublicedPresenter> implements PublicedView, XListView.IXListViewListener {
    @Override
    public PublicedPresenter createPresenter() {
        return new PublicedPresenter();
    }
    /**
     * Set only in showListData when a non-empty list arrives. appendList and the delete callback
     * depend on it having been created first.
     */
    PublicedAdapter adapter;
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
     * day and unit together encode the period filter, for example "3" with "day" or "6" with
     * "month". An empty string in both means no period limit.
     */
    String day;
    String unit;
    /**
     * Comma-joined values taken from R.array.array_goods_type, or an empty string for no type
     * filter.
     */
    String cargoType;
    /**
     * Stays 0 until the user opens either filter screen, after which it is 1. showListData uses it
     * to pick the image for an empty result.
     */
    int searchStatus;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publiced_activity);
        AppInfo.showErrorCode(this);
        // Binding must come after setContentView, because the ViewBinder looks the views up in the
        // inflated layout. It must also come before the publicing.setText call and initview, which
        // use the bound fields.
        ButterKnife.bind(this);
        App.addActivity(this);
        publicing.setText("发布中");
        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);       //友盟统计
    }

    /**
     * 初始化页面
     */
    private void initview() {
        // Pull-to-refresh is on from the start, but load-more stays off until the presenter
        // enables it through setPullLoadEnable.
        cargoList.setPullRefreshEnable(true);
        cargoList.setPullLoadEnable(false);
        cargoList.setXListViewListener(this);
        // All three filters start empty, so the first request made below is unfiltered.
        cargoType="";
        day="";
        unit="";
        presenter.getRefreshData(day,unit,cargoType);
    }

    @OnClick(R.id.publicing)
    void onClickPublicing(){
        // Switching tabs replaces this screen with PublicingActivity rather than stacking on top
        // of it.
        Intent i=new Intent(this,PublicingActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.cargo_public)
    void onClickPublic(){
            // Only an owner for whom Config.ifOwnerAuth() is true goes to PublicCargoActivity, and
            // this screen then closes. Otherwise a TipDialog is built whose button opens
            // AuthActivity and dismisses the dialog.
            if (!Config.ifOwnerAuth()){
                //如果未认证
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            }else {
                Intent intent=new Intent(this,PublicCargoActivity.class);
                startActivity(intent);
                finish();
            }


    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }
    @OnClick(R.id.rel_public_data)
    void onClickBack(){
        // Marks that the user has touched a filter, so an empty result afterwards shows the
        // R.drawable.shuju image instead of zwsj.
        searchStatus=1;
        Intent intent = new Intent(this, CargoTimeActivity.class);
        intent.putExtra("public","publiced");
        // Request code 12 must match the branch in onActivityResult that parses period labels.
        startActivityForResult(intent, 12);
    }
    @OnClick(R.id.rel_public_cargo)
    void onClickCargo(){
        searchStatus=1;
        Intent intent=new Intent(this, CargoDesActivity.class);
        intent.putExtra("public", "publicing");
        // Request code 4 selects the cargo-type branch in onActivityResult.
        startActivityForResult(intent, 4);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as after a back press, changes nothing and triggers no
        // reload.
        if (data!=null){
            String return_data=data.getStringExtra("return");
            // Each known label overwrites day and unit, for example "二周" gives day "2" and unit
            // "week". A label matching none of the checks still updates tvPublicData but keeps the
            // previous day and unit.
            if(requestCode == 12){
                tvPublicData.setText(return_data);
                if ("三天".equals(return_data)) {
                    day="3";
                    unit="day";
                }
                if ("一周".equals(return_data)) {
                    day="1";
                    unit="week";
                }
                if ("二周".equals(return_data)) {
                    day="2";
                    unit="week";
                }
                if ("一个月".equals(return_data)) {
                    day="1";
                    unit="month";
                }
                if ("三个月".equals(return_data)) {
                    day="3";
                    unit="month";
                }
                if ("半年".equals(return_data)) {
                    day="6";
                    unit="month";
                }
                if ("一年".equals(return_data)) {
                    day="1";
                    unit="year";
                }
                if ("不限".equals(return_data)) {
                    day="";
                    unit="";
                }
            }else if (requestCode==4){
                Logger.e("aaaaaaaa" + return_data);
                // "不限" clears the type filter. Any other result is treated as a list of type
                // labels.
                if (return_data.equals("不限")){
                    tvPublicCargo.setText("不限");
                    cargoType="";
                }else {
                    // Drops the last character of the returned string before splitting. For
                    // example, "A,B," becomes "A,B", which is shown as is and split into A and B.
                    String type=return_data.substring(0,return_data.length()-1);
                    tvPublicCargo.setText(type);
                    String str[]=type.split(",");
                    StringBuffer cargo_type_s=new StringBuffer();
                    // Maps each label to its value in R.array.array_goods_type and joins the
                    // values with commas and no leading separator. For A and B the result is
                    // value(A),value(B).
                    for (int i=0;i<str.length;i++){
                        if (i==0){
                            cargo_type_s.append(WidgetUtils.getValueFromText(this, R.array.array_goods_type, str[i]));
                        }else {
                            cargo_type_s.append("," + WidgetUtils.getValueFromText(this, R.array.array_goods_type, str[i]));
                        }

                    }
                    cargoType=cargo_type_s.toString();
                }


            }
            // Reloads from the first page with the current filters after either kind of result.
            // This also happens when requestCode is neither 12 nor 4.
            presenter.getRefreshData(day,unit,cargoType);
        }
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        // Ends both the refresh and the load-more indicators, whichever one started the request,
        // and stamps the header with the current time.
        cargoList.stopRefresh();
        cargoList.stopLoadMore();
        cargoList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public void setNoDate(int what) {

    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void showListData(final List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> list) {
        // An empty list hides the list and shows the tishi frame. The list keeps its layout space
        // because it is set to INVISIBLE rather than GONE.
        if (list.size() == 0) {
            tishi.setVisibility(View.VISIBLE);
            cargoList.setVisibility(View.INVISIBLE);
            if (searchStatus==1){
                imgTishi.setImageResource(R.drawable.shuju);
            }else {
                imgTishi.setImageResource(R.drawable.zwsj);
            }
        } else {
            tishi.setVisibility(View.INVISIBLE);
            cargoList.setVisibility(View.VISIBLE);
            // Each non-empty result builds a new adapter and item listener, replacing the previous
            // ones. Later pages are added through appendList instead.
            adapter = new PublicedAdapter(activity, list);
            adapter.setClickListener(new PublicedAdapter.AdapterListenter() {
                @Override
                public void delect(int position, List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> cargoList) {
                    // The adapter supplies the position and list of the entry to delete.
                    // DeleteDialog keeps them until the user confirms.
                    DeleteDialog deleteDialog = new DeleteDialog();
                    deleteDialog.show(PublicedActivity.this, "您确认要删除此货源吗？", position, cargoList);
                }

                @Override
                public void rePublic(QueryPublishedCargoListOutBean.ResultEntity.ListEntity data) {
                    Intent i=new Intent(PublicedActivity.this, RefreshCargoActivity.class);
                    // The selected entry is handed to RefreshCargoActivity through Hawk under the
                    // key "refreshCargo", not inside the Intent.
                    Hawk.put("refreshCargo", data);
                    startActivity(i);
                    finish();
                }

            });
            cargoList.setAdapter(adapter);
            cargoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the item through the adapter the parent reports, not the field
                    // adapter. The clicked entry is then stored in Hawk under "publiced" before
                    // CargoDetailsActivity opens.
                    QueryPublishedCargoListOutBean.ResultEntity.ListEntity data=(QueryPublishedCargoListOutBean.ResultEntity.ListEntity)parent.getAdapter().getItem(position);
                    Hawk.put("publiced", data);
                    Intent i=new Intent(PublicedActivity.this,CargoDetailsActivity.class);
                    i.putExtra("publiced", "publicedCargo");
                    startActivity(i);
                }
            });
        }
    }

    @Override
    public void setListTotal(int total) {

    }

    @Override
    public void appendList(List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> list, boolean isRefresh) {
        // A refresh replaces the adapter's rows, while a later page is added after them. Both
        // paths need showListData to have set adapter first.
        if (isRefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        cargoList.setPullLoadEnable(enable);
    }
    @Override
    public void onRefresh() {
        // Pulling down reloads using the same filters that onActivityResult last set.
        presenter.getRefreshData(day, unit, cargoType);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(day,unit,cargoType);
    }
    /**
     * Being an inner class, it can reach the activity's presenter and adapter from its button
     * listener. It keeps the entry's position and list in fields between show and the button
     * press.
     */
    public class DeleteDialog {
        private int position;
        private List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> cargoList;
        Activity context;

        public void show(Activity context, String message,
                         int position, List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> cargoList) {
            // Stored before the dialog appears, because the shared dialogButtonClickListener reads
            // them later rather than receiving them as arguments.
            this.position=position;
            this.context = context;
            this.cargoList =cargoList;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            BaseDialog dialog = builder.create();
            dialog.show();
        }

        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE://点击删除按钮
                       // Only the positive button deletes, by passing the stored position, list
                       // and the current adapter to presenter.delect.
                       presenter.delect(position,cargoList,adapter);
                        break;
                }
                // Runs for whichever button was pressed, so cancelling also just closes the
                // dialog.
                dialog.dismiss();
            }
        };
    }
}
