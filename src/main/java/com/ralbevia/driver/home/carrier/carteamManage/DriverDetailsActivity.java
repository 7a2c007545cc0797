/*
 * Shows one driver's name, phone number, identity number and three document images, taking the
 * driver from the launching intent. initView takes a driver id from a pushed msg_param JSON or a
 * driverId extra and requests getDriver. Independently, a driverInfo extra makes it fill
 * star-converted values from Config.getDriverInfoDate(). The asynchronous getDriver result later
 * overwrites the text, reloads the images and makes their rows open ImageActivity. The presenter
 * only turns image ids into what Glide loads.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.message.extraParam.NineExtraParam;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetDriverInBean;
import com.ralbevia.driver.model.bean.GetDriverOutBean;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own DriverDetailsView; the presenter from createPresenter is used only through
 * getImg.
 */
public class DriverDetailsActivity extends MvpActivity<DriverDetailsView, DriverDetailsPresenter>
        implements DriverDetailsView {

    /**
     * DriverDetailsActivity$$ViewBinder assigns these fields directly, so they have to stay
     * non-private.
     */
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_driver_name)
    TextView tvDriverName;
    @Bind(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.tv_identity_no)
    TextView tvIdentityNo;
    @Bind(R.id.textView42)
    TextView textView42;
    @Bind(R.id.img_identity)
    ImageView imgIdentity;
    @Bind(R.id.img_identity_right)
    ImageView imgIdentityRight;
    @Bind(R.id.tv_auth_identity)
    TextView tvAuthIdentity;
    @Bind(R.id.rl_card_com)
    RelativeLayout rlCardCom;
    @Bind(R.id.textView37)
    TextView textView37;
    @Bind(R.id.img_identity_back)
    ImageView imgIdentityBack;
    @Bind(R.id.img_identity_back_right)
    ImageView imgIdentityBackRight;
    @Bind(R.id.tv_auth_identity_back)
    TextView tvAuthIdentityBack;
    @Bind(R.id.textView55)
    TextView textView55;

    //头像
    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;

    //行驶证
    @Bind(R.id.rl_driving_Card)
    RelativeLayout rlDrivingCard;
    @Bind(R.id.img_driving_license)
    ImageView imgDrivingLicense;
    @Bind(R.id.img_driving_license_right)
    ImageView imgDrivingLicenseRight;
    @Bind(R.id.tv_auth_license)
    TextView tvAuthLicense;
    @Bind(R.id.textView40)
    TextView textView40;

    //资格证
    @Bind(R.id.rl_qualifications_Card)
    RelativeLayout rlQualificationsCard;
    @Bind(R.id.img_qualification)
    ImageView imgQualification;
    @Bind(R.id.img_qualification_right)
    ImageView imgQualificationRight;
    @Bind(R.id.tv_auth_qualification)
    TextView tvAuthQualification;

    /**
     * Set only by the getDriver callback.
     */
    String driverName;
    String driverPhone;
    String identityNo;
    //行驶证
    private String driving_Card;
    //司机资格证
    private String qualifications_Card;
    /**
     * Image ids set from getDriver or from the driverInfo entry; the click listeners read these
     * fields when tapped, not when created.
     */
    String headImg;

    String headImgStatus;
    @Bind(R.id.person_redWarning2)
    TextView personRedWarning2;

    //从上个页面传过来的
    String driverInfo;
    /**
     * Null unless msg_param or the driverId extra supplied it; while null, no getDriver request is
     * made.
     */
    String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_details_activity);
        // Must come after setContentView, because views are looked up in the inflated layout, and
        // before initView, which writes to them.
        ButterKnife.bind(this);

        AppInfo.showErrorCode(this);
        // Registered here and removed in onDestroy, keeping App's activity list in step with this
        // activity's lifetime.
        App.addActivity(this);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session calls, paired between onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public DriverDetailsPresenter createPresenter() {
        return new DriverDetailsPresenter();
    }

    private void initView() {
        // extras is null when the intent carries none; both branches below are then skipped, and
        // only the final image loads run.
        Bundle extras = getIntent().getExtras();
        //推送过来的
        if (extras!=null) {
            // A pushed message carries a JSON string; only its driverId is taken from the parsed
            // NineExtraParam.
            String msg_param = extras.getString("msg_param");
            if (msg_param!=null) {
                NineExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, NineExtraParam.class);
                driverId = msgParamEntity.driverId;
                Logger.e("driverId===" + driverId);
            }
        }
        if(extras!=null) {
            // A non-empty driverId extra replaces the id from msg_param; an empty or missing one
            // keeps it.
            if (!TextUtils.isEmpty(extras.getString("driverId"))) {
                driverId = extras.getString("driverId");
            }
            // getDriver is sent only with a driver id; DriverInfoActivity passes "driverInfo" alone.
            GetDriverInBean in = new GetDriverInBean();
            in.driverId = driverId;
            if (driverId != null)
            RalbeviaApi.getRalbeviaServiceApi().getDriver(in, new retrofit.Callback<GetDriverOutBean>() {
                @Override
                public void success(GetDriverOutBean out, Response response) {
                    // The isFinishing check keeps a late response from touching a closing screen;
                    // failure does nothing and leaves what initView displayed.
                    if (out.success && !isFinishing()) {
                        Logger.e("sssssss" + new Gson().toJson(out.result));
                        driverName = out.result.driverName;
                        driverPhone = out.result.phoneNum;
                        identityNo = out.result.identityNo;
                        driving_Card = out.result.drivingLicenseImg;
                        Logger.e("driving_Card==" + driving_Card);
                        qualifications_Card = out.result.qualificationCertificate;
                        headImg = out.result.headImg;
                        headImgStatus = out.result.headImgStatus;
                        Logger.e("headImg==" + headImg);


                        // Retrofit delivers this callback on the main thread after initView has
                        // returned, so these values replace the ones set from driverInfo.
                        tvDriverName.setText(driverName);
                        tvDriverPhone.setText(driverPhone);
                        tvIdentityNo.setText(identityNo);
                        //头像
                        Glide.with(DriverDetailsActivity.this).load(presenter.getImg(headImg))
                                .into(imgHead);
                        // A tap opens ImageActivity only when an id exists; with an empty id, the
                        // row gets no listener.
                        if (!TextUtils.isEmpty(headImg)) {
                            rlHead.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent =
                                            new Intent(DriverDetailsActivity.this.getActivity(),
                                                    ImageActivity.class);
                                    // Uses RalbeviaApi.getImg directly, the same call that
                                    // presenter.getImg wraps.
                                    intent.putExtra("url", RalbeviaApi.getImg(headImg));
                                    startActivity(intent);
                                }
                            });
                        }
                        //行驶证
                        Glide.with(DriverDetailsActivity.this).load(presenter.getImg(driving_Card))
                                .into(imgDrivingLicense);
                        if (!TextUtils.isEmpty(driving_Card)) {
                            rlDrivingCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent =
                                            new Intent(DriverDetailsActivity.this.getActivity(),
                                                    ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(driving_Card));
                                    startActivity(intent);
                                }
                            });
                        }
                        //司机资格证
                        Glide.with(DriverDetailsActivity.this)
                                .load(presenter.getImg(qualifications_Card))
                                .into(imgQualification);
                        if (!TextUtils.isEmpty(qualifications_Card)) {
                            rlQualificationsCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent =
                                            new Intent(DriverDetailsActivity.this.getActivity(),
                                                    ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(qualifications_Card));
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });

        }

        // Same extras as above; this branch can run alongside the getDriver request when both keys
        // are present.
        Bundle bundle = getIntent().getExtras();
        //获取上个页面传过来的值
        if (bundle != null) {
            driverInfo = bundle.getString("driverInfo");
            if (!TextUtils.isEmpty(driverInfo)) {
                // The driverInfo string is only tested for emptiness; the entry itself comes from
                // Config.
                QueryDriversOfCarrierOutBean.ResultEntity.ListEntity driverInfoDate =
                        Config.getDriverInfoDate();
                // Shown through AppInfo.driverNameStrToStar, phoneToStar and strToStar; a later
                // getDriver success replaces these texts.
                tvDriverName.setText(AppInfo.driverNameStrToStar(driverInfoDate.name));
                tvDriverPhone.setText(AppInfo.phoneToStar(driverInfoDate.phoneNum));
                tvIdentityNo.setText(AppInfo.strToStar(driverInfoDate.identityNo));

                // Only ids are stored here; this path attaches no click listeners.
                headImg = driverInfoDate.headImg;
                driving_Card = driverInfoDate.drivingLicenseImg;
                qualifications_Card = driverInfoDate.qualification_certificate;
            }
        }
        // Runs on every path, before any getDriver response, and loads whatever ids are set so
        // far, possibly null; a successful response reloads all three.
        Glide.with(this).load(presenter.getImg(headImg)).into(imgHead);
        //行驶证
        Glide.with(this).load(presenter.getImg(driving_Card)).into(imgDrivingLicense);
        //司机资格证
        Glide.with(this).load(presenter.getImg(qualifications_Card)).into(imgQualification);
    }

    /**
     * Also reached through the binder's debounced listener on btnBack; finishing leads to
     * onDestroy, which unregisters from App.
     */
    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

}
