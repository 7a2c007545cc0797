/*
 * Shows the details of one cargo listing in one of three modes, chosen by the "publiced" intent
 * extra. Two owner modes take an already loaded listing out of Hawk storage and fill the views at
 * once. The browse mode takes a list entry from Config and then asks the server for full details,
 * filling the views inside the Retrofit callback. Fields such as cargoId, voice, phone and
 * consignor are written by these init paths and read later by click handlers, so each handler only
 * has data after its matching init has run. The status field chooses what the confirmation dialog
 * does, and voice() toggles memo playback through a MediaPlayer and a static play flag.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.carrier.findCargo.GradActivity;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.FocusConsignorInBean;
import com.ralbevia.driver.model.bean.FocusConsignorOutBean;
import com.ralbevia.driver.model.bean.GetCargoInBean;
import com.ralbevia.driver.model.bean.GetCargoOutBean;
import com.ralbevia.driver.model.bean.MyCargoListOutBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.myDialog.CallCarrierDialog;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.StringUtil;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity implements CargoDetailsView itself, so the MvpActivity base can hand it to
 * CargoDetailsPresenter as the view.
 */
public class CargoDetailsActivity extends MvpActivity<CargoDetailsView, CargoDetailsPresenter> implements CargoDetailsView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_devidable)
    TextView tvDevidable;
    @Bind(R.id.arried_date)
    TextView arriedDate;
    @Bind(R.id.imgIcon)
    RoundImageView imgIcon;
    @Bind(R.id.me_tvName)
    TextView meTvName;
    /**
     * Badge slots; only ranting2 and ranting3 are changed by code, and only in the browse mode.
     */
    @Bind(R.id.ranting1)
    ImageView ranting1;
    @Bind(R.id.ranting2)
    ImageView ranting2;
    @Bind(R.id.ranting3)
    ImageView ranting3;
    @Bind(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @Bind(R.id.praise)
    TextView praise;
    /**
     * Its star count is set from the consignor's good comment rate, truncated to a whole number.
     */
    @Bind(R.id.rbPerson)
    RatingBar rbPerson;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.img_phone)
    ImageView imgPhone;
    @Bind(R.id.tv_grad)
    TextView tvGrad;
    @Bind(R.id.rlInfo)
    RelativeLayout rlInfo;
    @Bind(R.id.tv_public_num)
    TextView tvPublicNum;
    @Bind(R.id.tv_finish_num)
    TextView tvFinishNum;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    /**
     * Holds the consignor's published and finished counts; both owner modes hide it.
     */
    @Bind(R.id.rel_public)
    LinearLayout relPublic;
    @Bind(R.id.tv_start_city)
    TextView tvStartCity;
    @Bind(R.id.tv_start_aere)
    TextView tvStartAere;
    @Bind(R.id.tv_start_des)
    TextView tvStartDes;
    @Bind(R.id.tv_end_city)
    TextView tvEndCity;
    @Bind(R.id.tv_end_aere)
    TextView tvEndAere;
    @Bind(R.id.tv_end_des)
    TextView tvEndDes;
    @Bind(R.id.tv_cargo_details)
    TextView tvCargoDetails;
    @Bind(R.id.tv_cargo_remain)
    TextView tvCargoRemain;
    @Bind(R.id.tv_online_car)
    TextView tvOnlineCar;
    @Bind(R.id.tv_reference_freight)
    TextView tvReferenceFreight;
    @Bind(R.id.tv_price_online)
    TextView tvPriceOnline;
    @Bind(R.id.tv_deliver_name)
    TextView tvDeliverName;
    @Bind(R.id.ln_deliver_name)
    LinearLayout lnDeliverName;
    @Bind(R.id.tv_deliver_phone)
    TextView tvDeliverPhone;
    @Bind(R.id.ln_deliver_phone)
    LinearLayout lnDeliverPhone;
    @Bind(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @Bind(R.id.ln_receiver_name)
    LinearLayout lnReceiverName;
    @Bind(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @Bind(R.id.ln_receiver_phone)
    LinearLayout lnReceiverPhone;
    @Bind(R.id.tv_cargo_data)
    TextView tvCargoData;
    @Bind(R.id.tv_cargo_model)
    TextView tvCargoModel;
    @Bind(R.id.ln_pubic_time)
    LinearLayout lnPubicTime;
    @Bind(R.id.tv_voice_memo)
    TextView tvVoiceMemo;
    @Bind(R.id.lin_voice)
    LinearLayout linVoice;
    @Bind(R.id.img_cargo_img_one)
    ImageView imgCargoImgOne;
    @Bind(R.id.ln_cargo_picture)
    LinearLayout lnCargoPicture;
    @Bind(R.id.tv_memo)
    TextView tvMemo;
    @Bind(R.id.ln_memo)
    LinearLayout lnMemo;
    /**
     * Follow button; its text switches between followed and not-followed labels from the server's
     * isFavorite flag and after a successful follow.
     */
    @Bind(R.id.tv_focus)
    TextView tvFocus;
    @Bind(R.id.tv_arried_date)
    TextView tvArriedDate;
    /**
     * Take-down trigger through onClickRemove; it stays visible only in the publishing mode.
     */
    @Bind(R.id.tv_cargo_edit)
    TextView tvCargoEdit;
    /**
     * Its meaning depends on the mode: delete in the published mode, republish in the publishing
     * mode.
     */
    @Bind(R.id.tv_cargo_delect)
    TextView tvCargoDelect;
    /**
     * Also shared between modes: the republish button in the published mode, the grab count and
     * link to grab orders in the publishing mode.
     */
    @Bind(R.id.tv_grad_num)
    TextView tvGradNum;
    @Bind(R.id.rel_grad)
    LinearLayout relGrad;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_vehicle_nums)
    TextView tvVehicleNums;
    @Bind(R.id.tv_trip_count)
    TextView tvTripCount;
    @Bind(R.id.tv_transport_day)
    TextView tvTransportDay;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    /**
     * Shows the carrier plan parsed from the waybill memo; visible only when the grab status is
     * "1".
     */
    @Bind(R.id.grad_plan)
    LinearLayout gradPlan;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Set to 1 just before the take-down dialog and to 2 just before the republish dialog; the
     * dialog's confirm branch reads it, so it must be assigned before show is called.
     */
    int status;
    /**
     * Filled in the two owner modes and used by delete, take-down and republish; it stays null in
     * the browse mode.
     */
    String cargoId;
    /**
     * Used only in the browse mode, as the id sent in the getCargo request.
     */
    String cargoid;
    /**
     * Static, so the flag is shared by every instance of this activity; onDestroy resets it so a
     * new screen does not start in the playing state.
     */
    private static boolean playState = false;
    /**
     * Null whenever nothing is loaded; releasePlayer always sets it back to null after releasing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Mode key from the intent extra, compared against the three mode strings.
     */
    String publicCargo;
    /**
     * The list entry chosen in the browse mode; it is also stored under "grad" when the user opens
     * the grab screen.
     */
    QueryRouteCargosOutBean.ResultEntity.ListEntity findCargoData;
    /**
     * Voice memo file name; voice() appends it to Constant.VoicePath to form the playback URI.
     */
    String voice;
    /**
     * Consignor phone taken from the getCargo response; it stays null until that response arrives,
     * so an early tap on the phone icon passes null to the call dialog.
     */
    String phone;
    String deliverName;
    String deliverPhone;
    /**
     * Consignor id from the getCargo response, sent by onClickFocus; in the owner modes it is
     * never set and stays null.
     */
    String consignor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which finds the views in it, and bind
        // must come before initview, which writes to the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_details);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        /**
         * 收集到Activity
         */
        App.addActivity(this);
        // Fills the screen for the current mode; the views and their listeners do not exist in
        // usable form before this point.
        initview();
    }

    @Override
    protected void onDestroy() {
        // Removes the activity from the App registry it joined in onCreate.
        super.onDestroy();
        App.removeActivity(this);
        // Releases a player left playing when the screen closes and clears the shared flag, so the
        // next instance starts with no playback in progress.
        if (mediaPlayer != null) {
            releasePlayer();
            playState = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics page tracking needs onResume and onPause in matching pairs, so each
        // override calls its counterpart.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Chooses the mode from the "publiced" extra; the three checks are separate ifs, and a value
     * matching none of them leaves the layout as inflated with no data filled.
     */
    private void initview() {
        publicCargo = StringUtil.removeNull(getIntent().getStringExtra("publiced"));
        try {
            // Published mode: hides the take-down, date, grab and consignor parts, then turns
            // tvCargoDelect into a delete button and tvGradNum into an orange republish button.
            if (publicCargo.equals("publicedCargo")) {
                tvCargoEdit.setVisibility(View.INVISIBLE);
                arriedDate.setVisibility(View.INVISIBLE);
                tvGrad.setVisibility(View.INVISIBLE);
                //货主信息
                rlInfo.setVisibility(View.GONE);
                relPublic.setVisibility(View.GONE);
                tvFocus.setVisibility(View.GONE);
                tvCargoDelect.setText("删除");
                tvGradNum.setText("重新发布");
                // setBackgroundResource is the call here that can throw
                // Resources.NotFoundException, which the catch below handles; no other exception
                // is caught.
                tvGradNum.setBackgroundResource(R.drawable.public_cargo_text_orgenr);
                initPubliced();
            }
            // Publishing mode: like the published mode but keeps tvCargoEdit visible for
            // take-down, and leaves the delete and grab views to initPublicing.
            if (publicCargo.equals("publicingCargo")) {
                arriedDate.setVisibility(View.INVISIBLE);
                tvGrad.setVisibility(View.INVISIBLE);
                //货主信息
                rlInfo.setVisibility(View.GONE);
                relPublic.setVisibility(View.GONE);
                tvFocus.setVisibility(View.GONE);
                initPublicing();
            }
            // Browse mode hides the owner-only grab row and loads the cargo from the server.
            if (publicCargo.equals("findCargo")) {
                relGrad.setVisibility(View.GONE);
                initGradView();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires a QueryPublishedCargoListOutBean list entry stored in Hawk under "publiced" before
     * the screen opens; the fields used below are read from it directly.
     */
    private void initPubliced() {
        QueryPublishedCargoListOutBean.ResultEntity.ListEntity data = Hawk.get("publiced");
        String cargoImg = data.cargoImgOne;
        voice = data.voiceMemo;
        // The memo row and its play listener exist only when a voice file name is present.
        if (TextUtils.isEmpty(voice)) {
            linVoice.setVisibility(View.GONE);
        } else {
            linVoice.setVisibility(View.VISIBLE);
            tvVoiceMemo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voice();
                }
            });
        }
        cargoId = data.cargoId;
        // AddrUtil is a singleton: initProvinceDatas loads the province, city and district for one
        // area, and the getters read that state, so they must be called right after it and before
        // the end area replaces it.
        if (!TextUtils.isEmpty(data.startArea)) {
            AddrUtil.getInstance().initProvinceDatas(this, data.startArea);
            String province = AddrUtil.getInstance().getProvince();
            String city = AddrUtil.getInstance().getCity();
            String district = AddrUtil.getInstance().getDistrict();

            // For example, province A with city B shows as "A-B", and an empty city shows just
            // "A".
            if (TextUtils.isEmpty(city)) {
                tvStartCity.setText(province);
            } else {
                tvStartCity.setText(province + "-" + city);
            }
            // The district line and the detailed address line are each hidden on their own when
            // empty.
            if (TextUtils.isEmpty(district)) {
                tvStartAere.setVisibility(View.GONE);
            } else {
                tvStartAere.setVisibility(View.VISIBLE);
                tvStartAere.setText(district);
            }
            if (!TextUtils.isEmpty(data.startAddress)) {
                tvStartDes.setVisibility(View.VISIBLE);
                tvStartDes.setText(data.startAddress);
            } else {
                tvStartDes.setVisibility(View.GONE);
            }
        }


        if (!TextUtils.isEmpty(data.endArea)) {
            AddrUtil.getInstance().initProvinceDatas(this, data.endArea);
            String province = AddrUtil.getInstance().getProvince();
            String city = AddrUtil.getInstance().getCity();
            String district = AddrUtil.getInstance().getDistrict();
            if (TextUtils.isEmpty(city)) {
                tvEndCity.setText(province);
            } else {
                tvEndCity.setText(province + "-" + city);
            }

            if (TextUtils.isEmpty(district)) {
                tvEndAere.setVisibility(View.GONE);
            } else {
                tvEndAere.setVisibility(View.VISIBLE);
                tvEndAere.setText(district);
            }
            if (!TextUtils.isEmpty(data.endAddress)) {
                tvEndDes.setVisibility(View.VISIBLE);
                tvEndDes.setText(data.endAddress);
            } else {
                tvEndDes.setVisibility(View.GONE);
            }
        }

        // "1" shows the green split-allowed label and "0" the orange not-allowed label; any other
        // value keeps the layout's text and color.
        if (data.devidable.equals(String.valueOf(1))) {
            tvDevidable.setText("允许拆分");
            tvDevidable.setBackgroundColor(0xff4caf50);
        }
        if (data.devidable.equals(String.valueOf(0))) {
            tvDevidable.setText("不允许拆分");
            tvDevidable.setBackgroundColor(0xffe77918);

        }
        // settlementMethod "0" means online bargaining and "1" means negotiated in person;
        // publishScale below "0" is all vehicles and "1" is the owner's own vehicles.
        if (data.settlementMethod.equals(String.valueOf(0))) {
            tvPriceOnline.setText("线上议价");
        }
        if (data.settlementMethod.equals(String.valueOf(1))) {
            tvPriceOnline.setText("面议");
        }

        if (data.publishScale.equals(String.valueOf(0))) {
            tvOnlineCar.setText("所有车源");
        }
        if (data.publishScale.equals(String.valueOf(1))) {
            tvOnlineCar.setText("我的车源");
        }

        // Glide falls back to the upload placeholder when the URL from presenter.getImg fails to
        // load, including when the image name is empty.
        Glide.with(this).load(presenter.getImg(cargoImg)).error(R.drawable.common_picture_upload).into(imgCargoImgOne);
        // The full-screen image viewer opens only when an image name exists; ImageActivity gets
        // the full URL built by RalbeviaApi.getImg.
        if (!TextUtils.isEmpty(cargoImg)) {
            imgCargoImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CargoDetailsActivity.this, ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(cargoImg));
                    startActivity(intent);
                }
            });
        }

        String vehicleType = data.vehicleTypeName;
        String vehicleLength = data.vehicleLengthName;

        // Combines vehicle type and length into one label, and the no-limit value "不限" collapses
        // into shorter wording; with type "不限" and length L the label reads "车型不限,L".
        if (vehicleType.equals("不限") && vehicleLength.equals("不限")) {
            tvCargoModel.setText("车型车长不限");
        } else if (vehicleType.equals("不限") && !vehicleLength.equals("不限")) {
            tvCargoModel.setText("车型不限," + vehicleLength);
        } else if (!vehicleType.equals("不限") && vehicleLength.equals("不限")) {
            tvCargoModel.setText(vehicleType + "," + "车长不限");
        } else {
            tvCargoModel.setText(vehicleType + "," + vehicleLength);
        }
        // In this mode the name slot shows the receiver's name; the browse mode shows the
        // consignor's name there instead.
        meTvName.setText(data.receiverName);
        // For example type T, number 10 and unit U produce "T，10U，" with full-width commas.
        tvCargoDetails.setText(data.goodsTypeName + "，" + data.goodsNum + data.goodsUnitName+"，");

        // Each optional field hides its whole row when empty, so the screen shows no blank labels.
        if (TextUtils.isEmpty(data.deliverName)) {
            lnDeliverName.setVisibility(View.GONE);
        } else {
            lnDeliverName.setVisibility(View.VISIBLE);
            tvDeliverName.setText(data.deliverName);
        }

        if (TextUtils.isEmpty(data.deliverPhone)) {
            lnDeliverPhone.setVisibility(View.GONE);
        } else {
            lnDeliverPhone.setVisibility(View.VISIBLE);
            tvDeliverPhone.setText(data.deliverPhone);
        }

        if (TextUtils.isEmpty(data.receiverName)) {
            lnReceiverName.setVisibility(View.GONE);
        } else {
            lnReceiverName.setVisibility(View.VISIBLE);
            tvReceiverName.setText(data.receiverName);
        }


        if (TextUtils.isEmpty(data.receiverPhone)) {
            lnReceiverPhone.setVisibility(View.GONE);
        } else {
            lnReceiverPhone.setVisibility(View.VISIBLE);
            tvReceiverPhone.setText(data.receiverPhone);
        }
        if (TextUtils.isEmpty(data.memo)) {
            lnMemo.setVisibility(View.GONE);
        } else {
            lnMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(data.memo);
        }

        if (TextUtils.isEmpty(data.deliveryDate)) {
            lnPubicTime.setVisibility(View.GONE);
        } else {
            lnPubicTime.setVisibility(View.VISIBLE);
            tvCargoData.setText(data.deliveryDate);
        }

        // Hides the picture row when there is no image, and otherwise loads the image and sets the
        // viewer click again.
        if (TextUtils.isEmpty(cargoImg)) {
            lnCargoPicture.setVisibility(View.GONE);
        } else {
            lnCargoPicture.setVisibility(View.VISIBLE);
            Glide.with(this).load(presenter.getImg(cargoImg)).error(R.drawable.common_picture_upload).into(imgCargoImgOne);
            imgCargoImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CargoDetailsActivity.this, ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(cargoImg));
                    startActivity(intent);
                }
            });
        }

        tvArriedDate.setText(data.issueTime);

        //点击删除
        tvCargoDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.delect(cargoId);
                Intent i = new Intent(CargoDetailsActivity.this, PublicedActivity.class);
                startActivity(i);
                finish();
            }
        });
        //重新发布货源
        tvGradNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CargoDetailsActivity.this, RefreshCargoActivity.class);
                // The listing is stored under "refreshCargo" before the republish screen starts.
                Hawk.put("refreshCargo", data);
                startActivity(i);
                // Finishing here removes the details screen from the back stack, so Back from the
                // republish screen does not return to it.
                finish();
            }
        });
    }

    private void initGradView() {
        // Every step below, including the grab and phone listeners, depends on a non-null list
        // entry; if Config returns null the screen stays empty and those views get no handlers.
        findCargoData = Config.getFindCargo();
        if (findCargoData != null) {
            cargoid = findCargoData.cargoId;
            voice = findCargoData.voiceMemo;
            if (TextUtils.isEmpty(voice)) {
                linVoice.setVisibility(View.GONE);
            } else {
                linVoice.setVisibility(View.VISIBLE);
                tvVoiceMemo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voice();
                    }
                });
            }
            Logger.e("data.voiceMemo======" + findCargoData.voiceMemo);
            // voice is reassigned the same value it received above.
            voice = findCargoData.voiceMemo;

            GetCargoInBean in = new GetCargoInBean();
            in.cargoId = cargoid;
            // Fetches full details asynchronously; all view updates happen in success, so the
            // screen shows layout defaults until the response arrives.
            RalbeviaApi.getRalbeviaServiceApi().getCargo(in, new Callback<GetCargoOutBean>() {
                @Override
                public void success(GetCargoOutBean out, Response response) {
                    // The isFinishing check keeps a late response from writing to a screen that is
                    // already closing.
                    if (out != null && !isFinishing()) {
                        phone = out.result.consignorPhone;
                        Logger.e("========" + out.result.devidable);
                        String devidable = out.result.devidable;
                        Boolean favorite = out.result.isFavorite;
                        String cargoImg = out.result.cargoImgOne;
                        String headImg = out.result.headImg;
                        String gradStatus = out.result.grabStatus;

                        consignor = out.result.consignorId;

                        // The rate string is parsed as a float and truncated to an int star count,
                        // so "4.8" gives 4 stars; a non-numeric string throws
                        // NumberFormatException.
                        int star = (int) Float.parseFloat(out.result.goodCommentRate);
                        rbPerson.setNumStars(star);

                        // Status "3" shows the remaining amount, for example remain 5 and unit U
                        // give "当前剩余5U"; any other status hides that line.
                        if ("3".equals(out.result.status)) {
                            tvCargoRemain.setVisibility(View.VISIBLE);
                            tvCargoRemain.setText("当前剩余" + out.result.goodsRemain + out.result.goodsUnitName);
                        } else {
                            tvCargoRemain.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(out.result.startArea)) {
                            AddrUtil.getInstance().initProvinceDatas(CargoDetailsActivity.this, out.result.startArea);
                            String province = AddrUtil.getInstance().getProvince();
                            String city = AddrUtil.getInstance().getCity();
                            String district = AddrUtil.getInstance().getDistrict();

                            if (TextUtils.isEmpty(city)) {
                                tvStartCity.setText(province);
                            } else {
                                tvStartCity.setText(province + "-" + city);
                            }
                            if (TextUtils.isEmpty(district)) {
                                tvStartAere.setVisibility(View.GONE);
                            } else {
                                tvStartAere.setVisibility(View.VISIBLE);
                                tvStartAere.setText(district);
                            }
                            if (!TextUtils.isEmpty(out.result.startAddress)) {
                                tvStartDes.setVisibility(View.VISIBLE);
                                tvStartDes.setText(out.result.startAddress);
                            } else {
                                tvStartDes.setVisibility(View.GONE);
                            }
                        }


                        if (!TextUtils.isEmpty(out.result.endArea)) {
                            AddrUtil.getInstance().initProvinceDatas(CargoDetailsActivity.this, out.result.endArea);
                            String province = AddrUtil.getInstance().getProvince();
                            String city = AddrUtil.getInstance().getCity();
                            String district = AddrUtil.getInstance().getDistrict();
                            if (TextUtils.isEmpty(city)) {
                                tvEndCity.setText(province);
                            } else {
                                tvEndCity.setText(province + "-" + city);

                            }

                            if (TextUtils.isEmpty(district)) {
                                tvEndAere.setVisibility(View.GONE);
                            } else {
                                tvEndAere.setVisibility(View.VISIBLE);
                                tvEndAere.setText(district);
                            }
                            if (!TextUtils.isEmpty(out.result.endAddress)) {
                                tvEndDes.setVisibility(View.VISIBLE);
                                tvEndDes.setText(out.result.endAddress);
                            } else {
                                tvEndDes.setVisibility(View.GONE);
                            }
                        }

                        if (devidable.equals(String.valueOf(0))) {
                            tvDevidable.setBackgroundColor(0xffe77918);
                            tvDevidable.setText("不允许拆分");
                        }
                        if (devidable.equals(String.valueOf(1))) {
                            tvDevidable.setBackgroundColor(0xff4caf50);
                            tvDevidable.setText("允许拆分");
                        }
                        // An already-grabbed cargo needs waybillMemo to hold at least five
                        // comma-separated values, read in order as goods amount, vehicles, trips,
                        // days and freight; "10,2,3,4,500" fills those five fields with 10, 2, 3,
                        // 4 and 500.
                        if (gradStatus.equals("1")) {
                            String carrierPlan = out.result.waybillMemo;
                            String[] carrier = carrierPlan.split(",");
                            tvGrad.setText("已抢");
                            gradPlan.setVisibility(View.VISIBLE);
                            tvGoodsNum.setText(carrier[0]);
                            tvUnit.setText(out.result.goodsUnitName);
                            tvVehicleNums.setText(carrier[1]);
                            tvTripCount.setText(carrier[2]);
                            tvTransportDay.setText(carrier[3]);
                            tvFreight.setText(carrier[4]);
                        } else if (gradStatus.equals("0")) {
                            tvGrad.setText("抢单");
                            gradPlan.setVisibility(View.GONE);
                        }
                        if (out.result.settlementMethod.equals(String.valueOf(0))) {
                            tvPriceOnline.setText("线上议价");
                        }
                        if (out.result.settlementMethod.equals(String.valueOf(1))) {
                            tvPriceOnline.setText("面议");
                        }

                        if (out.result.publishScale.equals(String.valueOf(0))) {
                            tvOnlineCar.setText("所有车源");
                        }
                        if (out.result.publishScale.equals(String.valueOf(1))) {
                            tvOnlineCar.setText("我的车源");
                        }
                        // isFavorite is a Boolean unboxed here, so a missing value throws
                        // NullPointerException.
                        if (favorite) {
                            tvFocus.setText("已关注");
                        } else {
                            tvFocus.setText("关注货主");
                        }
                        //统一车长车型显示样式
                        String vehicleType = out.result.vehicleTypeName;
                        String vehicleLength = out.result.vehicleLengthName;

                        if (vehicleType.equals("不限") && vehicleLength.equals("不限")) {
                            tvCargoModel.setText("车型车长不限");
                        } else if (vehicleType.equals("不限") && !vehicleLength.equals("不限")) {
                            tvCargoModel.setText("车型不限," + vehicleLength);
                        } else if (!vehicleType.equals("不限") && vehicleLength.equals("不限")) {
                            tvCargoModel.setText(vehicleType + "," + "车长不限");
                        } else {
                            tvCargoModel.setText(vehicleType + "," + vehicleLength);
                        }
                        // The browse mode shows the consignor's name, unlike the owner modes.
                        meTvName.setText(out.result.consignorName);
                        tvCargoDetails.setText(out.result.goodsTypeName + "，" + out.result.goodsNum + out.result.goodsUnitName + "，");

                        if (TextUtils.isEmpty(out.result.deliverName)) {
                            lnDeliverName.setVisibility(View.GONE);
                        } else {
                            lnDeliverName.setVisibility(View.VISIBLE);
                            tvDeliverName.setText(out.result.deliverName);
                        }

                        if (TextUtils.isEmpty(out.result.deliverPhone)) {
                            lnDeliverPhone.setVisibility(View.GONE);
                        } else {
                            lnDeliverPhone.setVisibility(View.VISIBLE);
                            tvDeliverPhone.setText(out.result.deliverPhone);
                        }

                        if (TextUtils.isEmpty(out.result.receiverName)) {
                            lnReceiverName.setVisibility(View.GONE);
                        } else {
                            lnReceiverName.setVisibility(View.VISIBLE);
                            tvReceiverName.setText(out.result.receiverName);
                        }


                        if (TextUtils.isEmpty(out.result.receiverPhone)) {
                            lnReceiverPhone.setVisibility(View.GONE);
                        } else {
                            lnReceiverPhone.setVisibility(View.VISIBLE);
                            tvReceiverPhone.setText(out.result.receiverPhone);
                        }
                        if (TextUtils.isEmpty(out.result.memo)) {
                            lnMemo.setVisibility(View.GONE);
                        } else {
                            lnMemo.setVisibility(View.VISIBLE);
                            tvMemo.setText(out.result.memo);
                        }

                        if (TextUtils.isEmpty(out.result.deliveryDate)) {
                            lnPubicTime.setVisibility(View.GONE);
                        } else {
                            lnPubicTime.setVisibility(View.VISIBLE);
                            tvCargoData.setText(out.result.deliveryDate);
                        }

                        if (TextUtils.isEmpty(cargoImg)) {
                            lnCargoPicture.setVisibility(View.GONE);
                        } else {
                            lnCargoPicture.setVisibility(View.VISIBLE);
                            Glide.with(CargoDetailsActivity.this).load(presenter.getImg(cargoImg)).error(R.drawable.common_picture_upload).into(imgCargoImgOne);
                            imgCargoImgOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CargoDetailsActivity.this, ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(cargoImg));
                                    startActivity(intent);
                                }
                            });
                        }

                        // The avatar falls back to the default head drawable, and tapping it opens
                        // the viewer only when a head image name exists.
                        Glide.with(CargoDetailsActivity.this).load(presenter.getImg(headImg)).error(R.drawable.setting_head_default).into(imgIcon);
                        if (!TextUtils.isEmpty(headImg)) {
                            imgIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CargoDetailsActivity.this, ImageActivity.class);
                                    intent.putExtra("url", RalbeviaApi.getImg(headImg));
                                    startActivity(intent);
                                }
                            });
                        }

                        arriedDate.setText(out.result.timeFromPublish);
                        tvPublicNum.setText(out.result.deliveryNum);
                        tvFinishNum.setText(out.result.totalWaybill);

                        String enterpriseAuthStatus = out.result.enterpriseAuthStatus;
                        String personalAuthStatus = out.result.personalAuthStatus;
                        // A personal status of "3" alone shows the real-name badge in ranting2; an
                        // enterprise status of "3" shows the enterprise badge in ranting3 whatever
                        // the personal status; with neither, both keep their layout state.
                        if (personalAuthStatus.equals("3") && !enterpriseAuthStatus.equals("3")) {
                            ranting2.setVisibility(View.VISIBLE);
                            ranting3.setVisibility(View.GONE);
                            ranting2.setImageResource(R.drawable.real_name_auth);

                        } else if (personalAuthStatus.equals("3") && enterpriseAuthStatus.equals("3")) {
                            ranting2.setVisibility(View.GONE);
                            ranting3.setVisibility(View.VISIBLE);
                            ranting3.setImageResource(R.drawable.enterprise_auth);

                        } else if (!personalAuthStatus.equals("3") && enterpriseAuthStatus.equals("3")) {
                            ranting2.setVisibility(View.GONE);
                            ranting3.setVisibility(View.VISIBLE);
                            ranting3.setImageResource(R.drawable.enterprise_auth);
                        }

                    }
                }

                // Failures are not reported, so the screen keeps its defaults and phone and
                // consignor stay null.
                @Override
                public void failure(RetrofitError retrofitError) {

                }
            });


            // Grabbing requires login and then driver auth; an unauthenticated driver gets a tip
            // dialog whose button opens AuthActivity.
            tvGrad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.isLogin()) {
                        if (!Config.ifDriverAuth()) {
                            new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(getActivity(), AuthActivity.class));
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            Intent i = new Intent(CargoDetailsActivity.this, GradActivity.class);
                            // The list entry is stored under "grad" before GradActivity starts.
                            Hawk.put("grad", findCargoData);
                            startActivity(i);
                        }
                    } else {
                        gotoLogin();
                    }
                }
            });


            // The phone icon uses the same login and auth gating as grabbing, then opens the call
            // dialog with the number from the getCargo response.
            imgPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.isLogin()) {
                        if (!Config.ifDriverAuth()) {
                            new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(getActivity(), AuthActivity.class));
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            new CallCarrierDialog().show(getActivity(), phone);
                        }
                    } else {
                        gotoLogin();
                    }
                }
            });
        }


    }

    /**
     * Asks the user to log in through LoginDialog; used by both gated buttons in the browse mode.
     */
    public void gotoLogin() {
        new LoginDialog().show(getActivity(), "你还未登录，是否前往登录");
    }

    /**
     * Creates the presenter used by this screen for image URLs and for the delete, take-down and
     * republish requests.
     */
    @Override
    @NonNull
    public CargoDetailsPresenter createPresenter() {
        return new CargoDetailsPresenter();
    }

    // 我发布的货源
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initPublicing() {

        // Requires a MyCargoListOutBean list entry stored in Hawk under "publicing"; it is final
        // because the click listeners below capture it.
        final MyCargoListOutBean.ResultEntity.ListEntity data = Hawk.get("publicing");
        cargoId = data.cargoId;
        String cargoImg = data.cargoImgOne;
        voice = data.voiceMemo;
        if (TextUtils.isEmpty(voice)) {
            linVoice.setVisibility(View.GONE);
        } else {
            linVoice.setVisibility(View.VISIBLE);
            tvVoiceMemo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voice();
                }
            });
        }
        if (!TextUtils.isEmpty(data.startArea)) {
            AddrUtil.getInstance().initProvinceDatas(this, data.startArea);
            String province = AddrUtil.getInstance().getProvince();
            String city = AddrUtil.getInstance().getCity();
            String district = AddrUtil.getInstance().getDistrict();

            if (TextUtils.isEmpty(city)) {
                tvStartCity.setText(province);
            } else {
                tvStartCity.setText(province + "-" + city);
            }
            if (TextUtils.isEmpty(district)) {
                tvStartAere.setVisibility(View.GONE);
            } else {
                tvStartAere.setVisibility(View.VISIBLE);
                tvStartAere.setText(district);
            }
            if (!TextUtils.isEmpty(data.startAddress)) {
                tvStartDes.setVisibility(View.VISIBLE);
                tvStartDes.setText(data.startAddress);
            } else {
                tvStartDes.setVisibility(View.GONE);
            }
        }


        if (!TextUtils.isEmpty(data.endArea)) {
            AddrUtil.getInstance().initProvinceDatas(this, data.endArea);
            String province = AddrUtil.getInstance().getProvince();
            String city = AddrUtil.getInstance().getCity();
            String district = AddrUtil.getInstance().getDistrict();
            if (TextUtils.isEmpty(city)) {
                tvEndCity.setText(province);
            } else {
                tvEndCity.setText(province + "-" + city);

            }

            if (TextUtils.isEmpty(district)) {
                tvEndAere.setVisibility(View.GONE);
            } else {
                tvEndAere.setVisibility(View.VISIBLE);
                tvEndAere.setText(district);
            }
            if (!TextUtils.isEmpty(data.endAddress)) {
                tvEndDes.setVisibility(View.VISIBLE);
                tvEndDes.setText(data.endAddress);
            } else {
                tvEndDes.setVisibility(View.GONE);
            }
        }

        if (data.devidable.equals(String.valueOf(1))) {
            tvDevidable.setText("允许拆分");
            tvDevidable.setBackgroundColor(0xff4caf50);
        }
        if (data.devidable.equals(String.valueOf(0))) {
            tvDevidable.setText("不允许拆分");
            tvDevidable.setBackgroundColor(0xffe77918);
        }

        if (data.settlementMethod.equals(String.valueOf(0))) {
            tvPriceOnline.setText("线上议价");
        }
        if (data.settlementMethod.equals(String.valueOf(1))) {
            tvPriceOnline.setText("面议");
        }

        if (data.publishScale.equals(String.valueOf(0))) {
            tvOnlineCar.setText("所有车源");
        }
        if (data.publishScale.equals(String.valueOf(1))) {
            tvOnlineCar.setText("我的车源");
        }

        String vehicleType = data.vehicleTypeName;
        String vehicleLength = data.vehicleLengthName;

        if (vehicleType.equals("不限") && vehicleLength.equals("不限")) {
            tvCargoModel.setText("车型车长不限");
        } else if (vehicleType.equals("不限") && !vehicleLength.equals("不限")) {
            tvCargoModel.setText("车型不限," + vehicleLength);
        } else if (!vehicleType.equals("不限") && vehicleLength.equals("不限")) {
            tvCargoModel.setText(vehicleType + "," + "车长不限");

        } else {
            tvCargoModel.setText(vehicleType + "," + vehicleLength);
        }

        // As in the published mode, the name slot shows the receiver's name.
        meTvName.setText(data.receiverName);
        tvCargoDetails.setText(data.goodsTypeName + "，" + data.goodsNum + data.goodsUnitName + "，");

        if (TextUtils.isEmpty(data.deliverName)) {
            lnDeliverName.setVisibility(View.GONE);
        } else {
            lnDeliverName.setVisibility(View.VISIBLE);
            tvDeliverName.setText(data.deliverName);
        }

        if (TextUtils.isEmpty(data.deliverPhone)) {
            lnDeliverPhone.setVisibility(View.GONE);
        } else {
            lnDeliverPhone.setVisibility(View.VISIBLE);
            tvDeliverPhone.setText(data.deliverPhone);
        }

        if (TextUtils.isEmpty(data.receiverName)) {
            lnReceiverName.setVisibility(View.GONE);
        } else {
            lnReceiverName.setVisibility(View.VISIBLE);
            tvReceiverName.setText(data.receiverName);
        }


        if (TextUtils.isEmpty(data.receiverPhone)) {
            lnReceiverPhone.setVisibility(View.GONE);
        } else {
            lnReceiverPhone.setVisibility(View.VISIBLE);
            tvReceiverPhone.setText(data.receiverPhone);
        }
        if (TextUtils.isEmpty(data.memo)) {
            lnMemo.setVisibility(View.GONE);
        } else {
            lnMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(data.memo);
        }

        if (TextUtils.isEmpty(data.deliveryDate)) {
            lnPubicTime.setVisibility(View.GONE);
        } else {
            lnPubicTime.setVisibility(View.VISIBLE);
            tvCargoData.setText(data.deliveryDate);
        }

        if (TextUtils.isEmpty(cargoImg)) {
            lnCargoPicture.setVisibility(View.GONE);
        } else {
            lnCargoPicture.setVisibility(View.VISIBLE);
            Glide.with(this).load(presenter.getImg(cargoImg)).error(R.drawable.common_picture_upload).into(imgCargoImgOne);
            imgCargoImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CargoDetailsActivity.this, ImageActivity.class);
                    intent.putExtra("url", RalbeviaApi.getImg(cargoImg));
                    startActivity(intent);
                }
            });
        }

        // The date slot shows the time left before the listing expires.
        tvArriedDate.setText(data.timeToExpire);
        // The grab count label reads "N人抢单", so 3 grabs gives "3人抢单".
        tvGradNum.setText(data.grabNum + "人抢单");
        // Sets the delivery date even when empty, after the row itself may have been hidden above.
        tvCargoData.setText(data.deliveryDate);
        // Status "3" shows the remaining amount, as in the browse mode.
        if ("3".equals(data.status)) {
            tvCargoRemain.setVisibility(View.VISIBLE);
            tvCargoRemain.setText("当前剩余" + data.goodsRemain + data.goodsUnitName);
        } else {
            tvCargoRemain.setVisibility(View.GONE);
        }

        //跳转到抢单详情窗口
        if (!data.grabNum.equals("0")) {
            // Only a non-zero grab count makes the label open QueryOrdersActivity with the cargo
            // id under "cargoid".
            tvGradNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), QueryOrdersActivity.class);
                    i.putExtra("cargoid", data.cargoId);
                    startActivity(i);
                }
            });
        } else {
            // With zero grabs a toast appears as soon as the screen opens, not on a tap, and the
            // label stays without a listener.
            Toast.makeText(this, "还没有人抢单哦", Toast.LENGTH_SHORT).show();
        }

        //重新发布我的货源
        tvCargoDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status 2 makes the dialog's confirm button republish instead of take down.
                status = 2;
                new DeleteDialog().show(CargoDetailsActivity.this, "您确认要重新发布该货源吗？", cargoId);
                // The expiry text is written again right after the dialog is shown, before the
                // user has answered it.
                tvArriedDate.setText(data.timeToExpire);

            }
        });

    }

    /**
     * An inner class so its listener can reach the activity's presenter, status and finish; its
     * own cargoId field is separate from the activity's.
     */
    public class DeleteDialog {
        private String cargoId;
        Activity context;


        /**
         * Builds a BaseDialog with a custom message view and one listener shared by both buttons,
         * so which button was pressed is read from the which argument.
         */
        public void show(Activity context, String message, String cargoId) {
            this.cargoId = cargoId;
            this.context = context;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }

        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts a request; the negative button falls through to
                // dismiss.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // status 1 takes the cargo down, otherwise it is republished
                        if (status == 1) {
                            // Take-down sends the request, opens the publishing list and finishes
                            // without waiting for the result.
                            presenter.remove(cargoId);
                            Intent i = new Intent(CargoDetailsActivity.this, PublicingActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            // Republish keeps the user on this screen after sending the request.
                            presenter.refresh(cargoId);
                        }
                        break;
                }
                // Both buttons dismiss the dialog.
                dialog.dismiss();
            }
        };

    }


    @OnClick(R.id.btnBack)
    void onClickClose() {
        // Bound through the generated binder's debounced listener, so a double tap finishes only
        // once.
        finish();
    }

    @OnClick(R.id.tv_cargo_edit)
    void onClickRemove() {
        // status must be 1 before show is called, since the dialog reads it only on confirm.
        status = 1;
        new DeleteDialog().show(this, "您确认要撤下次货源吗？", cargoId);
    }

    @OnClick(R.id.tv_focus)
    void onClickFocus() {
        // The request carries the consignor id from the getCargo response; in the owner modes the
        // follow button is hidden and the id is null.
        FocusConsignorInBean in = new FocusConsignorInBean();
        in.consignorId = consignor;
        RalbeviaApi.getRalbeviaServiceApi().focusConsignor(in, new Callback<FocusConsignorOutBean>() {
            @Override
            public void success(FocusConsignorOutBean out, Response response) {
                // On success the label changes only while an MVP view is attached; a response with
                // success false changes nothing.
                if (out.success) {
                    if (getMvpView() != null) {
                        getMvpView().success(out.message);
                        tvFocus.setText("已关注");
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the error code is shown through the attached view's context.
                if (getMvpView() != null) {
                    AppInfo.showErrorCode(getMvpView().getContext());
                }
            }
        });
    }


    /**
     * Safe to call repeatedly: it releases the player only when one exists and nulls the field, so
     * later checks see no player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //播放录音
    public void voice() {
        // Toggles playback with the static flag: when not playing it builds a new player for
        // Constant.VoicePath plus the file name, prepares it synchronously on the calling thread
        // and starts it.
        if (!playState) {
            releasePlayer();
            mediaPlayer = new MediaPlayer();

            try {
                Logger.e("voice===" + voice);
                Uri uri = Uri.parse(Constant.VoicePath + voice);
                mediaPlayer.setDataSource(this, uri);
                mediaPlayer.prepare();
                mediaPlayer.start();
                // The flag is set only after start returns, so any exception caught below leaves
                // it false and the next tap tries again.
                playState = true;

                // When playback ends the flag is cleared, the memo label is disabled and the
                // player is released, so the memo cannot be replayed from this screen.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (playState) {
                            playState = false;
                            tvVoiceMemo.setClickable(false);
                            tvVoiceMemo.setEnabled(false);
                        }
                        releasePlayer();
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // In the playing state, a tap while audio is still running stops it and disables the
            // label; if the player exists but is not playing, it is released and the label is
            // enabled again.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                releasePlayer();
                playState = false;
                tvVoiceMemo.setClickable(false);
                tvVoiceMemo.setEnabled(false);
            } else {
                releasePlayer();
                playState = false;
                tvVoiceMemo.setClickable(true);
                tvVoiceMemo.setEnabled(true);
            }
        }
    }

}
