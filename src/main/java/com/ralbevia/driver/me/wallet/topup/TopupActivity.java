/*
 * Screen where the user types an amount to top up the account. Submitting a non-empty amount asks
 * the presenter to create an order. The presenter answers through setPay, which opens a payment
 * dialog for that order, and a successful payment finishes the activity.
 */
package com.ralbevia.driver.me.wallet.topup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.myDialog.PayDialog;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

public class TopupActivity extends MvpActivity<TopupView, TopupPresenter>implements TopupView {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.etMoney)
    EditText etMoney;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    private String serial_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_topup_activity);
        // Registered with App here and removed in onDestroy; the two calls must stay paired.
        App.addActivity(this);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs the matching onPause call below.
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

    @NonNull
    @Override
    public TopupPresenter createPresenter() {
        return new TopupPresenter();
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onClickBtnTopup() {
        // Only empty text is caught here; the amount goes to the presenter as typed.
        if (TextUtils.isEmpty(etMoney.getText().toString())){
            showError("请输入充值现金");
        }else {
            presenter.topup(etMoney.getText().toString());
        }

    }


    @Override
    public void success(String msg) {
        super.success(msg);
        finish();
    }

    @Override
    public void setPay(String product, String product_des, String money, String serialnum) {
        serial_num=serialnum;
        // serial_num holds the order number while payment is pending; every outcome other than
        // success clears it.
        new PayDialog(this).pay(product, product_des, money, serialnum,"使用支付宝充值", new PayDialog.PickerListener() {
            @Override
            public void pay(String msg) {
                // Only this exact success message finishes the screen. The pending-confirmation
                // message and any other message are handled the same way and shown as an error.
                if (msg.equals("支付成功")){
                    TopupActivity.this.success(msg);
                }else if (msg.equals("支付结果确认中")){
                    serial_num="";
                    TopupActivity.this.showError(msg);
                }else {
                    serial_num="";
                    TopupActivity.this.showError(msg);
                }
            }
        });
    }
}
