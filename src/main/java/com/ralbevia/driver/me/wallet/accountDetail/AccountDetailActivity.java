/*
 * Shows the account statement as three swipeable pages: all entries, expenses and income. Each
 * page is an AccountDetailListFragment given the type string "0", "1" or "2". A radio group above
 * the pager mirrors the current page: swiping checks the matching button, and checking a button
 * moves the pager to its page. initView sets up the adapter and both listeners, and relies on
 * ButterKnife.bind having filled the fields in onCreate first. The activity registers with App for
 * its lifetime and reports resume and pause to Umeng.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

public class AccountDetailActivity extends MvpActivity<AccountDetailView, AccountDetailPresenter>
        implements AccountDetailView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.ad_all)
    RadioButton adAll;
    @Bind(R.id.ad_reduce)
    RadioButton adReduce;
    @Bind(R.id.ad_add)
    RadioButton adAdd;
    @Bind(R.id.ad_rg)
    RadioGroup adRg;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * These hold the most recently created fragment for each page and are reassigned whenever
     * getItem builds a new one.
     */
    AccountDetailListFragment allListFragment;
    AccountDetailListFragment reduceListFragment;
    AccountDetailListFragment addListFragment;
    @Bind(R.id.viewpager)
    ViewPager viewpager;


    /**
     * The page titles are all, expense and income. The array length also sets the page count, so
     * adding a title needs a matching case in getItem.
     */
    String[] titles = new String[]{"全部", "支出", "收入"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_detail_activity);
        App.addActivity(this);
        ButterKnife.bind(this);
        initView();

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

    private void initView() {
        viewpager.setAdapter(new FragmentPagerAdapter((AccountDetailActivity.this).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        allListFragment = new AccountDetailListFragment();
                        allListFragment.setType("0");
                        fragment = allListFragment;
                        break;
                    case 1:
                        reduceListFragment = new AccountDetailListFragment();
                        reduceListFragment.setType("1");
                        fragment = reduceListFragment;
                        break;
                    case 2:
                        addListFragment = new AccountDetailListFragment();
                        addListFragment.setType("2");
                        fragment = addListFragment;
                        break;
                    // getCount returns 3, so positions stay within 0 to 2; any other value falls
                    // back to the all-entries page.
                    default:
                        allListFragment = new AccountDetailListFragment();
                        allListFragment.setType("0");
                        fragment = allListFragment;
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // position is within range because getCount returns titles.length.
                return titles[position];
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 checks adReduce and any later page checks adAdd, matching the expense and
                // income titles. Checking a button here also fires adRg's listener, which requests
                // the page already shown, so the two listeners do not loop.
                if (position == 0) {
                    adAll.setChecked(true);
                    adAdd.setChecked(false);
                    adReduce.setChecked(false);
                } else if (position == 1) {
                    adAll.setChecked(false);
                    adAdd.setChecked(false);
                    adReduce.setChecked(true);
                } else {
                    adAll.setChecked(false);
                    adAdd.setChecked(true);
                    adReduce.setChecked(false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than ad_all or ad_reduce, including the -1 a radio group reports
                // when cleared, moves to the income page.
                if (checkedId == R.id.ad_all) {
                    viewpager.setCurrentItem(0);
                } else if (checkedId == R.id.ad_reduce) {
                    viewpager.setCurrentItem(1);
                } else {
                    viewpager.setCurrentItem(2);
                }
            }
        });
    }

    @NonNull
    @Override
    public AccountDetailPresenter createPresenter() {
        return new AccountDetailPresenter();
    }

}
