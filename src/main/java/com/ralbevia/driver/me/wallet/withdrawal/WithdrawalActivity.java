/*
 * Gathers the amount, the account kind, the account, the holder's name and the login password, and
 * checks the text fields in a set order. It then hands them to the presenter with the password
 * hashed, and success closes the screen. The balance line is filled once from the cached account
 * when the screen is made.
 */
package com.ralbevia.driver.me.wallet.withdrawal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CryptUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 提现: the amount, the kind of account ("1" Alipay, "2" bank card), the account, the name it is
 * held in and the login password (MD5'd as at login) go to WithdrawalPresenter.withdrawal; the
 * server refuses more than the balance. The screen closes once the request is taken.
 */
public class WithdrawalActivity extends MvpActivity<WithdrawalView, WithdrawalPresenter> implements WithdrawalView {

    private ImageView btnBack;
    private TextView tvBalance;
    private EditText etMoney;
    private RadioGroup rgType;
    private EditText etAccount;
    private EditText etName;
    private EditText etPassword;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawal_activity);
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        etMoney = (EditText) findViewById(R.id.et_money);
        rgType = (RadioGroup) findViewById(R.id.rg_type);
        etAccount = (EditText) findViewById(R.id.et_account);
        etName = (EditText) findViewById(R.id.et_name);
        etPassword = (EditText) findViewById(R.id.et_password);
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
                onClickSubmit();
            }
        });
        // Read once here, not in onResume, so the line does not change while the screen stays
        // open. A null account leaves the layout's text.
        GetUserAccountOutBean.ResultBean userAccount = Config.getUserAccount();
        if (userAccount != null) {
            tvBalance.setText("可提现余额：" + userAccount.useableMoney + "元");
        }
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

    /**
     * Gives MvpActivity a new presenter for this instance.
     */
    @NonNull
    @Override
    public WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter();
    }

    /**
     * Checks the fields from top to bottom and reports only the first one missing. For example,
     * with both the amount and the account empty, only 请输入提现金额 shows.
     */
    private void onClickSubmit() {
        String money = etMoney.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // Not trimmed, unlike the other fields, so leading or trailing spaces stay part of the
        // hashed password. Only an empty password is refused, so a password of spaces passes.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showError("请输入提现金额");
        } else if (TextUtils.isEmpty(account)) {
            showError("请输入收款账号");
        } else if (TextUtils.isEmpty(name)) {
            showError("请输入收款人姓名");
        } else if (TextUtils.isEmpty(password)) {
            showError("请输入登录密码");
        } else {
            // Any checked id other than rb_bank, including none (-1), gives "1", the Alipay kind.
            String type = rgType.getCheckedRadioButtonId() == R.id.rb_bank ? "2" : "1";
            // The argument order is money, account, name, password hash, type; the plain password
            // never leaves this method.
            presenter.withdrawal(money, account, name, CryptUtils.md5(password), type);
        }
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
