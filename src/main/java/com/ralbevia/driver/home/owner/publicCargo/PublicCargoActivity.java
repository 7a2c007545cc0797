/*
 * Collects a new cargo's route, goods, vehicle and options and publishes it through the presenter.
 * Picker rows return through onActivityResult, which stores codes in the fields; the photo and the
 * voice memo are uploaded right away, and their ids arrive in setPicId and setVoice. onClickPublic
 * checks the fields in order, builds a PublicCargoInBean from them with a fixed online-bargaining
 * price mode, and hands it to presenter.publish. The save-as-template choice travels in that same
 * request. On success the publishing list opens and this form closes.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.myCargo.PublicingActivity;
import com.ralbevia.driver.model.bean.PublicCargoInBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.TimeJudge;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 发布货源. Each row opens its picker and keeps the picked value (codes and ids, not the shown
 * text) in a field: start and end place (CtitySelectActivity), cargo type (CargoDesActivity),
 * weight or volume (InputMethodActivity; goods_unit "1" is 吨, "2" is 方), vehicle type and length
 * (ModelAndLongActivity), send date (a date dialog), remark tags (RamarkActivity). The cargo photo
 * and the voice memo are uploaded as soon as they are taken, and their ids are sent with the
 * cargo. Publishing opens the publishing list.
 */
