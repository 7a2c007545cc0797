/*
 * Shows one carrier's details: photo, name, verification badges, waybill count, rating and vehicle
 * count, all taken from Config.getDate(). From here the user can call the carrier, open the route,
 * driver and vehicle pages, or add the carrier to their sources. Adding goes through
 * CarriersInfoPresenter.focusCarrier, whose success comes back through viewChange, which greys the
 * add button and sets focusSuccess. Leaving by the back button or the back key returns the
 * starting intent as the result, carrying the "onlineCar" value under "focusSuccess" when an add
 * succeeded. Most actions check Config.isLogin first and send a logged-out user to the login
 * screen.
 */
package com.ralbevia.driver.home.owner.onlineCar.carriersInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.owner.myCar.carInfo.CarInfoActivity;
import com.ralbevia.driver.home.owner.myCar.driver.DriverInfoActivity;
import com.ralbevia.driver.home.owner.myCar.route.RouteActivity;
import com.ralbevia.driver.login.LoginActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

public class CarriersInfoActivity extends MvpActivity<CarriersInfoView, CarriersInfoPresenter> implements CarriersInfoView {
    /**
     * Carrier record shown on screen. It stays null unless the intent carried a non-empty
     * "onlineCar" extra, and onClick ignores every button while it is null.
     */
    QueryCarriersOutBean.ResultEntity.ListEntity date;
    /**
     * Value of the "onlineCar" extra. It gates loading the carrier record and is echoed back in
     * the result under "focusSuccess".
     */
    String onlineCarPos;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.imgIcon)
    ImageView imgIcon;
    @Bind(R.id.me_tvName)
    TextView meTvName;
    @Bind(R.id.imageView4)
    ImageView imageView4;
    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.imageView6)
    ImageView imageView6;
    @Bind(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @Bind(R.id.praise)
    TextView praise;
    @Bind(R.id.rbPerson)
    RatingBar rbPerson;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.imgPhone)
    ImageView imgPhone;
    @Bind(R.id.rlInfo)
    RelativeLayout rlInfo;
    @Bind(R.id.tvStartPro)
    TextView tvStartPro;
    @Bind(R.id.tvStartArea)
    TextView tvStartArea;
    @Bind(R.id.tvStartDes)
    TextView tvStartDes;
    @Bind(R.id.tvEndPro)
    TextView tvEndPro;
    @Bind(R.id.tvEndArea)
    TextView tvEndArea;
    @Bind(R.id.tvEndDes)
    TextView tvEndDes;
    @Bind(R.id.tvCarNum)
    TextView tvCarNum;
    @Bind(R.id.btnroute)
    TextView btnroute;
    @Bind(R.id.btnQuDriver)
    TextView btnQuDriver;
    @Bind(R.id.btnQuVehicle)
    TextView btnQuVehicle;
    @Bind(R.id.jiaRu)
    TextView jiaRu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up views in it, and
        // initView then reads those bound fields.
        setContentView(R.layout.carriers_info_activity);
        App.addActivity(this);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        initView();
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    /**
     * Fills the screen only when the extras hold a non-empty "onlineCar" string; otherwise every
     * view keeps its layout default. The record itself comes from Config.getDate(), not from the
     * intent.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            onlineCarPos = bundle.getString("onlineCar");
            if (!TextUtils.isEmpty(onlineCarPos)) {
                date = Config.getDate();
                String idCard_front = date.headImg;
                // If the image fails to load, the default head drawable is shown instead.
                Glide.with(this).load(RalbeviaApi.getImg(idCard_front)).error(R.drawable.setting_head_default).into(imgIcon);

                // The personal badge is only updated when the carrier is not enterprise-verified
                if (!"3".equals(date.enterprise_auth_status)) {
                    if ("0".equals(date.personal_auth_status)) {
                        imageView5.setVisibility(View.GONE);
                    } else if ("1".equals(date.personal_auth_status) || "2".equals(date.personal_auth_status)) {
                        imageView5.setVisibility(View.VISIBLE);
                        imageView5.setImageResource(R.drawable.defaultauth);
                    } else if ("3".equals(date.personal_auth_status)) {
                        imageView5.setVisibility(View.VISIBLE);
                        imageView5.setImageResource(R.drawable.real_name_auth);
                    }
                }

                // Enterprise badge: "0" hides it, "1" or "2" shows the default icon, and "3" shows
                // the enterprise icon. Any other value leaves the badge as laid out.
                if ("0".equals(date.enterprise_auth_status)) {
                    imageView6.setVisibility(View.GONE);
                } else if ("1".equals(date.enterprise_auth_status) || "2".equals(date.enterprise_auth_status)) {
                    imageView6.setVisibility(View.VISIBLE);
                    imageView6.setImageResource(R.drawable.defaultauth);
                } else if ("3".equals(date.enterprise_auth_status)) {
                    imageView6.setVisibility(View.VISIBLE);
                    imageView6.setImageResource(R.drawable.enterprise_auth);
                }

                meTvName.setText(date.carrierName);
                // The phone icon works only for a logged-in user whose owner verification passes.
                // Otherwise it either offers the verification screen through a tip dialog or sends
                // the user to log in.
                imgPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Config.isLogin()) {
                            if (!Config.ifOwnerAuth()) {
                                new TipDialog(getActivity(), "提示", "您尚未认证，请认证成功后再来哦~!",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(new Intent(getActivity(), AuthActivity.class));
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
                                callPhoneDialog.show(CarriersInfoActivity.this, "联系承运人", date.carrierPhone);
                            }
                        } else {
                            AppInfo.gotoLogin(CarriersInfoActivity.this);
                        }
                    }
                });
                tvNum.setText(date.totalWaybill);
                // goodCommentRate is text. If it is null or not a number, such as "abc", the
                // exception is swallowed and the rating bar keeps its current value; "4.5" gives
                // four and a half stars.
                try {
                    rbPerson.setRating(Float.parseFloat(date.goodCommentRate));
                } catch (Exception e) {

                }
                tvCarNum.setText(date.vehicleNum);
                // A carrier already in the user's sources gets a grey, disabled button, so it
                // cannot be added twice.
                if (!date.isFavorite) {
                    jiaRu.setText("加入我的车源");
                    jiaRu.setBackgroundResource(R.drawable.common_submit_button);
                    jiaRu.setClickable(true);
                } else {
                    jiaRu.setText("已加到车源");
                    jiaRu.setBackgroundResource(R.drawable.common_submit_button_grey);
                    jiaRu.setClickable(false);
                    jiaRu.setEnabled(false);
                }
            }
        }
    }

    @NonNull
    @Override
    public CarriersInfoPresenter createPresenter() {
        return new CarriersInfoPresenter();
    }


    /**
     * Shared handler for the route, driver, vehicle and add buttons, and each one checks login
     * first. The three page buttons pass carrierId to the opened screen under "carrier_id".
     */
    @OnClick({R.id.btnQuDriver, R.id.btnQuVehicle, R.id.jiaRu, R.id.btnroute})
    public void onClick(View view) {
        if (date != null)
            switch (view.getId()) {
                case R.id.btnroute:
                    if (Config.isLogin()) {
                        Intent intent = new Intent(CarriersInfoActivity.this, RouteActivity.class);
                        intent.putExtra("carrier_id", date.carrierId);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                    break;
                case R.id.btnQuDriver:
                    if (Config.isLogin()) {
                        Intent intent = new Intent(CarriersInfoActivity.this, DriverInfoActivity.class);
                        intent.putExtra("carrier_id", date.carrierId);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                    break;
                case R.id.btnQuVehicle:

                    if (Config.isLogin()) {
                        Intent intent = new Intent(CarriersInfoActivity.this, CarInfoActivity.class);
                        intent.putExtra("carrier_id", date.carrierId);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                    break;
                case R.id.jiaRu:
                    if (Config.isLogin()) {
                        // The button is not changed here. It is updated only when the presenter
                        // calls back viewChange.
                        presenter.focusCarrier(date.carrierId);
                    } else {
                        gotoLogin();
                    }
                    break;
            }
    }

    @Override
    public void viewChange(boolean isSuccess) {
        jiaRu.setText("已加到车源");
        jiaRu.setBackgroundResource(R.drawable.common_submit_button_grey);
        jiaRu.setClickable(false);
        jiaRu.setEnabled(false);
        if (isSuccess) {
            focusSuccess = isSuccess;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same result as the on-screen back button, so the caller learns
        // about a successful add either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            if (focusSuccess) {
                intent.putExtra("focusSuccess", onlineCarPos);
            }
            setResult(0, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raised once the carrier is added during this visit, and it decides whether the result
     * carries "focusSuccess".
     */
    private boolean focusSuccess;

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        // The starting intent is reused as the result, so it keeps the original extras plus
        // "focusSuccess" when that is set.
        Intent intent = getIntent();
        if (focusSuccess) {
            intent.putExtra("focusSuccess", onlineCarPos);
        }
        setResult(0, intent);
        finish();
    }

    /**
     * Opens the login screen with a slide-in-from-right transition.
     */
    public void gotoLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
