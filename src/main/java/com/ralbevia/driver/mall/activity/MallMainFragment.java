/*
 * Runs the mall home screen as an MVP fragment. `onCreateView` inflates the layout and binds the
 * views. `onViewCreated` attaches the hot-goods adapter and item click handling, then asks
 * `MallPresenter` for ads, hot goods and the index ids; the presenter answers through the
 * `MallView` callbacks `setHotGoodsData` and `setGoodsId`. `listData` is filled by
 * `setHotGoodsData` and read by the item click listener, and the four ids stored by `setGoodsId`
 * decide what the oil buttons open. The click handlers open search, orders, the cart, oil card or
 * product screens, showing `LoginDialog` instead where `Config.isLogin()` is false.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.base.listview.BaseListView;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.mall.goodsDetails.GoodsDetailsActivity;
import com.ralbevia.driver.mall.mvpview.MallView;
import com.ralbevia.driver.mall.presenter.MallPresenter;
import com.ralbevia.driver.mall.shoppingCar.ShoppingCarActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ToastUtil;
import com.melvolio.flroid.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallMainFragment extends MvpFragment<MallView, MallPresenter> implements MallView {
    /**
     * One map per hot product, keyed `name`, `praiseRateAvg`, `saleCount`, `thumb`, `priceRange`,
     * `specJson`, `productId` and `takeaway`. It is cleared and refilled in place by
     * `setHotGoodsData`, never reassigned.
     */
    private List<Map<String, String>> listData = new ArrayList<>();
    @Bind(R.id.serchBar)
    LinearLayout serchBar;
    @Bind(R.id.serchtext)
    EditText serchtext;
    @Bind(R.id.slider)
    SliderLayout slider;
    @Bind(R.id.hotGoodsList)
    BaseListView hotGoodsList;
    /**
     * Not bound by annotation. It is created in `onViewCreated` over `listData`.
     */
    BaseListSimpleAdapter adapter;
    @Bind(R.id.locationText)
    TextView locationText;
    @Bind(R.id.shopping_car)
    ImageView shoppingCar;
    @Bind(R.id.orderBtn)
    TextView orderBtn;
    @Bind(R.id.buyOil_layout)
    LinearLayout buyOilLayout;
    @Bind(R.id.rechareOil_layout)
    LinearLayout rechareOilLayout;
    @Bind(R.id.machine_layout)
    LinearLayout machineLayout;
    @Bind(R.id.insure_layout)
    LinearLayout insureLayout;
    @Bind(R.id.buyOilBtn)
    Button buyOilBtn;
    @Bind(R.id.rechareOilBtn)
    Button rechareOilBtn;
    @Bind(R.id.machineBtn)
    Button machineBtn;
    @Bind(R.id.insureBtn)
    Button insureBtn;

    /**
     * These four ids are set only by `setGoodsId`. As int fields they read 0 until that runs, and
     * an `oil_productId` of -1 makes the recharge handlers show a toast instead of opening
     * `OilCardActivity`.
     */
    private int oil_typeId;
    private int oil_productId;
    private int autoParts_typeId;
    private int insurance_typeId;
    @NonNull
    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment's returned view is added to the container
        // by the fragment manager, not by the inflater.
        View view = inflater.inflate(R.layout.mall_main_activity, container, false);
        AppInfo.showErrorCode(getContext());
        // Binding happens before the view is returned, so the `@Bind` fields, including
        // `hotGoodsList`, are set by the time `onViewCreated` uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with whatever `listData` holds, which is empty on first creation, and
        // shows rows with the `goods_list_item` layout.
        adapter = new BaseListSimpleAdapter(getContext(), listData, R.layout.goods_list_item);
        hotGoodsList.setAdapter(adapter);
        hotGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // takeaway "2" marks an oil card product, which needs a logged-in user
                if(listData.get(position).get("takeaway").equals("2")){
                    // Returning here leaves the user on this screen with the login prompt; an oil
                    // card product is opened only once the user is logged in.
                    if (!Config.isLogin()) {
                        LoginDialog dialog = new LoginDialog();
                        dialog.show(getActivity(), "你还未登录，是否前往登录");
                        return;
                    }
                    intent = new Intent(getActivity(), OilCardActivity.class);
                }else {
                    intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                }
                // Both target screens receive the row's `productId` as a String extra.
                intent.putExtra("productId", listData.get(position).get("productId"));
                startActivity(intent);
                // The transition animation is set right after `startActivity` so it applies to
                // this launch.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        // These calls run in order inside one try. If one throws, the rest are skipped; for
        // example, a failure in `getAdData` means hot goods, the index and the location are never
        // requested.
        try {
            presenter.getAdData();
            // `setAdData` reads whatever `Config.getAdData()` holds at this moment.
            setAdData();
            presenter.getHotGoodsData();
            presenter.getIndex();
            AppInfo.getLocation(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one `TextSliderView` per entry of `result.areList` in the cached ad JSON, with image
     * `Constant.GOODS_ADDR` plus `img` and caption `title`. A null `adData` adds nothing. A
     * `JSONException` on any entry ends the loop, but slides already added stay.
     */
    public void setAdData() {
        JSONObject adData = Config.getAdData();

        try {
            if (adData != null) {

                JSONArray list = adData.getJSONObject("result").getJSONArray("areList");
                for (int i = 0; i < list.length(); i++) {
                    // Both the entry and its view are final because the click listeners read them
                    // later, when the slide is tapped.
                    final JSONObject jsonObject = (JSONObject) list.get(i);
                    final TextSliderView sliderView = new TextSliderView(getActivity());
                    sliderView
                            .image(Constant.GOODS_ADDR
                                    + StringUtil.removeNull(jsonObject.getString("img")))
                            .description(
                                    StringUtil.removeNull(jsonObject
                                            .getString("title")));
                    // type "3" links to a product, any other type to a web page
                    if ("3".equals(StringUtil.removeNull(jsonObject
                            .getString("type")))) {
                        sliderView
                                .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {

                                    @Override
                                    public void onSliderClick(BaseSliderView baseSliderView) {
                                        try {
                                            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                                            // For type "3" the ad's `url` field is passed on as
                                            // the product id.
                                            intent.putExtra("productId", StringUtil.removeNull(jsonObject.getString("url")));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    } else {
                        sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {

                            @Override
                            public void onSliderClick(BaseSliderView baseSliderView) {
                                Intent intent = new Intent(getActivity(),
                                        WebActivity.class);
                                try {
                                    // For example, an `adId` of "12" gives `goodsAddr +
                                    // "/api/ad/getAdInfo.do?id=12"`.
                                    String nationalUrl = RalbeviaApi.goodsAddr
                                            + "/api/ad/getAdInfo.do?id="
                                            + StringUtil
                                            .removeNull(jsonObject
                                                    .getString("adId"));
                                    intent.putExtra("url", nationalUrl);
                                    // The web page is titled with the slide's caption, which is
                                    // the ad's `title`.
                                    intent.putExtra("title", sliderView.getDescription());
                                    startActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                    // The transformer is set on each pass with the same value, so the result is
                    // the same as setting it once.
                    slider.setPresetTransformer("Accordion");
                    slider.addSlider(sliderView);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setHotGoodsData(JSONObject jsonObject) {
        JSONArray list;
        try {
            // Clearing first keeps a repeated call from appending duplicate rows. If a later
            // product fails to parse, the rows before it stay, and the catch still notifies the
            // adapter so the list matches `listData`.
            listData.clear();
            list = jsonObject.getJSONObject("result").getJSONArray("productList");
            for (int i = 0; i < list.length(); i++) {
                Map<String, String> map = new HashMap<>();
                JSONObject object = (JSONObject) list.get(i);
                map.put("name", StringUtil.removeNull(object.getString("name")));
                double praiseRateAvg = object.getDouble("praiseRateAvg");
                map.put("praiseRateAvg", String.valueOf(praiseRateAvg * 100));
                map.put("saleCount", StringUtil.removeNull(object.getString("saleCount")));
                map.put("thumb", Constant.GOODS_ADDR + StringUtil.removeNull(object.getString("thumb")));
                map.put("priceRange", "￥" + StringUtil.removeNull(object.getString("priceRange")));
                map.put("specJson", StringUtil.removeNull(object.getString("specJson")));
                map.put("productId", StringUtil.removeNull(object.getString("productId")));
                map.put("takeaway", StringUtil.removeNull(object.getString("takeaway")));
                listData.add(map);
            }
            adapter.notifyDataSetChanged();

            // A null location leaves the text unchanged. An empty city shows the failure text, and
            // any other city is shown as given.
            if (Config.getLocation() != null) {
                String str = StringUtil.removeNull(Config.getLocation().getCity());
                if (str.equals("")) {
                    locationText.setText("定位失败");
                } else {
                    locationText.setText(str);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setGoodsId(JSONObject jsonObject) {
        try {
            oil_typeId = jsonObject.getInt("oil_typeId");
            oil_productId = jsonObject.getInt("oil_productId");
            autoParts_typeId = jsonObject.getInt("autoParts_typeId");
            insurance_typeId = jsonObject.getInt("insurance_typeId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * `searchClick` and `serchtextClick` both open `MallSearchListActivity` with no extras.
     */
    @OnClick({R.id.serchBar})
    public void searchClick() {
        Intent intent = new Intent(getActivity(), MallSearchListActivity.class);
        startActivity(intent);
    }
    @OnClick({R.id.orderBtn})
    public void orderBtnClick() {
        // The order list is opened only when logged in; otherwise the login dialog is shown.
        if(Config.isLogin()){
            Intent intent = new Intent(getActivity(), MallOrderListActivity.class);
            startActivity(intent);
        }else {
            LoginDialog dialog = new LoginDialog();
            dialog.show(getActivity(), "你还未登录，是否前往登录");
        }

    }
    @OnClick({R.id.serchtext})
    public void serchtextClick() {
        Intent intent = new Intent(getActivity(), MallSearchListActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.shopping_car})
    public void shoppingCarClick() {
        if (!Config.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(getActivity(), "你还未登录，是否前往登录");
        } else {
            Intent intent = new Intent(getActivity(), ShoppingCarActivity.class);
            startActivity(intent);
        }

    }
    @OnClick({R.id.rechareOil_layout})
    public void reOilClick(){
        if(!Config.isLogin()){
            LoginDialog dialog = new LoginDialog();
            dialog.show(getActivity(), "你还未登录，是否前往登录");

        }else{
            // -1 marks recharge as unavailable. Any other value, including the default 0, is sent
            // as the `productId` extra.
            if (oil_productId==-1){
                ToastUtil.show(getContext(),"暂未开通油卡充值");
            }else{
                Intent intent = new Intent(getActivity(), OilCardActivity.class);
                intent.putExtra("productId",String.valueOf(oil_productId));
                startActivity(intent);
            }
        }
    }
    @OnClick({R.id.rechareOilBtn})
    public void rechareOilBtnClick(){
        if(!Config.isLogin()){
            LoginDialog dialog = new LoginDialog();
            dialog.show(getActivity(), "你还未登录，是否前往登录");

        }else{
            // Same check and outcome as `reOilClick`, for the recharge button rather than its
            // layout.
            if (oil_productId==-1){
                ToastUtil.show(getContext(),"暂未开通油卡充值");
            }else{
                Intent intent = new Intent(getActivity(), OilCardActivity.class);
                intent.putExtra("productId",String.valueOf(oil_productId));
                startActivity(intent);
            }
        }
    }
    @OnClick({R.id.buyOil_layout})
    public void buyOilClick(){
        // `oil_typeId` goes as an int extra, unlike the String product ids, and is 0 if
        // `setGoodsId` has not yet set it.
        Intent intent = new Intent(getActivity(), MallSearchListActivity.class);
        intent.putExtra("oil_typeId",oil_typeId);
        startActivity(intent);
    }
    @OnClick({R.id.buyOilBtn})
    public void buyOilBtnClick(){
        Intent intent = new Intent(getActivity(), MallSearchListActivity.class);
        intent.putExtra("oil_typeId",oil_typeId);
        startActivity(intent);
    }
    /**
     * The machine and insurance layouts and buttons only show a toast and open no screen.
     */
    @OnClick({R.id.machine_layout})
    public void machineClick(){
        ToastUtil.show(getContext(),"即将开启，敬请期待");
    }
    @OnClick({R.id.machineBtn})
    public void machineBtnClick(){
        ToastUtil.show(getContext(),"即将开启，敬请期待");
    }
    @OnClick({R.id.insure_layout})
    public void insureClick(){
        ToastUtil.show(getContext(),"即将开启，敬请期待");
    }
    @OnClick({R.id.insureBtn})
    public void insureBtnClick(){
        ToastUtil.show(getContext(),"即将开启，敬请期待");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after `super.onDestroyView()` sets the view fields to null once the view is
        // destroyed. The view-independent fields, `listData` and the four ids, are kept.
        ButterKnife.unbind(this);
    }
}