public class PublicCargoActivity extends MvpActivity<PublicCarView, PublicCargoPresenter> implements PublicCarView {
    /**
     * Request code of RamarkActivity; the other pickers use the codes in Constant.
     */
    private static final int RAMARK = 20;

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_selectmodel)
    TextView tvSelectmodel;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.textView38)
    TextView textView38;
    @Bind(R.id.textView39)
    TextView textView39;
    @Bind(R.id.rel_attation)
    RelativeLayout relAttation;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.rel_start)
    LinearLayout relStart;
    @Bind(R.id.tv_end)
    TextView tvEnd;
    @Bind(R.id.rel_end)
    LinearLayout relEnd;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_cargo_des)
    TextView tvCargoDes;
    @Bind(R.id.rel_cargo_des)
    RelativeLayout relCargoDes;
    @Bind(R.id.tv_tons)
    TextView tvTons;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.img_unit)
    ImageView imgUnit;
    @Bind(R.id.rel_tons)
    RelativeLayout relTons;
    @Bind(R.id.textView21)
    TextView textView21;
    @Bind(R.id.tv_all_car)
    TextView tvAllCar;
    @Bind(R.id.tv_mycar)
    TextView tvMycar;
    @Bind(R.id.rel_cargo_model)
    RelativeLayout relCargoModel;
    @Bind(R.id.tv_price_online)
    TextView tvPriceOnline;
    @Bind(R.id.tv_discuss)
    TextView tvDiscuss;
    @Bind(R.id.rel_cargo_account)
    RelativeLayout relCargoAccount;
    @Bind(R.id.tv_reference_freight)
    TextView tvReferenceFreight;
    @Bind(R.id.tv_margin_yes)
    TextView tvMarginYes;
    @Bind(R.id.tv_margin_no)
    TextView tvMarginNo;
    @Bind(R.id.rel_margin)
    RelativeLayout relMargin;
    @Bind(R.id.tv_margin_freight)
    TextView tvMarginFreight;
    @Bind(R.id.tv_devidable_yes)
    TextView tvDevidableYes;
    @Bind(R.id.tv_devidable_no)
    TextView tvDevidableNo;
    @Bind(R.id.rel_devidable)
    RelativeLayout relDevidable;
    @Bind(R.id.tv_devidable)
    TextView tvDevidable;
    @Bind(R.id.textView26)
    TextView textView26;
    @Bind(R.id.tv_volume)
    TextView tvVolume;
    @Bind(R.id.rel_volume)
    RelativeLayout relVolume;
    @Bind(R.id.tv_model)
    TextView tvModel;
    @Bind(R.id.rel_model)
    LinearLayout relModel;
    @Bind(R.id.tv_cargo_data)
    TextView tvCargoData;
    @Bind(R.id.rel_cargo_date)
    RelativeLayout relCargoDate;
    @Bind(R.id.tv_regiecr)
    TextView tvRegiecr;
    @Bind(R.id.rel_regiecr)
    RelativeLayout relRegiecr;
    @Bind(R.id.tv_regiecr_way)
    TextView tvRegiecrWay;
    @Bind(R.id.rel_regiecr_way)
    RelativeLayout relRegiecrWay;
    @Bind(R.id.tv_contact)
    TextView tvContact;
    @Bind(R.id.rel_contacts)
    RelativeLayout relContacts;
    @Bind(R.id.textView25)
    TextView textView25;
    @Bind(R.id.tv_contact_way)
    TextView tvContactWay;
    @Bind(R.id.rel_contact_way)
    RelativeLayout relContactWay;
    @Bind(R.id.tv_carrige)
    TextView tvCarrige;
    @Bind(R.id.rel_carrige)
    RelativeLayout relCarrige;
    @Bind(R.id.textView28)
    TextView textView28;
    @Bind(R.id.img_cargo_pic)
    ImageView imgCargoPic;
    @Bind(R.id.rel_cargopicture)
    RelativeLayout relCargopicture;
    @Bind(R.id.textView29)
    TextView textView29;
    @Bind(R.id.tv_voice)
    TextView tvVoice;
    @Bind(R.id.rel_phone)
    RelativeLayout relPhone;
    @Bind(R.id.tv_voice_paly)
    TextView tvVoicePaly;
    @Bind(R.id.rel_voice_paly)
    RelativeLayout relVoicePaly;
    @Bind(R.id.tv_rmark)
    EditText tvRmark;
    @Bind(R.id.rel_rmark)
    RelativeLayout relRmark;
    @Bind(R.id.textView15)
    TextView textView15;
    @Bind(R.id.tv_sace_tem_yes)
    TextView tvSaceTemYes;
    @Bind(R.id.tv_sace_tem_no)
    TextView tvSaceTemNo;
    @Bind(R.id.rel_savemodel)
    RelativeLayout relSavemodel;
    @Bind(R.id.textView16)
    TextView textView16;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.all_linear)
    LinearLayout allLinear;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.tishi)
    FrameLayout tishi;

    /**
     * Area codes from CtitySelectActivity's "returnCode"; the address fields hold only the
     * optional street text.
     */
    String startArea;
    String startAddress;
    String endArea;
    String endAddress;
    /**
     * A code matched from the picked text in array_goods_type.
     */
    String goodsType;
    /**
     * goodsNum and goodsUnit are written together in setAmount, unit "1" for weight and "2" for
     * volume.
     */
    String goodsNum;
    String goodsUnit;
    /**
     * Codes matched from the two halves of ModelAndLongActivity's "type,length" result.
     */
    String vehicleType;
    String vehicleLength;
    /**
     * "0" all carriers, "1" only my carriers.
     */
    String publishScale = "0";
    /**
     * "1" when the margin yes view is chosen; sent as in.margin.
     */
    String margin = "0";
    /**
     * "1" when the cargo is marked divisible.
     */
    String devidable = "0";
    /**
     * "1" also saves the cargo as a template.
     */
    String isTemplate = "0";
    /**
     * Upload ids, not local paths; each stays null until its upload returns, and is sent as null
     * when nothing was uploaded.
     */
    String cargoImgOne;
    String voiceMemo;

    /**
     * Handles recording and playback of the memo; onDestroy releases it.
     */
    private final CargoForm voice = new CargoForm(this);
    /**
     * Date dialog state, reset to the current date each time the dialog opens.
     */
    final Calendar cal = Calendar.getInstance(Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_cargo_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // The views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session, which MobclickAgent.onPause ends.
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
        voice.release();
        App.removeActivity(this);
    }

    @NonNull
    @Override
    public PublicCargoPresenter createPresenter() {
        return new PublicCargoPresenter();
    }

    private void initView() {
        // The starting highlights mirror the field defaults (all carriers, no margin, not
        // divisible, no template); changing a default means changing the matching call here.
        check(tvAllCar, tvMycar);
        check(tvMarginNo, tvMarginYes);
        check(tvDevidableNo, tvDevidableYes);
        check(tvSaceTemNo, tvSaceTemYes);
        // The rows below have no handler in the binder: weight, volume, voice and remark.
        relTons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both amount rows open the same input screen; the request code decides whether
                // setAmount stores a weight or a volume.
                startActivityForResult(new Intent(PublicCargoActivity.this, InputMethodActivity.class), Constant.TONS_ONE);
            }
        });
        relVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PublicCargoActivity.this, InputMethodActivity.class), Constant.VOLUME_TWO);
            }
        });
        relPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
        relVoicePaly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row becomes visible in setVoice, after voiceMemo holds an id.
                voice.play(presenter.getImg(voiceMemo), tvVoicePaly);
            }
        });
        relRmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PublicCargoActivity.this, RamarkActivity.class), RAMARK);
            }
        });
    }

    /**
     * Marks on as the chosen one of a pair.
     */
    private void check(TextView on, TextView off) {
        on.setBackgroundResource(R.drawable.choose_car_check_1);
        off.setBackgroundResource(R.drawable.public_cargo_text);
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    /**
     * The template list opens the template form itself; this form stays open underneath.
     */
    @OnClick(R.id.tv_selectmodel)
    void onClickSelectModel() {
        // Started without a request code, so nothing chosen there comes back into these fields.
        startActivity(new Intent(this, SelCargoModelActivity.class));
    }

    @OnClick(R.id.rel_start)
    void onClickStartPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        // Only the title extra and the request code tell the start picker from the end picker.
        i.putExtra("place", "选择出发地");
        startActivityForResult(i, Constant.SATRTPLACE_ONE);
    }

    @OnClick(R.id.rel_end)
    void onClickEndPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        startActivityForResult(i, Constant.ENDPLACE_ONE);
    }

    @OnClick(R.id.rel_cargo_des)
    void onClickCargo() {
        Intent i = new Intent(this, CargoDesActivity.class);
        i.putExtra("public", "cargomodel");
        startActivityForResult(i, Constant.CARGO_ONE);
    }

    @OnClick(R.id.rel_model)
    void onClickModel() {
        // The reply is "type,length" text, which onActivityResult splits into two codes.
        startActivityForResult(new Intent(this, ModelAndLongActivity.class), Constant.MODEL_ONE);
    }

    @OnClick(R.id.tv_all_car)
    void onClickAllCar() {
        // publishScale, margin, devidable and isTemplate each pair a field with two views; every
        // handler sets the code and moves the highlight together, so field and screen stay in
        // step.
        publishScale = "0";
        check(tvAllCar, tvMycar);
    }

    @OnClick(R.id.tv_mycar)
    void onClickMyCar() {
        publishScale = "1";
        check(tvMycar, tvAllCar);
    }

    @OnClick(R.id.tv_margin_yes)
    void onClickMarginYes() {
        margin = "1";
        check(tvMarginYes, tvMarginNo);
    }

    @OnClick(R.id.tv_margin_no)
    void onClickMarginNo() {
        margin = "0";
        check(tvMarginNo, tvMarginYes);
    }

    @OnClick(R.id.tv_devidable_yes)
    void onClickDecidableYes() {
        devidable = "1";
        check(tvDevidableYes, tvDevidableNo);
    }

    @OnClick(R.id.tv_devidable_no)
    void onClickDecidableNo() {
        devidable = "0";
        check(tvDevidableNo, tvDevidableYes);
    }

    @OnClick(R.id.tv_sace_tem_yes)
    void onClickSaveTemYes() {
        // This form has no separate save call; the choice only sets the flag that onClickPublic
        // sends.
        isTemplate = "1";
        check(tvSaceTemYes, tvSaceTemNo);
    }

    @OnClick(R.id.tv_sace_tem_no)
    void onClickSaveTemNo() {
        isTemplate = "0";
        check(tvSaceTemNo, tvSaceTemYes);
    }

    @OnClick(R.id.rel_cargo_date)
    void onClickSendTime() {
        // Opening on today keeps the dialog from starting at a previously picked day.
        cal.setTime(new Date());
        // The listener writes the picked day into tvCargoData, which onClickPublic reads back as
        // the send date.
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        // Months count from 0 in Calendar, so monthOfYear 11 prints as "-12-".
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        tvCargoData.setText(df.format(cal.getTime()));
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    @OnClick(R.id.rel_cargopicture)
    void onClickCargoPic() {
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        // A single photo, with the camera allowed; the path comes back under Constant.GETPHOTO.
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, Constant.GETPHOTO);
    }

    @OnClick(R.id.tv_public_sure)
    void onClickPublic() {
        // The date is read once and used both for the checks and as in.deliveryDate. Its two
        // checks come last, so a form still missing cargo fields never reports the date first. A
        // date that TimeJudge.checkTime rejects gets the earlier-than-today message.
        String date = tvCargoData.getText().toString().trim();
        // Only the first missing field is shown.
        if (TextUtils.isEmpty(startArea)) {
            showError("请选择出发地");
        } else if (TextUtils.isEmpty(endArea)) {
            showError("请选择目的地");
        } else if (TextUtils.isEmpty(goodsType)) {
            showError("请选择货物类型");
        } else if (TextUtils.isEmpty(goodsNum)) {
            showError("请填写货物重量或体积");
        } else if (TextUtils.isEmpty(vehicleType)) {
            showError("请选择车型车长");
        } else if (TextUtils.isEmpty(date)) {
            showError("请选择发货时间");
        } else if (!TimeJudge.checkTime(date)) {
            showError("发货时间不能早于今天");
        } else {
            // Place, cargo and vehicle go as codes and the media as upload ids; only the date and
            // the trimmed remark come from view text.
            PublicCargoInBean in = new PublicCargoInBean();
            in.startArea = startArea;
            in.startAddress = startAddress;
            in.endArea = endArea;
            in.endAddress = endAddress;
            in.goodsType = goodsType;
            in.goodsNum = goodsNum;
            in.goodsUnit = goodsUnit;
            in.vehicleType = vehicleType;
            in.vehicleLength = vehicleLength;
            in.publishScale = publishScale;
            in.margin = margin;
            in.devidable = devidable;
            // This form has no price choice: carriers bid online.
            in.settlementMethod = "0";
            in.deliveryDate = date;
            in.cargoImgOne = cargoImgOne;
            in.voiceMemo = voiceMemo;
            in.memo = tvRmark.getText().toString().trim();
            // "1" asks for the cargo to be kept as a template in the same publish request.
            in.isTemplate = isTemplate;
            // The presenter sends the request; success() below runs when it reports the cargo
            // published.
            presenter.publish(in);
        }
    }

    /**
     * Results without data (the picker was left) change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // All pickers but the photo picker reply in "return", so it is read once before the
        // switch.
        String ret = data.getStringExtra("return");
        switch (requestCode) {
            case Constant.SATRTPLACE_ONE:
                // "returnCode" is the area code; "return" is the typed street address or null.
                startArea = data.getStringExtra("returnCode");
                // A null street text clears any earlier address, because the field is overwritten
                // on every pick.
                startAddress = ret;
                tvStart.setText(CargoForm.areaText(this, startArea, startAddress));
                break;
            case Constant.ENDPLACE_ONE:
                endArea = data.getStringExtra("returnCode");
                endAddress = ret;
                tvEnd.setText(CargoForm.areaText(this, endArea, endAddress));
                break;
            case Constant.CARGO_ONE:
                // An empty reply keeps the previous cargo type.
                if (!TextUtils.isEmpty(ret)) {
                    // The shown text is the picker's own words; the code is what gets published.
                    tvCargoDes.setText(ret);
                    goodsType = WidgetUtils.getValueFromText(this, R.array.array_goods_type, ret);
                }
                break;
            case Constant.TONS_ONE:
                // Example: a reply of "12.5" stores goodsNum "12.5" with unit "1" and empties the
                // volume row.
                setAmount(ret, "1");
                break;
            case Constant.VOLUME_TWO:
                setAmount(ret, "2");
                break;
            case Constant.MODEL_ONE:
                // "type,length", e.g. "厢式车,9.6米".
                if (!TextUtils.isEmpty(ret)) {
                    String[] str = ret.split(",");
                    // Each half is matched back to its code; the joined text stays on tvModel.
                    vehicleType = WidgetUtils.getValueFromText(this, R.array.array_vehicle_type, str[0]);
                    vehicleLength = WidgetUtils.getValueFromText(this, R.array.array_vehicle_length, str[1]);
                    tvModel.setText(ret);
                }
                break;
            case Constant.GETPHOTO:
                // Only the first selected path is uploaded, matching the one-photo limit set in
                // onClickCargoPic.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The id comes back through setPicId with the same code.
                presenter.uploadimg(photos.get(0), Constant.GETPHOTO);
                break;
            case RAMARK:
                // The tags come as "a,b," with a trailing comma.
                if (!TextUtils.isEmpty(ret)) {
                    // Example: "a,b," becomes "a,b"; a reply without the comma is kept whole.
                    tvRmark.setText(ret.endsWith(",") ? ret.substring(0, ret.length() - 1) : ret);
                }
                break;
        }
    }

    /**
     * The amount is either a weight (unit "1", 吨) or a volume (unit "2", 方); entering one clears
     * the other.
     */
    private void setAmount(String num, String unit) {
        // An empty reply leaves the earlier amount and unit in place.
        if (TextUtils.isEmpty(num)) {
            return;
        }
        goodsNum = num;
        goodsUnit = unit;
        if ("2".equals(unit)) {
            tvVolume.setText(num);
            // Clearing the other row keeps only one amount on screen, matching the single goodsNum
            // that is sent.
            tvTons.setText("");
        } else {
            tvTons.setText(num);
            tvVolume.setText("");
        }
    }

    private void record() {
        // CargoForm receives the Runnable and decides when to run it; it starts the voice upload,
        // whose id reaches setVoice.
        voice.record(tvVoice, new Runnable() {
            @Override
            public void run() {
                presenter.upVioce();
            }
        });
    }

        @Override
    public void setPicId(String path, int key) {
        // Other request codes are ignored; only the cargo photo is stored.
        if (key == Constant.GETPHOTO) {
            cargoImgOne = path;
            // The preview is loaded through the presenter's address for the uploaded id, with
            // common_picture_upload shown on failure.
            Glide.with(getActivity()).load(presenter.getImg(cargoImgOne)).error(R.drawable.common_picture_upload).into(imgCargoPic);
        }
    }

    @Override
    public void setVoice(String path) {
        voiceMemo = path;
        // Showing the play row lets the user hear the uploaded memo.
        relVoicePaly.setVisibility(View.VISIBLE);
    }

    /**
     * The cargo is published: the publishing list shows it.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        startActivity(new Intent(this, PublicingActivity.class));
        // Finishing drops the form, so Back from the publishing list skips it.
        finish();
    }
}
