/*
 * Shows personal and company verification as two pages in a ViewPager kept in step with two radio
 * buttons. onCreate asks AuthPresenter for the owner or carrier verification record. The presenter
 * answers through setOwnerDate or setCarrierDate, which build the pager around that record. Chosen
 * pictures return through onActivityResult and are uploaded by the presenter; the returned picture
 * id is routed by setPicId to the page that asked for it. The two page fields are the state that
 * links the pager to setPicId.
 */
package com.ralbevia.driver.home.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.ComAuthInfoOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierEnterpriseCertOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AuthActivity extends MvpActivity<AuthView, AuthPresenter> implements AuthView {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.auth_person)
    RadioButton authPerson;
    @Bind(R.id.auth_com)
    RadioButton authCom;
    @Bind(R.id.auth_rg)
    RadioGroup authRg;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Set whenever the pager creates or restores a page. setPicId writes into these, so they must
     * point at the pages actually attached.
     */
    PersonAuthFragment personAuthFragment;
    ComAuthFragment comAuthFragment;

    /**
     * One title per page. getCount and getPageTitle both read this array, so its length fixes the
     * page count at two.
     */
    String[] titles = new String[]{"个人认证", "企业认证"};

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause, so analytics records when this screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views inside it.
        setContentView(R.layout.auth_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        // Registered with App here and removed again in onDestroy.
        App.addActivity(this);
        // The pager has no adapter until the presenter's answer arrives through setOwnerDate or
        // setCarrierDate.
        if (Config.isOwnerApp()) {
            presenter.ownerComAuthInfo();
        } else {
            presenter.carrierComAuthInfo();
        }
    }

    /**
     * Keeps the page the pager shows, made by getItem or restored by the fragment manager, so
     * setPicId reaches it.
     */
    private Object keepPage(Object item) {
        // When a fragment already exists, FragmentPagerAdapter reattaches it without calling
        // getItem. Without this step, the fields would stay null or keep a page that is not shown.
        if (item instanceof PersonAuthFragment) {
            personAuthFragment = (PersonAuthFragment) item;
        } else if (item instanceof ComAuthFragment) {
            comAuthFragment = (ComAuthFragment) item;
        }
        return item;
    }

    private void initOwnerView(final ComAuthInfoOutBean
                                       .ResultEntity result) {
        // Position 0 is the personal page and position 1 the company page; each page is built from
        // the query result.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        personAuthFragment = new PersonAuthFragment(result.enterpriseAuthStatus);
                        return personAuthFragment;
                    case 1:
                        comAuthFragment = new ComAuthFragment(result);
                        return comAuthFragment;
                }

                // This is not reached while getCount returns 2; it falls back to the personal
                // page.
                personAuthFragment = new PersonAuthFragment(result.enterpriseAuthStatus);
                return personAuthFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return keepPage(super.instantiateItem(container, position));
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page checks the matching radio button, so the buttons follow the
                // pager.
                if (position == 0) {
                    authPerson.setChecked(true);
                    authCom.setChecked(false);
                } else {
                    authPerson.setChecked(false);
                    authCom.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        authRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than the personal button selects the company page.
                if (checkedId == R.id.auth_person) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });
    }

    /**
     * Same pager setup as initOwnerView, built from the carrier query result instead.
     */
    private void initCarrierView(final QueryCarrierEnterpriseCertOutBean
                                         .ResultEntity result) {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        personAuthFragment = new PersonAuthFragment(result.enterpriseAuthStatus);
                        return personAuthFragment;
                    case 1:
                        comAuthFragment = new ComAuthFragment(result);
                        return comAuthFragment;
                }
                personAuthFragment = new PersonAuthFragment(result.enterpriseAuthStatus);
                return personAuthFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return keepPage(super.instantiateItem(container, position));
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    authPerson.setChecked(true);
                    authCom.setChecked(false);
                } else {
                    authPerson.setChecked(false);
                    authCom.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        authRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.auth_person) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    @NonNull
    public AuthPresenter createPresenter() {
        // Each activity instance gets its own AuthPresenter.
        return new AuthPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A closed picker returns no data and is ignored; only the first selected photo is
        // uploaded.
        if (data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && !photos.isEmpty()) {
                // Only the low 16 bits of the request code are kept, because the support
                // FragmentActivity adds a fragment index in the upper bits when a fragment starts
                // the request. For example, 131078 (0x20006) becomes 6, which setPicId recognises.
                presenter.uploadimg(photos.get(0), requestCode & 0xffff);
            }
        }
    }

    @Override
    public void setPicId(String picId, int id) {
        // Ids 6, 8 and 9 go to the personal page and ids 10 to 12 go to the company page; any
        // other id is ignored.
        if (id == 6) {
            personAuthFragment.setImgQualificationsCard(picId);
        } else if (id == 8) {
            personAuthFragment.setHeadImage(picId);
        } else if (id == 9) {
            personAuthFragment.setUserCard(picId);
        } else if (id == 10) {
            comAuthFragment.setComCard(picId);
        } else if (id == 11) {
            comAuthFragment.setComFaRen(picId);
        } else if (id == 12) {
            comAuthFragment.setMenTouZhao(picId);
        }
    }

    @Override
    public void setOwnerDate(ComAuthInfoOutBean.ResultEntity result) {
        // The pager is built only now, once the owner result exists.
        initOwnerView(result);
    }

    @Override
    public void setCarrierDate(QueryCarrierEnterpriseCertOutBean.ResultEntity result) {
        initCarrierView(result);
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }
}
