/*
 * Screen on which the driver rates a waybill with three star bars and a free-text comment.
 * onCreate inflates the layout, binds the views, registers the activity with App and reads the
 * waybill id from the launching intent. Pressing confirm opens a TipDialog, and its OK callback
 * hands the id, the three ratings and the text to the presenter's commentConsignor. finishActivity
 * is the CommentView callback that closes the screen, and the back button closes it directly.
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

public class Driver_CommentActivity extends MvpActivity<CommentView, CommentPresenter> implements CommentView {


    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.confirmBtn)
    Button confirmBtn;
    @Bind(R.id.cargo_authenticity_Rating)
    RatingBar cargoAuthenticityRating;
    @Bind(R.id.freight_settlement_Rating)
    RatingBar freightSettlementRating;
    @Bind(R.id.service_attitude_Rating)
    RatingBar serviceAttitudeRating;

    /**
     * Comes from the "waybill_id" intent extra; it is null when the caller did not supply it, and
     * it is passed on unchanged.
     */
    private String waybill_id;


    @NonNull
    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_comment_activity);
        // Must follow setContentView, because binding looks up the views in the layout that has
        // just been inflated.
        ButterKnife.bind(this);
        // Paired with App.removeActivity in onDestroy, so the activity stays registered only while
        // it exists.
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking; it is paired with MobclickAgent.onPause so that the
        // time spent on this screen is recorded.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        waybill_id = getIntent().getStringExtra("waybill_id");
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.confirmBtn)
    public void backConfirmBtn() {

        // The rating bars and text are read only when the dialog's OK button is pressed, not when
        // confirm is tapped.
        new TipDialog(this,
                "提示",
                "确认评价?",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each rating is truncated to an int before it becomes a string: 3.5 stars
                        // is sent as "3" and 0 stars as "0". The comment text is sent as typed,
                        // including when it is empty.
                        presenter.commentConsignor(waybill_id,
                                String.valueOf((int) cargoAuthenticityRating.getRating()),
                                String.valueOf((int) freightSettlementRating.getRating()),
                                String.valueOf((int) serviceAttitudeRating.getRating()),
                                content.getText().toString());
                    }
                });

    }


}
