/*
 * Lists mall goods for a search keyword as the view for MallSearchPresenter. The first load comes
 * from onCreate: by type when an oil_typeId extra is given, otherwise with an empty keyword. Later
 * loads come from the search box, pull-refresh, load-more and three buttons, each passing the
 * box's current text. Results arrive through showListData, which replaces the rows, or appendList,
 * which adds a page, and both flatten each goods bean into a string map for the row layout.
 * Tapping a row opens OilCardActivity behind a login check, or GoodsDetailsActivity.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.mall.goodsDetails.GoodsDetailsActivity;
import com.ralbevia.driver.mall.mvpview.MallSearchView;
import com.ralbevia.driver.mall.presenter.MallSearchPresenter;
import com.ralbevia.driver.model.bean.HotGoodsOutBean;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.StringUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果列表页面
 */
public class MallSearchListActivity extends MvpActivity<MallSearchView,MallSearchPresenter>  implements
        MallSearchView,
        XListView.IXListViewListener{
    @Bind(R.id.serchBar)
    EditText serchBar;


    @Bind(R.id.hotGoodsList)
    XListView goodsList;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.nameBtn)
    Button nameBtn;
    @Bind(R.id.sellBtn)
    Button sellBtn;
    @Bind(R.id.typeBtn)
    Button typeBtn;
    @Bind(R.id.shopping_car)
    ImageView shoppingCar;
    private BaseListSimpleAdapter adapter;

    /**
     * Row maps for the adapter, edited in place and never reassigned; the row click reads takeaway
     * and productId from them.
     */
    private List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
    /**
     * The three buttons whose background setChecked switches; filled near the end of onCreate.
     */
    private List<Button> buttons = new ArrayList<Button>();
    @Bind(R.id.noDataImg)
    ImageView noDataImg;



    @NonNull
    @Override
    public MallSearchPresenter createPresenter() {
        return new MallSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_search_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        adapter = new BaseListSimpleAdapter(this, listData,
                R.layout.search_goods_list_item);
        goodsList.setAdapter(adapter);
        goodsList.setXListViewListener(this);
        goodsList.setPullRefreshEnable(true);
        // Load-more starts off and is only turned on through setPullLoadEnable.
        goodsList.setPullLoadEnable(false);
        //点击监听器
        goodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // The list view counts one row ahead of the data, so position 1 is listData index
                // 0.
                String s = listData.get(position - 1).get("takeaway");
                // Only takeaway code 2 goes to the oil card screen and needs a login; without one
                // the login dialog shows and nothing opens.
                if (s.equals("2")){

                    if (! Config.isLogin()){
                        LoginDialog dialog=new LoginDialog();
                        dialog.show(getActivity(),"你还未登录，是否前往登录");
                        return;

                    }else {
                        intent = new Intent(getActivity(), OilCardActivity.class);
                    }
                }else {
                    intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                }
                // Both targets receive the row's productId as the productId extra.
                intent.putExtra("productId", listData.get(position - 1).get("productId"));
                startActivity(intent);
            }
        });

        serchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action or on an Enter key event; only the key-down searches
                // and the key-up is consumed. The event may be null for IME actions, hence the null
                // check.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))  {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    // Text of only spaces does not search but is still consumed. The untrimmed
                    // text goes to the presenter, and clearing the list first keeps old results
                    // from showing while new ones load.
                    if (!serchBar.getText().toString().trim().equals("")) {
                        listData.clear();
                        showLoading("努力加载中...");
                        listData.clear();
                        adapter.notifyDataSetChanged();
                        presenter.searchGoods(serchBar.getText().toString(),true);
                    }
                    return true;
                }
                return false;
            }
        });
        // 按钮列表
        buttons.add(nameBtn);
        buttons.add(typeBtn);
        buttons.add(sellBtn);
        // A nonzero oil_typeId selects the type search; 0, the default when the extra is absent,
        // falls back to a load with an empty keyword.
        int typeId = getIntent().getIntExtra("oil_typeId", 0);
        if (typeId != 0) {
            presenter.searchTypeData(typeId);
        }else {
            presenter.pullLoadData("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below for the analytics session.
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



    @Override
    public void onRefresh() {
        // Refresh and load-more both use whatever is in the search box now, not the keyword of the
        // last submitted search.
        presenter.pullLoadData(serchBar.getText().toString());
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(serchBar.getText().toString());
    }

    @Override
    public void showListData(List<HotGoodsOutBean.ResultBean.ListBean> list) {
        try {
            // Each call replaces the whole list.
            listData.clear();
            Gson gson = new Gson();
            String result = gson.toJson(list);
            Logger.i("result:   " + result);
            // Plain Gson leaves out null fields, so a null value arrives here as a missing key,
            // and optString reads it as empty.
            JSONArray productList = new JSONArray(result);
            if (productList.length() == 0) {
                noDataImg.setVisibility(View.VISIBLE);
            } else {
                noDataImg.setVisibility(View.GONE);
            }
            for (int i = 0; i < productList.length(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                JSONObject jsonobject = (JSONObject) productList.get(i);
                map.put("name",
                        StringUtil.removeNull(jsonobject
                                .optString("name")));
                // praiseRateAvg is parsed as a fraction and stored times 100, e.g. "0.5" becomes
                // "50.0"; when null or missing, the key is left out of the map.
                if (!jsonobject.isNull("praiseRateAvg")) {
                String total=StringUtil.removeNull(jsonobject
                        .getString("praiseRateAvg"));
                Float totalPriase = Float.valueOf(Float.valueOf(total) * 100);
                map.put("praiseRateAvg",
                        String.valueOf(totalPriase));
                }
                map.put("saleCount",
                        StringUtil.removeNull(jsonobject
                                .optString("saleCount")));
                map.put("takeaway", StringUtil.removeNull(jsonobject
                        .optString("takeaway")));
                // has is used for thumb, so only a missing key is skipped; a present thumb gets
                // Constant.GOODS_ADDR put in front of it.
                if (jsonobject.has("thumb")) {
                    map.put("thumb", Constant.GOODS_ADDR + StringUtil.removeNull(jsonobject
                            .getString("thumb")));
                }
                // priceRange gets a ￥ prefix, e.g. 10-20 shows as ￥10-20; it is absent from the
                // map when null.
                if (!jsonobject.isNull("priceRange")) {
                    String priceRange=StringUtil.removeNull(jsonobject
                            .getString("priceRange"));
                    map.put("priceRange",
                            "￥"+priceRange);
                }
                map.put("specJson",
                        StringUtil.removeNull(jsonobject
                                .optString("specJson")));
                map.put("productId",
                        StringUtil.removeNull(jsonobject
                                .optString("productId")));
                listData.add(map);

            }
            adapter.notifyDataSetChanged();
            // Scrolls back to the top after a full replace; appendList puts the earlier position
            // back afterwards.
            goodsList.setSelection(0);
        } catch (JSONException e) {
            e.printStackTrace();
            // Notifying here lets the view show the list as far as it was cleared or filled before
            // the error.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showLoadingLabel() {

    }



    @Override
    public void hideActionLabel() {
        // Stops both indicators, whichever one started the request, and stamps the refresh time.
        goodsList.stopRefresh();
        goodsList.stopLoadMore();
        goodsList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    @Override
    public void appendList(List<HotGoodsOutBean.ResultBean.ListBean> list, boolean isLoadingMore) {
        // The next page is parsed as a fresh list, then the rows already shown go back in front
        // and the view stays where it was.
        List<Map<String, String>> shown = new ArrayList<>(listData);
        // Read before showListData, which scrolls to the top, so the position can be restored
        // after the earlier rows are put back in front.
        int first = goodsList.getFirstVisiblePosition();
        showListData(list);
        listData.addAll(0, shown);
        // showListData set the image from the new page alone; this checks the merged list, so an
        // empty page after shown rows keeps it hidden.
        noDataImg.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        goodsList.setSelection(first);
    }

    @Override
    public void setPullLoadEnable(boolean isEnable) {
        // Shows or hides the load-more footer.
        goodsList.setPullLoadEnable(isEnable);
    }

    @OnClick(R.id.nameBtn)
    public void nameBtnClick() {
        // Each of the three buttons empties the list, highlights itself and asks the presenter
        // with the box's current text; they differ only in the presenter method called.
        showLoading("努力加载中...");
        listData.clear();
        adapter.notifyDataSetChanged();
        setChecked(nameBtn);
        presenter.searchNameData(serchBar.getText().toString());
    }

    @OnClick(R.id.sellBtn)
    public void sellBtnClick() {
        showLoading("努力加载中...");
        listData.clear();
        adapter.notifyDataSetChanged();
        setChecked(sellBtn);
        presenter.searchsaleData(serchBar.getText().toString());
    }

    @OnClick(R.id.typeBtn)
    public void typeBtnClick() {
        showLoading("努力加载中...");
        listData.clear();
        adapter.notifyDataSetChanged();
        setChecked(typeBtn);
        presenter.searchRateData(serchBar.getText().toString());
    }

    /**
     * Gives the selected button the lighter grey and the other two plain grey; a button not in
     * buttons leaves all three plain.
     */
    private void setChecked(Button selectButton) {
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i) == selectButton) {
                buttons.get(i).setBackgroundResource(
                        R.color.common_grey_light);
            } else {
                buttons.get(i)
                        .setBackgroundResource(
                                R.color.common_grey);
            }
        }

    }

    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.shopping_car)
    public void shoppingCarClick() {
        // Same login gate as the oil card row: without a login the dialog shows and no screen
        // opens.
        if (Config.isLogin()){
            Intent intent = new Intent(getActivity(), ShopingCarActivity.class);
            startActivity(intent);
        }else {
            LoginDialog dialog=new LoginDialog();
            dialog.show(getActivity(),"你还未登录，是否前往登录");
        }
    }
}
