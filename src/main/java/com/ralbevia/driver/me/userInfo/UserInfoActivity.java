/*
 * Shows a user profile screen with an avatar image, a name field and rows that open the QR code
 * and change-password screens. Tapping the avatar row opens a single-photo picker. The chosen path
 * comes back through onActivityResult and goes to UserInfoPresenter.uploadimg, which calls
 * setPicId with the server's picture id and the same request code; the image is then loaded into
 * imgIconid with Glide. ButterKnife.bind fills the view fields in onCreate, so it must follow
 * setContentView and precede initView. The activity registers with App from create to destroy and
 * reports resume and pause to Umeng analytics.
 */
package com.ralbevia.driver.me.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.me.setting.ChangePwdActivity;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class UserInfoActivity extends MvpActivity<UserInfoView, UserInfoPresenter> implements UserInfoView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.imgIconid)
    ImageView imgIconid;
    @Bind(R.id.person_image)
    RelativeLayout personImage;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.person_name)
    RelativeLayout personName;
    @Bind(R.id.imgIconid2)
    ImageView imgIconid2;
    @Bind(R.id.person_QRcode)
    RelativeLayout personQRcode;
    @Bind(R.id.person_modifyPwd)
    RelativeLayout personModifyPwd;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_info_activity);
        App.addActivity(this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    private void initView() {
        // Loads whatever URL presenter.getImg builds for the current iconid, showing the
        // common_picture_upload drawable when loading fails.
        Glide.with(getActivity()).load(presenter.getImg(iconid)).error(R.drawable.common_picture_upload).into(imgIconid);
    }

    @NonNull
    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @OnClick(R.id.person_modifyPwd)
    public void onClickModifyPwd() {
        startActivity(new Intent(this, ChangePwdActivity.class));
    }

    @OnClick(R.id.person_QRcode)
    public void onClickPersonQRcode() {
        startActivity(new Intent(this, CreateQRActivity.class));
    }

    /**
     * Picture id of the most recently uploaded avatar; only setPicId assigns it, and only when the
     * code is 1.
     */
    private String iconid;

    @Override
    public void setPicId(String id, int code) {
        // Only request code 1, the avatar picker, updates the avatar, and any other code is
        // ignored. For example, after an upload the presenter calls setPicId("abc", 1), so iconid
        // becomes "abc" and the image from getImg("abc") replaces the current one.
        if (code == 1) {
            iconid = id;
            Glide.with(this).load(presenter.getImg(id)).error(R.drawable.common_picture_upload).into(imgIconid);
        }
    }

    @OnClick(R.id.person_image)
    public void onClickPersonImage() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // A single photo matches onActivityResult, which uploads only the first entry of the
        // returned list.
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // request code 1: avatar picture
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent carries no selection, so nothing is uploaded in that case.
        if (data != null) {
            if (requestCode == 1) {
                // The picker returns selected paths under the SELECTED_PHOTOS extra. The request
                // code is passed along unchanged so setPicId can tell which picture the returned
                // id belongs to.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                presenter.uploadimg(photos.get(0), requestCode);
            }
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Submit simply finishes the activity, the same as the back button.
     */
    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        finish();

    }
}
