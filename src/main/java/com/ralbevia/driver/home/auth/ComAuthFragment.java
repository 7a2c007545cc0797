/*
 * Fills and submits a company certification form, using the owner-side or carrier-side data as
 * chosen by Config.isOwnerApp(). An entity passed to a constructor, or its JSON copy in the
 * arguments, fills the form in initView, and each item's review status decides whether that input
 * stays editable. Three photo paths are held in fields: the entity fills them, and the public
 * setters can replace them. Tapping a photo tile opens a single-photo picker. The submit button
 * checks the name, the photo paths and the phone, then passes them to the matching presenter call.
 * One exact success message closes the host activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.ComAuthInfoOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierEnterpriseCertOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpFragment;

import me.iwf.photopicker.utils.PhotoPickerIntent;

@SuppressLint("ValidFragment")
public class ComAuthFragment extends MvpFragment<ComAuthView, ComAuthPresenter> implements ComAuthView {
    @Bind(R.id.person_redWarning)
    TextView personRedWarning;
    @Bind(R.id.text_comName)
    TextView textComName;
    @Bind(R.id.edit_comName)
    EditText editComName;
    @Bind(R.id.txt_com_name_State)
    TextView txtComNameState;
    @Bind(R.id.textView50)
    TextView textView50;
    @Bind(R.id.img_card_com)
    RoundImageView imgCardCom;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.img_card_comState)
    TextView imgCardComState;
    @Bind(R.id.rl_card_com)
    RelativeLayout rlCardCom;
    @Bind(R.id.img_com_menTouZhao)
    RoundImageView imgComMenTouZhao;
    @Bind(R.id.rl_com_menTouZhao)
    RelativeLayout rlComMenTouZhao;
    @Bind(R.id.person_redWarning2)
    TextView personRedWarning2;
    @Bind(R.id.textView52)
    TextView textView52;
    @Bind(R.id.img_card_faRen)
    RoundImageView imgCardFaRen;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.img_card_faRenState)
    TextView imgCardFaRenState;
    @Bind(R.id.rl_card_faRen)
    RelativeLayout rlCardFaRen;
    @Bind(R.id.text_idCard3)
    TextView textIdCard3;
    @Bind(R.id.edit_yewu_fuZeRen)
    EditText editYewuFuZeRen;
    @Bind(R.id.text_idCard2)
    TextView textIdCard2;
    @Bind(R.id.edit_yewu_phone)
    EditText editYewuPhone;
    @Bind(R.id.btn_auth_person)
    Button btnAuthPerson;
    @Bind(R.id.auth_state)
    TextView authState;
    /**
     * Filled by the owner-side constructor, and again from the arguments when the system recreates
     * the fragment. initView reads it only when Config.isOwnerApp() is true, so it must be set in
     * that app or the query-failed error is shown.
     */
    private ComAuthInfoOutBean.ResultEntity result;
    /**
     * Filled by the carrier-side constructor (or its arguments) and read only when
     * Config.isOwnerApp() is false. At most one of the two entities is non-null per instance.
     */
    private QueryCarrierEnterpriseCertOutBean.ResultEntity carrierResult;

    /**
     * The system uses this constructor when it recreates the fragment, so both entities start as
     * null and initView rebuilds them from the arguments.
     */
    public ComAuthFragment() {
    }

    /**
     * setArguments runs here, before the fragment is attached. The Bundle gets only the "result"
     * key, so a restored instance finds no "carrierResult" entry.
     */
    public ComAuthFragment(ComAuthInfoOutBean.ResultEntity result) {
        this.result = result;
        setArguments(new Bundle());
        getArguments().putString("result", new Gson().toJson(result));
    }

    public ComAuthFragment(QueryCarrierEnterpriseCertOutBean.ResultEntity result) {
        this.carrierResult = result;
        setArguments(new Bundle());
        getArguments().putString("carrierResult", new Gson().toJson(result));
    }

    @Override
    public ComAuthPresenter createPresenter() {
        return new ComAuthPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.auth_com_fragment, container, false);
        // Binding happens here, before onViewCreated calls initView, so every view field is
        // non-null by the time the form is filled.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // This runs only on a recreated instance, where both fields are null. A missing key gives
        // a null string, and Gson returns null for it. An instance built by the owner constructor
        // therefore gets back result and keeps carrierResult null, and the carrier constructor
        // gives the reverse.
        if (result == null && carrierResult == null && getArguments() != null) {
            result = new Gson().fromJson(getArguments().getString("result"), ComAuthInfoOutBean.ResultEntity.class);
            carrierResult = new Gson().fromJson(getArguments().getString("carrierResult"), QueryCarrierEnterpriseCertOutBean.ResultEntity.class);
        }
        // The app flavour picks the branch, not which entity is present. An owner app holding only
        // a carrier entity still shows the query-failed error.
        if (Config.isOwnerApp()) {
            if (result != null) {
                setOwnerComAuthInfo(result);
            } else
                showError("企业认证信息查询失败");
        } else {
            if (carrierResult != null) {
                setCarrierComAuthInfo(carrierResult);
            } else
                showError("企业认证信息查询失败");

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * These are the paths of the licence, legal-person and storefront photos. The set...Info
     * methods or the setters below fill them. onClickAuthPerson reads them to validate and submit,
     * and the tap-to-enlarge listeners read them when tapped.
     */
    private String com_card, com_faRen, com_menTouZhao;

    /**
     * Replaces the licence path and reloads imgCardCom through presenter.getImg. The listener set
     * in set...Info reads com_card when tapped, so this also changes the image that a tap opens.
     * Call it only while the view is bound, because imgCardCom is null after onDestroyView.
     */
    public void setComCard(String com_card) {
        this.com_card = com_card;
        Glide.with(getActivity()).load(presenter.getImg(com_card)).into(imgCardCom);
    }

    /**
     * Same pattern as setComCard for the legal-person photo and imgCardFaRen.
     */
    public void setComFaRen(String com_faRen) {
        this.com_faRen = com_faRen;
        Glide.with(getActivity()).load(presenter.getImg(com_faRen)).into(imgCardFaRen);
    }

    /**
     * Same pattern as setComCard for the storefront photo and imgComMenTouZhao.
     */
    public void setMenTouZhao(String com_menTouZhao) {
        this.com_menTouZhao = com_menTouZhao;
        Glide.with(getActivity()).load(presenter.getImg(com_menTouZhao)).into(imgComMenTouZhao);
    }

    @OnClick(R.id.rl_card_com)
    public void onClickCardCom() {
        // Request code 10 separates this pick from the legal-person pick (11) and the storefront
        // pick (12) when the result comes back to this fragment. One photo is allowed per pick,
        // with a camera option.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.rl_card_faRen)
    public void onClickCardFaRen() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 11);
    }

    @OnClick(R.id.rl_com_menTouZhao)
    public void onClickMenTouZhao() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 12);
    }

    @OnClick(R.id.btn_auth_person)
    public void onClickAuthPerson() {
        // Checks run in this order and stop at the first failure: name, licence path, storefront
        // path, then phone. The legal-person photo and contact name are optional. The phone is
        // checked only when it isn't blank: an empty phone passes, but a typed number that
        // AppInfo.isPhoneNum rejects shows the phone error. Inputs are trimmed, so a name made
        // only of spaces counts as empty.
        String com_fuZeRen = editYewuFuZeRen.getText().toString().trim();
        String com_phone = editYewuPhone.getText().toString().trim();
        String com_name = editComName.getText().toString().trim();
        if (TextUtils.isEmpty(com_name)) {
            showError("公司名称不能为空");
        } else if (TextUtils.isEmpty(com_card)) {
            showError("请上传公司营业执照照片");
        } else if (TextUtils.isEmpty(com_menTouZhao)) {
            showError("请上传门头照照片");
        } else if (!TextUtils.isEmpty(com_phone) && !AppInfo.isPhoneNum(com_phone)) {
            showError("请输入正确的联系电话");
        } else {
            // Both presenter calls take the same six values in the same order. The flavour test
            // picks between them, just as it did in initView.
            if (Config.isOwnerApp()) {
                presenter.ownerComAuth(com_name, com_card, com_faRen, com_fuZeRen, com_phone, com_menTouZhao);
            } else {
                presenter.carrierComAuth(com_name, com_card, com_faRen, com_fuZeRen, com_phone, com_menTouZhao);
            }
        }
    }

    @Override
    public void success(String message) {
        // super.success handles the message first. The activity closes only when the message
        // equals this exact literal, so any other success message leaves the form open.
        super.success(message);
        if (message.equals("提交成功")) {
            getActivity().finish();
        }
    }

    /**
     * Fills the form from an owner entity. Statuses are compared as strings with the literal
     * first, so a null or unknown status matches no branch and leaves that widget as it was
     * inflated.
     */
    public void setOwnerComAuthInfo(final ComAuthInfoOutBean.ResultEntity result) {
        // 已通过之后不可编辑
        editComName.setText(result.companyName);
        if (!TextUtils.isEmpty(result.enterpriseAuthStatus)) {
            //企业认证状态(0 未认证, 1 审核中, 2 审核未通过, 3 认证成功)
            if ("0".equals(result.enterpriseAuthStatus)) {
                authState.setText("未认证");
            } else if ("1".equals(result.enterpriseAuthStatus)) {
                authState.setText("审核中");
            } else if ("2".equals(result.enterpriseAuthStatus)) {
                authState.setText("审核未通过");
            } else if ("3".equals(result.enterpriseAuthStatus)) {
                authState.setText("认证成功");
            }
        }

        // Name status 1 (under review) and status 3 lock the name field. Status 2 keeps the field
        // editable and shows the rejected marker.
        if ("1".equals(result.companyNameStatus)) {
            editComName.setEnabled(false);
            txtComNameState.setVisibility(View.VISIBLE);
            txtComNameState.setText("(审核中)");
        } else if ("2".equals(result.companyNameStatus)) {
            txtComNameState.setVisibility(View.VISIBLE);
            txtComNameState.setText("(审核未通过)");
        } else if ("3".equals(result.companyNameStatus)) {
            editComName.setEnabled(false);
            txtComNameState.setVisibility(View.GONE);
        }
        // The paths are stored so that submitting without picking new photos resends the existing
        // ones and passes the required-photo checks in onClickAuthPerson.
        com_card = result.companyNoPath;
        com_faRen = result.legalPersonImg;
        editYewuFuZeRen.setText(result.managerName);
        editYewuPhone.setText(result.managerPhone);
        com_menTouZhao = result.enterpriseImg;
        // The tap-to-enlarge listener is installed only when a path exists. It reads com_card at
        // tap time and builds the URL with RalbeviaApi.getImg rather than the presenter.
        Glide.with(getActivity()).load(presenter.getImg(com_card)).into(imgCardCom);
        if (!TextUtils.isEmpty(com_card)) {
            imgCardCom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(com_card));
                    startActivity(intent);
                }
            });
        }
        //公司营业执照状态(1,已提交审核 2,已被拒绝 3, 审核已通过),
        if ("1".equals(result.companyNoPathStatus)) {
            // Status 1 and status 3 disable rlCardCom, so onClickCardCom's picker cannot start.
            // Status 2 leaves the tile enabled and shows the re-upload hint.
            imgCardComState.setText("(审核中)");
            imgCardComState.setVisibility(View.VISIBLE);
            rlCardCom.setClickable(false);
            rlCardCom.setEnabled(false);
        } else if ("2".equals(result.companyNoPathStatus)) {
            imgCardComState.setText("(审核未通过,请重新上传)");
            imgCardComState.setVisibility(View.VISIBLE);
        } else if ("3".equals(result.companyNoPathStatus)) {
            imgCardComState.setVisibility(View.GONE);
            rlCardCom.setClickable(false);
            rlCardCom.setEnabled(false);
        }

        // The legal-person and storefront tiles have no status checks here, so they stay tappable
        // whatever the review state.
        Glide.with(getActivity()).load(presenter.getImg(com_faRen)).into(imgCardFaRen);
        if (!TextUtils.isEmpty(com_faRen)) {
            imgCardFaRen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(com_faRen));
                    startActivity(intent);
                }
            });
        }

        Glide.with(getActivity()).load(presenter.getImg(com_menTouZhao)).into(imgComMenTouZhao);
        if (!TextUtils.isEmpty(com_menTouZhao)) {
            imgComMenTouZhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(com_menTouZhao));
                    startActivity(intent);
                }
            });
        }
    }

    //承运方版本----------------------------------------------------------------
    public void setCarrierComAuthInfo(final QueryCarrierEnterpriseCertOutBean.ResultEntity carrierResult) {
        // 已通过之后不可编辑
        editComName.setText(carrierResult.companyName);
        // Mirrors setOwnerComAuthInfo for the carrier entity. The only change is the emptiness
        // guard on companyNameStatus, and the literal-first equals checks give the same outcome
        // without it.
        if (!TextUtils.isEmpty(carrierResult.enterpriseAuthStatus)) {
            //企业认证状态(0 未认证, 1 审核中, 2 审核未通过, 3 认证成功)
            if ("0".equals(carrierResult.enterpriseAuthStatus)) {
                authState.setText("未认证");
            } else if ("1".equals(carrierResult.enterpriseAuthStatus)) {
                authState.setText("审核中");
            } else if ("2".equals(carrierResult.enterpriseAuthStatus)) {
                authState.setText("审核未通过");
            } else if ("3".equals(carrierResult.enterpriseAuthStatus)) {
                authState.setText("认证成功");
            }
        }

        if (!TextUtils.isEmpty(carrierResult.companyNameStatus)) {
            if ("1".equals(carrierResult.companyNameStatus)) {
                editComName.setEnabled(false);
                txtComNameState.setVisibility(View.VISIBLE);
                txtComNameState.setText("(审核中)");
            } else if ("2".equals(carrierResult.companyNameStatus)) {
                txtComNameState.setVisibility(View.VISIBLE);
                txtComNameState.setText("(审核未通过)");
            } else if ("3".equals(carrierResult.companyNameStatus)) {
                editComName.setEnabled(false);
                txtComNameState.setVisibility(View.GONE);
            }
        }
        // As on the owner side, the stored paths let a resubmission reuse the existing photos.
        com_card = carrierResult.companyNoPath;
        com_faRen = carrierResult.legalPersonImg;
        editYewuFuZeRen.setText(carrierResult.managerName);
        editYewuPhone.setText(carrierResult.managerPhone);
        com_menTouZhao = carrierResult.enterpriseImg;
        Glide.with(getActivity()).load(presenter.getImg(com_card)).into(imgCardCom);
        if (!TextUtils.isEmpty(com_card)) {
            imgCardCom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(com_card));
                    startActivity(intent);
                }
            });
        }
        //公司营业执照状态(1,已提交审核 2,已被拒绝 3, 审核已通过),
        if ("1".equals(carrierResult.companyNoPathStatus)) {
            // Status 1 and status 3 lock the licence tile, and status 2 leaves it open for a new
            // upload.
            imgCardComState.setText("(审核中)");
            imgCardComState.setVisibility(View.VISIBLE);
            rlCardCom.setClickable(false);
            rlCardCom.setEnabled(false);
        } else if ("2".equals(carrierResult.companyNoPathStatus)) {
            imgCardComState.setText("(审核未通过,请重新上传)");
            imgCardComState.setVisibility(View.VISIBLE);
        } else if ("3".equals(carrierResult.companyNoPathStatus)) {
            imgCardComState.setVisibility(View.GONE);
            rlCardCom.setClickable(false);
            rlCardCom.setEnabled(false);
        }

        // The legal-person and storefront images load the same way as on the owner side, each
        // gaining its tap listener only when its path is non-empty.
        Glide.with(getActivity()).load(presenter.getImg(com_faRen)).into(imgCardFaRen);
        if (!TextUtils.isEmpty(com_faRen)) {
            imgCardFaRen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(com_faRen));
                    startActivity(intent);
                }
            });
        }

        Glide.with(getActivity()).load(presenter.getImg(com_menTouZhao)).into(imgComMenTouZhao);
        if (!TextUtils.isEmpty(com_menTouZhao)) {
            imgComMenTouZhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(com_menTouZhao));
                    startActivity(intent);
                }
            });
        }
    }
}
