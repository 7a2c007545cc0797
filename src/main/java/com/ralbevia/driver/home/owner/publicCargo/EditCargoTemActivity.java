/*
 * Edits a saved cargo template or creates a new one, and can also publish a cargo straight from
 * the form. Each picker row starts an activity for a result, and onActivityResult turns the
 * returned text into codes kept in the activity's fields. The photo and the voice memo are
 * uploaded through the presenter, and their ids come back in setPicId and setVoice. Those fields
 * are all that the save and publish paths read: both run checkCargo and then buildCargo, which
 * copies the fields plus the date and remark views into a PublicCargoInBean. The presenter's
 * saveTem or publish sends the request, and success picks the next screen from the message it
 * reports.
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
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.myCargo.PublicingActivity;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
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
 * 货源模板. Opened from SelCargoModelActivity: "public" = "editCargoTem" fills the form from the
 * template in Config.getCargoTemData(), "addPuCargoTem" starts empty. The rows work as in
 * PublicCargoActivity, plus the price mode and the reference freight (CommonEditActivity).
 * 保存 saves the template through saveOrUpdateTemplate (is_template "0" new, "1" update) and goes
 * back to the template list; 发布 publishes the cargo and opens the publishing list.
 */
public class EditCargoTemActivity extends MvpActivity<EditCargoTemView, EditCargoTemPresenter> implements EditCargoTemView {
    /**
     * Request code of RamarkActivity; the other pickers use the codes in Constant.
     */
    private static final int RAMARK = 20;
    /**
     * The presenter's fixed text after a template is saved.
     */
    private static final String SAVED = "保存模板成功！";

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_edit_carogo_tem)
    TextView tvEditCarogoTem;
    @Bind(R.id.tv_save_cargo_tem)
    TextView tvSaveCargoTem;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_cargo_name)
    TextView tvCargoName;
    @Bind(R.id.rel_cargo_tem)
    RelativeLayout relCargoTem;
    @Bind(R.id.textView35)
    TextView textView35;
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
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Set when an existing template is edited; null for a new one.
     */
    String templateId;
    /**
     * Area codes from the place picker's "returnCode"; checkCargo requires both codes, while the
     * street addresses may stay null.
     */
    String startArea;
    String startAddress;
    String endArea;
    String endAddress;
    /**
     * A code looked up in array_goods_type from the picked text; the text itself is only shown in
     * tvCargoDes.
     */
    String goodsType;
    /**
     * Written only by setAmount, so the amount and its unit change together: unit "1" for the tons
     * row, "2" for the volume row.
     */
    String goodsNum;
    String goodsUnit;
    /**
     * Codes from array_vehicle_type and array_vehicle_length; checkCargo tests only the type.
     */
    String vehicleType;
    String vehicleLength;
    /**
     * Each of these three flags is "0" or "1" and decides which view of its pair is highlighted;
     * "1" here limits the cargo to my carriers.
     */
    String publishScale = "0";
    String devidable = "0";
    /**
     * "0" online bargaining, "1" negotiable.
     */
    String settlementMethod = "0";
    /**
     * Text from CommonEditActivity, trimmed, or the template's value, shown unchanged in
     * tvReferenceFreight.
     */
    String referenceFreight;
    /**
     * An id returned by the upload, not a local path; presenter.getImg turns it into what Glide
     * loads.
     */
    String cargoImgOne;
    /**
     * Id of the uploaded recording; the play row is made visible only once this is set, by
     * initTemplate or setVoice.
     */
    String voiceMemo;
    /**
     * Template values this form does not edit; they are sent back as they came.
     */
    String margin;
    String consignorBond;
    String deliverName;
    String deliverPhone;
    String receiverName;
    String receiverPhone;
    String expectFreight;

    /**
     * Records and plays the voice memo for this screen; onDestroy releases it.
     */
    private final CargoForm voice = new CargoForm(this);
    /**
     * Shared by the date dialog: reset to the current date each time the dialog opens, then set to
     * the picked day.
     */
    final Calendar cal = Calendar.getInstance(Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_cargo_tem_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding has to come before initView, which reads the bound views and sets their
        // listeners.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library counts the time this screen
        // is in front.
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
    public EditCargoTemPresenter createPresenter() {
        return new EditCargoTemPresenter();
    }

    private void initView() {
        // Template values must be loaded before the highlight calls below, which read
        // publishScale, devidable and settlementMethod.
        if ("editCargoTem".equals(getIntent().getStringExtra("public"))) {
            tvEditCarogoTem.setText("编辑货源模板");
            // The template is read from Config.getCargoTemData(), so it has to be stored there
            // before this screen is opened with "editCargoTem".
            initTemplate(Config.getCargoTemData());
        } else {
            tvEditCarogoTem.setText("新增货源模板");
        }
        // Each call highlights the view for the current flag; on a new form all three are "0", so
        // all carriers, not divisible and online bargaining are marked, while a template with
        // publishScale "1" marks tvMycar instead.
        check("1".equals(publishScale) ? tvMycar : tvAllCar, "1".equals(publishScale) ? tvAllCar : tvMycar);
        check("1".equals(devidable) ? tvDevidableYes : tvDevidableNo, "1".equals(devidable) ? tvDevidableNo : tvDevidableYes);
        check("1".equals(settlementMethod) ? tvDiscuss : tvPriceOnline, "1".equals(settlementMethod) ? tvPriceOnline : tvDiscuss);
        // The rows below have no handler in the binder: weight, volume, voice and remark.
        relTons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // InputMethodActivity serves both amount rows; only the request code tells weight
                // from volume.
                startActivityForResult(new Intent(EditCargoTemActivity.this, InputMethodActivity.class), Constant.TONS_ONE);
            }
        });
        relVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EditCargoTemActivity.this, InputMethodActivity.class), Constant.VOLUME_TWO);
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
                // Plays the uploaded memo by its id; the row stays hidden until voiceMemo is set.
                voice.play(presenter.getImg(voiceMemo), tvVoicePaly);
            }
        });
        relRmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EditCargoTemActivity.this, RamarkActivity.class), RAMARK);
            }
        });
    }

    /**
     * Fills the form from the chosen template. Names missing from the template are looked up from
     * its codes.
     */
    private void initTemplate(GetCargoTemplatesOutBean.ResultEntity.ListEntity tem) {
        // A non-null templateId turns a later save into an update.
        templateId = tem.templateId;
        tvCargoName.setText(tem.goodsTypeName);
        startArea = tem.startArea;
        startAddress = tem.startAddress;
        // CargoForm.areaText builds the shown place from the area code and the optional street
        // text.
        tvStart.setText(CargoForm.areaText(this, startArea, startAddress));
        endArea = tem.endArea;
        endAddress = tem.endAddress;
        tvEnd.setText(CargoForm.areaText(this, endArea, endAddress));
        goodsType = tem.goodsType;
        tvCargoDes.setText(showText(tem.goodsTypeName, R.array.array_goods_type, goodsType));
        // An empty template amount leaves goodsNum null, so checkCargo asks for it; any unit other
        // than "2" fills the tons row.
        setAmount(tem.goodsNum, tem.goodsUnit);
        vehicleType = tem.vehicleType;
        vehicleLength = tem.vehicleLength;
        // The row is filled only when a type is stored, joining the two names with a comma in the
        // shape ModelAndLongActivity returns.
        if (!TextUtils.isEmpty(vehicleType)) {
            tvModel.setText(showText(tem.vehicleTypeName, R.array.array_vehicle_type, vehicleType) + ","
                    + showText(tem.vehicleLengthName, R.array.array_vehicle_length, vehicleLength));
        }
        // Empty template values keep the "0" defaults, so each pair still has one highlighted
        // view.
        if (!TextUtils.isEmpty(tem.publishScale)) {
            publishScale = tem.publishScale;
        }
        if (!TextUtils.isEmpty(tem.devidable)) {
            devidable = tem.devidable;
        }
        if (!TextUtils.isEmpty(tem.settlementMethod)) {
            settlementMethod = tem.settlementMethod;
        }
        referenceFreight = tem.referenceFreight;
        tvReferenceFreight.setText(referenceFreight);
        // The stored date is shown as it was; publishing still checks it against today, so an old
        // date has to be picked again.
        tvCargoData.setText(tem.deliveryDate);
        cargoImgOne = tem.cargoImgOne;
        if (!TextUtils.isEmpty(cargoImgOne)) {
            // Glide shows common_picture_upload when the image cannot be loaded.
            Glide.with(this).load(presenter.getImg(cargoImgOne)).error(R.drawable.common_picture_upload).into(imgCargoPic);
        }
        // A stored memo makes the play row visible, so the template's recording can be played
        // here.
        voiceMemo = tem.voiceMemo;
        if (!TextUtils.isEmpty(voiceMemo)) {
            relVoicePaly.setVisibility(View.VISIBLE);
        }
        tvRmark.setText(tem.memo);
        margin = tem.margin;
        consignorBond = tem.consignorBond;
        deliverName = tem.deliverName;
        deliverPhone = tem.deliverPhone;
        receiverName = tem.receiverName;
        receiverPhone = tem.receiverPhone;
        expectFreight = tem.expectFreight;
    }

    /**
     * Prefers the template's name; when that is empty, the code is turned back into text through
     * the given string array.
     */
    private String showText(String name, int arrayId, String value) {
        return TextUtils.isEmpty(name) ? WidgetUtils.getTextFromValue(this, arrayId, value) : name;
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

    @OnClick(R.id.tv_save_cargo_tem)
    void onClickSaveTem() {
        // Saving needs the same fields as publishing but no send date.
        if (checkCargo()) {
            PublicCargoInBean in = buildCargo();
            in.templateId = templateId;
            // Example: a template opened with "editCargoTem" carries its id, so the flag becomes
            // "1"; a form opened with "addPuCargoTem" has a null id and sends "0".
            in.isTemplate = TextUtils.isEmpty(templateId) ? "0" : "1";
            presenter.saveTem(in);
        }
    }

    @OnClick(R.id.rel_start)
    void onClickStartPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        // The extra sets the picker's title; the start and end pickers differ only in it and in
        // the request code.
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
        startActivityForResult(new Intent(this, ModelAndLongActivity.class), Constant.MODEL_ONE);
    }

    @OnClick(R.id.tv_all_car)
    void onClickAllCar() {
        publishScale = "0";
        check(tvAllCar, tvMycar);
    }

    @OnClick(R.id.tv_mycar)
    void onClickMyCar() {
        publishScale = "1";
        check(tvMycar, tvAllCar);
    }

    @OnClick(R.id.tv_price_online)
    void onClickPriceOnline() {
        settlementMethod = "0";
        check(tvPriceOnline, tvDiscuss);
    }

    @OnClick(R.id.tv_discuss)
    void onClickDiscuss() {
        settlementMethod = "1";
        check(tvDiscuss, tvPriceOnline);
    }

    @OnClick(R.id.tv_reference_freight)
    void onClickFreight() {
        startActivityForResult(new Intent(this, CommonEditActivity.class), Constant.FREIGHT);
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

    @OnClick(R.id.rel_cargo_date)
    void onClickSendTime() {
        // Starting from now makes the dialog open on today rather than on the last picked day.
        cal.setTime(new Date());
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        // Calendar months start at 0, so monthOfYear 2 is written as "-03-" by the
                        // yyyy-MM-dd pattern.
                        cal.set(Calendar.MONTH, monthOfYear);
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
        // One photo at most, with the camera offered; the chosen path returns under
        // Constant.GETPHOTO.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, Constant.GETPHOTO);
    }

    /**
     * Publishes the cargo as the form shows it; the template itself is not changed.
     */
    @OnClick(R.id.tv_public_sure)
    void onClickPublic() {
        // The cargo fields are checked first, so their message wins over a missing or past date.
        String date = tvCargoData.getText().toString().trim();
        if (!checkCargo()) {
            return;
        }
        if (TextUtils.isEmpty(date)) {
            showError("请选择发货时间");
        } else if (!TimeJudge.checkTime(date)) {
            // Any date that TimeJudge.checkTime rejects gets this earlier-than-today message.
            showError("发货时间不能早于今天");
        } else {
            PublicCargoInBean in = buildCargo();
            in.templateId = templateId;
            // "0" marks the request as a plain publish even when templateId is set.
            in.isTemplate = "0";
            presenter.publish(in);
        }
    }

    /**
     * The fields a template and a cargo both need; only the first missing one is shown.
     */
    private boolean checkCargo() {
        // The checks run in screen order (start, end, cargo type, amount, vehicle) and stop at the
        // first gap; with start and end set but no cargo type, only the cargo type message
        // appears.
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
        } else {
            return true;
        }
        return false;
    }

    /**
     * Copies the fields as they stand; the date and remark are read and trimmed from their views
     * at this moment, and the untouched template values stay null on a new template.
     */
    private PublicCargoInBean buildCargo() {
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
        in.devidable = devidable;
        in.settlementMethod = settlementMethod;
        in.referenceFreight = referenceFreight;
        in.deliveryDate = tvCargoData.getText().toString().trim();
        in.cargoImgOne = cargoImgOne;
        in.voiceMemo = voiceMemo;
        in.memo = tvRmark.getText().toString().trim();
        in.margin = margin;
        in.consignorBond = consignorBond;
        in.deliverName = deliverName;
        in.deliverPhone = deliverPhone;
        in.receiverName = receiverName;
        in.receiverPhone = receiverPhone;
        in.expectFreight = expectFreight;
        return in;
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
        // Every picker except the photo picker answers in the "return" extra, so it is read once
        // for all cases.
        String ret = data.getStringExtra("return");
        switch (requestCode) {
            case Constant.SATRTPLACE_ONE:
                // "returnCode" is the area code; "return" is the typed street address or null.
                startArea = data.getStringExtra("returnCode");
                startAddress = ret;
                tvStart.setText(CargoForm.areaText(this, startArea, startAddress));
                break;
            case Constant.ENDPLACE_ONE:
                endArea = data.getStringExtra("returnCode");
                endAddress = ret;
                tvEnd.setText(CargoForm.areaText(this, endArea, endAddress));
                break;
            case Constant.CARGO_ONE:
                // Empty text keeps the earlier cargo type and its code.
                if (!TextUtils.isEmpty(ret)) {
                    tvCargoDes.setText(ret);
                    goodsType = WidgetUtils.getValueFromText(this, R.array.array_goods_type, ret);
                }
                break;
            case Constant.TONS_ONE:
                // Example: "30" gives goodsNum "30" with unit "1", shows 30 in the tons row and
                // clears the volume row.
                setAmount(ret, "1");
                break;
            case Constant.VOLUME_TWO:
                setAmount(ret, "2");
                break;
            case Constant.MODEL_ONE:
                // "type,length", e.g. "厢式车,9.6米".
                if (!TextUtils.isEmpty(ret)) {
                    String[] str = ret.split(",");
                    vehicleType = WidgetUtils.getValueFromText(this, R.array.array_vehicle_type, str[0]);
                    // Both halves are turned back into codes; tvModel keeps the joined text.
                    vehicleLength = WidgetUtils.getValueFromText(this, R.array.array_vehicle_length, str[1]);
                    tvModel.setText(ret);
                }
                break;
            case Constant.FREIGHT:
                // Spaces around the typed freight are dropped before it is stored and shown.
                referenceFreight = ret.trim();
                tvReferenceFreight.setText(referenceFreight);
                break;
            case Constant.GETPHOTO:
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The id comes back through setPicId with the same code.
                presenter.uploadimg(photos.get(0), Constant.GETPHOTO);
                break;
            case RAMARK:
                // The tags come as "a,b," with a trailing comma.
                if (!TextUtils.isEmpty(ret)) {
                    // Example: "a,b," is shown as "a,b"; text without the trailing comma is shown
                    // unchanged.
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
        // Empty input keeps the previous amount and unit unchanged.
        if (TextUtils.isEmpty(num)) {
            return;
        }
        goodsNum = num;
        goodsUnit = unit;
        if ("2".equals(unit)) {
            tvVolume.setText(num);
            tvTons.setText("");
        } else {
            tvTons.setText(num);
            tvVolume.setText("");
        }
    }

    private void record() {
        // The Runnable is handed to CargoForm, which decides when it runs; it starts the
        // presenter's voice upload, whose id reaches setVoice.
        voice.record(tvVoice, new Runnable() {
            @Override
            public void run() {
                presenter.upVioce();
            }
        });
    }

        @Override
    public void setPicId(String id, int requestCode) {
        // Only the cargo photo's code is handled; an id under any other code is ignored.
        if (requestCode == Constant.GETPHOTO) {
            cargoImgOne = id;
            // The preview is loaded through the presenter's address for the uploaded id, not from
            // the local file.
            Glide.with(getActivity()).load(presenter.getImg(cargoImgOne)).error(R.drawable.common_picture_upload).into(imgCargoPic);
        }
    }

    @Override
    public void setVoice(String id) {
        // Once an id exists, the play row is shown and the id goes out with the next save or
        // publish.
        voiceMemo = id;
        relVoicePaly.setVisibility(View.VISIBLE);
    }

    /**
     * A saved template goes back to the template list; a published cargo to the publishing list.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        // The choice rests on the exact text: any other success text leads to the publishing list.
        if (SAVED.equals(msg)) {
            startActivity(new Intent(this, SelCargoModelActivity.class));
        } else {
            startActivity(new Intent(this, PublicingActivity.class));
        }
        // Finishing removes the form, so Back from the next screen does not return to it.
        finish();
    }
}
