/*
 * Shows the user's oil cards, lets them search the list, add, edit, delete or set a default card,
 * and hands a tapped card on to the page that opened the list. On create the activity binds its
 * views and asks the presenter for cards with an empty card number and owner; the list arrives
 * through setOilCarManaInfo, which builds the adapter and the row click handling. Where a tap goes
 * depends on the caller name read from the "user" shared preferences in initView. status records
 * whether a search has run, and it picks which empty-state picture is shown.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.ralbevia.driver.mall.adapter.OilCardManagerAdapter;
import com.ralbevia.driver.mall.mvpview.OilCardManagerView;
import com.ralbevia.driver.mall.presenter.OilCardManagerPresenter;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class OilCardManagerActivity extends MvpActivity<OilCardManagerView,OilCardManagerPresenter> implements OilCardManagerView {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.serchtext)
    EditText serchtext;
    @Bind(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @Bind(R.id.list)
    SwipeListView oilCarlList;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * The last non-empty list received; item taps from the oilCard page read the chosen card from
     * it by position.
     */
    private List<GetOilCardListOutBean.ResultEntity.CardListEntity> listDate;
    OilCardManagerAdapter adapter;
    /**
     * Caller page name from preference key "str"; onItemClick compares it with "shipingOrder" and
     * "oilCard".
     */
    String fromPage;
    String takeaway;
    /**
     * Kept as strings and parsed to int only when they are forwarded to the order confirmation
     * page.
     */
    String goodsNum;
    String goodsId;
    String orderNum;
    int status;//为1表示已执行过搜索
    /**
     * Both stay empty; a search passes its text in place of one of them, so each request filters
     * by at most one of card number and owner.
     */
    String cardNum;
    String owner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oil_card_manager_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and onPause below are paired so the analytics session for
        // this screen is timed.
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
    private void initView() {
        cardNum="";
        owner="";
        // Loads the list with empty card number and owner, the same call that a search makes with
        // one of them filled in.
        presenter.oilCardManager(cardNum,owner);
        // Missing keys default to empty strings; an empty fromPage matches neither branch in
        // onItemClick, so a tap then selects nothing.
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        fromPage = preferences.getString("str","");
        takeaway = preferences.getString("takeaway","");
        goodsNum = preferences.getString("num","");
        goodsId = preferences.getString("goodId","");
        orderNum = preferences.getString("orderNum","");
        // The listener returns false, so keyboard actions keep their default handling and do not
        // start a search.
        serchtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
    }
    @NonNull
    @Override
    public OilCardManagerPresenter createPresenter() {
        return new OilCardManagerPresenter();
    }
    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }
    @OnClick(R.id.tv_add)
    public void onClickAdd(){
        Intent intent=new Intent(this,AddOilCardActivity.class);
        intent.putExtra("oilCard", "addOilCard");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.serchtext)
    public void onClickSearch(){
        // Set before the request so that an empty result shows the search-empty picture instead of
        // the no-cards one.
        status=1;
        String string = serchtext.getText().toString().trim();
        //纯数字按卡号搜索，否则按持卡人搜索
        if(string!=null&&string.matches("^[0-9]+$")) {
            // For example, "6214" is all digits and searches by card number, while "Li 6214" or ""
            // goes to the owner search, because + needs at least one digit.
            presenter.oilCardManager(string, owner);
        }else{
            presenter.oilCardManager(cardNum, string);
        }
    }
    @Override
    public void setOilCarManaInfo(List<GetOilCardListOutBean.ResultEntity.CardListEntity> list) {
        // An empty list hides the list view and shows the prompt frame; linearLayout1 is disabled
        // only when no search has run, so with no cards at all it cannot be tapped.
        if(list.size()==0){
            if(status==1){
                linearLayout1.setClickable(true);
                linearLayout1.setEnabled(true);
                tishi.setVisibility(View.VISIBLE);
                imgTishi.setImageResource(R.drawable.searchkongbai);
                oilCarlList.setVisibility(View.INVISIBLE);
            }else{
                linearLayout1.setClickable(false);
                linearLayout1.setEnabled(false);
                imgTishi.setImageResource(R.drawable.oilcartishi);
                tishi.setVisibility(View.VISIBLE);
                oilCarlList.setVisibility(View.INVISIBLE);
            }
        }else {
            linearLayout1.setClickable(true);
            linearLayout1.setEnabled(true);
            tishi.setVisibility(View.INVISIBLE);
            oilCarlList.setVisibility(View.VISIBLE);
        // Each non-empty result replaces the adapter and its listeners, and the listeners capture
        // this call's list.
        listDate = list;
        adapter = new OilCardManagerAdapter(activity, list,oilCarlList.getRightViewWidth());
        adapter.setOnRightItemClickListener(new OilCardManagerAdapter.onRightItemClickListener() {
            @Override
            public void onRightItemClick(View v, int position) {
                // Closes the swiped row, then drops the item locally and redraws; the presenter
                // call for deletion goes through remove instead.
                oilCarlList.hiddenRight((View) v.getParent(), true);
                // list and listDate are the same object, so this removal also shifts the positions
                // that the oilCard branch reads.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void remove(int oilCardId) {
                presenter.deleteOilCard(oilCardId);
            }

            @Override
            public void edit(GetOilCardListOutBean.ResultEntity.CardListEntity data) {
                Intent i = new Intent(OilCardManagerActivity.this, AddOilCardActivity.class);
                i.putExtra("oilCard","editOilCard");
                // The card travels through Hawk storage under the key editOilCard; the intent
                // extra only tells the add page that it is in edit mode.
                Hawk.put("editOilCard",data);
                startActivity(i);
                finish();
            }

            @Override
            public void isDefault(int oilCardId) {
                presenter.Default(oilCardId);
                // After asking the presenter to mark the default, the screen opens a fresh
                // instance of itself, which loads the list again in initView.
                Intent i = new Intent(OilCardManagerActivity.this, OilCardManagerActivity.class);
                startActivity(i);
                finish();

            }

            @Override
            public void editItemClick(View v, int position) {

            }

        });
        oilCarlList.setAdapter(adapter);
        oilCarlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the row whose actions are swiped open only closes them and does not
                // choose the card.
                if (oilCarlList.isShowns() && oilCarlList.getCurrentItemView().equals(view)) {
                    oilCarlList.hiddenRight(view, true);
                } else {
                    GetOilCardListOutBean.ResultEntity.CardListEntity data= (GetOilCardListOutBean.ResultEntity.CardListEntity) parent.getAdapter().getItem(position);
                    int carId = data.cardId;
                    // These are two separate ifs, not else-if; because fromPage holds one value,
                    // at most one branch runs.
                    if(fromPage.equals("shipingOrder")){
                        Intent i = new Intent(OilCardManagerActivity.this,ShopingConfrimActivity.class);
                        i.putExtra("confirmOrder","shipingOrder");
                        // goodsId and goodsNum must hold decimal integer text, since
                        // Integer.parseInt throws NumberFormatException on anything else.
                        i.putExtra("goodsId",Integer.parseInt(goodsId));
                        i.putExtra("goodsNmu",Integer.parseInt(goodsNum));
                        i.putExtra("takeaway",takeaway);
                        i.putExtra("carId",carId);
                        i.putExtra("orderNum",orderNum);
                        // The whole card object is stored through Config.setOilCard, while the
                        // intent carries only its id.
                        Config.setOilCard(data);
                        startActivity(i);
                        finish();
                    }if(fromPage.equals("oilCard")){
                        String oilCard = listDate.get(position).cardNum;
                        int cardId = listDate.get(position).cardId;
                        String type = listDate.get(position).type;
                        // Reuses the intent that started this activity as the result, adds the
                        // card number, type and id, and returns result code 1 to the caller.
                        Intent intent = getIntent();
                        intent.putExtra("cardNum",oilCard);
                        intent.putExtra("type",type);
                        intent.putExtra("cardId",cardId);
                        setResult(1,intent);
                        finish();
                    }
                }
            }

        });
     }

    }

}
