/*
 * First-run guide screen. onCreate binds the views and calls initView, which fills a swipeable
 * slider with four images chosen by Config.getApp(). The activity registers itself as the slider's
 * page-change listener. The enter button is shown only on the slide at index 3, the last of the
 * four, and tapping it opens the main screen and closes the guide. Resume and pause are reported
 * to the analytics agent.
 */
package com.ralbevia.driver.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.umeng.analytics.MobclickAgent;

public class GuideActivity extends FragmentActivity implements ViewPagerEx.OnPageChangeListener {

    @Bind(R.id.slider)
    SliderLayout slider;
    @Bind(R.id.enter)
    Button enter;

    /**
     * Reassigned for every slide in initView, so after setup it refers only to the last slide
     * added.
     */
    DefaultSliderView sliderView;

    /**
     * Set to either imgDriver or imgOwner in initView. Both hold four drawables, which the index-3
     * check in onPageSelected relies on.
     */
    int imgs[];
    int imgDriver[] = {R.drawable.carrier01, R.drawable.carrier02,
            R.drawable.carrier03, R.drawable.carrier04};

    int imgOwner[] = {R.drawable.owner01, R.drawable.owner02, R.drawable.owner03, R.drawable.owner04};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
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

    private void initView() {

        // Any value other than exactly "driver" selects the owner images.
        if (Config.getApp().equals("driver")) {
            imgs = imgDriver;
        } else {
            imgs = imgOwner;
        }

        slider.setPresetTransformer(SliderLayout.Transformer.Default);
        slider.setCustomAnimation(new DescriptionAnimation());
        for (int i = 0; i < imgs.length; i++) {
            sliderView = new DefaultSliderView(this);
            sliderView.image(imgs[i]).setScaleType(BaseSliderView.ScaleType.Fit);

            sliderView.bundle(new Bundle());
            sliderView.getBundle().putString("extra", "http://m.cargo-guide.example/Remind/cargo.html");
            slider.addSlider(sliderView);
        }

        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        slider.addOnPageChangeListener(this);
        // Auto-cycling is stopped, so pages change only when the user swipes.
        slider.stopAutoCycle();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With four slides, index 3 is the last page; swiping back to any earlier page hides the
        // button again.
        if (position == 3) {
            enter.setVisibility(View.VISIBLE);
        } else {
            enter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.enter)
    void onClickEnter() {

        Intent it = new Intent(this, com.ralbevia.driver.home.MainActivity.class);
        startActivity(it);

        // Finishing removes the guide from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }
}
