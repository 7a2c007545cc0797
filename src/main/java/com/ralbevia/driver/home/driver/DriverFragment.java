/*
 * Shows the driver home screen: a slider of advert slides plus buttons for customer service,
 * AssignsListActivity, DriverAuthActivity, ChestActivity and leaving a motorcade team. Views are
 * bound in onCreateView and released in onDestroyView. onViewCreated then asks DriverPresenter to
 * refresh the stored advert data and fills the slider from whatever Config already holds. Actions
 * that need an account check Config.isLogin first and otherwise send the user to login. Leaving
 * the team goes through a confirmation dialog, then the presenter's exitCarTeam call, and finally
 * restartApp, which relaunches the app.
 */
package com.ralbevia.driver.home.driver;

import android.app.Activity;
import android.content.Context;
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
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.auth.DriverAuthActivity;
import com.ralbevia.driver.home.carrier.chest.ChestActivity;
import com.ralbevia.driver.home.myWaybill.activity.AssignsListActivity;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.StringUtil;
import com.melvolio.flroid.mvp.MvpFragment;
import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverFragment extends MvpFragment<DriverView, DriverPresenter> implements DriverView, BaseSliderView.OnSliderClickListener {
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

    @Override
    public DriverPresenter createPresenter() {
        return new DriverPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, because the fragment manager adds
        // the returned view itself.
        View view = inflater.inflate(R.layout.driver_penson_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * getAdData answers asynchronously, so setAdListData reads the advert data Config held before
     * this call; the newly fetched data only shows the next time the slider is filled.
     */
    private void initView() {
        presenter.getAdData();
        setAdListData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }
    @OnClick(R.id.customer_service)
    public void onClickCustomerService() {
        CallPhoneDialog callPhoneDialog=new CallPhoneDialog();
        // Opens a CallPhoneDialog with a customer-service title and the kefu string resource as
        // its content.
        callPhoneDialog.show(getContext(),"联系客服",getString(R.string.kefu));
    }
    @OnClick(R.id.public_cargo)
    public void onClickPublicCargo() {
        // Only logged-in users for whom Config.ifDriverAuth is true reach AssignsListActivity.
        // Others get a TipDialog whose button opens AuthActivity and dismisses the dialog.
        if (Config.isLogin()) {
            if (!Config.ifDriverAuth()){
                new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                        dialog.dismiss();
                    }
                });
            }else {
                startActivity(new Intent(getActivity(), AssignsListActivity.class));
            }
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }
    @OnClick(R.id.myorder)
    public void onClickChest() {
        startActivity(new Intent(getActivity(), ChestActivity.class));

    }
    @OnClick(R.id.mycar)
    public void onClickExitCarTeam() {
        if (Config.isLogin()) {
            // The message warns that the original team's members do not leave along with the user;
            // the exit itself only starts if the positive button is pressed.
            new ExitCarDialog().show(getActivity(), "原车队中的成员不跟随退出车队，您是否确认退出该车队？");
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }
    @OnClick(R.id.mycargo)
    public void onClickAuth() {
        if (Config.isLogin()) {
            startActivity(new Intent(getActivity(), DriverAuthActivity.class));
        } else {
            AppInfo.gotoLogin(getActivity());
        }
    }
    /**
     * Builds and shows the exit confirmation with a custom message view; the positive button calls
     * presenter.exitCarTeam, and either button dismisses the dialog.
     */
    public class ExitCarDialog {
        Activity context;

        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Negative does nothing beyond the shared dismiss below, and any other button
                // value falls through to that dismiss as well.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        presenter.exitCarTeam();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
                dialog.dismiss();
            }
        };

        public void show(Activity context, String message) {
            this.context = context;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The message is set on login_message inside the login_text_message layout, which
            // becomes the dialog body.
            View layout = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) layout.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(layout);
            builder.create().show();
        }
    }

    @Override
    public void restartApp(boolean success) {
        // Gets the app's own launch intent; FLAG_ACTIVITY_CLEAR_TOP removes activities above an
        // existing instance of the launch activity.
        Intent i = getActivity().getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The identity entry in Hawk storage is overwritten before the relaunch, so the restarted
        // app reads the new value.
        Hawk.put("identity","");
        startActivity(i);
        // MainActivity.mActivity is a static reference that must be set when this runs; finishing
        // it closes the old main screen after the relaunch is requested.
        MainActivity.mActivity.finish();
    }

    /**
     * Each entry of result.list in the stored JSON becomes one text slide, with its image_path
     * resolved through the presenter and its title as the description. A JSONException on any
     * entry stops the loop but keeps the slides already added.
     */
    public void setAdListData() {
        JSONObject object = Config.getAdListData();
        if (object != null) {
            try {
                JSONArray adList = object.getJSONObject("result").getJSONArray("list");
                for (int i = 0; i < adList.length(); i++) {
                    JSONObject jsonObject = (JSONObject) adList.get(i);
                     final TextSliderView sliderView = new TextSliderView(getActivity());
                    sliderView.image(presenter.getImg(StringUtil.removeNull(jsonObject.getString("image_path"))));
                    sliderView.description(StringUtil.removeNull(jsonObject.getString("title")));
                    // sliderView is final so this listener can read its description back when the
                    // slide is tapped.
                    sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            // optString does not throw when url is missing, unlike the getString
                            // calls above, and it is read only when the slide is tapped.
                            intent.putExtra("url", jsonObject.optString("url"));
                            intent.putExtra("title", sliderView.getDescription());
                            startActivity(intent);
                        }
                    });
                    // The transformer belongs to the slider itself, so setting it once per slide
                    // still leaves one setting.
                    slider.setPresetTransformer("Accordion");
                    slider.addSlider(sliderView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
