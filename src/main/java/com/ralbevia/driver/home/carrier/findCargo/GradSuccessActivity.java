/*
 * Screen with four ways out. Back only closes it. View cargo puts the entry stored in Hawk under
 * "gradSUcess" into Config and opens CargoDetailsActivity. Continue opens FindCargoActivity, and
 * home returns to MainActivity with the activities above it cleared. Each navigating handler
 * finishes this screen after starting the next one, so it is not left on the back stack. The
 * activity also registers with App while it exists and reports resume and pause to Umeng
 * analytics.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.owner.myCargo.CargoDetailsActivity;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

public class GradSuccessActivity extends Activity {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.btn_return_cargo)
    Button btnReturnCargo;
    @Bind(R.id.btn_continue)
    Button btnContinue;
    @Bind(R.id.btn_return_home)
    Button btnReturnHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grad_success_activity);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);
        // Paired with App.removeActivity in onDestroy so App's record only holds live instances.
        App.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    /**
     * 友盟统计
     */

    @Override
    public void onResume() {
        super.onResume();

        // Umeng pairs this call with MobclickAgent.onPause to measure how long the page is
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.btn_back)
    public void onClickCancel() {
        finish();

    }

    @OnClick(R.id.btn_return_cargo)
    public void onClickReturnCargo() {
        Intent i = new Intent(this, CargoDetailsActivity.class);
        // The grabbed cargo, stored under "gradSUcess", is what the "findCargo" mode reads from
        // Config.
        QueryRouteCargosOutBean.ResultEntity.ListEntity data = Hawk.get("gradSUcess");
        Config.setFindCargo(data);
        // The "publiced" extra carries the mode name that tells CargoDetailsActivity which kind of
        // cargo to show.
        i.putExtra("publiced", "findCargo");
        startActivity(i);
        // Finishing after startActivity means pressing back in the details screen skips this
        // screen.
        finish();
    }

    @OnClick(R.id.btn_continue)
    public void onClickContinue() {
        Intent i = new Intent(this, FindCargoActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.btn_return_home)
    public void onClickReturnHome() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward
        // and every activity above it is closed.
        Intent intent = new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

}
