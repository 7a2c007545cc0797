/*
 * Shows a driver's personal certification form (name, ID number and four photos) and submits it
 * through DriverAuthPresenter. On create it asks the presenter for the current data.
 * setDriverAuthInfo then fills the fields, shows review states, locks the items under review or
 * approved, and makes loaded photos open full size on tap. Tapping a photo row opens a one-photo
 * picker with request code 4, 6, 8 or 9, and onActivityResult passes the chosen path and code to
 * presenter.uploadimg. setPicId routes an id by the same code to the matching field and image.
 * onClickAuth validates the form and sends the stored ids.
 */
package com.ralbevia.driver.home.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryDriverCertificationOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * The four image-id strings are state shared by three paths: loading stored data, uploading a new
 * photo and submitting. Each path reads or overwrites the same fields.
 */
public class DriverAuthActivity extends MvpActivity<DriverAuthView, DriverAuthPresenter> implements DriverAuthView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.text_userName)
    TextView textUserName;
    @Bind(R.id.text_userNameState)
    TextView textUserNameState;
    @Bind(R.id.edit_userName)
    EditText editUserName;
    @Bind(R.id.text_idCard)
    TextView textIdCard;
    @Bind(R.id.edit_idCard)
    EditText editIdCard;
    @Bind(R.id.textView47)
    TextView textView47;
    @Bind(R.id.img_user_head)
    RoundImageView imgUserHead;
    @Bind(R.id.iamge6)
    ImageView iamge6;
    @Bind(R.id.head_img_state)
    TextView headImgState;
    @Bind(R.id.rl_user_head)
    RelativeLayout rlUserHead;
    @Bind(R.id.textView49)
    TextView textView49;
    @Bind(R.id.img_driving_card)
    RoundImageView imgDrivingCard;
    @Bind(R.id.imageView8)
    ImageView imageView8;
    @Bind(R.id.img_driving_cardState)
    TextView imgDrivingCardState;
    @Bind(R.id.rl_card_driving)
    RelativeLayout rlCardDriving;
    @Bind(R.id.person_driver_auth)
    LinearLayout personDriverAuth;
    @Bind(R.id.person_yellowWarning2)
    TextView personYellowWarning2;
    @Bind(R.id.img_user_card)
    RoundImageView imgUserCard;
    @Bind(R.id.iamge7)
    ImageView iamge7;
    @Bind(R.id.rl_card_user)
    RelativeLayout rlCardUser;
    @Bind(R.id.textView44)
    TextView textView44;
    @Bind(R.id.img_Qualifications_card)
    RoundImageView imgQualificationsCard;
    @Bind(R.id.textView9)
    ImageView textView9;
    @Bind(R.id.img_Qualifications_cardState)
    TextView imgQualificationsCardState;
    @Bind(R.id.rl_card_qualifications)
    RelativeLayout rlCardQualifications;
    @Bind(R.id.person_owner_auth)
    LinearLayout personOwnerAuth;
    @Bind(R.id.btn_auth_person)
    Button btnAuthPerson;
    @Bind(R.id.auth_state)
    TextView authState;
    /**
     * Each of these holds an image identifier as the server knows it, not a local path. It is
     * turned into a loadable address through presenter.getImg or RalbeviaApi.getImg, and sent as
     * is on submit.
     */
    private String driving_Card;
    private String qualifications_Card;
    private String head_image;
    private String user_card;
    private String baoDan_Card;
    private String xingShi_Card;
    private String yunYing_Card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_auth_activity);
        // Binding must come after setContentView, because the lookups search the inflated layout.
        // It must also come before initView, because the data request ends up writing into these
        // fields.
        ButterKnife.bind(this);
        // The activity registers itself with App here and unregisters in onDestroy. The two calls
        // must stay paired.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        initView();
    }
    public void onResume() {
        super.onResume();
        // Analytics session tracking needs the onResume and onPause calls paired on every screen.
        MobclickAgent.onResume(this);
    }
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void initView() {
        // Requests the driver's current certification data. setDriverAuthInfo is the view callback
        // that displays it.
        presenter.driverAuthInfo();
    }

    @NonNull
    @Override
    public DriverAuthPresenter createPresenter() {
        return new DriverAuthPresenter();
    }

    /**
     * Stores the new id so that onClickAuth submits it, then shows the image through the
     * presenter's address. Unlike setDriverAuthInfo, it does not set a full-size viewer on the
     * image.
     */
    public void setImgDrivingCard(String driving_Card) {
        this.driving_Card = driving_Card;
        Glide.with(getActivity()).load(presenter.getImg(driving_Card)).into(imgDrivingCard);
    }

    public void setImgQualificationsCard(String qualifications_Card) {
        this.qualifications_Card = qualifications_Card;
        Glide.with(getActivity()).load(presenter.getImg(qualifications_Card)).into(imgQualificationsCard);
    }

    public void setHeadImage(String head_image) {
        this.head_image = head_image;
        Glide.with(getActivity()).load(presenter.getImg(head_image)).into(imgUserHead);
    }

    public void setUserCard(String user_card) {
        this.user_card = user_card;
        Glide.with(getActivity()).load(presenter.getImg(user_card)).into(imgUserCard);
    }

    @OnClick(R.id.rl_card_driving)
    public void onClickDriving() {
        // Limits the picker to one photo with the camera allowed. Request code 4 is matched again
        // in setPicId, and changing it means changing both places; 6, 8 and 9 below follow the
        // same rule.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.rl_card_qualifications)
    public void onClickQualifications() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.rl_user_head)
    public void onClickUserHead() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 8);
    }

    @OnClick(R.id.rl_card_user)
    public void onClickCardUser() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker returns nothing, for example on cancel, and then nothing is
        // uploaded. resultCode itself is not checked.
        if (data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Only the first path is used, because the picker allows one photo. Masking with 65535
            // keeps the low 16 bits of the code; for example, 4 stays 4. Android may put extra
            // bits above those for requests routed through fragments.
            presenter.uploadimg(photos.get(0), 65535 & requestCode);
        }
    }

    @Override
    public void setDriverAuthInfo(QueryDriverCertificationOutBean.ResultEntity result) {
        // The name and ID number are shown in editable fields. The status checks below may then
        // disable them.
        editUserName.setText(result.driverName);
        editIdCard.setText(result.identityNo);

        // personalAuthStatus "0" to "3" maps to not certified, under review, review failed and
        // certified. Any other value leaves the label's existing text unchanged.
        if ("0".equals(result.personalAuthStatus)) {
            authState.setText("未认证");
        } else if ("1".equals(result.personalAuthStatus)) {
            authState.setText("审核中");
        } else if ("2".equals(result.personalAuthStatus)) {
            authState.setText("审核未通过");
        } else if ("3".equals(result.personalAuthStatus)) {
            authState.setText("认证成功");
        }
        //姓名是否实名认证
        if ("1".equals(result.identityNoNameStatus)) {
            // Name and ID status "1" (under review) and "3" (verified) both disable the two
            // fields. Status "2" shows a mismatch note but leaves them editable so the driver can
            // correct them.
            textUserNameState.setText("(审核中)");
            textUserNameState.setVisibility(View.VISIBLE);
            editUserName.setEnabled(false);
            editIdCard.setEnabled(false);
        } else if ("2".equals(result.identityNoNameStatus)) {
            textUserNameState.setText("(身份证号和名字不匹配)");
            textUserNameState.setVisibility(View.VISIBLE);
        } else if ("3".equals(result.identityNoNameStatus)) {
            textUserNameState.setVisibility(View.GONE);
            editUserName.setEnabled(false);
            editIdCard.setEnabled(false);
        }

        // The stored ids are replaced with the server's values. A later submit without new uploads
        // therefore resends these same ids, including null or empty ones for missing photos.
        head_image = result.headImg;
        user_card = result.visitCardImg;
        driving_Card = result.drivingLicenseImg;
        qualifications_Card = result.qualificationCertificate;

        // The image is loaded even when the id is empty. The full-size viewer is attached only
        // when an id exists, and its listener reads driving_Card at click time, so a later upload
        // changes which image opens.
        Glide.with(getActivity()).load(presenter.getImg(driving_Card)).into(imgDrivingCard);
        if(!TextUtils.isEmpty(driving_Card)){
            imgDrivingCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(driving_Card));
                    startActivity(intent);
                }
            });
        }
        // Driving license status "1" and "3" disable the row, so the picker cannot be opened
        // again. Status "2" asks for a new upload and leaves the row tappable.
        if ("1".equals(result.drivingLicenseImgStatus)) {
            imgDrivingCardState.setText("(审核中)");
            imgDrivingCardState.setVisibility(View.VISIBLE);
            rlCardDriving.setClickable(false);
            rlCardDriving.setEnabled(false);
        } else if ("2".equals(result.drivingLicenseImgStatus)) {
            imgDrivingCardState.setText("(审核未通过,请重新上传)");
            imgDrivingCardState.setVisibility(View.VISIBLE);
        } else if ("3".equals(result.drivingLicenseImgStatus)) {
            imgDrivingCardState.setVisibility(View.GONE);
            rlCardDriving.setClickable(false);
            rlCardDriving.setEnabled(false);
        }

        Glide.with(getActivity()).load(presenter.getImg(head_image)).into(imgUserHead);
        if(!TextUtils.isEmpty(head_image)){
            imgUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(head_image));
                    startActivity(intent);
                }
            });
        }


        // Head image states follow the same rules as the driving license. When the row is locked,
        // iamge6 is also hidden.
        if ("1".equals(result.headImgStatus)) {
            headImgState.setText("(审核中)");
            headImgState.setVisibility(View.VISIBLE);
            rlUserHead.setClickable(false);
            rlUserHead.setEnabled(false);
            iamge6.setVisibility(View.GONE);
        } else if ("2".equals(result.headImgStatus)) {
            headImgState.setText("(审核未通过,请重新上传)");
            headImgState.setVisibility(View.VISIBLE);
        } else if ("3".equals(result.headImgStatus)) {
            headImgState.setVisibility(View.GONE);
            rlUserHead.setClickable(false);
            rlUserHead.setEnabled(false);
            iamge6.setVisibility(View.GONE);
        }

        // The user card and qualifications photo get no status handling. Their rows stay tappable
        // whatever the server reports.
        Glide.with(getActivity()).load(presenter.getImg(user_card)).into(imgUserCard);
        if(!TextUtils.isEmpty(user_card)){
            imgUserCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(user_card));
                    startActivity(intent);
                }
            });
        }

        Glide.with(getActivity()).load(presenter.getImg(qualifications_Card)).into(imgQualificationsCard);
        if(!TextUtils.isEmpty(qualifications_Card)){
            imgQualificationsCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(qualifications_Card));
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void setPicId(String id, int code) {
        // Each code matches the one its picker was started with. Any other code is ignored, so the
        // id is neither stored nor shown.
        if (code == 4) {
            setImgDrivingCard(id);
        } else if (code == 6) {
            setImgQualificationsCard(id);
        } else if (code == 8) {
            setHeadImage(id);
        } else if (code == 9) {
            setUserCard(id);
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.btn_auth_person)
    public void onClickAuth() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String idCard = editIdCard.getText().toString().trim();
        final String userName = editUserName.getText().toString().trim();
        // The checks run in a fixed order, and only the first failure is shown: empty name, empty
        // ID, then ID format. CheckUtils.checkIDCard returns a non-empty message for an invalid
        // number.
        if (TextUtils.isEmpty(userName)) {
            showError("姓名不能为空");
        } else if (TextUtils.isEmpty(idCard)) {
            showError("身份证号不能为空");
        } else {
            try {
                String msg = CheckUtils.checkIDCard(idCard);
                if (!TextUtils.isEmpty(msg)) {
                    showError(msg);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only the driving license and head photos are required. The user card and
            // qualifications ids may be null or empty and are passed to driverAuth as they are.
            if (TextUtils.isEmpty(driving_Card)) {
                showError("请上传驾驶证照片");
            } else if (TextUtils.isEmpty(head_image)) {
                showError("请上传个人头像");
            } else {
                presenter.driverAuth(userName, idCard, driving_Card, head_image, user_card,
                        qualifications_Card);
            }
        }
    }

    @Override
    public void success(String msg) {
        super.success(msg);
        // Only this exact message text closes the screen. Any other success message leaves the
        // form open.
        if (msg.equals("提交成功")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from App's list, matching the registration in onCreate.
        App.removeActivity(this);
    }
}
