/*
 * Shows one mall product: an image carousel, name, price range, shop, region, shipping cost and a
 * tab area switching between an attributes fragment and a reviews fragment. onCreate binds the
 * views, and initView reads the product id and asks the presenter for details. The
 * GoodsDetailsView callbacks setGoodsInfo, setShipCost and isHaveGoods fill the screen.
 * setGoodsInfo parses the JSON strings into fields that the purchase buttons later hand to
 * SelectGoodsColorActivity through Config, so those buttons carry full data only after it has run.
 */
package com.ralbevia.driver.mall.goodsDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.activity.MallOrderListActivity;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodDetail_AttrJson;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodDetail_SpecJson;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.ImgJson;
import com.ralbevia.driver.mall.goodsDetails.productAndEvaluation.EvaluationFragment;
import com.ralbevia.driver.mall.goodsDetails.productAndEvaluation.ProductFragment;
import com.ralbevia.driver.mall.goodsDetails.selectColor.SelectGoodsColorActivity;
import com.ralbevia.driver.mall.shoppingCar.ShoppingCarActivity;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.List;

public class GoodsDetailsActivity extends MvpActivity<GoodsDetailsView, GoodsDetailsPresenter> implements GoodsDetailsView {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.myshopping_car)
    TextView myshoppingCar;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.goos_image)
    ImageView goosImage;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.goods_prise)
    TextView goodsPrise;
    @Bind(R.id.textView32)
    TextView textView32;
    @Bind(R.id.select_color)
    RelativeLayout selectColor;
    @Bind(R.id.imageView9)
    ImageView imageView9;
    @Bind(R.id.phone_store)
    TextView phoneStore;
    @Bind(R.id.goods_detail)
    RadioButton goodsDetail;
    @Bind(R.id.evaluation)
    RadioButton evaluation;
    @Bind(R.id.auth_rg)
    RadioGroup authRg;
    @Bind(R.id.framelayout_content)
    FrameLayout framelayoutContent;
    @Bind(R.id.goods_des)
    TextView goodsDes;
    @Bind(R.id.add_shopping)
    TextView addShopping;
    @Bind(R.id.buy_now)
    TextView buyNow;
    @Bind(R.id.linearLayout13)
    LinearLayout linearLayout13;
    @Bind(R.id.shopping_car)
    ImageView shoppingCar;
    @Bind(R.id.shop_name)
    TextView shopName;
    @Bind(R.id.slider)
    SliderLayout slider;
    @Bind(R.id.l_goods_des)
    LinearLayout lGoodsDes;
    @Bind(R.id.courier_money)
    TextView courierMoney;
    @Bind(R.id.address)
    TextView address;
    /**
     * fragmentManager is set in initView; each tab click begins a new transaction here, because a
     * committed transaction cannot be committed again.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Parsed from the "productId" extra; 0 means neither the detail request nor the reviews
     * fragment is made.
     */
    private int productId;
    private String thumb;
    private String shopNum;
    /**
     * These holders are filled by setGoodsInfo, each only when its JSON string is non-empty.
     */
    private GoodDetail_AttrJson goodDetail_attrJson = new GoodDetail_AttrJson();
    private GoodDetail_SpecJson goodDetail_specJson = new GoodDetail_SpecJson();
    private ImgJson imgJson = new ImgJson();
    /**
     * productFragment stays null when attrJson is empty, which onClickGoodsDetail checks.
     */
    ProductFragment productFragment;
    EvaluationFragment evaluationFragment;
    String[] titles = new String[]{"商品详情", "累计评价"};
    private List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> goodsList;
    private String takeaway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede ButterKnife.bind, which looks up the bound views in the
        // content just set; App.addActivity here is matched by App.removeActivity in onDestroy.
        setContentView(R.layout.goods_details_activity);
        App.addActivity(this);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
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
    }

    /*数据初始化*/
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        String id = getIntent().getStringExtra("productId");
        // Integer.valueOf throws NumberFormatException when the extra is missing or not a whole
        // number: "123" gives 123, while "abc" stops the screen here.
        productId = Integer.valueOf(id);
        if (productId != 0) {
            evaluationFragment = new EvaluationFragment(productId);
            presenter.getProductDetail(productId);
        }
    }

    @NonNull
    @Override
    public GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }


    @Override
    public void setGoodsInfo(String thumb, String name, String priceRange, String shopName, String shopNum, String specJson, String attrJson, List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> goodsList, String mobileDesc, String imgJson, String takeaway, String regionId) {

        // The header loads presenter.getImg(thumb), while the raw thumb is stored at the end and
        // passed on as the "thumb" extra.
        Glide.with(this).load(presenter.getImg(thumb)).into(goosImage);

        // initProvinceDatas must run first so that the following getters return the names for
        // regionId.
        AddrUtil.getInstance().initProvinceDatas(this, regionId);
        String privince = AddrUtil.getInstance().getProvince();
        String city = AddrUtil.getInstance().getCity();
        AddrUtil.getInstance().getDistrict();

        // With province A and city B the text is "A-B"; an empty city replaces it with the
        // province alone.
        address.setText(privince+"-"+city);
        if(TextUtils.isEmpty(city)){
            address.setText(privince);
        }

        goodsName.setText(name);
        this.shopName.setText(shopName);
        this.shopNum = shopNum;
        goodsPrise.setText("￥" + priceRange);

        this.takeaway = takeaway;

        // A takeaway of "2" or "0" hides the add-to-cart button, and any other value shows it; the
        // value is also kept for the buy and select-color screens.
        if (takeaway.equals("2")||takeaway.equals("0")) {
            addShopping.setVisibility(View.GONE);
        }else{
            addShopping.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(StringUtil.removeNull(attrJson))) {
            Type type = new TypeToken<List<GoodDetail_AttrJson.AttrJsonEntity>>() {
            }.getType();
            // The parsed attribute list becomes the product fragment's data, and calling
            // onClickGoodsDetail shows that tab straight away.
            goodDetail_attrJson.attrJson = GsonUtils.parseJSONArray(attrJson, type);
            productFragment = new ProductFragment(goodDetail_attrJson.attrJson);
            onClickGoodsDetail();
        }

        if (!TextUtils.isEmpty(specJson)) {
            Type type = new TypeToken<List<GoodDetail_SpecJson.SpecJsonEntity>>() {
            }.getType();
            goodDetail_specJson.specJson = GsonUtils.parseJSONArray(specJson, type);
        }

        // Each item's goodsSpecsJson is parsed into a SpecJsonEntity list and written back onto
        // the same item; the new GoodsListEntity only holds the result briefly.
        if (goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                String goodsSpecsJson = goodsList.get(i).goodsSpecsJson;
                Type type = new TypeToken<List<GetProductDetailOutBean.ResultEntity.GoodsListEntity.SpecJsonEntity>>() {
                }.getType();
                GetProductDetailOutBean.ResultEntity.GoodsListEntity goodDetailOutBean_ = new GetProductDetailOutBean.ResultEntity.GoodsListEntity();
                goodDetailOutBean_.specJsonList = GsonUtils.parseJSONArray(goodsSpecsJson, type);
                goodsList.get(i).specJsonList = goodDetailOutBean_.specJsonList;
            }

            // An empty list leaves the goodsList field as it was.
            this.goodsList = goodsList;
        }

        if (!TextUtils.isEmpty(imgJson)) {
            Type type = new TypeToken<List<ImgJson.ImgJsonEntity>>() {
            }.getType();
            this.imgJson.imgJson = GsonUtils.parseJSONArray(imgJson, type);

            // Old slides are removed first so that a repeated call does not append duplicates.
            // Each entry then becomes a fit-scaled slide whose URL is Constant.GOODS_ADDR followed
            // by its img path.
            slider.removeAllSliders();
            for (int i = 0; i < this.imgJson.imgJson.size(); i++) {
                DefaultSliderView defaultSliderView = new DefaultSliderView(getActivity());
                defaultSliderView.image(Constant.GOODS_ADDR + this.imgJson.imgJson.get(i).img)
                        .setScaleType(BaseSliderView.ScaleType.Fit);
                if (defaultSliderView != null) {
                    slider.addSlider(defaultSliderView);
                }

            }
        }

        this.thumb = thumb;
        goodsDes.setText(mobileDesc);
    }

    @Override
    public void setShipCost(double result, String finalStr) {
        // Only result is shown, in Java's double format: 12 gives "快递 : 12.0 元".
        courierMoney.setText("快递 : " + result + " 元");
    }

    @Override
    public void isHaveGoods(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)) {
            // Only "-3002" closes the screen, with a slide-out animation; any other code leaves it
            // open.
            if (errorCode.equals("-3002")) {
                finish();
                overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
            }
        }
    }

    /*点击事件*/
    @OnClick(R.id.goods_detail)
    public void onClickGoodsDetail() {
        // The description block is shown even when productFragment is null, and the content area
        // then keeps whatever it held.
        lGoodsDes.setVisibility(View.VISIBLE);
        if (productFragment == null) {
            return;
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.framelayout_content, productFragment);
        fragmentTransaction.commit();

    }

    @OnClick(R.id.evaluation)
    public void onClickEvaluation() {
        lGoodsDes.setVisibility(View.GONE);
        // The description block is hidden while the reviews fragment from initView is shown.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.framelayout_content, evaluationFragment);
        fragmentTransaction.commit();
    }

    /*联系商家*/
    @OnClick(R.id.phone_store)
    public void onClickShopNum() {
        new CallPhoneDialog().show(this, "联系商家", shopNum);
    }

    /*加入购物车*/
    @OnClick(R.id.add_shopping)
    public void onClick(View view) {
        if (Config.isLogin()) {
            Intent intent = new Intent(GoodsDetailsActivity.this, SelectGoodsColorActivity.class);
            // The spec and goods lists reach SelectGoodsColorActivity through Config's static
            // setters, not the intent. The "goodDetail_specJson.specJson" extra carries a mode
            // value, here equal to the key, and "shoppingType" marks the add-to-cart flow.
            Config.setspecJson(goodDetail_specJson.specJson);
            Config.setGoodsList(goodsList);
            intent.putExtra("goodDetail_specJson.specJson", "goodDetail_specJson.specJson");
            intent.putExtra("shoppingType", "shoppingType");
            intent.putExtra("thumb", thumb);
            startActivity(intent);
        } else {
            new LoginDialog().show(GoodsDetailsActivity.this, "你还未登录，是否前往登录");
        }
    }

    /*立即购买*/
    @OnClick(R.id.buy_now)
    public void onClickBuy(View view) {

        if (Config.isLogin()) {
            Intent intent = new Intent(GoodsDetailsActivity.this, SelectGoodsColorActivity.class);
            Config.setspecJson(goodDetail_specJson.specJson);
            Config.setGoodsList(goodsList);
            // Same hand-off as add to cart, but the mode value is "buy_now" and takeaway is passed
            // as well.
            intent.putExtra("goodDetail_specJson.specJson", "buy_now");
            intent.putExtra("thumb", thumb);
            intent.putExtra("takeaway", takeaway);
            startActivity(intent);
        } else {
            new LoginDialog().show(GoodsDetailsActivity.this, "你还未登录，是否前往登录");
        }
    }

    /*筛选颜色*/
    @OnClick(R.id.select_color)
    public void onClickSelectColor() {
        // Unlike add to cart and buy now, this entry needs no login; the "select_color" extra
        // marks it.
        Intent intent = new Intent(GoodsDetailsActivity.this, SelectGoodsColorActivity.class);
        Config.setspecJson(goodDetail_specJson.specJson);
        Config.setGoodsList(goodsList);
        intent.putExtra("goodDetail_specJson.specJson", "goodDetail_specJson.specJson");
        intent.putExtra("select_color", "select_color");
        intent.putExtra("thumb", thumb);
        intent.putExtra("takeaway",takeaway);
        startActivity(intent);
    }

    /*进入购物车*/
    @OnClick(R.id.shopping_car)
    public void onClickShoppingCar(View v) {
        if (Config.isLogin()) {
            Intent intent = new Intent(GoodsDetailsActivity.this, ShoppingCarActivity.class);
            startActivity(intent);
        } else {
            new LoginDialog().show(GoodsDetailsActivity.this, "你还未登录，是否前往登录");
        }
    }

    /*返回*/
    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    /*商城订单*/
    @OnClick(R.id.myshopping_car)
    public void onClickMyOrder() {
        // Like the cart and purchase buttons, the order list opens only for a logged-in user;
        // otherwise a login prompt dialog is shown.
        if (Config.isLogin()) {
            Intent i = new Intent(GoodsDetailsActivity.this, MallOrderListActivity.class);
            startActivity(i);
        } else {
            new LoginDialog().show(GoodsDetailsActivity.this, "你还未登录，是否前往登录");
        }
    }
}
