/*
 * Shows the cargo owner's home screen: a set of entry buttons that open other screens, a
 * customer-service call button and an ad slider. Clicks arrive through the Butter Knife bindings;
 * most handlers first check Config.isLogin and send the user to login otherwise, and the
 * cargo-publishing and waybill entries also require Config.ifOwnerAuth, offering a dialog that
 * leads to AuthActivity. When the view is created the presenter is asked to fetch ads, and the
 * slider is built from the ad JSON already held in Config. Auto-cycling of the slider follows
 * onResume and onPause, and the bindings are released in onDestroyView.
 */
package com.ralbevia.driver.home.owner;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.myWaybill.activity.Owner_MyWaybillListActivity;
import com.ralbevia.driver.home.owner.myCar.MyCarListActivity;
import com.ralbevia.driver.home.owner.myCargo.PublicingActivity;
import com.ralbevia.driver.home.owner.onlineCar.listModel.OnlineCarListActivity;
import com.ralbevia.driver.home.owner.publicCargo.PublicCargoActivity;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.StringUtil;
import com.melvolio.flroid.mvp.MvpFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货主主页界面（首页）
 */
public class OwnerHomeFragment extends MvpFragment<OwnerHomeView, OwnerHomePresenter> implements OwnerHomeView, BaseSliderView.OnSliderClickListener {

    @Bind(R.id.home_tvTitle)
    TextView homeTvTitle;
    @Bind(R.id.customer_service)
    TextView customerService;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.slider)
    SliderLayout slider;
    @Bind(R.id.public_cargo)
    TextView publicCargo;
    @Bind(R.id.mycargo)
    TextView mycargo;
    @Bind(R.id.myorder)
    TextView myorder;
    @Bind(R.id.mycar)
    TextView mycar;
    @Bind(R.id.online_car)
    TextView onlineCar;
    @Bind(R.id.auth)
    TextView auth;
    boolean adflag = false;

    /**
     * Supplies a new presenter; the code below reaches it through the inherited presenter field.
     */
    @Override
    public OwnerHomePresenter createPresenter() {
        return new OwnerHomePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it
        // itself.
        View view = inflater.inflate(R.layout.owner_home_fragmen, container, false);
        // Binding right after inflation fills slider and the other fields before onViewCreated
        // runs initView, which uses slider.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // getAdData only starts an asynchronous request whose reply is written to Config, so
        // setAdListData on the next line builds slides from whatever Config held before; a fresh
        // reply shows up the next time initView runs.
        presenter.getAdData();
        setAdListData();
    }

    /**
     * Three outcomes: not logged in goes to login, logged in but not authenticated gets the tip
     * dialog, and only an authenticated owner reaches PublicCargoActivity.
     */
    @OnClick(R.id.public_cargo)
    void onclickItemPublicCargo() {
        //判断是否登录
        if (Config.isLogin()) {
            //判断是否认证
            if (!Config.ifOwnerAuth()) {
                // The dialog's button opens AuthActivity and then dismisses the dialog, so
                // returning from authentication lands back on this screen.
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            } else {
                Intent intent = new Intent(getActivity(), PublicCargoActivity.class);
                startActivity(intent);
            }
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why onPause and onResume test slider
        // before using it.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.auth)
    public void onClickAuth() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), AuthActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }


    @OnClick(R.id.mycargo)
    public void onClickMyCargo() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), PublicingActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }


    /**
     * Uses the same login-then-authentication gate as the cargo-publishing entry before opening
     * the waybill list.
     */
    @OnClick(R.id.myorder)
    public void onClickMyWaybill() {
        if (Config.isLogin()) {
            //判断是否认证
            if (!Config.ifOwnerAuth()) {
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            } else {
                startActivity(new Intent(getActivity(), Owner_MyWaybillListActivity.class));
            }
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }

    @OnClick(R.id.mycar)
    public void onClickMyCarList() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), MyCarListActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }

    /**
     * Unlike the other entries, the online vehicle list opens without any login check.
     */
    @OnClick(R.id.online_car)
    public void onClickOnlineCarList() {
        startActivity(new Intent(getActivity(), OnlineCarListActivity.class));
    }

    /**
     * Left empty because each slide gets its own listener in setAdListData.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }


    @OnClick(R.id.customer_service)
    public void onClickCustomerService() {
        // The number shown and dialled comes from the R.string.kefu resource.
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
        callPhoneDialog.show(getContext(), "联系客服", getString(R.string.kefu));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops cycling while the screen is not in front; the null check covers a pause with no
        // bound view.
        if (slider != null)
            slider.stopAutoCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (slider != null) {
            slider.startAutoCycle();
        }
    }

    /**
     * Expects Config's ad data shaped as result.list, an array of objects with image_path, title
     * and url. A null cache adds no slides. A JSONException, such as a missing key, ends the loop;
     * slides added before it stay on the slider.
     */
    public void setAdListData() {
        JSONObject data = Config.getAdListData();
        if (data != null) {
            try {
                JSONArray arr = data.getJSONObject("result").getJSONArray("list");
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jo = (JSONObject) arr.get(i);
                    // Declared final so the click listener can read this slide's description.
                    final TextSliderView sliderView = new TextSliderView(getActivity());
                    // The image path goes through StringUtil.removeNull and is then turned into a
                    // loadable address by presenter.getImg.
                    sliderView.image(presenter.getImg(StringUtil.removeNull(jo.getString("image_path"))));
                    sliderView.description(StringUtil.removeNull(jo.getString("title")));
                    // Each slide opens WebActivity with that ad's url and the slide's description
                    // as title.
                    sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            // optString, unlike the getString calls above, does not throw when the
                            // ad has no url key.
                            intent.putExtra("url", jo.optString("url"));
                            intent.putExtra("title", sliderView.getDescription());
                            startActivity(intent);
                        }
                    });
                    // Sets the same transition on every pass, so the value is in place whenever at
                    // least one slide exists.
                    slider.setPresetTransformer("Accordion");
                    slider.addSlider(sliderView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
