/*
 * Shows a user's profile page and sends taps on its rows to other screens. After ButterKnife fills
 * the view fields, initView picks a role from Config: carrier type 3 is handled as a driver, the
 * owner app as a consignor, and anything else as a carrier. The owner and carrier branches first
 * draw any profile cached in Config and then ask the presenter for fresh data. The MeView
 * callbacks setUserInfo, setCarrierUserInfo and setDriverUserInfo redraw the header. They also
 * store the name, head image and auth-status fields that onClickScore forwards to the score
 * screen.
 */
package com.ralbevia.driver.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.ralbevia.driver.login.LoginActivity;
import com.ralbevia.driver.me.driverCheck.DriverCheckActivity;
import com.ralbevia.driver.me.score.ScoreDescribeActivity;
import com.ralbevia.driver.me.setting.SettingActivity;
import com.ralbevia.driver.me.userInfo.UserInfoActivity;
import com.ralbevia.driver.me.wallet.WalletActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetCarrierBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetCarrierDriverBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetConsignorBasicInfoOutBean;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;
import com.melvolio.flroid.mvp.MvpFragment;

public class MeFragment extends MvpFragment<MeView, MePresenter> implements MeView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.me_login)
    TextView meLogin;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.imgIcon)
    RoundImageView imgIcon;
    @Bind(R.id.me_tvName)
    TextView meTvName;
    @Bind(R.id.imgLevel)
    ImageView imgLevel;
    @Bind(R.id.imgCertified)
    ImageView imgCertified;
    @Bind(R.id.imgCheCertified)
    ImageView imgCheCertified;
    @Bind(R.id.carrier_linear)
    LinearLayout carrierLinear;
    @Bind(R.id.praise)
    TextView praise;
    @Bind(R.id.rbPerson)
    RatingBar rbPerson;
    @Bind(R.id.carrier_linear1)
    LinearLayout carrierLinear1;
    @Bind(R.id.tvPhone2)
    TextView tvPhone2;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvPhone3)
    TextView tvPhone3;
    @Bind(R.id.carrier_linear2)
    LinearLayout carrierLinear2;
    @Bind(R.id.rlInfo)
    LinearLayout rlInfo;
    @Bind(R.id.me_personInfo)
    RelativeLayout mePersonInfo;
    @Bind(R.id.imgIconid2)
    ImageView imgIconid2;
    @Bind(R.id.person_QRcode)
    RelativeLayout personQRcode;
    @Bind(R.id.me_wallet)
    RelativeLayout meWallet;
    @Bind(R.id.me_score)
    RelativeLayout meScore;
    @Bind(R.id.me_setting)
    RelativeLayout meSetting;
    @Bind(R.id.me_driver_check)
    RelativeLayout meDriverCheck;
    /**
     * Latest head image path from a profile callback. The avatar click handlers read this field
     * when the avatar is tapped, not when the listener was made, so a tap opens the most recently
     * stored image.
     */
    private String head_image;
    //名字
    private String name;
    //资质认证
    private String enterpriseAuth;
    /**
     * realNameAuth holds the personal verification status in all three roles, taken from
     * personalAuthStatus for drivers. driverAuthStatus is set only by setDriverUserInfo, so for
     * owners and carriers it stays null when it is passed to the score screen.
     */
    private String realNameAuth;
    private String driverAuthStatus;



    /**
     * Supplies a new MePresenter to the MVP base class; initView reaches it through the inherited
     * presenter field.
     */
    @Override
    public MePresenter createPresenter() {
        return new MePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_fragment, container, false);
        // Binding here, before onViewCreated runs initView, is what gives the view fields their
        // views by the time initView changes their visibility.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Driver case: no cached profile is drawn, so the header keeps its layout defaults until
        // setDriverUserInfo runs. That callback may show imgCheCertified again when the driver
        // status is "1", "2" or "3", even though it is hidden here.
        if (Config.getCarrierType() == 3) {
            presenter.getDriverUserInfo();
            carrierLinear1.setVisibility(View.GONE);
            carrierLinear2.setVisibility(View.GONE);
            imgLevel.setVisibility(View.GONE);
            imgCheCertified.setVisibility(View.GONE);
        } else if (Config.isOwnerApp()) {
            //货主
            meDriverCheck.setVisibility(View.GONE);
            // The cached profile is drawn first, so the header has content without waiting on
            // getOwnerUserInfo; when nothing is cached, the layout defaults show.
            GetConsignorBasicInfoOutBean.ResultEntity ownerUserInfo = Config.getOwnerUserInfo();
            if (ownerUserInfo != null) {
                setUserInfo(ownerUserInfo);
            }
            presenter.getOwnerUserInfo();
        } else {
            //承运商人
            setIsSureToDriver();
            // Here the driver-check row follows Config.isSureToDriver. The owner branch hides it
            // outright, and the driver branch leaves it as laid out.
            GetCarrierBasicInfoOutBean.ResultEntity carrierUserInfo = Config.getCarrierUserInfo();
            if (carrierUserInfo != null) {
                setCarrierUserInfo(carrierUserInfo);
            }
            presenter.getCarrierUserInfo();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.me_personInfo)
    public void onClickPersonInfo() {
        startActivity(new Intent(getActivity(), UserInfoActivity.class));
    }

    @OnClick(R.id.me_wallet)
    public void onClickWallet() {
        startActivity(new Intent(getActivity(), WalletActivity.class));
    }

    @OnClick(R.id.me_score)
    public void onClickScore() {
        // Passes the values stored by the latest profile callback. Any value that no callback has
        // set yet is sent as a null extra, for example enterpriseAuth for a driver.
        Intent intent = new Intent(getActivity(), ScoreDescribeActivity.class);
        intent.putExtra("head_image", head_image);
        intent.putExtra("name", name);
        intent.putExtra("enterpriseAuth", enterpriseAuth);
        intent.putExtra("realNameAuth", realNameAuth);
        intent.putExtra("driverAuthStatus", driverAuthStatus);
        startActivity(intent);


    }

    @OnClick(R.id.me_setting)
    public void onClickSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.me_login)
    public void onClickLogin() {

        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.me_driver_check)
    public void onClickDriverCheck() {
        startActivity(new Intent(getActivity(), DriverCheckActivity.class));
    }

    @OnClick(R.id.person_QRcode)
    public void onClickPersonQRcode() {
        startActivity(new Intent(getActivity(), CreateQRActivity.class));
    }

    /**
     * Status codes are compared as strings: "0" hides a badge, "1" or "2" shows the default auth
     * icon, and "3" shows the verified icon. Any other value, including null, leaves the badge as
     * it was. The personal badge is updated only when enterpriseAuth is not "3". So with
     * enterpriseAuth "3" and realNameAuth "0", imgCertified keeps its earlier state while
     * imgCheCertified shows enterprise_auth.
     */
    @Override
    public void setUserInfo(GetConsignorBasicInfoOutBean.ResultEntity result) {
        enterpriseAuth = result.enterpriseAuth;
        realNameAuth = result.realNameAuth;
        if (!"3".equals(enterpriseAuth)) {
            if ("0".equals(realNameAuth)) {
                imgCertified.setVisibility(View.GONE);
            } else if ("1".equals(realNameAuth) || "2".equals(realNameAuth)) {
                imgCertified.setVisibility(View.VISIBLE);
                imgCertified.setImageResource(R.drawable.defaultauth);
            } else if ("3".equals(realNameAuth)) {
                imgCertified.setVisibility(View.VISIBLE);
                imgCertified.setImageResource(R.drawable.real_name_auth);
            }
        }

        if ("0".equals(enterpriseAuth)) {
            imgCheCertified.setVisibility(View.GONE);
        } else if ("1".equals(enterpriseAuth) || "2".equals(enterpriseAuth)) {
            imgCheCertified.setVisibility(View.VISIBLE);
            imgCheCertified.setImageResource(R.drawable.defaultauth);
        } else if ("3".equals(enterpriseAuth)) {
            imgCheCertified.setVisibility(View.VISIBLE);
            imgCheCertified.setImageResource(R.drawable.enterprise_auth);
        }

        name = result.consignorName;
        // An empty or null name shows the anonymous placeholder on screen, but the raw value is
        // still kept in name for the score screen.
        if (TextUtils.isEmpty(result.consignorName)) {
            meTvName.setText("匿名");
        } else {
            meTvName.setText(result.consignorName);
        }
        // A goodCommentRate of "4.5" sets 4.5 stars. Null or non-numeric text makes parseFloat
        // throw, and the empty catch then leaves the previous rating.
        try {
            rbPerson.setRating(Float.parseFloat(result.goodCommentRate));
        } catch (Exception e) {
        }

        tvPhone.setText(result.totalWaybill);
        head_image = result.headImg;
        // Glide loads the address built by presenter.getImg and shows setting_head_default if
        // loading fails.
        Glide.with(getActivity()).load(presenter.getImg(head_image)).error(R.drawable.setting_head_default).
                into(imgIcon);

        // The full-size viewer is wired only when a head image path exists; ImageActivity receives
        // the address built by RalbeviaApi.getImg.
        if (!TextUtils.isEmpty(head_image)) {
            imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(head_image));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void setCarrierUserInfo(GetCarrierBasicInfoOutBean.ResultEntity result) {
        name = result.carrierName;
        if (TextUtils.isEmpty(result.carrierName)) {
            meTvName.setText("匿名");
        } else {
            meTvName.setText(result.carrierName);
        }

        try {
            rbPerson.setRating(Float.parseFloat(result.goodCommentRate));
        } catch (Exception e) {
        }

        tvPhone.setText(result.totalWaybill);
        head_image = result.headImg;


        enterpriseAuth = result.enterpriseAuth;
        realNameAuth = result.realNameAuth;


        Glide.with(getActivity()).load(presenter.getImg(head_image)).error(R.drawable.setting_head_default).
                into(imgIcon);
        if (!TextUtils.isEmpty(head_image)) {
            imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(head_image));
                    startActivity(intent);
                }
            });
        }

        if (!"3".equals(enterpriseAuth)) {
            if ("0".equals(realNameAuth)) {
                imgCertified.setVisibility(View.GONE);
            } else if ("1".equals(realNameAuth) || "2".equals(realNameAuth)) {
                imgCertified.setVisibility(View.VISIBLE);
                imgCertified.setImageResource(R.drawable.defaultauth);
            } else if ("3".equals(realNameAuth)) {
                imgCertified.setVisibility(View.VISIBLE);
                imgCertified.setImageResource(R.drawable.real_name_auth);
            }
        }

        if ("0".equals(enterpriseAuth)) {
            imgCheCertified.setVisibility(View.GONE);
        } else if ("1".equals(enterpriseAuth) || "2".equals(enterpriseAuth)) {
            imgCheCertified.setVisibility(View.VISIBLE);
            imgCheCertified.setImageResource(R.drawable.defaultauth);
        } else if ("3".equals(enterpriseAuth)) {
            imgCheCertified.setVisibility(View.VISIBLE);
            imgCheCertified.setImageResource(R.drawable.enterprise_auth);
        }


    }

    /**
     * Driver records use their own codes. personalAuthStatus drives imgCertified with no
     * enterprise check, and driverAuthStatus drives imgCheCertified, showing the vehicle_auth icon
     * for "3". No rating or waybill count is set, so those views keep their earlier contents.
     */
    @Override
    public void setDriverUserInfo(GetCarrierDriverBasicInfoOutBean.ResultEntity result) {

        name = result.driverName;

        if (TextUtils.isEmpty(result.driverName)) {
            meTvName.setText("匿名");
        } else {
            meTvName.setText(result.driverName);
        }

        head_image = result.headImg;

        driverAuthStatus = result.driverAuthStatus;
        realNameAuth = result.personalAuthStatus;
        Glide.with(getActivity()).load(presenter.getImg(head_image)).error(R.drawable.setting_head_default).
                into(imgIcon);
        if (!TextUtils.isEmpty(head_image)) {
            imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(head_image));
                    startActivity(intent);
                }
            });
        }

        if ("0".equals(result.personalAuthStatus)) {
            imgCertified.setVisibility(View.GONE);
        } else if ("1".equals(result.personalAuthStatus) || "2".equals(result.personalAuthStatus)) {
            imgCertified.setVisibility(View.VISIBLE);
            imgCertified.setImageResource(R.drawable.defaultauth);
        } else if ("3".equals(result.personalAuthStatus)) {
            imgCertified.setVisibility(View.VISIBLE);
            imgCertified.setImageResource(R.drawable.real_name_auth);
        }


        if ("0".equals(driverAuthStatus)) {
            imgCheCertified.setVisibility(View.GONE);
        } else if ("1".equals(driverAuthStatus) || "2".equals(driverAuthStatus)) {
            imgCheCertified.setVisibility(View.VISIBLE);
            imgCheCertified.setImageResource(R.drawable.defaultauth);
        } else if ("3".equals(driverAuthStatus)) {
            imgCheCertified.setVisibility(View.VISIBLE);
            imgCheCertified.setImageResource(R.drawable.vehicle_auth);
        }
    }


    @Override
    public void setIsSureToDriver() {
        boolean sureToDriver = Config.isSureToDriver();
        if (sureToDriver) {
            meDriverCheck.setVisibility(View.VISIBLE);
        } else {
            meDriverCheck.setVisibility(View.GONE);
        }
    }
}
