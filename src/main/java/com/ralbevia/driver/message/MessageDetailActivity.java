/*
 * Shows one message in full from the type, time and message extras of its starting intent.
 * onCreate sets the layout, registers the activity with App, binds the views and fills them, and
 * onDestroy removes it from App again. onResume and onPause forward to MobclickAgent so that
 * session time is counted while the screen is visible. The back button, wired through ButterKnife,
 * just finishes the activity.
 */
package com.ralbevia.driver.message;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.umeng.analytics.MobclickAgent;

public class MessageDetailActivity extends Activity {

    private int type;
    private String time, message;

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.message_type_image)
    ImageView messageTypeImage;
    @Bind(R.id.message_type)
    TextView messageType;
    @Bind(R.id.time)
    TextView tvTime;
    @Bind(R.id.message)
    TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_activity);
        App.addActivity(this);
        // Binding must follow setContentView, since the views it looks up exist only after the
        // layout is set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();//统计时长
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

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        this.finish();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            time = bundle.getString("time");
            message = bundle.getString("message");
        }

        // Unless both time and message are non-empty, nothing is set and the layout's own texts
        // stay; without extras, type stays 0.
        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(message)) {
            // Type 0 is labelled a system message; any other value, such as the 1 sent by
            // KeFuMessageFragment, is labelled a customer-service message.
            if (type == 0) {
                messageType.setText("系统消息");
                tvTime.setText(time);
                messageTypeImage.setImageResource(R.drawable.system_message_small);
                tvMessage.setText(message);
            } else {
                messageType.setText("客服消息");
                tvTime.setText(time);
                messageTypeImage.setImageResource(R.drawable.custom_messahe_small);
                tvMessage.setText(message);
            }
        }
    }
}
