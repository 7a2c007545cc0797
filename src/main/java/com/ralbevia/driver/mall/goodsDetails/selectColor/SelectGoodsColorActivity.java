/*
 * Lets the user pick one value per product spec and a quantity, then add the matching goods to the
 * cart or go to order confirmation. initView reads intent extras and the spec and goods lists held
 * in Config, shows the overall price range and total stock, and builds a title and a two-column
 * grid for each spec. Tapping a value in a grid toggles it in the shared goods map, which is keyed
 * by spec id. goodsScreening then narrows goodsList to the matching entries and updates goodsId,
 * stockNum, price, stock text, thumbnail and button states. The purchase handlers check that every
 * spec has a value and that the quantity fits stockNum before calling the presenter or starting
 * the confirmation screen.
 */
package com.ralbevia.driver.mall.goodsDetails.selectColor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.GridView4ScrollView;
import com.ralbevia.driver.mall.activity.ShopingConfrimActivity;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodDetail_SpecJson;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements SelectGoodsColorView so the presenter created in createPresenter can report back; a
 * successful add-to-cart arrives through success.
 */
public class SelectGoodsColorActivity extends MvpActivity<SelectGoodsColorView, SelectGoodsColorPresenter> implements SelectGoodsColorView {
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.cloose)
    ImageView cloose;
    @Bind(R.id.select)
    TextView select;
    @Bind(R.id.type)
    LinearLayout type;
    @Bind(R.id.textView48)
    TextView textView48;
    @Bind(R.id.textView51)
    TextView textView51;
    @Bind(R.id.add_shopping_number)
    ImageView addShoppingNumber;
    @Bind(R.id.shopping_number)
    EditText shoppingNumber;
    @Bind(R.id.reduce_shopping_number)
    ImageView reduceShoppingNumber;
    @Bind(R.id.relativeLayout3)
    LinearLayout relativeLayout3;
    @Bind(R.id.image_thumb)
    ImageView image_thumb;
    @Bind(R.id.linearLayout13)
    LinearLayout linearLayout13;
    @Bind(R.id.buyers_promotion)
    TextView buyersPromotion;
    @Bind(R.id.stock)
    TextView stock;
    @Bind(R.id.add_shoppingCar)
    TextView addShoppingCar;
    @Bind(R.id.buy_now)
    TextView buyNow;
    /**
     * One entry per spec type, each with an id, a specName and a list of specValues. It is filled
     * from Config only when the spec extra is non-empty.
     */
    private List<GoodDetail_SpecJson.SpecJsonEntity> specJson;
    /**
     * Each purchasable goods has a goodsId, price, stock, thumb and a specJsonList of (specId,
     * specValue) pairs, which goodsScreening matches against the chosen values.
     */
    private List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> goodsList;
    /**
     * Holds one adapter per spec, at the same index as in specJson. Each adapter's pos points back
     * into this list so the adapter can refresh its own grid.
     */
    ArrayList<specJsonAdapter> specJsonAdapters = new ArrayList<>();
    private String takeaway;
    private String selectColor;
    /**
     * The purchase quantity, starting at 1. The add and buy handlers and the minus button reread
     * it from the EditText. The plus button uses the stored value.
     */
    private int num = 1;
    /**
     * Maps each spec id to its chosen value, with "" meaning nothing is chosen. initView seeds
     * every spec id with "", so lookups made during selection find an entry.
     */
    private HashMap<Integer, String> goods = new HashMap<>();
    /**
     * Changes only when exactly one goods remains: in initView for a single-entry list, or in
     * goodsScreening for a single match. Otherwise it keeps its previous value, which starts at 0.
     */
    private int goodsId;
    /**
     * Holds the chosen values in spec order, rebuilt on every value tap.
     */
    private ArrayList<String> selectGood = new ArrayList<>();
    /**
     * Holds the current result of goodsScreening, cleared at the start of each run.
     */
    private ArrayList<GetProductDetailOutBean.ResultEntity.GoodsListEntity> selectGood1 = new ArrayList<>();
    /**
     * The upper bound for the quantity. It starts as the total stock of all goods, then becomes
     * the stock of the filtered set, and it drives the greying of the purchase buttons.
     */
    private int stockNum;
    /**
     * The product image path appended to Constant.GOODS_ADDR. goodsScreening falls back to it when
     * no goods is matched.
     */
    private String thumb;
    /**
     * When non-empty, the buy button adds to the cart instead of opening the confirmation screen.
     */
    private String shoppingType;
    GoodDetail_SpecJson specJson1 = new GoodDetail_SpecJson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initView,
        // because initView writes to the bound views.
        setContentView(R.layout.select_goods_color_activity);
        // Registration with App is paired with App.removeActivity in onDestroy.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng MobclickAgent calls are paired in onResume and onPause so the screen's session
        // is timed.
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
    public SelectGoodsColorPresenter createPresenter() {
        return new SelectGoodsColorPresenter();
    }

    /**
     * Runs once from onCreate. Without extras nothing is set up: specJson and goodsList stay null
     * and the grids are not built.
     */
    private void initView() {
        specJson1.specJson = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // This string only acts as a flag. The spec and goods data themselves come from
            // Config, and the value "buy_now" also hides the cart button.
            String specJsonStr = bundle.getString("goodDetail_specJson.specJson");

            shoppingType = bundle.getString("shoppingType");
            takeaway = bundle.getString("takeaway");
            selectColor = bundle.getString("select_color");
            // The visibility set here can be overridden, because the takeaway and "buy_now" checks
            // that follow run later and set the cart button again.
            if (!TextUtils.isEmpty(selectColor)) {
                addShoppingCar.setVisibility(View.VISIBLE);
                buyNow.setText("立即购买");
            }
            thumb = bundle.getString("thumb");
            Glide.with(this).load(Constant.GOODS_ADDR + thumb).into(image_thumb);
            // A takeaway of "2" or "0" hides the cart button and colours buy orange. Any other
            // non-empty value shows the cart button and greys buy.
            if (!TextUtils.isEmpty(takeaway)) {
                if (takeaway.equals("2") || takeaway.equals("0")) {
                    addShoppingCar.setVisibility(View.GONE);
                    buyNow.setBackgroundResource(R.color.common_orange);
                } else {
                    addShoppingCar.setVisibility(View.VISIBLE);
                    buyNow.setBackgroundResource(R.color.common_grey);
                }
            }
            if ("buy_now".equals(specJsonStr))
                addShoppingCar.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(specJsonStr)) {
                specJson = Config.getSpecJson();
                goodsList = Config.getGoodsList();
                if (goodsList != null) {
                    // Example: prices 30, 10, 20 with stocks 5, 0, 7 sort to [10.0, 20.0, 30.0].
                    // The price shows " ￥10.0 - 30.0" and the stock shows 12. If all prices are
                    // equal, for example [15.0, 15.0], only " ￥15.0" is shown and the selection
                    // line is hidden.
                    double[] pricesNum = new double[goodsList.size()];
                    // This local num shadows the quantity field and sums stock, so the field num
                    // stays at 1 here.
                    int num = 0;
                    for (int i = 0; i < goodsList.size(); i++) {
                        pricesNum[i] = goodsList.get(i).price;
                        num += goodsList.get(i).stock;
                    }
                    Arrays.sort(pricesNum);
                    buyersPromotion.setText(" ￥" + pricesNum[0] + " - " + pricesNum[pricesNum.length - 1]);
                    if (pricesNum[0] == pricesNum[pricesNum.length - 1]) {
                        buyersPromotion.setText(" ￥" + pricesNum[0]);
                        select.setVisibility(View.GONE);
                    }
                    stock.setText("库存" + num + "件");
                    stockNum = num;
                    // A lone goods, as a product without specs has, is the one bought.
                    if (goodsList.size() == 1) {
                        goodsId = goodsList.get(0).goodsId;
                    }
                }
                if (specJson != null) {
                    for (int i = 0; i < specJson.size(); i++) {
                        TextView textTitle = new TextView(this);
                        textTitle.setText("请选择" + specJson.get(i).specName);
                        textTitle.setPadding(0, 0, 0, 10);
                        textTitle.setTextSize(16f);
                        type.addView(textTitle);

                        GridView4ScrollView gridView4ScrollView = new GridView4ScrollView(this);
                        // Seeding "" marks the spec as not yet chosen. The purchase handlers treat
                        // an empty value as missing and report its specName.
                        goods.put(specJson.get(i).id, "");
                        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        gridView4ScrollView.setLayoutParams(layoutParams);
                        gridView4ScrollView.setNumColumns(2);
                        gridView4ScrollView.setVerticalSpacing(30);
                        gridView4ScrollView.setHorizontalSpacing(70);

                        // The adapter gets the spec index i, which selects its entry in
                        // specJsonAdapters, and the spec id, which keys the goods map. Passing
                        // false keeps it to one choice per spec.
                        specJsonAdapter specJsonAdapter = new specJsonAdapter(i, this, specJson.get(i).specValues, specJson.get(i).id, false);
                        specJsonAdapters.add(specJsonAdapter);
                        gridView4ScrollView.setAdapter(specJsonAdapter);
                        gridView4ScrollView.setPadding(0, 0, 0, 50);
                        // Selection is handled by the click listener each row sets on its text
                        // view in ViewHolder.setDate, not through this grid listener.
                        gridView4ScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            }
                        });
                        type.addView(gridView4ScrollView);
                    }
                }

            }
        }
    }

    /**
     * A tap on this layout closes the screen without adding anything.
     */
    @OnClick(R.id.relativeLayout)
    public void onClickRelativeLayout() {
        finish();
    }

    @OnClick(R.id.cloose)
    public void onClickCloose() {
        finish();
    }

    /**
     * Minus reads the typed value, so an edited quantity counts, and never drops below 1 because 1
     * and 0 are left as they are: typed 5 becomes 4. Plus uses the stored num and stops at
     * stockNum: with stockNum 3 and num 3 nothing changes.
     */
    @OnClick({R.id.reduce_shopping_number, R.id.add_shopping_number})
    public void onClickShopingNum(View view) {
        switch (view.getId()) {
            case R.id.reduce_shopping_number:
                if (TextUtils.isEmpty(shoppingNumber.getText().toString().trim()))
                    break;
                num = Integer.parseInt(shoppingNumber.getText().toString().trim());
                if (num != 1 && num != 0) {
                    num = num - 1;
                    shoppingNumber.setText(String.valueOf(num));
                }
                break;
            case R.id.add_shopping_number:
                if (num < stockNum) {
                    num = num + 1;
                    shoppingNumber.setText(String.valueOf(num));
                }
                break;
        }
    }

    /**
     * Checks run in this order: the quantity is non-empty, the user is logged in, every spec has a
     * value (the first missing one is named), the quantity is at most stockNum, and it is not 0.
     * Only then is presenter.addToCart called with the current goodsId, and the result comes back
     * through success.
     */
    @OnClick(R.id.add_shoppingCar)
    public void onClickAddShoppingCar() {
        if (!TextUtils.isEmpty(shoppingNumber.getText().toString().trim())) {
            num = Integer.parseInt(shoppingNumber.getText().toString().trim());
            if (Config.isLogin()) {
                for (int i = 0; i < specJson.size(); i++) {
                    String value = goods.get(specJson.get(i).id);
                    if (TextUtils.isEmpty(value)) {
                        showError("请选择" + specJson.get(i).specName);
                        return;
                    }
                }
                if (num > stockNum) {
                    showError("购买数量大于库存数量!");
                    return;
                } else if (num == 0) {
                    showError("购买数量必须大于1");
                    return;
                }
                presenter.addToCart(goodsId, num);
            } else {
                new LoginDialog().show(this, "你还未登录，是否前往登录");
            }
        } else {
            showError("请输入购买数量");
        }


    }

    /**
     * Runs the same checks as the cart button. It then either adds to the cart, when shoppingType
     * is set, or opens ShopingConfrimActivity with goodsId, quantity and takeaway as extras under
     * the keys spelled here.
     */
    @OnClick(R.id.buy_now)
    public void onClickBuy() {
        if (!TextUtils.isEmpty(shoppingNumber.getText().toString().trim())) {
            num = Integer.parseInt(shoppingNumber.getText().toString().trim());
            if (Config.isLogin()) {
                for (int i = 0; i < specJson.size(); i++) {
                    String value = goods.get(specJson.get(i).id);
                    if (TextUtils.isEmpty(value)) {
                        showError("请选择" + specJson.get(i).specName);
                        return;
                    }
                }
                if (num > stockNum) {
                    showError("购买数量大于库存数量!");
                    return;
                } else if (num == 0) {
                    showError("购买数量必须大于1");
                    return;
                }
                if (!TextUtils.isEmpty(shoppingType)) {
                    presenter.addToCart(goodsId, num);
                    return;
                } else {
                    Intent intent = new Intent(this, ShopingConfrimActivity.class);
                    intent.putExtra("confirmOrder", "shipingOrder");
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("goodsNmu", num);
                    intent.putExtra("takeaway", takeaway);
                    startActivity(intent);
                }
            } else {
                new LoginDialog().show(this, "你还未登录，是否前往登录");
            }
        } else {
            showError("请输入购买数量");
        }
    }

    @Override
    public void success(String msg) {
        super.success(msg);
        // Only this exact message closes the screen; any other success message leaves it open.
        if (msg.equals("加入购物车成功")) {
            finish();
        }
    }

    // Narrows the goods list down to the entries matching every selected spec value
    // and updates price, stock, thumbnail and button states accordingly.
    private void goodsScreening() {
        selectGood1.clear();
        // This local counts whether a chosen spec has already been applied. The first chosen spec
        // filters the whole goodsList, and each later one filters selectGood1 further. Example:
        // with colour red and size M chosen, goods A(red,M), B(red,L) and C(blue,M) become [A,B]
        // after colour and [A] after size. Specs with no value are skipped.
        int num = 0;
        for (int i = 0; i < specJson.size(); i++) {
            String value = goods.get(specJson.get(i).id);
            if (!TextUtils.isEmpty(value)) {
                int id = specJson.get(i).id;
                if (num == 0) {
                    num++;
                    for (int j = 0; j < goodsList.size(); j++) {
                        for (int k = 0; k < goodsList.get(j).specJsonList.size(); k++) {
                            String specValue = goodsList.get(j).specJsonList.get(k).specValue;
                            int specId = goodsList.get(j).specJsonList.get(k).specId;
                            if (id == specId && value.equals(specValue)) {
                                selectGood1.add(goodsList.get(j));
                            }
                        }
                    }
                } else {
                    ArrayList<GetProductDetailOutBean.ResultEntity.GoodsListEntity> list = new ArrayList<>();
                    for (int z = 0; z < selectGood1.size(); z++) {
                        for (int k = 0; k < selectGood1.get(z).specJsonList.size(); k++) {
                            String specValue = selectGood1.get(z).specJsonList.get(k).specValue;
                            int specId = selectGood1.get(z).specJsonList.get(k).specId;
                            if (id == specId && value.equals(specValue)) {
                                list.add(selectGood1.get(z));
                            }
                        }
                    }
                    selectGood1.clear();
                    selectGood1.addAll(list);


                }

            }
        }


        // A single match gives an exact goodsId, price and stock. Several matches give a price
        // range and summed stock, and goodsId keeps its previous value.
        if (selectGood1.size() > 0) {
            if (selectGood1.size() == 1) {
                goodsId = selectGood1.get(0).goodsId;
                stockNum = selectGood1.get(0).stock;
                buyersPromotion.setText("￥" + selectGood1.get(0).price);
                stock.setText("库存" + selectGood1.get(0).stock + "件");
            } else {
                double[] pricesNum = new double[selectGood1.size()];
                int number = 0;
                for (int i = 0; i < selectGood1.size(); i++) {
                    pricesNum[i] = selectGood1.get(i).price;
                    number += selectGood1.get(i).stock;
                }
                Arrays.sort(pricesNum);
                if (pricesNum.length > 0 && pricesNum.length < 1) {
                    buyersPromotion.setText("￥" + pricesNum[0]);
                } else if (pricesNum.length > 1) {
                    buyersPromotion.setText("￥" + pricesNum[0] + " - " + pricesNum[pricesNum.length - 1]);
                }
                stock.setText("库存" + number + "件");
                stockNum = number;
            }
            // The thumbnail shown is the one from the first matching goods.
            Glide.with(this).load(new StringBuilder().append(Constant.GOODS_ADDR).append(selectGood1.get(0).thumb).toString()).into(image_thumb);
        } else {
            // num > 0 means a value was chosen but nothing matched, so the stock becomes 0. With
            // every value cleared, stockNum keeps its last figure and only the product thumbnail
            // is restored.
            if (num > 0) {
                stockNum = 0;
                stock.setText("库存0件");
            }
            Glide.with(this).load(Constant.GOODS_ADDR + thumb).into(image_thumb);
        }
        // Both buttons are greyed and made unclickable at zero stock and restored otherwise. When
        // a chosen selection matches nothing, stockNum is set to 0.
        if (stockNum==0){
            buyNow.setBackgroundResource(R.color.common_grey);
            buyNow.setClickable(false);
            addShoppingCar.setBackgroundResource(R.color.common_grey);
            addShoppingCar.setClickable(false);
        }else {
            buyNow.setBackgroundResource(R.color.red);
            buyNow.setClickable(true);
            addShoppingCar.setBackgroundResource(R.color.common_orange);
            addShoppingCar.setClickable(true);
        }
    }

    /**
     * One adapter per spec grid. mImage_bs holds one flag per value marking the highlighted one,
     * and at most one flag is true.
     */
    class specJsonAdapter extends ListDataAdapter<String> {
        private int lastPosition = -1;

        private boolean multiChoose;
        /**
         * This list has the same length as the value list, with index equal to grid position, and
         * every flag starts false.
         */
        private List<Boolean> mImage_bs = new ArrayList<Boolean>();
        ViewHolder viewHolder;
        /**
         * Indexes this adapter's own entry in specJsonAdapters so a tap can refresh only this
         * grid.
         */
        private final int pos;
        private List<Integer> mSelectItems = new ArrayList<Integer>();
        private final int specTypeId;

        public specJsonAdapter(final int pos, Context context, List<String> list, int specTypeId, boolean multiChoose) {
            super(context, list);
            this.multiChoose = multiChoose;
            this.specTypeId = specTypeId;
            this.pos = pos;
            for (int i = 0; i < list.size(); i++) {
                mImage_bs.add(false);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Rows are reused: a recycled convertView carries its ViewHolder in its tag, so only
            // new rows are inflated and bound.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.select_goods_color_item, null);

                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String date = (String) getItem(position);
            viewHolder.setDate(context, date, position, specTypeId);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt)
            TextView txt;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * Each bind sets a new click listener, which replaces the one left from the row's
             * previous position, so a tap always acts on the position shown.
             */
            public void setDate(Context context, String date, final int position, final int specTypeId) {
                if (date != null) {
                    int backgroundId;
                    backgroundId = mImage_bs.get(position) ? R.drawable.common_submit_button : R.drawable.common_submit_button_grey;
                    txt.setBackgroundResource(backgroundId);
                    txt.setText(date);
                    txt.setTextSize(13f);
                    txt.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Tapping the highlighted value clears it. Tapping another value
                            // clears every flag first and then sets this one, so at most one value
                            // stays selected.
                            boolean mImage_b = mImage_bs.get(position);
                            if (mImage_b) {
                                mImage_bs.set(position, false);
                            } else {
                                for (int i = 0; i < mImage_bs.size(); i++) {
                                    mImage_bs.set(i, false);
                                }
                                mImage_bs.set(position, true);
                            }
                            // The goods map mirrors the flags. If it holds "red" and "red" is
                            // tapped, it becomes "". If "blue" is tapped, it becomes "blue".
                            String currentValue = goods.get(specTypeId);
                            if (currentValue.equals(txt.getText().toString().trim())) {
                                goods.put(specTypeId, "");
                            } else {
                                goods.put(specTypeId, txt.getText().toString().trim());
                            }
                            // Builds a summary of the chosen values in spec order joined by
                            // commas, for example "red,M", and fills selectGood the same way.
                            StringBuffer buffer = new StringBuffer();
                            selectGood.clear();
                            for (int i = 0; i < specJson.size(); i++) {
                                String value = goods.get(specJson.get(i).id);
                                if (!TextUtils.isEmpty(value)) {
                                    if (buffer.length() > 0)
                                        buffer.append(",");
                                    buffer.append(value);
                                    selectGood.add(value);
                                }
                            }
                            select.setVisibility(View.VISIBLE);
                            select.setText("你已选择：" + buffer.toString());
                            // goodsScreening runs after the map is updated, so it filters with the
                            // new choice.
                            goodsScreening();
                            // Only this spec's grid is redrawn, since the other grids' flags do
                            // not change on this tap.
                            specJsonAdapters.get(pos).notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }
}
