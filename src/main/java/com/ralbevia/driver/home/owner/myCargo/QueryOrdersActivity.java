/*
 * Shows the carrier orders for one cargo item. The cargo id comes from the launching intent,
 * either directly or from push-message JSON. Each onResume asks the presenter to load orders for
 * that id, and the presenter answers through setOrederInfo. That method shows either the list or
 * the empty hint, and it sends row actions to handlers: open plan details, confirm a deal, call a
 * carrier or follow a carrier. stateChange reloads the list after a presenter result. success
 * opens the waybill list once the deal-confirmed text arrives.
 */
package com.ralbevia.driver.home.owner.myCargo;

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

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;
import com.ralbevia.driver.home.myWaybill.activity.Owner_MyWaybillListActivity;
import com.ralbevia.driver.message.extraParam.OneExtraParam;
import com.ralbevia.driver.model.bean.QueryOrdersOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.myDialog.CallCarrierDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

/**
 * 查询订单
 */
public class QueryOrdersActivity extends MvpActivity<QueryOrdersView, QueryOrdersPresenter> implements QueryOrdersView {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.list)
    ListView4ScrollView ordrtList;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.tishi)
    FrameLayout tishi;


    /**
     * Starts out empty, but Bundle.getString returns null for a missing key, so extras without
     * "cargoid" leave this null.
     */
    String cargoid = "";
    QueryOrdersAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            cargoid = bundle.getString("cargoid");
        //初始化推送参数
        if (bundle != null) {                           //如果从推送进来
            String msg_param = bundle.getString("msg_param");
            if (msg_param != null) {
                // msg_param holds JSON that maps onto OneExtraParam, and that object's cargoId
                // becomes the id to query.
                OneExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, OneExtraParam.class);
                Logger.e("推送参数：" + msgParamEntity.cargoId);
                cargoid= msgParamEntity.cargoId;
            }
        }
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        setContentView(R.layout.activity_query_orders);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        ButterKnife.bind(this);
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
        // Reloads every time the screen comes back to the foreground, so the list shows changes
        // made elsewhere.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public QueryOrdersPresenter createPresenter() {
        return new QueryOrdersPresenter();
    }


    private void initView() {
        presenter.getData(cargoid);
    }


    @Override
    public void setOrederInfo(QueryOrdersOutBean.ResultEntity result) {
        // Only a null list shows the hint frame; an empty but non-null list still takes this
        // branch and shows an empty list.
        if (result.list != null) {
            tishi.setVisibility(View.INVISIBLE);
            ordrtList.setVisibility(View.VISIBLE);
            // Each load builds a new adapter with new handlers, which replaces the previous one.
            adapter = new QueryOrdersAdapter(this, result);
            adapter.setClickListener(new QueryOrdersAdapter.AdapterListenter() {
                @Override
                public void plan(String wayBillid) {
                    Intent i = new Intent(QueryOrdersActivity.this, PlanDetailsActivity.class);
                    i.putExtra("waybillid", wayBillid);
                    i.putExtra("cargoid", cargoid);
                    startActivity(i);
                    // This screen closes after plan details opens, so pressing back there does not
                    // return here.
                    finish();
                }

                @Override
                public void complete(String wayBillid) {
                    // The deal is only sent to the presenter if the user presses the positive
                    // button in this dialog.
                    new DeleteDialog().show(QueryOrdersActivity.this, "您确认要成交此货源吗？", wayBillid);
                }

                @Override
                public void phone(String phone) {
                    Logger.e("phone==" + phone);
                    new CallCarrierDialog().show(QueryOrdersActivity.this.getActivity(), phone);
                }

                @Override
                public void faucesCarrier(String carrierId, int position) {
                    // The row position goes along with the carrier id; stateChange later gets a
                    // position but ignores it.
                    presenter.focusCarrier(carrierId, position);
                }
            });
            ordrtList.setAdapter(adapter);
            // Row taps do nothing; row actions reach the screen only through the adapter listener
            // above.
            ordrtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                }
            });
        }else {
            tishi.setVisibility(View.VISIBLE);
            ordrtList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void stateChange(int postion) {
        // Ignores the position and reloads all orders for the current cargo id.
        presenter.getData(cargoid);
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    /**
     * The deal is done (the presenter's fixed text): the waybill list shows the new waybill.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        // Navigation needs this exact text; any other success message is only passed to the
        // superclass.
        if ("货源成交成功！".equals(msg)) {
            startActivity(new Intent(this, Owner_MyWaybillListActivity.class));
            finish();
        }
    }

    //成交
    public class DeleteDialog {
        /**
         * show stores the waybill id here so the button handler knows which waybill to complete.
         * Each confirmation uses a new DeleteDialog.
         */
        private String wayBillid;
        Activity context;

        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons close the dialog, but only the positive one calls
                // presenter.complete.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //成交
                        presenter.complete(wayBillid);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Do nothing
                        break;
                }
                dialog.dismiss();
            }
        };

        public void show(Activity context, String message, String wayBillid) {
            this.wayBillid = wayBillid;
            this.context = context;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            // The message goes in a custom view from login_text_message, not in a plain text
            // message.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }
    }


}
