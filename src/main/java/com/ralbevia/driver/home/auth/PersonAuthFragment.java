/*
 * Shows and submits a person's identity verification: a name, an ID number, a head photo, a card
 * photo and, outside the owner build, a qualification photo. After the view is bound, initView
 * reads enterprise_auth_status to lock or unlock the upload regions. It then asks the presenter
 * for owner or carrier data, chosen by Config.isOwnerApp(). The presenter answers through
 * setPersonAuthInfo or setCarrierAuthInfo, which fill the form, keep the real ID number and image
 * keys in fields, and lock the parts already under review or approved. The image setters replace
 * those keys, and onClickBtnAuthPerson validates the fields and sends them back through the
 * presenter.
 */
package com.ralbevia.driver.home.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryCarrierPersonalCertOutBean;
import com.ralbevia.driver.model.bean.QueryConsignorPersonalCertOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpFragment;
import com.melvolio.flroid.utils.CheckUtils;

import java.text.ParseException;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * Only the no-argument constructor is used when the system recreates this fragment, so initView
 * reads enterprise_auth_status back from the arguments.
 */
@SuppressLint("ValidFragment")
public class PersonAuthFragment extends MvpFragment<PersonAuthView, PersonAuthPresenter> implements PersonAuthView {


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
    @Bind(R.id.textView33)
    TextView textView33;
    @Bind(R.id.img_user_head)
    RoundImageView imgUserHead;
    @Bind(R.id.iamge6)
    ImageView iamge6;
    @Bind(R.id.text_userHeadState)
    TextView textUserHeadState;
    @Bind(R.id.rl_user_head)
    RelativeLayout rlUserHead;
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

    /**
     * Holds the unmasked ID number. The edit field shows only AppInfo.strToStar of it, so
     * submission reads the number from here, not from the text.
     */
    private String idCard;
    private String baoDan_Card;
    private String user_card;
    private String head_image;
    private String qualifications_Card;

    /**
     * Seeded by the one-argument constructor, but initView overwrites it from the arguments
     * whenever they exist.
     */
    private String enterprise_auth_status;

    @Bind(R.id.auth_state)
    TextView authState;

    /**
     * The value is written both to the field and to a new arguments Bundle. Only the Bundle copy
     * survives when the system recreates the fragment through the empty constructor.
     */
    public PersonAuthFragment(String enterprise_auth_status) {
        this.enterprise_auth_status = enterprise_auth_status;
        setArguments(new Bundle());
        getArguments().putString("enterprise_auth_status", enterprise_auth_status);
    }

    public PersonAuthFragment() {
    }

