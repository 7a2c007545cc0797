/*
 * Lets the user create a delivery address or edit a stored one, then saves it through
 * AddAdressPresenter. The "editAddress" intent extra chooses the mode. In edit mode, initView
 * copies the address held by Config into the views and region fields, and onActivityResult
 * replaces the region when the city picker returns. The region names and ids, the default flag and
 * addressStatus are fields shared by these methods. onClickSave validates the inputs in a fixed
 * order and builds one AddShipAddressInBean for either path; a reported success closes the screen.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.mvpview.AddAdressView;
import com.ralbevia.driver.mall.presenter.AddAdressPresenter;
import com.ralbevia.driver.model.bean.AddShipAddressInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.MallCitySelectActivity;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改或者添加地址
 */
public class AddAdressActivity extends MvpActivity<AddAdressView,AddAdressPresenter> implements AddAdressView{

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.address_title)
    TextView addressTitle;
    @Bind(R.id.china)
    LinearLayout china;
    @Bind(R.id.distact)
    LinearLayout distact;
    @Bind(R.id.edit_address)
    EditText editAddress;
    @Bind(R.id.address)
    LinearLayout address;
    @Bind(R.id.edit_accept_name)
    EditText editAcceptName;
    @Bind(R.id.cargo_address)
    LinearLayout cargoAddress;
    @Bind(R.id.edit_accept_phone)
    EditText editAcceptPhone;
    @Bind(R.id.cargo_phone)
    LinearLayout cargoPhone;
    @Bind(R.id.cargo_zipCode)
    LinearLayout cargoZipCode;
    @Bind(R.id.edit_zipCode)
    TextView editZipCode;
    @Bind(R.id.img_switch)
    TextView imgSwitch;
    @Bind(R.id.default_address)
    LinearLayout defaultAddress;
    @Bind(R.id.tv_discuss)
    TextView tvDiscuss;
    /**是否开启*/
    Boolean isWitch = true;
    /**选择用户选择的区域*/
    String provincce;
    /**
     * These names are shown together in tvDiscuss. The three ids below are sent with them and come
     * either from the stored address or from the picker.
     */
    String city;
    String district;
    String provinceId;
    String cityId;
    String regionId;
    /**判断用户是添加地址还是修改地址*/
    int addressStatus;
    /**修改的单个地址信息*/
    GetShipAddressListOutBean.ResultEntity.SaListEntity editAdressDate;
    /**是否设置为默认*/
    int isDefault = 1;
    /**
     * Set only in edit mode from shipAddressId, and sent as text when saving.
     */
    int addressId;// 地址id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_adress_activity);
        // Registered with App here and removed again in onDestroy.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding has to come before initView, which writes into the bound views.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume( this );
        // initView runs again on resume only while no stored address has been loaded, so the
        // region and text the user has changed are kept.
        if (editAdressDate == null) {
            initView();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause( this );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    private void initView() {
        // "addAddress" selects add mode and "editAddress" edit mode; any other value leaves
        // addressStatus at 0 and the title as the layout sets it.
        String address = getIntent().getStringExtra("editAddress");
        if(address.equals("addAddress")){
            addressTitle.setText("添加收货地址");
            addressStatus = 0;
        }else if(address.equals("editAddress")){
            addressStatus = 1;
            addressTitle.setText("修改收货地址");
            // Edit mode reads the address from Config rather than from the intent. If Config holds
            // none, the views stay empty but saving still takes the edit path.
            editAdressDate = Config.getEditAdressDate();

            if(editAdressDate!=null){
                provincce = editAdressDate.provinceName;
                city = editAdressDate.cityName;
                district = editAdressDate.regionName;
                // isDefault is stored as text, "1" or "0", and parsed into the int flag. isWitch
                // follows it, so the first tap of the switch flips from the stored state.
                isDefault = Integer.parseInt(editAdressDate.isDefault);
                isWitch = isDefault == 1;
                provinceId = editAdressDate.provinceId;
                cityId = editAdressDate.cityId;
                regionId = editAdressDate.regionId;
                addressId = editAdressDate.shipAddressId;
                Logger.e("=========="+addressId);
                tvDiscuss.setText(provincce+city+district);
                editAddress.setText(editAdressDate.street);
                editAcceptName.setText(editAdressDate.receiver);
                editAcceptPhone.setText(editAdressDate.phoneNum);
                editZipCode.setText(editAdressDate.zipCode);
                // Flag 1 shows the turn_off drawable and 0 the on_off one, the same mapping
                // onClickSwitch uses.
                if(isDefault==1){
                    imgSwitch.setBackgroundResource(R.drawable.turn_off);
                }else if(isDefault==0){
                    imgSwitch.setBackgroundResource(R.drawable.on_off);
                }
            }

        }
    }

    @NonNull
    @Override
    public AddAdressPresenter createPresenter() {
        return new AddAdressPresenter();
    }


    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    /**是否设置为默认地址*/
    @OnClick(R.id.img_switch)
    void onClickSwitch() {
        // Each tap flips isWitch and sets isDefault to match: starting from 1, one tap gives 0 and
        // a second tap gives 1 again.
        isWitch = !isWitch;
        if (isWitch) {
            isWitch = true;
            isDefault = 1;
            imgSwitch.setBackgroundResource(R.drawable.turn_off);

        } else {
            isDefault = 0;
            imgSwitch.setBackgroundResource(R.drawable.on_off);
        }
    }


    @OnClick(R.id.distact)
    void onClickStartPlace(){
        Intent i = new Intent(this, MallCitySelectActivity.class);
        i.putExtra("place","选择出发地");
        // onActivityResult does not check request code 6.
        startActivityForResult(i, 6);
    }

    /**用户成功选择地区后返回到这里*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is applied whenever data is present, whatever the request or result code.
        if (data != null) {
            data.getStringExtra("return");
            String areaCode = data.getStringExtra("returnCode");
            // The three ids are overwritten from the extras even when returnCode is empty, while
            // the names below change only when it is not.
            provinceId = data.getStringExtra("provinid");
            Logger.e("provinceId========="+provinceId);
            cityId = data.getStringExtra("cityid");
            Logger.e("cityId========="+cityId);
            regionId = data.getStringExtra("regionid");

            //三级地址赋值
            if (!TextUtils.isEmpty(areaCode)) {
                // AddrUtil resolves areaCode into province, city and district names, which are
                // read back through its getters straight after.
                AddrUtil.getInstance().initProvinceDatas(this, areaCode);
                provincce = AddrUtil.getInstance().getProvince();
                city = AddrUtil.getInstance().getCity();
                district = AddrUtil.getInstance().getDistrict();
                // 这里再赋值给你的input
                tvDiscuss.setText(provincce+city+district);

            }

        }
    }


    /**添加和修改都需要调用的API 如果status为0 就是添加，如果status为1，就是修改*/
    @OnClick(R.id.tv_save)
    void onClickSave() {


        // Checks run in this order and stop at the first failure, so with both region and phone
        // empty only the region message appears. Nothing is sent until all of them pass, including
        // the CheckUtils mobile-number check.
        if(TextUtils.isEmpty(tvDiscuss.getText().toString())){
            showError("请选择所在地区");

        }else if(TextUtils.isEmpty(editAddress.getText().toString())){
            showError("请输入详细地区");
        }else if(TextUtils.isEmpty(editAcceptName.getText().toString())){
            showError("请输入收货人姓名");
        }else if(TextUtils.isEmpty(editAcceptPhone.getText().toString())){
            showError("请输入收货人电话");
        }else if(!CheckUtils.isMobileNO(editAcceptPhone.getText().toString())){
            showError("请输入正确的手机号");
        }else if(TextUtils.isEmpty(editZipCode.getText().toString())){
            showError("请输入邮编");
        }else{

            AddShipAddressInBean inBean = new AddShipAddressInBean();
            inBean.provinceId = provinceId;
            inBean.provinceName = provincce;
            inBean.cityId = cityId;
            inBean.cityName = city;
            inBean.regionId = regionId;
            inBean.regionName = district;
            inBean.phoneNum = editAcceptPhone.getText().toString();
            inBean.street = editAddress.getText().toString();
            inBean.receiver =editAcceptName.getText().toString();
            inBean.zipCode = editZipCode.getText().toString();
            // Only 1 and 0 set inBean.isDefault, and the switch and the stored flag only ever
            // produce those two values.
            if(isDefault==1){
                inBean.isDefault= "1";
            }else if(isDefault==0){
                inBean.isDefault = "0";
            }
            // The add path sends no address id; the server receives only the fields set above.
            if(addressStatus==0){
                presenter.addAdress(inBean);
            }else if(addressStatus==1){
                // Edit mode adds the id of the address being changed, so addressId 42 is sent as
                // "42".
                inBean.shipAddressId = String.valueOf(addressId);
                presenter.editAddress(inBean);
            }
        }


    }

    /**
     * The presenter reports a saved address here and then opens the address list, so the screen
     * closes only once the server has answered; a refusal leaves it open with its message.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        finish();
    }

}
