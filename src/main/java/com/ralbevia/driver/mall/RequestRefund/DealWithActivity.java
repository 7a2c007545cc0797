/*
 * Shows the status of one return request and, in state "1", lets the user enter the courier name
 * and tracking number. initView reads exchangeId from the intent extras and the exchange record
 * kept in Config, keeps its goods and order ids, and chooses one of three layouts from the
 * record's state string. onClickSubmit checks both text fields and hands them, with those ids, to
 * presenter.exchangeMailSubmit. When submitSuccess(true) arrives through the RequestRefundView
 * interface, the fields are locked and show the submitted values. The layout must be set and bound
 * before initView runs, since initView writes to the bound views.
 */
package com.ralbevia.driver.mall.RequestRefund;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.ExchangeMailSubmitInBean;
import com.ralbevia.driver.model.bean.GetExchangeOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DealWithActivity extends MvpActivity<RequestRefundView, RequestRefundPresenter> implements RequestRefundView {


    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.question_mark)
    ImageView questionMark;
    @Bind(R.id.deal_with_state)
    TextView dealWithState;
    @Bind(R.id.txt_tui_kuang)
    TextView txtTuiKuang;
    @Bind(R.id.image_state)
    ImageView imageState;
    @Bind(R.id.logistics_name1)
    EditText logisticsName1;
    @Bind(R.id.logistics_number)
    EditText logisticsNumber;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tongguo_xianshi)
    LinearLayout tongguoXianshi;

    private List<String> mList = new ArrayList<String>() {
        {
            add("申通快递");
            add("顺丰快递");
            add("韵达快递");
        }
    };
    /**
     * Sent back with the courier details; it stays 0 when the extras lack the key, because
     * Bundle.getInt defaults to 0.
     */
    public int exchangeId;
    /**
     * Status code from the Config record; initView treats "0" and "1" specially and every other
     * non-empty value as a finished request.
     */
    private String state;
    private int goodsId;
    private int orderId;
    /**
     * Trimmed input kept from the last submit, so submitSuccess can show exactly what was sent
     * even if the fields changed since.
     */
    private String logisticsNameText;
    private String logisticsNumberText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deal_with_activity);
        // Binding must follow setContentView and precede initView; otherwise findRequiredView
        // fails or initView meets null fields.
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        initView();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; each onResume call is paired with the onPause call below.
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
        // Without extras nothing is read, the layout keeps its defaults, and goodsId and orderId
        // stay 0 for a later submit.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            exchangeId = mBundle.getInt("exchangeId");
            // The record is whatever was last stored in Config, as RequestRefundActivity does
            // before starting this screen; a null record leaves the defaults.
            GetExchangeOutBean.ResultEntity resultEntity = Config.getGetExchangeDate();
            if (resultEntity != null) {
                goodsId = resultEntity.orderItem.goodsId;
                orderId = resultEntity.orderItem.orderId;
                state = resultEntity.state;
                if (!TextUtils.isEmpty(state)) {
                    // State "0": entry section hidden, orange waiting text, question mark shown.
                    if (state.equals("0")) {
                        tongguoXianshi.setVisibility(View.GONE);
                        dealWithState.setText("正在处理中...请等待");
                        dealWithState.setTextColor(ContextCompat.getColor(this, R.color.common_orange));
                        questionMark.setVisibility(View.VISIBLE);
                    } else if (state.equals("1")) {
                        tongguoXianshi.setVisibility(View.VISIBLE);
                        dealWithState.setText("填写快递单号");
                        dealWithState.setTextColor(ContextCompat.getColor(this, R.color.common_black));
                        questionMark.setVisibility(View.GONE);
                    } else {
                        if (state.equals("2") || state.equals("3")) {    //返换货中
                            txtTuiKuang.setText("退款中...");
                        } else if (state.equals("4")) {    //退货成功
                            txtTuiKuang.setText("退款成功");
                        } else if (state.equals("7")) {
                            txtTuiKuang.setText("商家拒绝退款");
                        } else if (state.equals("8")) {    //拒绝退款
                            txtTuiKuang.setText("商家拒绝退款");
                        }
                        // every remaining state shows the submitted logistics read-only
                        tongguoXianshi.setVisibility(View.GONE);
                        dealWithState.setText("填写快递单号");
                        dealWithState.setTextColor(ContextCompat.getColor(this, R.color.common_black));
                        txtTuiKuang.setTextColor(ContextCompat.getColor(this, R.color.common_orange));
                        questionMark.setVisibility(View.GONE);
                        imageState.setImageResource(R.drawable.progress_bar_03);
                        btnLogin.setVisibility(View.GONE);
                        logisticsName1.setVisibility(View.VISIBLE);
                        // Unfocusable EditTexts cannot take typing, which turns the inputs into
                        // read-only displays.
                        logisticsName1.setFocusable(false);
                        logisticsNumber.setFocusable(false);
                        logisticsName1.setText(resultEntity.shipName);
                        logisticsNumber.setText(resultEntity.shipNum);
                    }

                }

            }
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Of the three view callbacks, only submitSuccess changes this screen; this one and isToFinish
     * have empty bodies here.
     */
    @Override
    public void setRefundMoney(double zuiduoMoney, int refundIntegral, int exchangeId) {
    }

    @Override
    public void isToFinish(boolean isToFinish) {


    }

    @Override
    public void submitSuccess(boolean success) {
        // A false result leaves the form editable so the user can try again.
        if (success) {
            btnLogin.setVisibility(View.GONE);
            logisticsName1.setVisibility(View.VISIBLE);
            logisticsName1.setFocusable(false);
            logisticsNumber.setFocusable(false);
            // Uses the texts saved by onClickSubmit rather than rereading the fields.
            logisticsName1.setText(logisticsNameText);
            logisticsNumber.setText(logisticsNumberText);
            txtTuiKuang.setText("商家处理中...");
            txtTuiKuang.setTextColor(ContextCompat.getColor(this, R.color.common_orange));
        }
    }

    @OnClick(R.id.btn_login)
    public void onClickSubmit() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and is rejected.
        logisticsNameText = logisticsName1.getText().toString().trim();
        if (TextUtils.isEmpty(logisticsNameText)) {
            showError("请选择物流名称");
        } else {
            // The number is read only after the name passes, so an empty name stops with a single
            // error.
            logisticsNumberText = logisticsNumber.getText().toString().trim();
            if (TextUtils.isEmpty(logisticsNumberText)) {
                showError("请填写物流单号");
            } else {
                ExchangeMailSubmitInBean.OrderItemEntity orderItemEntity = new ExchangeMailSubmitInBean.OrderItemEntity();
                // The ids come from the Config record read in initView, 0 if that record was
                // absent.
                orderItemEntity.goodsId = goodsId;
                orderItemEntity.orderId = orderId;
                // Nothing on screen changes here; the outcome returns through submitSuccess.
                presenter.exchangeMailSubmit(exchangeId, 1, orderItemEntity, logisticsNameText, logisticsNumberText);
            }
        }
    }
}
