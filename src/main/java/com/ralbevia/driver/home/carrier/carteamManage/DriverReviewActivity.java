/*
 * Shows one driver's details for review, lets the user replace three of the driver's pictures, and
 * submits the edited record. On creation, the driver id comes from the launching intent, and
 * getDriver fetches the record; its callback fills the text fields, loads images through
 * presenter.getImg with Glide, and uses status codes to show hints or disable rows. Each picture
 * row opens a single-photo picker with its own request code, which onActivityResult passes to
 * presenter.uploadimg and setPicId matches to store an id. onClickValidation checks the inputs and
 * sends an UpdateDriverInBean through presenter.driverReview.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.ralbevia.driver.message.extraParam.NineExtraParam;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetDriverInBean;
import com.ralbevia.driver.model.bean.GetDriverOutBean;
import com.ralbevia.driver.model.bean.UpdateDriverInBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements DriverReviewView, whose setPicId is overridden below. MvpActivity pairs the activity
 * with the DriverReviewPresenter returned by createPresenter and exposes it as presenter.
 */
public class DriverReviewActivity extends MvpActivity<DriverReviewView, DriverReviewPresenter> implements DriverReviewView {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.textView18)
    TextView textView18;
    @Bind(R.id.tv_driver_name)
    EditText tvDriverName;
    @Bind(R.id.textView24)
    TextView textView24;
    @Bind(R.id.tv_driver_phone)
    EditText tvDriverPhone;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.textView30)
    TextView textView30;
    @Bind(R.id.idAuthFail)
    TextView idAuthFail;
    @Bind(R.id.tv_identity_no)
    EditText tvIdentityNo;
    @Bind(R.id.rel_identity)
    RelativeLayout relIdentity;
    @Bind(R.id.textView42)
    TextView textView42;
    @Bind(R.id.img_identity)
    ImageView imgIdentity;
    @Bind(R.id.img_identity_right)
    ImageView imgIdentityRight;
    @Bind(R.id.tv_auth_identity)
    TextView tvAuthIdentity;
    @Bind(R.id.rl_card_front)
    RelativeLayout rlCardFront;
    @Bind(R.id.textView37)
    TextView textView37;
    @Bind(R.id.img_identity_back)
    ImageView imgIdentityBack;
    @Bind(R.id.img_identity_back_right)
    ImageView imgIdentityBackRight;
    @Bind(R.id.tv_auth_identity_back)
    TextView tvAuthIdentityBack;
    @Bind(R.id.rl_card_end)
    RelativeLayout rlCardEnd;
    @Bind(R.id.textView55)
    TextView textView55;
    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.img_driving_license)
    ImageView imgDrivingLicense;
    @Bind(R.id.img_driving_license_right)
    ImageView imgDrivingLicenseRight;
    @Bind(R.id.tv_auth_license)
    TextView tvAuthLicense;
    @Bind(R.id.rl_card_driving)
    RelativeLayout rlCardDriving;
    @Bind(R.id.person_redWarning2)
    TextView personRedWarning2;
    @Bind(R.id.textView40)
    TextView textView40;
    @Bind(R.id.img_qualification)
    ImageView imgQualification;
    @Bind(R.id.img_qualification_right)
    ImageView imgQualificationRight;
    @Bind(R.id.tv_auth_qualification)
    TextView tvAuthQualification;
    @Bind(R.id.rl_card_qualifications)
    RelativeLayout rlCardQualifications;
    @Bind(R.id.btn_auth)
    Button btnAuth;
    private String idCard_front;
    private String idCard_end;
    /**
     * driving_Card and qualifications_Card, like headImg, hold image ids rather than bitmaps. They
     * start with the values from getDriver, take any id passed to setPicId, and onClickValidation
     * sends whichever value is current.
     */
    private String driving_Card;
    private String qualifications_Card;

    private String idCard_front_status;
    private String idCard_end_status;
    private String driving_Card_status;

    /**
     * driverId stays null when the intent carries neither extra, and is then sent unchanged in
     * both the fetch and the update request.
     */
    String driverId;
    String headImg;//头像
    String identityNo;//身份证号
    String driverName;//驾驶员姓名
    String driverPhone;//电话号码
    String headImgStatus;//头像状态
    String identityNoStatus;//身份证号状态


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_review_activity);
        // ButterKnife.bind must follow setContentView, since it looks up views in the layout just
        // set. intiView then relies on those fields being non-null.
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        // Paired with App.removeActivity in onDestroy.
        App.addActivity(this);
        intiView();
    }

    /**
     * Reports this screen's foreground time to Umeng analytics and must stay paired with the
     * MobclickAgent.onPause call below.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void intiView(){

        // msg_param, when present, is a JSON string parsed into NineExtraParam to get its
        // driverId. The same extras are read again below, where a non-empty driverId extra takes
        // priority. If msg_param carries id A and the driverId extra is B, B is used; if the
        // driverId extra is empty, A is kept.
        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 !=null) {
            String msg_param = bundle2.getString("msg_param");
            if (msg_param!=null) {
                NineExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, NineExtraParam.class);
                driverId = msgParamEntity.driverId;
                Logger.e("driverId===" + driverId);
            }
        }
        Bundle bundle=getIntent().getExtras();
        if (bundle !=null) {
            if (!TextUtils.isEmpty(bundle.getString("driverId"))) {
                driverId = bundle.getString("driverId");
            }

            Logger.e("aaaaaaaaaaaaaaa" + driverId);
            GetDriverInBean in = new GetDriverInBean();
            in.driverId = driverId;

            // The request is asynchronous, and Retrofit delivers the callbacks on the main thread,
            // which is why success can touch views directly.
            RalbeviaApi.getRalbeviaServiceApi().getDriver(in, new retrofit.Callback<GetDriverOutBean>() {
                @Override
                public void success(GetDriverOutBean out, Response response) {
                    // isFinishing stops views being filled on an activity that is already closing.
                    // A response with success false leaves the form empty.
                    if (out.success && !isFinishing()) {
                        driverName = out.result.driverName;
                        driverPhone = out.result.phoneNum;
                        identityNo = out.result.identityNo;
                        headImg = out.result.headImg;
                        headImgStatus = out.result.headImgStatus;
                        driving_Card = out.result.drivingLicenseImg;
                        qualifications_Card = out.result.qualificationCertificate;

                        identityNoStatus = out.result.identityNoNameStatus;
                        idCard_front_status = out.result.identityImgStatus;
                        idCard_end_status = out.result.identityBackImgStatus;
                        driving_Card_status = out.result.drivingLicenseImgStatus;

                        tvDriverName.setText(driverName);
                        tvDriverPhone.setText(driverPhone);
                        tvIdentityNo.setText(identityNo);

                        // error shows the upload placeholder drawable whenever the image cannot be
                        // loaded.
                        Glide.with(DriverReviewActivity.this)
                                .load(presenter.getImg(headImg))
                                .error(R.drawable.common_picture_upload)
                                .into(imgHead);

                        Glide.with(DriverReviewActivity.this)
                                .load(presenter.getImg(driving_Card))
                                .error(R.drawable.common_picture_upload)
                                .into(imgDrivingLicense);
                        Glide.with(DriverReviewActivity.this)
                                .load(presenter.getImg(qualifications_Card))
                                .error(R.drawable.common_picture_upload)
                                .into(imgQualification);

                        // For the driving licence, "2" shows the tvAuthLicense hint and "3"
                        // disables the row so it no longer opens the photo picker; any other value
                        // leaves the row as laid out. The identity number follows the same pattern
                        // with idAuthFail and relIdentity.
                        if (driving_Card_status.equals("2")) {
                            tvAuthLicense.setVisibility(View.VISIBLE);
                        } else if (driving_Card_status.equals("3")) {
                            rlCardDriving.setClickable(false);
                            rlCardDriving.setEnabled(false);
                        }

                        if (identityNoStatus.equals("2")){
                            idAuthFail.setVisibility(View.VISIBLE);
                        }else if (identityNoStatus.equals("3")){
                            relIdentity.setClickable(false);
                            relIdentity.setEnabled(false);
                        }
                        // The head picture is handled differently: "2" shows tvHead, while "3" or
                        // "1" hide it and explicitly enable rlHead, so this row stays tappable in
                        // those states.
                        if (headImgStatus.equals("2")){
                            tvHead.setVisibility(View.VISIBLE);
                        }else if (headImgStatus.equals("3") || headImgStatus.equals("1")){
                            tvHead.setVisibility(View.GONE);
                            rlHead.setClickable(true);
                            rlHead.setEnabled(true);
                        }

                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    // On a network or HTTP error, the form stays empty and the error display
                    // helper is called with the view's context.
                    AppInfo.showErrorCode(getMvpView().getContext());
                }
            });
        }
    }

    @NonNull
    @Override
    public DriverReviewPresenter createPresenter() {
        return new DriverReviewPresenter();
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }


    @OnClick(R.id.rl_head)
    public void onClickHead(){
        // Request codes 0x21, 0x4 and 0x6 identify which picture was picked, and setPicId compares
        // against the same values, so a new picture row needs a new code in both places. Each
        // picker allows one photo and offers the camera.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 0x21);
    }
    @OnClick(R.id.rl_card_driving)
    public void onClickDriving(){
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 0x4);
    }
    @OnClick(R.id.rl_card_qualifications)
    public void onClickQualifications(){
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 0x6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Masking with 0xffff keeps the low 16 bits, where Android keeps the activity's own
            // request code when a fragment has added its index above them; 0x21 & 0xffff stays
            // 0x21. Only the first selected path is uploaded, matching the photo count of one.
            presenter.uploadimg(photos.get(0), requestCode&0xffff);
        }
    }


    @Override
    public void setPicId(String id, int code) {
        // code is matched against the request codes from the picker methods, and an unmatched code
        // changes nothing. Unlike the initial load, no error placeholder is set here.
        if (code==0x4){
            driving_Card = id;
            Glide.with(getActivity())
                    .load(presenter.getImg(driving_Card))
                    .into(imgDrivingLicense);
        }
        if (code==0x6){
            qualifications_Card = id;
            Glide.with(getActivity())
                    .load(presenter.getImg(qualifications_Card))
                    .into(imgQualification);
        }
        if (code==0x21){
            headImg = id;
            Glide.with(getActivity())
                    .load(presenter.getImg(headImg))
                    .into(imgHead);
        }
    }

    //认证信息
    @OnClick(R.id.btn_auth)
    void onClickValidation() {
        UpdateDriverInBean in = new UpdateDriverInBean();

        // The values are re-read from the edit texts so that edits made after loading are what
        // gets checked and sent. Checks stop at the first failure and show its message.
        driverName = tvDriverName.getText().toString().trim();
        driverPhone = tvDriverPhone.getText().toString().trim();
        identityNo = tvIdentityNo.getText().toString().trim();
        if(TextUtils.isEmpty(driverName)){
            showError("请输入司机姓名");
        }else if (TextUtils.isEmpty(driverPhone)) {
            showError("请输入司机电话号码");
        } else if (!AppInfo.isPhoneNum(driverPhone)) {
            showError("请输入正确的电话号码");
        }else if (TextUtils.isEmpty(identityNo)){
            showError("请输入身份证号码");
        } else {
            try {
                // checkIDCard returns a non-empty message for an invalid number; in that case
                // identityNo is cleared and nothing is submitted.
                String idError = CheckUtils.checkIDCard(identityNo);
                if (!TextUtils.isEmpty(idError)) {
                    showError(idError);
                    identityNo=null;
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Each image id is the one from getDriver unless a later upload replaced it through
            // setPicId.
            in.driverId = driverId;
            in.driverName = driverName;
            in.phoneNum = driverPhone;
            in.identityNo = identityNo;
            in.headImg = headImg;
            in.drivingLicenseImg = driving_Card;
            in.qualificationCertificate = qualifications_Card;

            // The request is handed to the presenter, and the screen immediately switches to
            // DriverManegerActivity and finishes without waiting for a result here.
            presenter.driverReview(in);
            Intent i = new Intent(DriverReviewActivity.this,DriverManegerActivity.class);
            startActivity(i);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the App.addActivity registration made in onCreate.
        App.removeActivity(this);
    }

}
