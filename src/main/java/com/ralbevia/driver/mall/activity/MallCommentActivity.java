/*
 * Collects ratings and text for an order, one row per item, plus two order-wide star ratings.
 * onCreate inflates a row for each item map from the intent and, in the same loop, adds a request
 * bean at the same index. The row at child index i, goodsEvList index i and listMap index i always
 * describe the same item. Every rating bar shares onRatingChanged, which keeps ratings at one star
 * or more. After the user confirms, the rows are read back by index, stars are scaled to 0–1, and
 * the request is sent; on success the app returns to the order list.
 */
package com.ralbevia.driver.mall.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.EvaluateOrderInBean;
import com.ralbevia.driver.model.bean.EvaluateOrderOutBean;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.ToastUtil;
import com.ralbevia.driver.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 订单评价
 */
public class MallCommentActivity extends Activity implements RatingBar.OnRatingBarChangeListener {
    @Bind(R.id.btnBack) ImageView btnBack;
    @Bind(R.id.freight_settlement_Rating) RatingBar freightSettlementRating;
    @Bind(R.id.service_attitude_Rating) RatingBar serviceAttitudeRating;
    @Bind(R.id.confirmBtn) Button confirmBtn;
    @Bind(R.id.commentItemLayout) LinearLayout commentItemLayout;//添加评价子布局的父布局
    @Bind(R.id.content_layout) LinearLayout content_layout;

    /**
     * Taken from the intent, defaulting to 0 when absent, and copied into every item bean and into
     * the entity.
     */
    private int orderId;
    /**
     * Item maps from the previous screen, read again at confirm time to fill goodsId.
     */
    private List<Map<String, Object>> listMap;
    /**
     * The request body is built in two stages: product ids in onCreate, and content, ratings,
     * token and entity in the confirm callback. Confirming again overwrites these fields rather
     * than adding to them.
     */
    EvaluateOrderInBean in = new EvaluateOrderInBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_comment_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);

        // The list must exist before the loop adds one bean per item.
        in.goodsEvList = new ArrayList<>();

        //获取上个页面穿过来的数据
        listMap = (List<Map<String, Object>>) getIntent().getSerializableExtra("items");
        orderId = getIntent().getIntExtra("orderId",0);
        for (int i = 0; i < listMap.size(); i++) {

            Map<String, Object> product = listMap.get(i);

            // Rows are added in list order, so each child index lines up with goodsEvList and
            // listMap.
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(MallCommentActivity.this).inflate(R.layout.mall_order_list_comment_item, null);
            RatingBar praiseRate = (RatingBar)  itemView.findViewById(R.id.praiseRate);
            // Item ratings share the same listener, so they also cannot drop below one star.
            praiseRate.setOnRatingBarChangeListener(this);

            EvaluateOrderInBean.GoodsEvListBean bean = new EvaluateOrderInBean.GoodsEvListBean();
            bean.orderId  = orderId;
            // Going through String.valueOf accepts an Integer, a Long or a numeric string. A
            // non-numeric value throws NumberFormatException.
            bean.productId = Integer.parseInt(String.valueOf(product.get("productId")));
            in.goodsEvList.add(bean);

            ViewUtil.fillOMapingPage(itemView,product);

            commentItemLayout.addView(itemView);

        }

        //货运结算服务评分监听
        freightSettlementRating.setOnRatingBarChangeListener(this);
        //服务态度评分监听
        serviceAttitudeRating.setOnRatingBarChangeListener(this);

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

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // If the user sets 0 or 0.5 stars, the rating is reset to 1.0. That reset fires this
        // method again with 1.0, which stops the loop. Every ratio sent is therefore at least 0.2.
        if (rating < 1.0)
            ratingBar.setRating((float) 1.0);
    }

    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.confirmBtn)
    public void confirmClick() {
        // Nothing is sent until the listener given to TipDialog runs.
        new TipDialog(MallCommentActivity.this, "提示", "确认评价?", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                for (int i = 0; i < commentItemLayout.getChildCount(); i++) {
                    LinearLayout itemView = (LinearLayout) commentItemLayout.getChildAt(i);

                    in.goodsEvList.get(i).content = (String)(ViewUtil.getValue(itemView).get("content"));
                    // The map returned by ViewUtil.getValue must hold a Float under "praiseRate",
                    // since it is cast and divided.
                    Float  praiseRate = (Float)(ViewUtil.getValue(itemView).get("praiseRate"));

                    // Example: 4 stars gives 0.8f. Going through String.valueOf gives the double
                    // 0.8 instead of the widened 0.800000011920929.
                    float  average = (float) ( praiseRate/5);
                    in.goodsEvList.get(i).praiseRate = Double .parseDouble(String.valueOf(average));
                    // goodsId comes from the item map at the same index as the row.
                    in.goodsEvList.get(i).goodsId = (String) (listMap.get(i).get("goodsId"));

                }

                in.token = Config.getToken();
                in.entity = new EvaluateOrderInBean.EntityBean();
                in.entity.orderId = orderId;
                //星级评分换算为0~1之间的比例
                in.entity.sellerService = Double .parseDouble(String.valueOf(serviceAttitudeRating.getRating()/5));
                in.entity.expressService = Double .parseDouble(String.valueOf(freightSettlementRating.getRating()/5 ));
                // The call is asynchronous, and both callbacks post toasts to this activity.
                RalbeviaApi.getRalbeviaGoodsServiceApi().evaluateOrder(in, new Callback<EvaluateOrderOutBean>() {
                    @Override
                    public void success(EvaluateOrderOutBean out, Response response) {
                        ToastUtil.show(MallCommentActivity.this, out.message);
                        if (out.success) {
                            //评价成功，跳转到订单列表
                            Intent intent = new Intent(MallCommentActivity.this, MallOrderListActivity.class);
                            //清除订单列表之上的activity
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();

                        } else {
                            ToastUtil.show(MallCommentActivity.this, out.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors are shown as the error's raw text.
                        ToastUtil.show(MallCommentActivity.this, error.toString());
                    }
                });

                // The dialog closes right after the request is queued, without waiting for the
                // response.
                dialog.dismiss();
            }
        });

    }

}
