/*
 * Collects a return request for one order item: a refund amount limited by the maximum the server
 * offers, a reason picked from a spinner, and an optional description. initView takes goodsId and
 * orderId from the extras and asks the presenter for exchangeApply, whose answer comes back
 * through setRefundMoney with the cap and a points value. onClickSubmit validates the input and
 * calls presenter.exchangeSubmit. When isToFinish(true) follows, the new exchange record is
 * fetched straight from RalbeviaApi and stored in Config. DealWithActivity is then opened with its
 * id before this screen closes.
 */
package com.ralbevia.driver.mall.RequestRefund;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.ExchangeApplyInBean;
import com.ralbevia.driver.model.bean.ExchangeSubmitInBean;
import com.ralbevia.driver.model.bean.GetExchangeInBean;
import com.ralbevia.driver.model.bean.GetExchangeOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestRefundActivity extends MvpActivity<RequestRefundView, RequestRefundPresenter> implements RequestRefundView {


    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.tuihuo)
    EditText tuihuo;
    @Bind(R.id.tuihuo_yuanying)
    Spinner tuihuoYuanying;
    @Bind(R.id.edt_tuihuo)
    EditText edtTuihuo;
    @Bind(R.id.zuiduo_money)
    TextView zuiduoMoney;
    @Bind(R.id.edt_tuihuo_money)
    EditText edtTuihuoMoney;
    @Bind(R.id.btn_login)
    Button btnLogin;

    /**
     * Both stay 0 when the screen is opened without extras.
     */
    private int goodsId;
    private int orderId;

    /**
     * Spinner items; the selection listener indexes this same list, so adapter and list must keep
     * the same order.
     */
    private List<String> mList = new ArrayList<String>() {
        {
            add("七天无理由退货");
            add("买错了");
            add("质量不满意");
            add("其他");
        }
    };
    /**
     * Cap from setRefundMoney; it stays 0 until that reply arrives, and while it is 0 the amount
     * is not checked against it.
     */
    private double refundMoney;
    /**
     * Points value from setRefundMoney, passed unchanged to exchangeSubmit.
     */
    private int refundIntegral;
    /**
     * Reason text from the spinner; submit is refused while it is null or empty.
     */
    private String yuanyin;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_refund_activity);
        ButterKnife.bind(this);

        AppInfo.showErrorCode(this);
        initView();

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
    public RequestRefundPresenter createPresenter() {
        return new RequestRefundPresenter();
    }

    private void initView() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            goodsId = mBundle.getInt("goodsId");
            orderId = mBundle.getInt("orderId");
            ExchangeApplyInBean mexchangeApplyInBean = new ExchangeApplyInBean();
            mexchangeApplyInBean.orderItem = new ExchangeApplyInBean.OrderItemEntity();
            mexchangeApplyInBean.orderItem.goodsId = goodsId;
            mexchangeApplyInBean.orderItem.orderId = orderId;
            // Only the order item is sent; the rest of the apply bean is not used.
            presenter.exchangeApply(mexchangeApplyInBean.orderItem);
        }

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tuihuoYuanying.setAdapter(adapter);
        tuihuoYuanying.setPrompt("请选择退货原因");
        tuihuoYuanying.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position maps straight into mList because the adapter shows that list unchanged,
                // so position 1 gives the second reason.
                yuanyin = mList.get(position);
                adapterView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void setRefundMoney(double zuiduoMoney, int refundIntegral, int exchangeId) {
        // The cap fills both the label and the editable amount, so an untouched field submits the
        // maximum; exchangeId is ignored here.
        this.refundMoney = zuiduoMoney;
        this.zuiduoMoney.setText(String.valueOf(zuiduoMoney));
        edtTuihuoMoney.setText(String.valueOf(zuiduoMoney));
        this.refundIntegral = refundIntegral;
    }

    @Override
    public void isToFinish(boolean isToFinish) {
        // Loads the return just submitted and opens DealWithActivity with it, as the order screens
        // do: its id as "exchangeId" and the record in Config. This screen closes either way.
        if (isToFinish) {
            GetExchangeInBean in = new GetExchangeInBean();
            in.orderItem = new GetExchangeInBean.OrderItemEntity();
            in.orderItem.goodsId = goodsId;
            in.orderItem.orderId = orderId;
            // The lookup uses the same goods and order ids as the submitted request.
            RalbeviaApi.getRalbeviaGoodsServiceApi().GetExchange(in, new Callback<GetExchangeOutBean>() {
                @Override
                public void success(GetExchangeOutBean out, Response response) {
                    // An unsuccessful reply shows the server's message and opens nothing.
                    if (out.success) {
                        Intent mIntent = new Intent(RequestRefundActivity.this, DealWithActivity.class);
                        mIntent.putExtra("exchangeId", out.result.exchangeId);
                        Config.setGetExchangeDate(out.result);
                        startActivity(mIntent);
                    } else {
                        showError(out.message);
                    }
                    // The screen closes after either branch, and failure below closes it without a
                    // message.
                    finish();
                }

                @Override
                public void failure(RetrofitError error) {
                    finish();
                }
            });
        }
    }

    @Override
    public void submitSuccess(boolean success) {

    }

    @OnClick(R.id.btn_login)
    public void onClickSubmit() {
        // The amount is sent as the trimmed text, not as the parsed number.
        String tuihuoMoney = edtTuihuoMoney.getText().toString().trim();
        if (TextUtils.isEmpty(tuihuoMoney)) {
            showError("退款金额不能为空");
        } else {
            // The cap check runs only when refundMoney is nonzero; with 0, any text, even "abc",
            // moves on to the reason check.
            if (refundMoney != 0 || refundMoney != 0) {
                // Unparsable input such as "abc" throws and is rejected before any request.
                try {
                    // With a cap of 25.5, "30" is rejected and "25.5" passes, since only a
                    // strictly larger amount fails.
                    if (Double.parseDouble(tuihuoMoney) > refundMoney) {
                        showError("退款金额超出");
                        return;
                    }
                } catch (Exception e) {
                    showError("退款金额格式不正确");
                    return;
                }
            }

            if (TextUtils.isEmpty(yuanyin)) {
                showError("请选择退货原因");
            } else {
                // The description may be empty; only the amount and reason are required.
                String tuihuoDes = edtTuihuo.getText().toString().trim();
                ExchangeSubmitInBean mesubmitInBean = new ExchangeSubmitInBean();
                mesubmitInBean.orderItem = new ExchangeSubmitInBean.OrderItemEntity();
                mesubmitInBean.orderItem.goodsId = goodsId;
                mesubmitInBean.orderItem.orderId = orderId;
                // The refund points from setRefundMoney go along with the amount, reason and
                // description.
                presenter.exchangeSubmit(1, mesubmitInBean.orderItem, tuihuoMoney, yuanyin, tuihuoDes, refundIntegral);
            }
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

}
