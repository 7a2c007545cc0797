/*
 * Shows a vehicle's review form. At creation it takes a vehicle id from the launching intent,
 * fetches that vehicle, and fills the type text, three document images and the plate spinners; a
 * status of "3" locks the matching row. Tapping an image row opens a one-photo picker under a
 * request code (23 licence, 5 operation, 17 insurance). onActivityResult hands the chosen path and
 * code to presenter.uploadimg, and setPicId takes the same codes to store the new image id. The
 * submit button checks the plate built from the spinners and etP, sends an UpdateVehicleInBean to
 * presenter.review, and success moves on to VehicleManagerActivity.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.message.extraParam.TenExtraParam;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetVehicleInBean;
import com.ralbevia.driver.model.bean.GetVehicleOutBean;
import com.ralbevia.driver.model.bean.PlateBean;
import com.ralbevia.driver.model.bean.UpdateVehicleInBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The view fields below are filled by the generated ReviewActivity$$ViewBinder and stay null until
 * ButterKnife.bind runs in onCreate.
 */
public class ReviewActivity extends MvpActivity<ReviewView, ReviewPresenter>
        implements ReviewView {

    @Bind(R.id.btnBack)
    ImageView btnBack;//返回

    @Bind(R.id.tv_vehicle)
    TextView tvVehicle;//车辆

    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.spS)
    Spinner spS;
    @Bind(R.id.spZ)
    Spinner spZ;
    @Bind(R.id.etP)
    EditText etP;
    @Bind(R.id.spY)
    Spinner spY;
    @Bind(R.id.rl_plate)
    LinearLayout rlPlate;
    @Bind(R.id.edit_cehicle_type)
    TextView editCehicleType;
    @Bind(R.id.rel_model)
    LinearLayout relModel;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.textView42)
    TextView textView42;
    @Bind(R.id.palteNoAuth)
    TextView palteNoAuth;
    @Bind(R.id.img_vehicle_license)
    ImageView imgVehicleLicense;
    @Bind(R.id.img_vehicle_license_right)
    ImageView imgVehicleLicenseRight;
    @Bind(R.id.tv_vehicle_license)
    TextView tvVehicleLicense;
    @Bind(R.id.rl_card_com)
    RelativeLayout rlCardCom;
    @Bind(R.id.img_operation)
    ImageView imgOperation;
    @Bind(R.id.img_operation_right)
    ImageView imgOperationRight;
    @Bind(R.id.tv_operation)
    TextView tvOperation;
    @Bind(R.id.rl_card_faRen)
    RelativeLayout rlCardFaRen;
    @Bind(R.id.person_redWarning2)
    TextView personRedWarning2;
    @Bind(R.id.img_Insurance)
    ImageView imgInsurance;
    @Bind(R.id.img_Insurance_right)
    ImageView imgInsuranceRight;
    @Bind(R.id.tv_Insurance)
    TextView tvInsurance;
    @Bind(R.id.rl_com_menTouZhao)
    RelativeLayout rlComMenTouZhao;
    @Bind(R.id.btn_validation)
    Button btnValidation;//验证并提交
    /**
     * Values from getVehicle. registration, operation and baoDan_Card hold the image ids that
     * onClickValidation submits, and setPicId replaces them after an upload.
     */
    String vehicleId;
    String plateNo;
    String vehicleLength;
    String vehicleType;
    private String baoDan_Card;
    String operation;
    String registration;
    String plateNoStatus;
    String registrationStatus;
    PlateBean plateBean;
    String ss;
    String sy;
    String sz;
    /**
     * Backing lists for the province, letter and colour spinners. Each is cleared before refilling
     * so a second fill does not append duplicates.
     */
    List<String> shen = new ArrayList<String>();
    List<String> zimu = new ArrayList<String>();
    List<String> yanse = new ArrayList<String>();
    /**
     * The colour spinner's choices. A plate's eighth character is matched against these to
     * preselect a colour.
     */
    String[] yanses = {"黄", "蓝", "黑", "白"};

    /**
     * setContentView must precede ButterKnife.bind, which finds views in that layout. initView
     * comes last because it writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_activity);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        // Registers the screen with App; onDestroy removes it again.
        App.addActivity(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent's onResume and onPause calls are paired so the analytics library can time
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The id comes from a JSON "msg_param" extra parsed into TenExtraParam. A non-empty plain
     * "vehicleId" extra, checked second, overrides it.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            String msg_param = bundle.getString("msg_param");
            if (msg_param != null) {
                TenExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, TenExtraParam.class);
                vehicleId = msgParamEntity.vehicleId;
                Logger.e("vehicleId==" + vehicleId);
            }
        }

        if (bundle != null && !TextUtils.isEmpty(bundle.getString("vehicleId"))) {
            vehicleId = bundle.getString("vehicleId");
        }

        // With no id, no request is made and the form stays empty. vehicleType then stays null,
        // and onClickValidation refuses to submit for that reason.
        if (vehicleId != null) {
            GetVehicleInBean in = new GetVehicleInBean();
            in.vehicleId = vehicleId;
            // The request is asynchronous, so the fields are still null until success runs. Until
            // then, submitting fails on the empty plate text.
            RalbeviaApi.getRalbeviaServiceApi().getVehicle(in, new Callback<GetVehicleOutBean>() {
                @Override
                public void success(GetVehicleOutBean out, Response response) {
                    // Only a successful response to a screen still open fills the form. A failed
                    // flag leaves every field null.
                    if (out.success && !isFinishing()) {
                        vehicleId = out.result.vehicleId;
                        plateNo = out.result.plateNo;
                        vehicleType = out.result.vehicleTypeName;
                        vehicleLength = out.result.vehicleLengthName;
                        registration = out.result.registrationImg;
                        plateNoStatus = out.result.plateNoStatus;
                        operation = out.result.operationImg;
                        baoDan_Card = out.result.insurancePolicy;
                        registrationStatus = out.result.registrationImgStatus;
                        // With a type name of "Van" and a length name of "4.2m", this shows
                        // "Van，4.2m", joined by a full-width comma.
                        editCehicleType.setText(vehicleType + "，" + vehicleLength);
                        Glide.with(ReviewActivity.this).load(presenter.getImg(registration)).error(R.drawable.common_picture_upload).into(imgVehicleLicense);//--车辆
                        Glide.with(ReviewActivity.this).load(presenter.getImg(operation)).error(R.drawable.common_picture_upload).into(imgOperation);//--运营
                        Glide.with(ReviewActivity.this).load(presenter.getImg(baoDan_Card)).error(R.drawable.common_picture_upload).into(imgInsurance);//--保险
                        // Status "2" shows the licence note. Status "3" hides it and disables
                        // rlCardCom so no new licence photo can be picked. Any other value leaves
                        // the layout as it was inflated.
                        if (registrationStatus.equals("2")) {
                            tvVehicleLicense.setVisibility(View.VISIBLE);
                        } else if (registrationStatus.equals("3")) {
                            tvVehicleLicense.setVisibility(View.GONE);
                            rlCardCom.setClickable(false);
                            rlCardCom.setEnabled(false);
                        }
                        if (plateNoStatus.equals("2")) {
                            palteNoAuth.setVisibility(View.VISIBLE);
                        } else if (plateNoStatus.equals("3")) {
                            palteNoAuth.setVisibility(View.GONE);
                            rlPlate.setClickable(false);
                            rlPlate.setEnabled(false);
                        }
                        // Called last so the plate spinners are built only after a successful
                        // response.
                        initPlate(plateNo);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    AppInfo.showErrorCode(getMvpView().getContext());
                }
            });
        }


    }

    /**
     * Fills the three plate spinners from Config.getPlateBean(). Entry i of plateBean.data is item
     * i of spS, which is what lets the selection listener index plateBean.data by position.
     */
    private void initPlate(String plateNo) {
        shen.clear();
        plateBean = Config.getPlateBean();
        for (int i = 0; i < plateBean.data.size(); i++) {
            shen.add(plateBean.data.get(i).code);
        }
        spS.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, shen));
        spS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a province rebuilds the letter list from that entry and replaces spZ's
                // adapter. The loaded plate's letter is selected again while its province is
                // picked, as this also runs at the first layout.
                zimu.clear();
                for (int i = 0; i < plateBean.data.get(position).letters.size(); i++) {
                    zimu.add(plateBean.data.get(position).letters.get(i));
                }
                spZ.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zimu));
                if (!TextUtils.isEmpty(plateNo) && plateNo.startsWith(shen.get(position))) {
                    spZ.setSelection(Math.max(zimu.indexOf(plateNo.substring(1, 2)), 0));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // spZ gets the first province's letters straight away, so it has items before spS's first
        // selection callback replaces them.
        zimu.clear();
        for (int i = 0; i < plateBean.data.get(0).letters.size(); i++) {
            zimu.add(plateBean.data.get(0).letters.get(i));
        }
        spZ.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zimu));
        yanse.clear();
        for (int i = 0; i < yanses.length; i++) {
            yanse.add(yanses[i]);
        }
        spY.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, yanse));

        // For a new plate, the province is preselected from the current location. An entry whose
        // state text appears in the location's province name is chosen, or in its city name when
        // the province name is empty; when several match, the last one wins.
        if (TextUtils.isEmpty(plateNo)) {
            AMapLocation location = Config.getLocation();
            // Without a location fix no province is preselected.
            String sheng = location == null ? "" : location.getProvince();
            if (TextUtils.isEmpty(sheng) && location != null) {
                sheng = location.getCity();
            }
            for (int i = 0; i < plateBean.data.size(); i++) {
                String p = plateBean.data.get(i).state;
                if (sheng.contains(p)) {
                    Logger.d("省：" + p);
                    spS.setSelection(i);
                }
            }

        } else {
            // An existing plate is split by position. For P + L + "12345" + "蓝", character 0 (P)
            // picks the province, character 1 (L) the letter, characters 2 to 6 go into etP, and
            // character 7 picks the colour.
            String sh = plateNo.substring(0, 1);
            // shs stays 0 when no province code matches, so the letter is then looked up in the
            // first entry's list.
            int shs = 0;
            for (int i = 0; i < plateBean.data.size(); i++) {
                String p = plateBean.data.get(i).code;
                if (sh.contains(p)) {
                    shs = i;
                    spS.setSelection(i);
                }
            }

            // The letter index set here comes from entry shs's letter list. When spS's callback
            // later swaps spZ's adapter, it selects the letter again by value.
            String zi = plateNo.substring(1, 2);
            for (int i = 0; i < plateBean.data.get(shs).letters.size(); i++) {
                String p = plateBean.data.get(shs).letters.get(i);
                if (zi.contains(p)) {
                    spZ.setSelection(i);
                }
            }

            String pl = plateNo.substring(2, 7);
            etP.setText(pl);
            // A seven-character plate has no colour part, so spY keeps its first item.
            if (plateNo.length() > 7) {
                String ya = plateNo.substring(7, 8);

                for (int i = 0; i < yanses.length; i++) {
                    String p = yanses[i];
                    if (ya.contains(p)) {
                        spY.setSelection(i);
                    }
                }
            }


        }

    }

    /**
     * Each of the three picker handlers allows one photo plus the camera, and uses a distinct
     * request code that onActivityResult and setPicId map back to the right image. The code 23
     * used here belongs to the vehicle licence.
     */
    @OnClick(R.id.rl_card_com)
    public void onClickDriving() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this.getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        this.startActivityForResult(intent, 23);
    }

    @OnClick(R.id.rl_card_faRen)
    public void onClickOperation() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this.getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        this.startActivityForResult(intent, 5);
    }

    @OnClick(R.id.rl_com_menTouZhao)
    public void onClickInsurance() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this.getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        this.startActivityForResult(intent, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying data is handled. The request code picks which image the first
        // selected path uploads for, and that same code is passed on to uploadimg.
        if (data != null) {
            if (requestCode == 5) {
                // Get the result list of photos.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 5);
            }

            if (requestCode == 23) {
                // Get the result list of photos.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 23);
            }
            if (requestCode == 17) {
                // Get the result list of photos.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 17);
            }

        }
    }

    @NonNull
    @Override
    public ReviewPresenter createPresenter() {
        return new ReviewPresenter();
    }

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        this.finish();
    }

    @OnClick(R.id.btn_validation)
    public void onClickValidation() {
        // The length of the plate as edited: the two spinners and etP.
        int platelength = ((String) spS.getSelectedItem() + spZ.getSelectedItem() + etP.getText().toString()).length();

        // The checks run in order and only the first failing one is shown. vehicleLength is not
        // checked here.
        if (TextUtils.isEmpty(etP.getText().toString())) {
            showError("请填写车牌");
        } else if (platelength != 7) {
            showError("车牌号长度不正确,车牌号长度为7");
        } else if (TextUtils.isEmpty(vehicleType)) {
            showError("请填写车辆类型");
        } else {
            UpdateVehicleInBean in = new UpdateVehicleInBean();
            in.vehicleId = this.vehicleId;
            // The submitted plate is rebuilt from the same three parts as the length check, so the
            // colour chosen in spY is never sent.
            in.plateNo = (String) spS.getSelectedItem() + spZ.getSelectedItem() + etP.getText().toString();
            Logger.e("");
            // The displayed type and length names from getVehicle are passed with their array
            // resources to WidgetUtils.getValueFromText to get the values that are sent.
            in.vehicleType = WidgetUtils.getValueFromText(this, R.array.array_vehicle_type, vehicleType);
            in.vehicleLength = WidgetUtils.getValueFromText(this,
                    R.array.array_vehicle_length, vehicleLength);
            in.registrationImg = registration;
            in.operationImg = operation;
            // An empty or null operation or insurance id is sent as "" rather than null.
            // registration is sent as it stands.
            if (TextUtils.isEmpty(operation)) {
                in.operationImg = "";
            } else {
                in.operationImg = operation;
            }
            if (TextUtils.isEmpty(baoDan_Card)) {
                in.insurancePolicy = "";
            } else {
                in.insurancePolicy = baoDan_Card;
            }


            // Moves on to VehicleManagerActivity once the server has taken the update (success).
            presenter.review(in);

        }
    }

    /**
     * After the base handling of msg, this opens the vehicle list and finishes, so Back does not
     * lead to the form already submitted.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        startActivity(new Intent(this, VehicleManagerActivity.class));
        finish();
    }


    /**
     * Each upload code stores the returned id in the field that onClickValidation submits, then
     * reloads the preview through presenter.getImg. Unlike the first load, no error drawable is
     * set here. Codes other than 23, 5 and 17 change nothing.
     */
    @Override
    public void setPicId(String id, int code) {

        if (code == 23) {
            registration = id;
            Glide.with(getActivity()).load(presenter.getImg(registration)).
                    into(imgVehicleLicense);
        }

        if (code == 5) {
            operation = id;
            Glide.with(getActivity()).load(presenter.getImg(operation)).
                    into(imgOperation);
        }

        if (code == 17) {
            baoDan_Card = id;
            Glide.with(getActivity()).load(presenter.getImg(baoDan_Card)).
                    into(imgInsurance);
        }


    }

    @Override
    protected void onDestroy() {
        // Pairs with App.addActivity in onCreate, so App's list of screens does not keep this
        // finished one.
        super.onDestroy();
        App.removeActivity(this);
    }
}
