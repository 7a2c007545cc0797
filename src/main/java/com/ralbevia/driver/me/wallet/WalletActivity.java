/*
 * Shows the balance and points from the cached account and opens the top-up, account-detail and
 * withdrawal screens, without asking the server itself. The numbers are set in onResume, not
 * onCreate, so coming back from one of those screens shows whatever the cache then holds.
 */
package com.ralbevia.driver.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.me.wallet.accountDetail.AccountDetailActivity;
import com.ralbevia.driver.me.wallet.topup.TopupActivity;
import com.ralbevia.driver.me.wallet.withdrawal.WithdrawalActivity;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的钱包: the balance and points of the cached account (Config.getUserAccount, read again each time the
 * screen shows, so a withdrawal's answer is seen), and the ways on: top up, account details,
 * withdraw.
 */
public class WalletActivity extends MvpActivity<WalletView, WalletPresenter> implements WalletView {

    private ImageView btnBack;
    private TextView walletBalance;
    private TextView walletPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_activity);
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        walletBalance = (TextView) findViewById(R.id.wallet_balance);
        walletPoints = (TextView) findViewById(R.id.wallet_points);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The three rows only start screens and pass no extras.
        findViewById(R.id.wallet_topup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TopupActivity.class));
            }
        });
        findViewById(R.id.wallet_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AccountDetailActivity.class));
            }
        });
        findViewById(R.id.wallet_withdrawal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
            }
        });
    }

    /**
     * Runs on the first show and after each return, so this is where the cached numbers are
     * refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GetUserAccountOutBean.ResultBean userAccount = Config.getUserAccount();
        // With no cached account, the texts keep what they last showed, or the layout's text the
        // first time.
        if (userAccount != null) {
            // String.valueOf prints the field as held, with no formatting added.
            walletBalance.setText(String.valueOf(userAccount.useableMoney));
            walletPoints.setText(String.valueOf(userAccount.points));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the Umeng session opened in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the App.addActivity call of onCreate.
        App.removeActivity(this);
    }

    /**
     * Gives MvpActivity a new presenter for this instance.
     */
    @NonNull
    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }
}
