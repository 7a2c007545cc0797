/*
 * Shows the carrier home screen: an ad carousel built from cached JSON, plus buttons that open
 * other screens. Six of the nine click handlers first check Config.isLogin and send logged-out
 * users to the login flow. onClickMyOrder, onClickFav_owner and onClickMyCar also require
 * certification, and show a tip dialog leading to AuthActivity when it is missing. onClickMyCar
 * reads the status from Config.getVehiclePersonAuth through initView. Views are bound in
 * onCreateView and unbound in onDestroyView, and the slider's auto-cycle follows onResume and
 * onPause.
 */
package com.ralbevia.driver.home.carrier;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralbevia.driver.home.carrier.carteamManage.VehicleManagerActivity;
import com.ralbevia.driver.home.carrier.chest.ChestActivity;
import com.ralbevia.driver.home.carrier.findCargo.FindCargoActivity;
import com.ralbevia.driver.home.carrier.myRoute.PublicRouteActivity;
import com.ralbevia.driver.home.driver_chest.activity.ConsignorListActivity;
import com.ralbevia.driver.home.myWaybill.activity.Driver_MyWaybillListActivity;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.qrCode.scan.CaptureActivity;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.StringUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpFragment;
import com.orhanobut.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarrierHomeFragment extends MvpFragment<CarrierHomeView, CarrierHomePresenter> implements BaseSliderView.OnSliderClickListener, CarrierHomeView {
    @Bind(R.id.scan_QRcode)
    TextView scanQRcode;
    @Bind(R.id.home_tvTitle)
    TextView homeTvTitle;
    @Bind(R.id.customer_service)
    TextView customerService;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.slider)
    SliderLayout slider;
    @Bind(R.id.driver_find_cargo)
    ImageView driverFindCargo;
    @Bind(R.id.myorder)
    TextView myorder;
    @Bind(R.id.driver_fav_owner)
    TextView driverFavOwner;
    @Bind(R.id.driver_chest)
    TextView driverChest;
    @Bind(R.id.driver_myCar)
    TextView driverMyCar;
    @Bind(R.id.driver_auth)
    TextView driverAuth;
    @Bind(R.id.driver_exit_carTeam)
    TextView driverExitCarTeam;
    /**
     * Snapshot of the cached auth status, read in initView when the view is created and again on
     * each My Car click.
     */
    CarrierLoginOutBean.ResultEntity VehiclePersonAuth;
    /**
     * These hold the cached status strings that onClickMyCar compares with "3". When the cache
     * returns null they keep their last values, which start as null.
     */
    String personAuth;
    String enterAuth;

    @Override
    public CarrierHomePresenter createPresenter() {
        return new CarrierHomePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.driver_home_fragmen, container, false);
        // Binding here fills scanQRcode and slider before onViewCreated uses them.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        // If Config returns null, personAuth and enterAuth are left unchanged. On the first call
        // they are still null, so the check in onClickMyCar fails.
        VehiclePersonAuth = Config.getVehiclePersonAuth();
        // Gson writes the text "null" when the cached entity is null, so this log line never
        // throws.
        Logger.e("VehiclePersonAuth===" + new Gson().toJson(VehiclePersonAuth));
        if (VehiclePersonAuth != null) {
            personAuth = VehiclePersonAuth.personalAuthStatus;
            enterAuth = VehiclePersonAuth.enterpriseAuthStatus;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scan button's visibility is set only here, from the login state at the time the view
        // is created.
        if (Config.isLogin()) {
            scanQRcode.setVisibility(View.VISIBLE);
        } else {
            scanQRcode.setVisibility(View.GONE);
        }
        // setAdListData runs right after this call and builds slides from whatever
        // Config.getAdListData returns at that moment.
        presenter.getAdData();
        setAdListData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, slider is null. The null checks in onPause and onResume then skip the cycle
        // calls.
        ButterKnife.unbind(this);
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * Stops automatic slide cycling while the fragment is paused; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (slider != null) {
            slider.stopAutoCycle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (slider != null) {
            slider.startAutoCycle();
        }
    }

    @OnClick(R.id.scan_QRcode)
    public void onClickScanQRcode() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), CaptureActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }

    }

    @OnClick(R.id.customer_service)
    public void onClickCustomerService() {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
        callPhoneDialog.show(getContext(), "联系客服", getString(R.string.kefu));
    }

    @OnClick(R.id.driver_find_cargo)
    public void onClickFindCargo() {
        startActivity(new Intent(getActivity(), FindCargoActivity.class));
    }

    /**
     * This handler and onClickFav_owner rely on Config.ifDriverAuth, whereas onClickMyCar checks
     * the two cached status strings itself.
     */
    @OnClick(R.id.myorder)
    public void onClickMyOrder() {
        if (Config.isLogin()) {
            if (!Config.ifDriverAuth()) {
                // The listener given to the dialog opens AuthActivity and then dismisses the
                // dialog.
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            } else {
                startActivity(new Intent(getActivity(), PublicRouteActivity.class));

            }
        } else {
            AppInfo.gotoLogin(getActivity());
        }

    }

    @OnClick(R.id.driver_fav_owner)
    public void onClickFav_owner() {
        if (Config.isLogin()) {
            if (!Config.ifDriverAuth()) {
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            } else {
                startActivity(new Intent(getActivity(), Driver_MyWaybillListActivity.class));

            }
        } else {
            AppInfo.gotoLogin(getActivity());
        }

    }

    @OnClick(R.id.driver_chest)
    public void onClickChest() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), ConsignorListActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }

    @OnClick(R.id.driver_myCar)
    public void onClickMyCar() {
        if (Config.isLogin()) {
            // Re-reads the cache on every click, so a status changed in Config after the view was
            // created is taken into account.
            initView();
            // Entry needs at least one of the two statuses to equal "3", and the literal-first
            // equals tolerates null. For example, personAuth "1" with enterAuth "3" makes the
            // condition false and opens VehicleManagerActivity. Both "1", or both null, show the
            // tip dialog.
            if (!"3".equals(personAuth) && !"3".equals(enterAuth)) {
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            } else {
                startActivity(new Intent(getActivity(), VehicleManagerActivity.class));
            }
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }

    @OnClick(R.id.driver_auth)
    public void onClickAuth() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), AuthActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }

    @OnClick(R.id.driver_exit_carTeam)
    public void onClickExitCarTeam() {
        startActivity(new Intent(getActivity(), ChestActivity.class));
    }

    /**
     * Expects JSON shaped as result → list → entries with image_path, title and url, and turns
     * each entry into a TextSliderView. Slides are added to the existing slider without clearing
     * it first.
     */
    public void setAdListData() {
        JSONObject object = Config.getAdListData();
        if (object != null) {
            try {
                // A missing "result" or "list" key throws JSONException, caught below, so no
                // slides are added.
                JSONArray list = object.getJSONObject("result").getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject jsonObject = (JSONObject) list.get(i);
                    final TextSliderView sliderView = new TextSliderView(getActivity());
                    // getString throws when image_path or title is missing. That ends the loop,
                    // keeps the slides already added and skips the rest. The path is passed
                    // through StringUtil.removeNull, then through presenter.getImg to get a
                    // loadable address.
                    sliderView.image(presenter.getImg(StringUtil.removeNull(jsonObject.getString("image_path"))));
                    sliderView.description(StringUtil.removeNull(jsonObject.getString("title")));
                    sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView baseSliderView) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            // optString returns "" when url is absent, so a slide without a url
                            // still opens WebActivity rather than throwing.
                            intent.putExtra("url", jsonObject.optString("url"));
                            intent.putExtra("title", sliderView.getDescription());
                            startActivity(intent);
                        }
                    });

                    slider.setPresetTransformer("Accordion");
                    slider.addSlider(sliderView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
