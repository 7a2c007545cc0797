/*
 * Shows a guide screen whose background image depends on the app flavour, with a back button that
 * closes it using a slide transition.
 */
package com.ralbevia.driver.me.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;

public class NewbieGuideActivity extends Activity {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.me_login)
    TextView meLogin;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.r_image)
    RelativeLayout rImage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newbie_guide_activity);
        App.addActivity(this);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        // The driver app gets the che drawable and any other flavour gets huo; rImage is set only
        // after the bind call above.
        if (Config.isDriverApp()){
            rImage.setBackgroundResource(R.drawable.che);
        }else
            rImage.setBackgroundResource(R.drawable.huo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @OnClick(R.id.btn_back)
    public void onClickBack(){
        finish();
        // Called right after finish so that the exit uses these slide animations instead of the
        // default transition.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
