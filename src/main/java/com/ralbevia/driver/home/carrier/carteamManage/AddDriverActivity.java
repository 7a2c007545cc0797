/*
 * Lets a carrier add a driver to the team. Typing an 18-character identity number looks up an
 * existing driver record and prefills the name, phone and photos. Each photo tile opens a
 * single-photo picker, and the picked file goes to presenter.uploadimg with the tile's request
 * code. It comes back through setPicId, which stores the returned picture id in the matching field
 * and shows it via presenter.getImg. The submit handler validates the form, builds an
 * AddDriverInBean from those fields and hands it to presenter.addDriver. The string fields are the
 * state shared by the lookup, the uploads and the submission.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.GetDriverByIdenttityNoInBean;
import com.ralbevia.driver.model.bean.GetDriverByIdenttityNoOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddDriverActivity extends MvpActivity<AddDriverView, AddDriverPresenter> implements AddDriverView {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.edit_identity_no)
    EditText editIdentityNo;
    @Bind(R.id.panduan)
    TextView panduan;
    @Bind(R.id.textView43)
    TextView textView43;
    @Bind(R.id.img_identity)
    ImageView imgIdentity;
    @Bind(R.id.tv_auth_identity)
    TextView tvAuthIdentity;
    @Bind(R.id.rl_card_front)
    RelativeLayout rlCardFront;
    @Bind(R.id.textView53)
    TextView textView53;
    @Bind(R.id.img_identity_back)
    ImageView imgIdentityBack;
    @Bind(R.id.tv_auth_identity_back)
    TextView tvAuthIdentityBack;
    @Bind(R.id.rl_card_end)
    RelativeLayout rlCardEnd;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_driver_Name)
    EditText editDriverName;
    @Bind(R.id.textView55)
    TextView textView55;
    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.textView54)
    TextView textView54;
    @Bind(R.id.img_driving_license)
    ImageView imgDrivingLicense;
    @Bind(R.id.tv_auth_license)
    TextView tvAuthLicense;
    @Bind(R.id.rl_card_driving)
    RelativeLayout rlCardDriving;
    @Bind(R.id.person_redWarning2)
    TextView personRedWarning2;
    @Bind(R.id.img_qualification_certificate)
    ImageView imgQualificationCertificate;
    @Bind(R.id.rl_card_qualifications)
    RelativeLayout rlCardQualifications;
    @Bind(R.id.btn_validation)
    Button btnValidation;

    /**
     * 司机姓名
     */
    String driverName;

    /**
     * 司机电话
     */
    String driverPhone;

    /**
     * 身份证号码
     */
    String identityNo;

    /**
     * 真实头像
     */
    String headImg;

    /**
     * 驾驶证图片
     */
    private String driving_Card;

    /**
     * 从业资格证
     */
    private String qualifications_Card;

    /**
     * Status strings copied from the lookup result and checked only in its callback. For
     * identityNoStatus, "3" locks the name field and "2" unlocks it. For driving_Card_status, "2"
     * shows the license hint and "3" hides it and disables the license tile. For headImgStatus,
     * "2" shows the head hint and "3" hides it. Any other value leaves the views as they were.
     */
    String identityNoStatus;//身份证/姓名核对
    private String driving_Card_status;
    String headImgStatus;

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up required views in
     * the inflated layout. initView comes after bind, because it uses the bound editIdentityNo.
     * App.addActivity is paired with App.removeActivity in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent needs onResume and onPause in pairs to time the page session, so
        // both overrides must stay together.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        editIdentityNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the lookup fires whenever the raw text is exactly 18
                // characters long. For example, typing the 18th character fires it, a 19th does
                // not, and deleting back to 18 fires it again. The length is taken before
                // trimming, so spaces count toward the 18.
                if (s.length() == 18) {
                    yanzheng();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void yanzheng() {
        // The value sent is trimmed, so a padded 18-character entry sends a shorter identity
        // number.
        String idetity= editIdentityNo.getText().toString().trim();
        GetDriverByIdenttityNoInBean in = new GetDriverByIdenttityNoInBean();
        in.identityNo = idetity;
        RalbeviaApi.getRalbeviaServiceApi().getDriverByIdenttityNo(in, new retrofit.Callback<GetDriverByIdenttityNoOutBean>() {
            @Override
            public void success(GetDriverByIdenttityNoOutBean out, Response response) {
                // When success is false, the server's error code and message go to showError and
                // no field changes.
                if (out.success) {
                    // Fields are copied only when the result carries a non-empty identity number.
                    // Otherwise only qualifications_Card is reset to "", and the name, phone,
                    // photo ids and statuses keep whatever they held before.
                    if (out.result.identityNo != null && !out.result.identityNo.equals("")) {
                        driverName = out.result.driverName;
                        driverPhone = out.result.phoneNum;
                        driving_Card = out.result.drivingLicenseImg;
                        qualifications_Card = out.result.qualificationCertificate;
                        identityNoStatus=out.result.identityNoNameStatus;
                        driving_Card_status=out.result.drivingLicenseImgStatus;
                        headImg=out.result.headImg;
                        headImgStatus=out.result.headImgStatus;

                        editDriverName.setText(driverName);
                        editPhone.setText(driverPhone);

                        // The stored values are picture ids, not paths; presenter.getImg turns
                        // each into a URL for Glide, the same path setPicId uses after an upload.
                        Glide.with(getActivity()).load(presenter.getImg(driving_Card)).into(imgDrivingLicense);
                        Glide.with(getActivity()).load(presenter.getImg(qualifications_Card)).into(imgQualificationCertificate);
                        Glide.with(getActivity()).load(presenter.getImg(headImg)).into(imgHead);
                        //显示必须上传
                        if (driving_Card_status.equals("2")) {
                            tvAuthLicense.setVisibility(View.VISIBLE);
                        } else if (driving_Card_status.equals("3")) {
                            tvAuthLicense.setVisibility(View.GONE);
                            rlCardDriving.setClickable(false);
                            rlCardDriving.setEnabled(false);
                        }
                        if (identityNoStatus.equals("3")) {
                            editDriverName.setCursorVisible(false);// 设置输入框中的光标不可见
                            editDriverName.setFocusable(false);// 无焦点
                            editDriverName.setFocusableInTouchMode(false);
                        } else if (identityNoStatus.equals("2")) {
                            editDriverName.setCursorVisible(true);// 设置输入框中的光标可见
                            editDriverName.setFocusable(true);// 获取焦点
                            editDriverName.setFocusableInTouchMode(true);// 触摸时获取焦点
                        }
                        if (headImgStatus.equals("2")) {
                            tvHead.setVisibility(View.VISIBLE);
                        } else if (headImgStatus.equals("3")) {
                            tvHead.setVisibility(View.GONE);
                            rlHead.setClickable(true);
                            rlHead.setEnabled(true);
                        }
                    } else {
                        qualifications_Card = "";
                    }
                } else {
                    getMvpView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // A network or conversion failure only shows the generic error through
                // AppInfo.showErrorCode; no fields change.
                AppInfo.showErrorCode(getMvpView().getContext());
            }
        });
    }



    @NonNull
    @Override
    public AddDriverPresenter createPresenter() {
        return new AddDriverPresenter();
    }

    /**
     * Returns by starting DriverManegerActivity and finishing, instead of only finishing, so the
     * driver list is opened fresh.
     */
    @OnClick(R.id.btnBack)
    void onClickClose() {
        Intent intent = new Intent(this, DriverManegerActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.rl_head)
    public void onClickHeaD() {
        //调用相机拍照
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        // Exactly one photo can be picked, which is why onActivityResult reads only index 0 of the
        // returned list. Request code 33 is passed on to uploadimg and comes back in setPicId,
        // where it selects the headImg field.
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 33);
    }

    @OnClick(R.id.rl_card_driving)
    public void onClickDriving() {
        //调用相机拍照
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // Request code 4 travels through uploadimg to setPicId, where it selects driving_Card and
        // imgDrivingLicense.
        startActivityForResult(intent, 4);
    }
    @OnClick(R.id.rl_card_qualifications)
    public void onClickQualifications() {
        //调用相机拍照
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // Request code 6 selects qualifications_Card and imgQualificationCertificate in setPicId.
        startActivityForResult(intent, 6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored. Request codes other than 33, 4 and 6 fall through
        // every branch, so nothing is uploaded for them.
        if (data != null) {
            if (requestCode == 33) {
                //人脸拍摄成功并回调
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 33);
            } else if (requestCode == 4) {
                //驾驶证拍摄成功并回调
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 4);
            } else if (requestCode == 6) {
                //从业资格证拍摄成功并回调
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), 6);
            }
        }
    }
    /**
     * The form is checked in a fixed order: identity number present, identity number valid, phone
     * present, phone format, name, driving-license photo, head photo. Only the first failure is
     * shown, and nothing is sent. The name, phone and identity number are re-read from the inputs,
     * so manual edits override values the lookup filled in. The photos come only from the id
     * fields set by the lookup or setPicId.
     */
    @OnClick(R.id.btn_validation)
    void onClickValidation() {
        AddDriverInBean in = new AddDriverInBean();

        //1 获取司机姓名
        driverName = editDriverName.getText().toString().trim();
        //2 司机手机号码
        driverPhone = editPhone.getText().toString().trim();
        //3 司机身份证号码
        identityNo = editIdentityNo.getText().toString().trim();
        identityNo.length();
        if (TextUtils.isEmpty(identityNo)) {
            showError("请输入身份证号码");
        } else {
            try {
                // CheckUtils.checkIDCard returns an error message, and an empty result means the
                // number passed. On a message it is shown, identityNo is cleared and submission
                // stops. A ParseException is only printed, and validation goes on to the phone
                // check.
                String cardId = CheckUtils.checkIDCard(identityNo);
                if (!TextUtils.isEmpty(cardId)) {
                    showError(cardId);
                    identityNo = null;
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(driverPhone)) {
                showError("请输入司机电话号码");
            } else if (!AppInfo.isPhoneNum(driverPhone)) {
                showError("请输入正确的电话号码");
            }  else if (TextUtils.isEmpty(driverName)) {
                showError("请输入司机姓名");
            } else if (TextUtils.isEmpty(driving_Card)) {
                showError("请上传驾驶证照片");
            }else if (TextUtils.isEmpty(headImg)) {
                showError("请上传真实头像照片");
            } else {
                in.driverName = driverName;
                in.phoneNum = driverPhone;
                in.identityNo = identityNo;
                in.headImg = headImg;
                in.drivingLicenseImg = driving_Card;
                // The qualification certificate is the one optional photo; an empty or null id is
                // sent as "".
                if (TextUtils.isEmpty(qualifications_Card)) {
                    in.qualificationCertificate = "";
                } else {
                    in.qualificationCertificate = qualifications_Card;
                }
                // Right after the bean is handed to the presenter, the driver list is started and
                // this screen finishes in the same step.
                presenter.addDriver(in);
                Intent intent = new Intent(this, DriverManegerActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Called back by the presenter after an upload, with the stored id and the request code that
     * started the pick. Each of 4, 6 and 33 writes one id field and reloads its image, so a later
     * submission sends the uploaded id. Any other code changes nothing.
     */
    @Override
    public void setPicId(String id, int code) {
        //显示图片
        //拍摄的是驾驶证
        if (code == 4) {
            driving_Card = id;
            Glide.with(getActivity()).load(presenter.getImg(driving_Card)).into(imgDrivingLicense);
        }
        //拍摄的是从业资格证
        if (code == 6) {
            qualifications_Card = id;
            Glide.with(getActivity()).load(presenter.getImg(qualifications_Card)).into(imgQualificationCertificate);
        }
        //拍摄的是人脸
        if (code == 33) {
            headImg = id;
            Glide.with(getActivity()).load(presenter.getImg(headImg)).into(imgHead);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with App.addActivity in onCreate, so the app-level activity list does not keep a
        // destroyed screen.
        super.onDestroy();
        App.removeActivity(this);
    }
}
