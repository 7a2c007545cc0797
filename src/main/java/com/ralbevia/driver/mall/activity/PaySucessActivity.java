/*
 * Shows a payment success screen with no data of its own and offers three exits: back, the mall
 * order list, or the paid order's details. Each exit finishes this activity, so it does not stay
 * on the back stack.
 */
package com.ralbevia.driver.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;
import com.umeng.analytics.MobclickAgent;

/**
 * description:支付成功
 */
public class PaySucessActivity extends Activity {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.return_order)
    TextView returnOrder;
    @Bind(R.id.return_details)
    TextView returnDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_sucess_activity);
        // Paired with App.removeActivity in onDestroy.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding runs after setContentView so that the views exist to be found.
        ButterKnife.bind(this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }
    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }
    @OnClick(R.id.return_order)
    public void onClickOrder(){
        Intent intent=new Intent(this, MallOrderListActivity.class);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.return_details)
    public void onClickDetails(){
        // The paid order's id, as PayHandler passed it.
        Intent intent=new Intent(this, OrderDetailsActivity.class);
        // If the starting intent has no orderId extra, 0 is passed on.
        intent.putExtra("orderId", getIntent().getIntExtra("orderId", 0));
        startActivity(intent);
        finish();
    }
}
