/*
 * Lets the driver add a new oil card or edit an existing one. The launching intent's "oilCard"
 * extra chooses the mode, and an edit preloads the card stored in Hawk under "editOilCard". Taps
 * update the card type and default flag held in fields, and save validates the input and hands an
 * UpdateOilCardInBean to the presenter. The fields type (1 or 2), isDefault (1 or 0) and
 * oilCardStatus (0 add, 1 edit) are the state shared between initView, the click handlers and
 * onClickSave.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.mvpview.AddOilCardView;
import com.ralbevia.driver.mall.presenter.AddOilCardPresenter;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.ralbevia.driver.model.bean.UpdateOilCardInBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

public class AddOilCardActivity extends MvpActivity<AddOilCardView, AddOilCardPresenter> implements AddOilCardView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.oil)
    TextView oil;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.petrochemical)
    TextView petrochemical;
    @Bind(R.id.oil_number)
    EditText oilNumber;
    @Bind(R.id.oil_number_delect)
    ImageView oilNumberDelect;
    @Bind(R.id.oil_mome)
    EditText oilMome;
    @Bind(R.id.oil_mome_detect)
    ImageView oilMomeDetect;
    @Bind(R.id.tv_default)
    TextView tvDefault;
    @Bind(R.id.img_switch)
    TextView imgSwitch;
    @Bind(R.id.default_address)
    LinearLayout defaultAddress;
    @Bind(R.id.btn_save)
    Button btnSave;
    /**
     * isWitch mirrors isDefault as a boolean for the toggle; the defaults give a new card type 1
     * with default on.
     */
    boolean isWitch = true;
    int length;
    int isDefault=1;
    int type=1;
    /**
     * oilCardId is set only in edit mode and is sent only with an edit. oilCardStatus stays 0
     * unless the edit branch runs.
     */
    int oilCardId;
    int oilCardStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_oil_card_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding must precede initView, because initView sets text and backgrounds on the bound
        // views.
        ButterKnife.bind(this);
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
        finish();
    }

    private void initView() {
        Intent intent=getIntent();
        String oilCard=intent.getStringExtra("oilCard");
        // The extra must be present, since equals is called on it. Any value other than the two
        // handled leaves the title unchanged and oilCardStatus at 0, so save behaves as an add.
        if (oilCard.equals("editOilCard")){
            title.setText("编辑");
            oilCardStatus=1;
            GetOilCardListOutBean.ResultEntity.CardListEntity data = (GetOilCardListOutBean.ResultEntity.CardListEntity) Hawk.get("editOilCard");
            // If Hawk holds no card, the screen stays in edit mode with empty inputs and oilCardId
            // 0.
            if (data!=null){
                oilCardId=data.cardId;
                Logger.e("==========="+oilCardId);
                // type and isDefault arrive as strings and are parsed, so a non-numeric value
                // throws NumberFormatException. A type other than 1 or 2 leaves both backgrounds
                // as the layout set them.
                type=Integer.parseInt(data.type);
                isDefault=Integer.parseInt(data.isDefault);
                isWitch=isDefault==1;
                oilNumber.setText(data.cardNum);
                oilMome.setText(data.owner);
            if (type==1){
                oil.setBackgroundResource(R.drawable.oil_card_press);
                petrochemical.setBackgroundResource(R.drawable.oil_card_unpress);
            }else if (type==2){
                oil.setBackgroundResource(R.drawable.oil_card_unpress);
                petrochemical.setBackgroundResource(R.drawable.oil_card_press);
            }
            if (isDefault==1){
                imgSwitch.setBackgroundResource(R.drawable.turn_off);
            }else if (isDefault==0){
                imgSwitch.setBackgroundResource(R.drawable.on_off);
            }
            }
        }else if (oilCard.equals("addOilCard")){
            title.setText("添加");
            oilCardStatus=0;
        }
    }

    @NonNull
    @Override
    public AddOilCardPresenter createPresenter() {
        return new AddOilCardPresenter();
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        Intent i=new Intent(this,OilCardManagerActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.oil_number_delect)
    public void onClickDeleteNumber() {
      oilNumber.setText("");
    }

    @OnClick(R.id.oil_mome_detect)
    public void onClickDeleteMome() {
      oilMome.setText("");
    }

    @OnClick(R.id.img_switch)
    void onClickSwitch() {
        // Flips isWitch and keeps isDefault in step. Starting from true, one tap gives isDefault 0
        // with on_off, and a second tap gives 1 with turn_off.
        isWitch=!isWitch;
        if (isWitch){
            isWitch=true;
            isDefault=1;
            imgSwitch.setBackgroundResource(R.drawable.turn_off);
        }else {
            isDefault=0;
            imgSwitch.setBackgroundResource(R.drawable.on_off);
        }

    }

    @OnClick(R.id.oil)
    void onClickOil() {
        type=1;
        oil.setBackgroundResource(R.drawable.oil_card_press);
        petrochemical.setBackgroundResource(R.drawable.oil_card_unpress);
    }

    @OnClick(R.id.petrochemical)
    void onClickPetrochemical() {
        type=2;
        oil.setBackgroundResource(R.drawable.oil_card_unpress);
        petrochemical.setBackgroundResource(R.drawable.oil_card_press);
    }

    @OnClick(R.id.btn_save)
    void onClickSave() {


        // Checks stop at the first failure: an empty number, then the trimmed length by type (16
        // for type 1, 19 for type 2), then an empty remark. For example, a 16-character number
        // with type 2 selected gets the 19-digit message.
        String oilCar=oilNumber.getText().toString().trim();
        String oilCarMome=oilMome.getText().toString().trim();
        length=oilCar.length();
        if (TextUtils.isEmpty(oilCar)){
            showError("卡号不能为空");
            return;
        }else if (type==1){
           if (length!=16){
               showError("卡号不正确，请输入16位的石油卡号");
               return;
           }
        }else if (type==2){
           if (length!=19){
               showError("卡号不正确，请输入19位的石化卡号");
               return;
           }
        }if (TextUtils.isEmpty(oilCarMome)){
            showError("卡名备注不能为空");
        }else {
            UpdateOilCardInBean in=new UpdateOilCardInBean();
            in.cardNum=oilCar;
            in.owner=oilCarMome;
            // The bean starts at "1" and "0", and the fields overwrite them only when they hold
            // exactly 1 or 2 for type and 1 or 0 for isDefault.
            in.type="1";
            in.isDefault="0";
            if (type==1){
               in.type="1";
            }else if (type==2){
               in.type="2";
            }
            if (isDefault==1){
                in.isDefault="1";
            }else if (isDefault==0){
                in.isDefault="0";
            }
            // The mode picks the presenter call; only an edit carries cardId, taken from the card
            // preloaded in initView.
            if (oilCardStatus==0){
                presenter.addOilCar(in);
            }else if (oilCardStatus==1){
                in.cardId=String.valueOf(oilCardId);
               presenter.editOilCard(in);
            }
        }
    }

    /**
     * The presenter reports a saved card here and then opens the card list, so the screen closes
     * only once the server has answered; a refusal leaves it open with its message.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        finish();
    }
}