    @Override
    public PersonAuthPresenter createPresenter() {
        return new PersonAuthPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auth_person_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs on each view creation, so coming back to the fragment with a new view fetches the auth
     * data again.
     */
    private void initView() {
        // With no arguments, the field keeps the constructor value, or null after the empty
        // constructor.
        if (getArguments() != null) {
            enterprise_auth_status = getArguments().getString("enterprise_auth_status");
        }
        // A null or empty status skips both branches and leaves the button and regions as the
        // layout defines them.
        if (!TextUtils.isEmpty(enterprise_auth_status)) {
            // INVISIBLE hides the button but keeps its space. setClickable(false) with
            // setEnabled(false) stops all three photo regions from starting a picker.
            if ("3".equals(enterprise_auth_status)) {
                btnAuthPerson.setVisibility(View.INVISIBLE);
                rlUserHead.setClickable(false);
                rlUserHead.setEnabled(false);

                rlCardUser.setClickable(false);
                rlCardUser.setEnabled(false);

                rlCardQualifications.setClickable(false);
                rlCardQualifications.setEnabled(false);
            } else {
                btnAuthPerson.setText("提交验证");
                btnAuthPerson.setVisibility(View.VISIBLE);
                rlUserHead.setClickable(true);
                rlUserHead.setEnabled(true);

                rlCardUser.setClickable(true);
                rlCardUser.setEnabled(true);

                rlCardQualifications.setClickable(true);
                rlCardQualifications.setEnabled(true);
            }
        }
        // The owner build never shows the qualification region and loads the owner record. Every
        // other build loads the carrier record, the only path that fills qualifications_Card.
        if (Config.isOwnerApp()) {
            rlCardQualifications.setVisibility(View.GONE);
            presenter.ownerAuthInfo();
        } else {
            presenter.carrierAuthInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so view callbacks and setters should run only
        // between onViewCreated and here.
        ButterKnife.unbind(this);
    }

    /**
     * Each picker allows exactly one photo with the camera offered. The three regions use
     * different request codes (6 here, 8 and 9 below), so the returned result can be matched to
     * its slot.
     */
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

    /**
     * Keeps the new key for the next submit and shows it at once through presenter.getImg.
     * Glide.with is given getActivity(), so the fragment must be attached when this runs.
     */
    public void setImgQualificationsCard(String qualifications_Card) {
        this.qualifications_Card = qualifications_Card;
        Glide.with(getActivity()).load(presenter.getImg(qualifications_Card)).into(imgQualificationsCard);
    }


    /**
     * Without a non-empty head_image the submit stops, so this setter or a fetched headImg must
     * have run first.
     */
    public void setHeadImage(String head_image) {
        this.head_image = head_image;
        Glide.with(getActivity()).load(presenter.getImg(head_image)).into(imgUserHead);
    }

    public void setUserCard(String user_card) {
        this.user_card = user_card;
        Glide.with(getActivity()).load(presenter.getImg(user_card)).into(imgUserCard);
    }

    @OnClick(R.id.btn_auth_person)
    public void onClickBtnAuthPerson() {
        // If no number is stored yet, the typed text is used, so a first-time user's input reaches
        // the format check.
        if (TextUtils.isEmpty(idCard)) {
            idCard = editIdCard.getText().toString().trim();
        }


        String userName = editUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showError("姓名不能为空");
        } else if (TextUtils.isEmpty(editIdCard.getText().toString().trim())) {
            showError("身份证号不能为空");
        } else {

            // keep the stored number while the field still shows its masked form
            if (!AppInfo.strToStar(idCard).equals(editIdCard.getText().toString().trim())) {
                String trim = editIdCard.getText().toString().trim();
                if (!idCard.equals(trim)) {
                    idCard = editIdCard.getText().toString().trim();
                }
            }
            try {
                // A non-empty result is an error message. Clearing idCard makes the next submit
                // start over from the typed text at the top of this method.
                String idError = CheckUtils.checkIDCard(idCard);
                if (!TextUtils.isEmpty(idError)) {
                    showError(idError);
                    idCard = null;
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only the head image is required. user_card and qualifications_Card go to the
            // presenter even when they are null or empty.
            if (TextUtils.isEmpty(head_image)) {
                showError("请上传个人真实头像");
            } else {
                // The owner call has no qualification argument, which matches the owner build
                // hiding that region.
                if (Config.isOwnerApp()) {
                    //货主上传入参
                    presenter.personOwnerAuth(userName, idCard, head_image, user_card);
                } else {

                    //承运商上传入参
                    presenter.personCarrierAuth(userName, idCard, head_image, user_card,qualifications_Card);
                }
            }
        }
    }

    /**
     * super.success runs first for every message. msg must be non-null because equals is called on
     * it, and only the exact submit-success text closes the host activity.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        if (msg.equals("提交成功")) {
            getActivity().finish();
        }
    }


    @Override
    public void setPersonAuthInfo(QueryConsignorPersonalCertOutBean.ResultEntity result) {
        editUserName.setText(result.consignorName);
        // The raw number is kept for submission while the field shows the masked form, which is
        // what the masked-text comparison at submit time relies on.
        idCard = result.identityNo;
        editIdCard.setText(AppInfo.strToStar(result.identityNo));
        // 1认证状态：0.未认证 1.已上传认证,待审核 2审核拒绝，3.审核成功
        if ("0".equals(result.personalAuthStatus)) { //未认证
            authState.setText("未认证");
        } else if ("1".equals(result.personalAuthStatus)) {//已上传认证,待审核
            authState.setText("审核中");
        } else if ("2".equals(result.personalAuthStatus)) { //审核拒绝
            authState.setText("审核未通过");
        } else if ("3".equals(result.personalAuthStatus)) { // 审核成功
            authState.setText("认证成功");
        }


        //姓名身份证认证状态 1认证状态：0.未认证 1.已上传认证,待审核 2审核拒绝，3.审核成功
        if ("1".equals(result.identityNoNameStatus)) {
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

        // The server keys replace any picked ones, so a later submit sends these unless a setter
        // runs again.
        head_image = result.headImg;
        user_card = result.visitCardImg;

        Glide.with(getActivity()).load(presenter.getImg(head_image)).into(imgUserHead);
        if (!TextUtils.isEmpty(head_image)) {
            // The preview listener reads head_image when clicked, not when set, so a later
            // setHeadImage changes which image opens. The viewer URL comes from the static
            // RalbeviaApi.getImg, not the presenter.
            imgUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(head_image));
                    startActivity(intent);
                }
            });
        }


        // 1认证状态：0.未认证 1.已上传认证,待审核 2审核拒绝，3.审核成功

        if ("1".equals(result.headImgStatus)) {
            textUserHeadState.setText("(审核中)");
            textUserHeadState.setVisibility(View.VISIBLE);
            rlUserHead.setClickable(false);
            rlUserHead.setEnabled(false);
        } else if ("2".equals(result.headImgStatus)) {
            textUserHeadState.setText("(审核未通过,请重新上传)");
            textUserHeadState.setVisibility(View.VISIBLE);
        } else if ("3".equals(result.headImgStatus)) {
            textUserHeadState.setVisibility(View.GONE);
            rlUserHead.setClickable(false);
            rlUserHead.setEnabled(false);
        }


        Glide.with(getActivity()).load(presenter.getImg(user_card)).into(imgUserCard);
        // The card image gets no status check here, so its region stays clickable or locked as
        // initView left it.
        if (!TextUtils.isEmpty(user_card)) {
            imgUserCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(user_card));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void setCarrierAuthInfo(QueryCarrierPersonalCertOutBean.ResultEntity result) {
        editUserName.setText(result.carrierName);
        idCard = result.identityNo;
        editIdCard.setText(AppInfo.strToStar(result.identityNo));


        // 1认证状态：0.未认证 1.已上传认证,待审核 2审核拒绝，3.审核成功
        if ("0".equals(result.personalAuthStatus)) { //未认证
            authState.setText("未认证");
        } else if ("1".equals(result.personalAuthStatus)) {//已上传认证,待审核
            authState.setText("审核中");
        } else if ("2".equals(result.personalAuthStatus)) { //审核拒绝
            authState.setText("审核未通过");
        } else if ("3".equals(result.personalAuthStatus)) { // 审核成功
            authState.setText("认证成功");
        }

        //姓名身份证认证状态 1认证状态：0.未认证 1.已上传认证,待审核 2审核拒绝，3.审核成功
        if ("1".equals(result.identityNoNameStatus)) {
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

        head_image = result.headImg;
        user_card = result.visitCardImg;
        // Stored so that a resubmit without picking a new photo sends the existing qualification
        // key.
        qualifications_Card = result.qualificationCertificate;


        Glide.with(getActivity()).load(presenter.getImg(head_image)).into(imgUserHead);
        if (!TextUtils.isEmpty(head_image)) {
            imgUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(head_image));
                    startActivity(intent);
                }
            });
        }

        if ("1".equals(result.headImgStatus)) {
            textUserHeadState.setText("(审核中)");
            textUserHeadState.setVisibility(View.VISIBLE);
            rlUserHead.setClickable(false);
            rlUserHead.setEnabled(false);
        } else if ("2".equals(result.headImgStatus)) {
            textUserHeadState.setText("(审核未通过,请重新上传)");
            textUserHeadState.setVisibility(View.VISIBLE);
        } else if ("3".equals(result.headImgStatus)) {
            textUserHeadState.setVisibility(View.GONE);
            rlUserHead.setClickable(false);
            rlUserHead.setEnabled(false);
        }


        Glide.with(getActivity()).load(presenter.getImg(user_card)).into(imgUserCard);
        if (!TextUtils.isEmpty(user_card)) {
            imgUserCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(user_card));
                    startActivity(intent);
                }
            });
        }


        // The qualification region has no status handling, and its preview listener is attached
        // only when the key is non-empty.
        Glide.with(getActivity()).load(presenter.getImg(qualifications_Card)).into(imgQualificationsCard);
        if (!TextUtils.isEmpty(qualifications_Card)) {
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
}
