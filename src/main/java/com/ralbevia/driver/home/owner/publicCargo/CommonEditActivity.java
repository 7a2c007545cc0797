/*
 * Shows a free-text box and sends its text back to the caller with result code 3 under the extra
 * "return", the same code and key CargoDesActivity uses. Back closes the screen without setting a
 * result.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;
import com.umeng.analytics.MobclickAgent;

public class CommonEditActivity extends Activity {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_input_common)
    EditText tvInputCommon;
    @Bind(R.id.tv_nums)
    TextView tvNums;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_edit_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding must follow setContentView because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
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

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    @OnClick(R.id.tv_public_sure)
    void onClickSure() {
        // The text is sent exactly as typed, with no trimming or empty check, so an empty box
        // comes back as an empty string.
        String trim = tvInputCommon.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("return", trim);
        setResult(3, intent);
        finish();
    }
}
