/*
 * Screen where a cargo owner rates the carrier of one waybill with three star ratings and a
 * free-text comment. The waybill id comes from the launching intent when the screen is created.
 * Pressing confirm opens a TipDialog, and the presenter call is made only from that dialog's click
 * listener. There, each rating is rounded to a whole number and sent as a string together with the
 * typed text. finishActivity is the view callback through which the screen can be closed from
 * outside.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.myWaybill.mvpview.CommentView;
import com.ralbevia.driver.home.myWaybill.presenter.CommentPresenter;
import com.ralbevia.driver.myDialog.TipDialog;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 货主评价运力
 */
public class Owner_CommentActivity extends MvpActivity<CommentView, CommentPresenter> implements CommentView {

    @Override
    @NonNull
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Bind(R.id.btnBack)
    ImageView btnBack;//返回
    @Bind(R.id.content)
    EditText content;//评价内容
    @Bind(R.id.confirmBtn)
    Button confirmBtn;//确认评价
    @Bind(R.id.cargo_safety_Rating)
    RatingBar cargoSafetyRating;//货物安全评分
    @Bind(R.id.transport_timelinses_Rating)
    RatingBar transportTimelinsesRating;//运输及时评分
    @Bind(R.id.service_attitude_Rating)
    RatingBar serviceAttitudeRating;//服务态度评分
    private String waybill_id;//评价参数，运单ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.owner_comment_activity);
        // Must follow setContentView, because the generated binder looks the ids up in the layout
        // just inflated.
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so the app-wide activity list holds this
        // screen only while it exists.
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {/** umeng页面统计*/
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {/** umeng页面统计*/
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * 初始化数据
     */
    private void initView() {
        // Read once at creation. If the extra is missing this stays null and is passed unchanged
        // to the presenter.
        waybill_id = getIntent().getStringExtra("waybill_id");//评价参数，运单ID
    }



    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * 返回
     */
    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }
    /**
     * 提交评论
     */

    @OnClick(R.id.confirmBtn)
    public void backConfirmBtn() {
        // The ratings and text are read when the dialog's button is clicked, not when confirm is
        // pressed, so edits made while the dialog is open are included.
        new TipDialog(Owner_CommentActivity.this, "提示", "确认评价?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Math.round on a float returns the nearest int, rounding halves up. A 3.5-star
                // rating becomes "4" and 2.4 becomes "2". An empty comment box is sent as an empty
                // string.
                presenter.CommentCarrier(waybill_id, String.valueOf(Math.round(cargoSafetyRating.getRating())), String.valueOf(Math.round(transportTimelinsesRating.getRating())), String.valueOf(Math.round(serviceAttitudeRating.getRating())), content.getText().toString());
                dialog.dismiss();
            }
        });

    }
}
