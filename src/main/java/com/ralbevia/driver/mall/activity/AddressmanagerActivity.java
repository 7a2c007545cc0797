/*
 * Shows the user's shipping addresses in a swipe list and, when opened from an order screen, hands
 * the chosen address back to it. initview reads the caller mode str and the order values from the
 * "user" shared preferences, then asks the presenter for the list. setAddressmangerInfo receives
 * the list, builds the adapter and wires row actions for delete, edit and set-default. Tapping a
 * row or the back button routes by str to ConfirmOrderActivity or ShopingConfrimActivity, passing
 * the address through intent extras and Config.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.SwipeListView;
import com.ralbevia.driver.mall.adapter.AddressmanagerAdapter;
import com.ralbevia.driver.mall.mvpview.AddressmanagerView;
import com.ralbevia.driver.mall.presenter.AddressmanagerPresenter;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AddressmanagerActivity extends MvpActivity<AddressmanagerView, AddressmanagerPresenter> implements AddressmanagerView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_manager)
    TextView tvManager;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.list)
    SwipeListView swipelist;
    @Bind(R.id.add_goods_address)
    Button addGoodsAddress;
    @Bind(R.id.linearLayout15)
    LinearLayout linearLayout15;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    AddressmanagerAdapter adapter;
     /**
      * data and shipAddressId hold the last tapped row. Until a row is tapped they are null and 0,
      * and the back button passes them on that way.
      */
     private GetShipAddressListOutBean.ResultEntity.SaListEntity data;
    List<GetShipAddressListOutBean.ResultEntity.SaListEntity> addressList;
    List<ShopcountInBean.ItemsEntity> itemsDate;

    /**
     * str records which screen opened this one, and only "confirmOrder" and "shipingOrder" are
     * acted on. With any other value, back does nothing and a row tap only records the selection.
     */
    String str;
    private int shipAddressId;
    String unitPriceNum;
    String goodId1;

    String num1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addressmanager_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        initview();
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

    @NonNull
    @Override
    public AddressmanagerPresenter createPresenter() {
        return new AddressmanagerPresenter();
    }


    private void initview() {
        // The cart items are read from Config here so they can be put back when returning to order
        // confirmation.
        itemsDate = Config.getItemsEntities();
        SharedPreferences preferences = getSharedPreferences("user", 0);
        str = preferences.getString("str", "");
        unitPriceNum = preferences.getString("unitPriceNum","");
        // Each preference defaults to an empty string, so the shipingOrder path needs goodId and
        // num saved as integer strings or parseInt throws.
        num1 = preferences.getString("num","");
        goodId1 = preferences.getString("goodId","");
        presenter.Addressmanager();
    }



    @OnClick(R.id.btnBack)
    public void onClick() {
        // The two checks are separate ifs, but str can match only one of them, so at most one
        // screen is opened.
        if (str.equals("confirmOrder")){
            Intent i = new Intent(this, ConfirmOrderActivity.class);
            i.putExtra("confirmOrder", "confirmOrder");
            i.putExtra("shipAddressId",shipAddressId);
            i.putExtra("unitPriceNum",unitPriceNum);
            Config.setItemsEntities(itemsDate);
            Config.setShipAddress(data);
            startActivity(i);
            finish();
        }
        if (str.equals("shipingOrder")){
            Intent i = new Intent(this, ShopingConfrimActivity.class);
            i.putExtra("confirmOrder", "shipingOrder");
            i.putExtra("goodsId",Integer.parseInt(goodId1));
            i.putExtra("goodsNmu",Integer.parseInt(num1));
            i.putExtra("shipAddressId",shipAddressId);
            Config.setShipAddress(data);
            startActivity(i);
            finish();

        }
    }

    /**
     * 添加收获地址
     */
    @OnClick(R.id.add_goods_address)
    public void onClickAddAdress() {
        Intent i = new Intent(this, AddAdressActivity.class);
        // The extra opens AddAdressActivity in add mode. This screen finishes, so coming back
        // means starting it again.
        i.putExtra("editAddress", "addAddress");
        startActivity(i);
        finish();
    }

    @Override
    public void setAddressmangerInfo(final List<GetShipAddressListOutBean.ResultEntity.SaListEntity> list) {
        // An empty list shows the tishi placeholder and hides the list. The adapter and all
        // listeners are set up only in the non-empty branch, so addressList stays unset when the
        // list is empty.
        if (list.size() == 0){
            tishi.setVisibility(View.VISIBLE);
            swipelist.setVisibility(View.INVISIBLE);
        }else {
            tishi.setVisibility(View.INVISIBLE);
            swipelist.setVisibility(View.VISIBLE);
            addressList = list;
        adapter = new AddressmanagerAdapter(activity, list,swipelist.getRightViewWidth());

        swipelist.setAdapter(adapter);

        adapter.setOnRightItemClickListener(new AddressmanagerAdapter.onRightItemClickListener() {

            @Override
            public void onRightItemClick(View v, int position) {
                // Closes the open swipe panel of the row (the button's parent) before dropping the
                // row from the local list. Deletion on the server is the separate remove call.
                swipelist.hiddenRight((View) v.getParent(),true);
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void remove(int addressId) {
                presenter.remove(addressId);
            }

            @Override
            public void edit(GetShipAddressListOutBean.ResultEntity.SaListEntity data) {
                // Edit passes the id as an extra and the whole address through Config, then
                // finishes this screen.
                int addressId = data.shipAddressId;
                Logger.e("========"+addressId);
                Intent i = new Intent(AddressmanagerActivity.this, AddAdressActivity.class);
                i.putExtra("editAddress", "editAddress");
                i.putExtra("addressId",addressId);
                Config.setEditAdressDate(data);
                startActivity(i);
                finish();

            }

            @Override
            public void editItemClick(View v, int position) {
                swipelist.hiddenRight((View) v.getParent(),true);
                adapter.notifyDataSetChanged();
            }

            /**
             * 默认按钮点击
             * @param position
             */
            @Override
            public void DefaultItemClick(View v, int position) {
                swipelist.hiddenRight((View) v.getParent(),true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void isDefault(int addressId) {
                // After asking the presenter to change the default, the screen restarts itself so
                // the list is requested again.
                presenter.isDefault(addressId);
                Intent i = new Intent(AddressmanagerActivity.this, AddressmanagerActivity.class);
                startActivity(i);
                finish();
            }
        });

        swipelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the row whose swipe panel is open only closes that panel; any other tap
                // selects the row.
                if (swipelist.isShowns()&&swipelist.getCurrentItemView()
                        .equals(view)) {
                    swipelist.hiddenRight(view,true);
                    return;
                }
                else {
                    // The selected address is kept in fields so the back button can hand it on as
                    // well.
                    data = (GetShipAddressListOutBean.ResultEntity.SaListEntity) parent.getAdapter().getItem(position);
                    shipAddressId = data.shipAddressId;
                                      // 点击一个item获取当前item里面的地址id
                    if (str.equals("confirmOrder")){
                        Intent i = new Intent(AddressmanagerActivity.this, ConfirmOrderActivity.class);
                        i.putExtra("confirmOrder", "confirmOrder");
                        i.putExtra("shipAddressId",shipAddressId);
                        i.putExtra("unitPriceNum",unitPriceNum);
                        Config.setItemsEntities(itemsDate);
                        Config.setShipAddress(data);
                        startActivity(i);
                        finish();
                    }
                    if (str.equals("shipingOrder")){
                        Intent i = new Intent(AddressmanagerActivity.this, ShopingConfrimActivity.class);
                        i.putExtra("confirmOrder", "shipingOrder");
                        i.putExtra("goodsId",Integer.parseInt(goodId1));
                        i.putExtra("goodsNmu",Integer.parseInt(num1));
                        i.putExtra("shipAddressId",shipAddressId);
                        Config.setShipAddress(data);
                        startActivity(i);
                        finish();
                    }
                }

            }

        });
      }
    }

}
