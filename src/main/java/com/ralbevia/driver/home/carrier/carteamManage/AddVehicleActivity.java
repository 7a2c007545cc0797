/*
 * Screen for registering a vehicle. The user builds a plate from a province spinner, a letter
 * spinner and five typed characters, picks type and length on another screen, and attaches up to
 * three document photos. initPlate fills the spinners and installs a watcher so that an edit
 * leaving five characters runs yanzheng, which asks the server about that plate and either fills
 * the form from the known vehicle or opens it for manual entry. Photo rows launch a picker,
 * onActivityResult uploads the first chosen file through the presenter, and setPicId stores an
 * image id under the same request code. onClickValidation checks the fields in order and hands
 * them to presenter.addVehicle.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddVehicleInBean;
import com.ralbevia.driver.model.bean.GetVehicleByPlateNoInBean;
import com.ralbevia.driver.model.bean.GetVehicleByPlateNoOutBean;
import com.ralbevia.driver.model.bean.PlateBean;
import com.ralbevia.driver.util.AppInfo;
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

public class AddVehicleActivity extends MvpActivity<AddVehicleView, AddVehiclePresenter> implements AddVehicleView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_vehicle)
    TextView tvVehicle;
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
    RelativeLayout rlPlate;
    @Bind(R.id.edit_cehicle_type)
    TextView editCehicleType;
    @Bind(R.id.rel_model)
    LinearLayout relModel;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.textView42)
    TextView textView42;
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
    Button btnValidation;
    /**
     * Image ids for the three documents: xingShi_Card goes with request code 23, imgVehicleLicense
     * and registrationImg; yunYing_Card with 5, imgOperation and operationImg; baoDan_Card with
     * 17, imgInsurance and insurancePolicy. Among these, only xingShi_Card is required at submit.
     */
    private String baoDan_Card;
    private String xingShi_Card;
    private String yunYing_Card;
    /** True while type, length and image ids hold the values of a known vehicle from the lookup. */
    private boolean filledFromLookup;

    /**
     * insurancePolicy, registrationStatus and operationStatus receive copies from the lookup
     * result in yanzheng.
     */
    String insurancePolicy;
    String operation;
    String operationStatus;
    String plateNo;
    String registration;
    String registrationStatus;
    String ss;
    String sy;
    String sz;
    /**
     * vehicleLength and vehicleType hold display text, set either by the lookup or by the type
     * screen's reply. onClickValidation maps them to submit values through WidgetUtils and
     * requires vehicleType to be non-empty.
     */
    String vehicleLength;
    String vehicleType;

    /**
     * When non-empty, plate is parsed by initPlate and must then have at least 7 characters: index
     * 0 is the province code, index 1 the letter, and indexes 2 to 6 the five characters. An
     * optional index 7 holds a colour.
     */
    String plate;
    /**
     * Backing lists for the three spinner adapters. shen and zimu are cleared and refilled by
     * initPlate and by the province listener.
     */
    List<String> shen = new ArrayList<>();
    List<String> zimu = new ArrayList<>();
    List<String> yanse = new ArrayList<>();
    PlateBean plateBean;
    /**
     * The order of yanses fixes the spY positions, so index i here is spinner position i when a
     * plate's colour is preselected.
     */
    String[] yanses = {"黄", "蓝", "黑", "白"};


    /**
     * setContentView must precede ButterKnife.bind, which requires every bound view. initPlate
     * must follow bind because it configures spS, spZ, spY and etP. App.addActivity is balanced by
     * App.removeActivity in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_vehicle_activity);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        App.addActivity(this);
        initPlate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so Umeng analytics records this screen's sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    // Looks up the vehicle once a full 5-character plate number has been entered
    private void yanzheng() {
        // The request is sent only when the trimmed entry is exactly five characters; otherwise it
        // is skipped, but the click listener below is still installed.
        String num = etP.getText().toString().trim();
        if (num.length() == 5) {
            GetVehicleByPlateNoInBean in = new GetVehicleByPlateNoInBean();
            // The full plate is province code plus letter plus the five characters. For example,
            // selected items X and A with 12345 give XA12345.
            in.plateNo = (String) spS.getSelectedItem() + (String) spZ.getSelectedItem() + num;
            RalbeviaApi.getRalbeviaServiceApi().getVehicleByPlateNo(in, new Callback<GetVehicleByPlateNoOutBean>() {
                @Override
                public void success(GetVehicleByPlateNoOutBean out, Response response) {
                    // The else branch handles both a reply without success and a reply that
                    // arrives while the activity is finishing.
                    if (out.success && !isFinishing()) {
                        Logger.e("out.sucess" + out.result.plateNo);
                        // A non-empty plateNo in the result marks a known vehicle. Its type,
                        // length and three image ids replace the form's values and are shown, and
                        // filledFromLookup records that they came from the server.
                        if (out.result.plateNo != null && !out.result.plateNo.equals("")) {
                            relModel.setClickable(true);
                            relModel.setEnabled(true);
                            rlCardCom.setClickable(true);
                            rlCardCom.setEnabled(true);
                            filledFromLookup = true;
                            registrationStatus = out.result.registrationImgStatus;
                            operationStatus = out.result.operationImgStatus;
                            insurancePolicy = out.result.insurancePolicy;
                            xingShi_Card = out.result.registrationImg;
                            yunYing_Card = out.result.operationImg;
                            baoDan_Card = out.result.insurancePolicy;
                            vehicleType = out.result.vehicleTypeName;
                            vehicleLength = out.result.vehicleLengthName;
                            // Shows type and length joined by a full-width comma.
                            editCehicleType.setText(vehicleType + "，" + vehicleLength);
                            Glide.with(AddVehicleActivity.this).load(presenter.getImg(out.result.registrationImg))
                                    .error(R.drawable.common_picture_upload).into(imgVehicleLicense);
                            Glide.with(AddVehicleActivity.this).load(presenter.getImg(out.result.operationImg))
                                    .error(R.drawable.common_picture_upload).into(imgOperation);
                            Glide.with(AddVehicleActivity.this).load(presenter.getImg(out.result.insurancePolicy))
                                    .error(R.drawable.common_picture_upload).into(imgInsurance);
                        } else {
                            // The vehicle is not known: the form is unlocked for manual entry,
                            // values loaded for an earlier known vehicle are cleared, and any
                            // image ids picked by the user are shown. Glide falls back to
                            // common_picture_upload when a load fails.
                            relModel.setClickable(true);
                            relModel.setEnabled(true);
                            rlCardCom.setClickable(true);
                            rlCardCom.setEnabled(true);
                            rlComMenTouZhao.setClickable(true);
                            rlComMenTouZhao.setEnabled(true);
                            // Example: a known plate fills xingShi_Card, then the user changes one
                            // character so the plate is unknown. filledFromLookup is true, so all
                            // five lookup values are dropped. Resetting the flag to false keeps a
                            // photo picked afterwards from being cleared by the next unknown
                            // lookup.
                            if (filledFromLookup) {
                                filledFromLookup = false;
                                vehicleType = null;
                                vehicleLength = null;
                                xingShi_Card = null;
                                yunYing_Card = null;
                                baoDan_Card = null;
                            }
                            editCehicleType.setText("请填写车辆类型");
                            Glide.with(AddVehicleActivity.this).load(presenter.getImg(xingShi_Card))
                                    .error(R.drawable.common_picture_upload).into(imgVehicleLicense);
                            Glide.with(AddVehicleActivity.this).load(presenter.getImg(yunYing_Card))
                                    .error(R.drawable.common_picture_upload).into(imgOperation);
                            Glide.with(AddVehicleActivity.this).load(presenter.getImg(baoDan_Card))
                                    .error(R.drawable.common_picture_upload).into(imgInsurance);
                        }
                    } else {
                        // On this branch the error is shown, and the model row and
                        // registration-photo row are disabled until a later lookup enables them.
                        getMvpView().showError(out.errorCode, out.message);
                        relModel.setClickable(false);
                        relModel.setEnabled(false);
                        rlCardCom.setClickable(false);
                        rlCardCom.setEnabled(false);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // A transport failure only reports an error; the form state stays as it was.
                    AppInfo.showErrorCode(getMvpView().getContext());
                }
            });
        }
        // Every call sets the click listener again. A View keeps a single OnClickListener, so one
        // tap on etP runs one lookup.
        etP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanzheng();
            }
        });
    }

    /**
     * Factory for the presenter that this activity uses for uploads, image addresses and the final
     * submit.
     */
    @Override
    @NonNull
    public AddVehiclePresenter createPresenter() {
        return new AddVehiclePresenter();
    }

    // Fills the province, letter and colour spinners and preselects the current province
    private void initPlate() {
        // shen is cleared first so a repeated call does not duplicate codes. Position i of spS
        // matches plateBean.data index i, and the selection listener and preselection loops rely
        // on this.
        shen.clear();
        plateBean = Config.getPlateBean();
        for (int i = 0; i < plateBean.data.size(); i++) {
            shen.add(plateBean.data.get(i).code);
        }
        spS.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, shen));
        spS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the letter list for the chosen province and gives spZ a new adapter
                // over it.
                zimu.clear();
                for (int i = 0; i < plateBean.data.get(position).letters.size(); i++) {
                    zimu.add(plateBean.data.get(position).letters.get(i));
                }
                spZ.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zimu));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Fills the letters for index 0 right away so spZ has items before the selection listener
        // first fires.
        zimu.clear();
        for (int i = 0; i < plateBean.data.get(0).letters.size(); i++) {
            zimu.add(plateBean.data.get(0).letters.get(i));
        }
        spZ.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zimu));
        yanse.clear();
        for (int i = 0; i < yanses.length; i++) {
            yanse.add(yanses[i]);
        }
        spY.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, yanse));
        // TextUtils.isEmpty treats the initial null plate as empty. The province then comes from
        // the last location, or the city when the province is empty, and the last plateBean entry
        // whose state appears in that text is selected.
        if (TextUtils.isEmpty(plate)) {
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
            // The loops do not stop at the first match, so the last matching entry wins. shs stays
            // 0 when no province code matches, and the letters then come from the first province.
            String sh = plate.substring(0, 1);
            int shs = 0;
            for (int i = 0; i < plateBean.data.size(); i++) {
                String p = plateBean.data.get(i).code;
                if (sh.contains(p)) {
                    shs = i;
                    spS.setSelection(i);
                }
            }
            String zi = plate.substring(1, 2);
            for (int i = 0; i < plateBean.data.get(shs).letters.size(); i++) {
                String p = plateBean.data.get(shs).letters.get(i);
                if (zi.contains(p)) {
                    spZ.setSelection(i);
                }
            }
            // etP is filled before the watcher below is added, so a preset plate does not start a
            // lookup.
            String pl = plate.substring(2, 7);
            etP.setText(pl);
            // A colour character at index 7 selects the matching yanses entry. For example,
            // XA12345 followed by the first colour selects spY position 0.
            if (plate.length() > 7) {
                String ya = plate.substring(7, 8);
                for (int i = 0; i < yanses.length; i++) {
                    String p = yanses[i];
                    if (ya.contains(p)) {
                        spY.setSelection(i);
                    }
                }
            }
        }
        etP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves exactly five characters triggers a lookup, including
                // replacing one character in a full entry.
                if (s.length() == 5) {
                    yanzheng();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Request codes tie each picker to a document: 23 here, and 5 and 17 below. onActivityResult
     * passes the same code to uploadimg, and setPicId checks it to choose the field. Each picker
     * allows one photo and offers the camera.
     */
    @OnClick(R.id.rl_card_com)
    public void onClickDriving() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 23);
    }

    @OnClick(R.id.rl_card_faRen)
    public void onClickOperation() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 5);
    }


    @OnClick(R.id.rl_com_menTouZhao)
    public void onClickInsurance() {

        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 17);


    }

    /**
     * Opens the vehicle list and finishes, so this screen leaves the back stack.
     */
    @OnClick(R.id.btnBack)
    void onClickClose() {

        Intent intent = new Intent(this, VehicleManagerActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Request 3 expects result code 2 with a return extra holding type and length separated by a
     * comma. onActivityResult handles that reply.
     */
    @OnClick(R.id.rel_model)
    void onClickModel() {

        Intent i = new Intent(this, VehicleActivity.class);
        startActivityForResult(i, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies without data, such as a cancelled picker, are ignored. resultCode is checked
        // only for request 3.
        if (data != null) {
            String stringExtra = data.getStringExtra("return");
            if (requestCode == 3) { //如果是车型
                if (resultCode == 2) {
                    editCehicleType.setText(stringExtra);
                    // Example: return text A,B sets vehicleType to A and vehicleLength to B. The
                    // text null,null clears the label and keeps the earlier type and length.
                    String[] str = stringExtra.split(",");
                    if ("null".equals(str[0]) && "null".equals(str[1])) {
                        editCehicleType.setText("");
                    } else {
                        vehicleType = str[0];
                        Logger.e("vehicleType=" + vehicleType);
                        vehicleLength = str[1];
                    }
                }
            } else if (requestCode == 5) {   //营运证图片

                // The picker returns the selected paths under SELECTED_PHOTOS. Only the first is
                // uploaded, tagged with the request code that setPicId later checks.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 5);
            } else if (requestCode == 23) {//行驶证图片
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 23);
            } else if (requestCode == 17) {//保单
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 17);
            }
        }
    }

    @OnClick(R.id.btn_validation)
    void onClickValidation() {


        // Checks run in this order, and the first failing one shows its message: empty plate, a
        // length other than five, missing vehicle type, then missing registration photo. The local
        // plateNo hides the field of that name.
        AddVehicleInBean in = new AddVehicleInBean();
        String plateNo = etP.getText().toString();
        int platelength = plateNo.length();

        if (TextUtils.isEmpty(etP.getText().toString())) {
            showError("请填写车牌");
        } else if (platelength != 5) {
            showError("车牌号长度不正确,请输入5位车牌号");
        } else if (TextUtils.isEmpty(vehicleType)) {
            showError("请填写车辆类型");
        } else if (TextUtils.isEmpty(xingShi_Card)) {
            showError("请上传行驶证照片");
        } else {

            Logger.e("vehicleType=" + vehicleType);
            in.vehicleType = WidgetUtils.getValueFromText(this, R.array.array_vehicle_type, vehicleType);
            in.vehicleLength = WidgetUtils.getValueFromText(this, R.array.array_vehicle_length, vehicleLength);
            // The plate is rebuilt from the spinners and the trimmed entry, exactly as in
            // yanzheng.
            in.plateNo = (String) spS.getSelectedItem() + (String) spZ.getSelectedItem() + etP.getText().toString().trim();
            in.registrationImg = xingShi_Card;
            // Optional images are sent as empty strings when unset.
            if (TextUtils.isEmpty(yunYing_Card)) {
                in.operationImg = "";
            } else {
                in.operationImg = yunYing_Card;
            }
            if (TextUtils.isEmpty(baoDan_Card)) {

                in.insurancePolicy = "";
            } else {
                in.insurancePolicy = baoDan_Card;
            }
            // The list opens again once the server has taken the vehicle (success).
            presenter.addVehicle(in);
        }

    }

    @Override
    public void success(String msg) {
        // super.success(msg) runs first for the base handling of msg. Finishing afterwards keeps
        // this screen off the back stack.
        super.success(msg);
        startActivity(new Intent(this, VehicleManagerActivity.class));
        finish();
    }

    @Override
    public void setPicId(String id, int code) {
        // Separate checks by request code; an unknown code changes nothing. Unlike the lookup
        // loads, these loads set no error image.
        if (code == 23) {
            xingShi_Card = id;
            Glide.with(getActivity()).load(presenter.getImg(xingShi_Card)).into(imgVehicleLicense);
        }
        if (code == 5) {
            yunYing_Card = id;
            Glide.with(getActivity()).load(presenter.getImg(yunYing_Card)).into(imgOperation);
        }
        if (code == 17) {
            baoDan_Card = id;
            Glide.with(getActivity()).load(presenter.getImg(baoDan_Card)).into(imgInsurance);
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the App.addActivity call from onCreate.
        super.onDestroy();
        App.removeActivity(this);
    }
}
