/*
 * Shows one vehicle's plate, a type-and-length description and three document images, each of
 * which can be opened in ImageActivity. initView reads the launching Intent. A vehicleId, taken
 * from the JSON in msg_param or from a plain vehicleId extra, triggers a getVehicle request whose
 * success callback fills the screen. A non-empty carInfo extra fills it at once from
 * Config.getCarInfo(). Images are loaded with Glide through the presenter's getImg, and the
 * activity registers itself with App on create and removes itself on destroy.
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
import com.ralbevia.driver.message.extraParam.TenExtraParam;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetVehicleInBean;
import com.ralbevia.driver.model.bean.GetVehicleOutBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleDetailsActivity extends MvpActivity<VehicleDetailsView, VehicleDetailsPresenter> implements VehicleDetailsView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_vehicle_name)
    TextView tvVehicleName;
    @Bind(R.id.text_yingye_zhiZhao)
    TextView textYingyeZhiZhao;
    @Bind(R.id.tv_cargo_des)
    TextView tvCargoDes;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.img_vehicle_license)
    ImageView imgVehicleLicense;
    @Bind(R.id.img_vehicle_license_right)
    ImageView imgVehicleLicenseRight;
    @Bind(R.id.img_operation)
    ImageView imgOperation;
    @Bind(R.id.img_operation_right)
    ImageView imgOperationRight;
    @Bind(R.id.person_redWarning2)
    TextView personRedWarning2;
    @Bind(R.id.img_Insurance)
    ImageView imgInsurance;
    @Bind(R.id.img_Insurance_right)
    ImageView imgInsuranceRight;
    @Bind(R.id.rl_card_com)
    RelativeLayout rlCardCom;
    @Bind(R.id.rl_card_faRen)
    RelativeLayout rlCardFaRen;
    @Bind(R.id.rl_com_menTouZhao)
    RelativeLayout rlComMenTouZhao;
    String carInfo;
    private String baoDan_Card;
    private String vehicle_license;
    /**
     * Set from the msg_param JSON first, then overwritten by the plain vehicleId extra when that
     * extra is non-empty; null means no request is made.
     */
    String vehicleId;
    String plateNo;
    String vehicleType;
    String vehicleLength;
    String registration;
    /**
     * operation and insurance hold image paths written by whichever branch runs; the tap handlers
     * read these fields at click time, not when the listener is set.
     */
    String operation;
    private String insurance;
    String registrationStatus;
    String operationStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_details_activity);
        AppInfo.showErrorCode(this);
        // Must follow setContentView, because the binder looks the views up in the layout just set
        // and throws if any required id is missing.
        ButterKnife.bind(this);
        // Paired with App.removeActivity in onDestroy; both calls pass this same instance.
        App.addActivity(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume call is matched by MobclickAgent.onPause in onPause, so the analytics
        // library sees the start and end of every visible period.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 初始化界面
     */
    private void initView() {
        // getExtras() returns null when the Intent carries no extras, which is why every read
        // below checks bundle first.
        Bundle bundle = getIntent().getExtras();
        //如果带有msg_param参数,从中取出vehicleId
        if (bundle != null) {
            String msg_param = bundle.getString("msg_param");
            if (msg_param != null) {
                // msg_param is a JSON string parsed into TenExtraParam; only its vehicleId is
                // used.
                TenExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, TenExtraParam.class);
                vehicleId = msgParamEntity.vehicleId;
                Logger.e("vehicleId==" + vehicleId);

            }
        }
        // Precedence example: msg_param carrying vehicleId 7 plus a vehicleId extra of 9 leaves 9,
        // while an empty vehicleId extra keeps 7.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("vehicleId"))) {
            vehicleId = bundle.getString("vehicleId");
        }
        // The request is asynchronous, so initView carries on to the carInfo block before any
        // response arrives. When both extras are present, the carInfo values appear first, and a
        // successful response then replaces the name, description and images.
        if (vehicleId != null) {
            GetVehicleInBean getVehicleInBean = new GetVehicleInBean();
            getVehicleInBean.vehicleId = vehicleId;
            RalbeviaApi.getRalbeviaServiceApi().getVehicle(getVehicleInBean, new Callback<GetVehicleOutBean>() {
                @Override
                public void success(GetVehicleOutBean out, Response response) {
                    // When success is false, or the screen has closed, nothing on screen changes and
                    // no error is shown.
                    if (out.success && !isFinishing()) {

                        // The results are copied into fields so the tap handlers attached below
                        // can read them later.
                        plateNo = out.result.plateNo;
                        vehicleType = out.result.vehicleTypeName;
                        vehicleLength = out.result.vehicleLengthName;
                        registration = out.result.registrationImg;
                        operation = out.result.operationImg;
                        insurance = out.result.insurancePolicy;
                        registrationStatus = out.result.registrationImgStatus;
                        operationStatus = out.result.operationImgStatus;

                        tvVehicleName.setText(plateNo);
                        // getTextFromValue maps the code out.result.vehicleType to a label from
                        // R.array.array_vehicle_type, while the empty checks below look at the
                        // separate vehicleTypeName field.
                        String carType = WidgetUtils.getTextFromValue(VehicleDetailsActivity.this,
                                R.array.array_vehicle_type, out.result.vehicleType);
                        String carLength = WidgetUtils.getTextFromValue(VehicleDetailsActivity.this,
                                R.array.array_vehicle_length, out.result.vehicleLength);
                        // The three setText calls overwrite each other, so the last matching rule
                        // wins. If type and length both map to "不限", the result is "不限车型,不限车长".
                        tvCargoDes.setText(carType + "," + carLength);
                        // Example: with vehicleTypeName empty, a type code mapping to A and a
                        // length mapping to B, the description becomes "不限车型,B".
                        if (TextUtils.isEmpty(out.result.vehicleTypeName) || carType.equals("不限")) {
                            carType = "不限车型";
                            tvCargoDes.setText(carType + "," + carLength);
                        }
                        // carType is reused here, so a type already replaced above stays replaced
                        // and only the length half changes.
                        if (TextUtils.isEmpty(out.result.vehicleLengthName) || carLength.equals("不限")) {
                            tvCargoDes.setText(carType + "," + "不限车长");
                        }

                        // All three images are requested even when a path is empty. A tap handler
                        // is attached only when the matching path is non-empty, so a card without
                        // a path does nothing on tap.
                        Glide.with(VehicleDetailsActivity.this).load(presenter.getImg(registration)).into(imgVehicleLicense);
                        Glide.with(VehicleDetailsActivity.this).load(presenter.getImg(operation)).into(imgOperation);
                        Glide.with(VehicleDetailsActivity.this).load(presenter.getImg(insurance)).into(imgInsurance);

                        if (!TextUtils.isEmpty(registration)) {
                            rlCardCom.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ImageActivity receives the image address under the "url"
                                    // extra.
                                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(registration));
                                    startActivity(intent);
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(operation)) {
                            rlCardFaRen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(operation));
                                    startActivity(intent);
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(insurance)) {
                            rlComMenTouZhao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(insurance));
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // Transport, HTTP and parsing failures all arrive here. Only the error code
                    // display runs, and the screen keeps whatever the carInfo block or the layout
                    // put there.
                    AppInfo.showErrorCode(getMvpView().getContext());
                }
            });
        }

        // Runs independently of the vehicleId branch. Only the presence of the carInfo extra is
        // checked; the car itself comes from Config.getCarInfo(), not from the extra's text.
        if (bundle != null) {
            String carInfo = bundle.getString("carInfo");
            if (!TextUtils.isEmpty(carInfo)) {
                QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity car = Config.getCarInfo();
                Logger.e(car.plateNo);
                // The plate goes through AppInfo.CarNameStrToStar here, whereas the getVehicle
                // branch shows plateNo as received.
                tvVehicleName.setText(AppInfo.CarNameStrToStar(car.plateNo));
                String carType = WidgetUtils.getTextFromValue(this, R.array.array_vehicle_type, car.vehicleType);
                String carLength = WidgetUtils.getTextFromValue(this, R.array.array_vehicle_length, car.vehicleLength);
                tvCargoDes.setText(carType + "," + carLength);
                // Same replacement rule as in the request callback, applied to the stored car.
                if (TextUtils.isEmpty(car.vehicleTypeName) || carType.equals("不限")) {
                    carType = "不限车型";
                    tvCargoDes.setText(carType + "," + carLength);
                }
                if (TextUtils.isEmpty(car.vehicleLengthName) || carLength.equals("不限")) {
                    tvCargoDes.setText(carType + "," + "不限车长");
                }
                // This branch keeps the registration image in vehicle_license rather than
                // registration, and it attaches no tap handlers.
                vehicle_license = car.registrationImg;
                operation = car.operationImg;
                insurance = car.insurancePolicy;

                Glide.with(this).load(presenter.getImg(vehicle_license)).into(imgVehicleLicense);
                Glide.with(this).load(presenter.getImg(operation)).into(imgOperation);
                Glide.with(this).load(presenter.getImg(insurance)).into(imgInsurance);
            }
        }
    }

    @NonNull
    @Override
    public VehicleDetailsPresenter createPresenter() {
        // Returns a fresh presenter; initView relies on it through presenter.getImg.
        return new VehicleDetailsPresenter();
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        // Closing only finishes the screen; onDestroy then removes it from App.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }
}
