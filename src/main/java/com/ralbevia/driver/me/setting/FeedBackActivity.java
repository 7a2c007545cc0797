/*
 * Takes a feedback text, refuses a blank one with an error message, and passes it to the
 * presenter, whose success callback ends the screen. The lifecycle pairs register and unregister
 * the activity with App and report to MobclickAgent.
 */
package com.ralbevia.driver.me.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 意见反馈: a text box and send; FeedBackPresenter sends it as the owner's or the carrier's
 * feedback by the app that runs. The screen closes once it is taken.
 */
public class FeedBackActivity extends MvpActivity<FeedBackView, FeedBackPresenter> implements FeedBackView {

    private ImageView btnBack;
    private EditText etContent;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        // Paired with the App.removeActivity call in onDestroy; add or remove the two together.
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        etContent = (EditText) findViewById(R.id.et_content);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so text of only spaces counts as empty and the text that is sent
                // has no whitespace at either end.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showError("请输入反馈内容");
                } else {
                    // presenter is the object createPresenter returns; a reply through success
                    // closes the screen.
                    presenter.consignorFeedback(content);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matched by MobclickAgent.onPause in onPause; Umeng's session timing needs both calls.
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

    /**
     * Makes a new presenter for each activity instance.
     */
    @NonNull
    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    /**
     * Closes the screen once the base class has shown the message.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        finish();
    }
}
