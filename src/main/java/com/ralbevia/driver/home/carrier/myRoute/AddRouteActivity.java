/*
 * Lets a carrier create a new route or edit an existing one. Start and end areas come from a city
 * picker, and vehicle type, length and count entries come from a model-and-length picker;
 * submission goes through AddRoutePresenter. Each picker is started with startActivityForResult,
 * and its answer arrives in onActivityResult under request code 3, 6 or 7. The vehicle entries
 * live in listEntitysCode, which the list adapter shows and which the clear dialog and each row's
 * delete view modify. Area codes are kept in startarea and endarea for submission, while the text
 * views show names resolved through the shared AddrUtil instance.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.publicCargo.CtitySelectActivity;
import com.ralbevia.driver.home.owner.publicCargo.ModelAndLongActivity;
import com.ralbevia.driver.model.bean.AddRouteInBean;
import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AddRouteActivity extends MvpActivity<AddRouteView, AddRoutePresenter> implements AddRouteView {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.rel_start)
    LinearLayout relStart;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.tv_end)
    TextView tvEnd;
    @Bind(R.id.rel_end)
    LinearLayout relEnd;
    @Bind(R.id.tv_clear)
    TextView tvClear;
    @Bind(R.id.rel_model)
    LinearLayout relModel;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.tv_add_car)
    TextView tvAddCar;
    @Bind(R.id.btn_addRoute)
    Button btnAddRoute;



    /**
     * Vehicle entries to submit: filled from an edited route in initView, appended by the vehicle
     * picker, emptied by the clear dialog and reduced by row deletion.
     */
    List<AddRouteInBean.ListEntity> listEntitysCode = new ArrayList<AddRouteInBean.ListEntity>();
    AddCarAdapter adapter;

    private String carStr;
    /**
     * Area codes as returned by the city picker or stored on the route; the text views show only
     * names, so submission reads these fields instead.
     */
    private String startarea;
    private String endarea;
    /**
     * Non-empty only when an existing route is being edited; it is sent as the route id on submit,
     * and an empty string is sent otherwise.
     */
    private String routeId;
    /**
     * The route being edited, taken from Config when a routeId extra is present; it stays null for
     * a new route, which leaves the screen in its add state.
     */
    QueryRoutesOutBean.ResultEntity.ListEntity routeDate;
    List<QueryRoutesOutBean.ResultEntity.ListEntity> routeDates = new ArrayList<QueryRoutesOutBean.ResultEntity.ListEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_route_activity);
        // Binding must follow setContentView, because every bound view is required to exist in the
        // inflated layout.
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default makes a missing extra behave like a new route, since the isEmpty
            // check below then skips loading the stored route.
            routeId = bundle.getString("routeId","");
            if (!TextUtils.isEmpty(routeId)) {
                routeDate = Config.getRouteDate();
            }
        }
        // initView runs after routeDate is resolved so that it can prefill the form.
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

    /**
     * Prefills the form from routeDate when editing, then attaches the adapter over
     * listEntitysCode in both the add and the edit case.
     */
    private void initView() {
        if (routeDate != null) {
            if (!TextUtils .isEmpty(routeDate.startArea)) {
                startarea = routeDate.startArea;
                // AddrUtil is a shared instance: initProvinceDatas loads the code, and the three
                // getters read what that call stored, so they must run after it and before the
                // next init call.
                AddrUtil.getInstance().initProvinceDatas(this,routeDate.startArea);
                String p = AddrUtil.getInstance().getProvince();
                String c = AddrUtil.getInstance().getCity();
                String d = AddrUtil.getInstance().getDistrict();
                // Empty levels are dropped from the display: with p "A" and c "" the text becomes
                // "A"; with c "B" and d "" it becomes "A-B"; "A-B-C" stays only when all three
                // levels are set.
                tvStart.setText(p+"-"+c+"-"+d);
                if (TextUtils.isEmpty(c)) {
                    tvStart.setText(p);
                }
                if (!TextUtils.isEmpty(c) && TextUtils.isEmpty(d)) {
                    tvStart.setText(p+"-"+c);
                }
            }
            if (!TextUtils.isEmpty(routeDate.endArea)) {
                endarea = routeDate.endArea;
                AddrUtil.getInstance().initProvinceDatas(this, routeDate.endArea);
                String p = AddrUtil.getInstance().getProvince();
                String c = AddrUtil.getInstance().getCity();
                String d = AddrUtil.getInstance().getDistrict();
                tvEnd.setText(p+"-"+c+"-"+d);
                if (TextUtils.isEmpty(c)) {
                    tvEnd.setText(p);
                }
                if (!TextUtils.isEmpty(c) && TextUtils.isEmpty(d)) {
                    tvEnd.setText(p+"-"+c);
                }
            }
            title.setText("编辑路线");
            btnAddRoute.setText("提交路线");
            // Copies each stored detail into a submission entry and carries over its
            // routeDetailId, whereas entries added from the picker get an empty one.
            if (routeDate.detail_list != null) {
                for (int i = 0; i < routeDate.detail_list.size(); i++) {
                    AddRouteInBean.ListEntity listEntity = new AddRouteInBean.ListEntity();
                    QueryRoutesOutBean.ResultEntity.ListEntity.DetailList detailList = routeDate.detail_list.get(i);
                    listEntity.routeDetailId = detailList.routeDetailId;
                    listEntity.vehicleType = detailList.vehicleType;
                    listEntity.vehicleLength = detailList.vehicleLength;
                    listEntity.vehicleNum = detailList.vehicleNum;
                    listEntity.routeDetailId = detailList.routeDetailId;
                    listEntitysCode.add(listEntity);
                }
            }
        }
        // The adapter is created in both modes, so an empty list still gets an adapter that later
        // additions can refresh.
        adapter = new AddCarAdapter(this, listEntitysCode);
        list.setAdapter(adapter);
    }

    @Override
    @NonNull
    public AddRoutePresenter createPresenter() {
        return new AddRoutePresenter();
    }

    @OnClick(R.id.btn_addRoute)
    public void onClickAddRoute() {
        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            showError("始发地不能为空");
        } else if (TextUtils.isEmpty(tvEnd.getText().toString())){
            showError("目的地不能为空");
        } else {
            // The stored codes are submitted, not the display text checked above.
            String startPos = startarea;
            String endPos = endarea;
            String route_id = "";
            if (!TextUtils.isEmpty(routeId)) {
                route_id = routeId;
            }
            if (listEntitysCode.size() > 0) {
                presenter.addRoute(route_id, listEntitysCode, startPos, endPos);
            } else {
                showError("请选择车型和车长");
            }
        }
    }

    /**
     * The presenter reports a successful submit with exactly this message, so the screen closes
     * only after the server accepts the route; any other message leaves it open.
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        if (msg.equals("提交成功")) {
            finish();
        }
    }


    @OnClick(R.id.tv_add_car)
    public void onClickAddCar() {
        // ModelAndLongActivity is opened with an addRouteCar extra; its answer comes back under
        // request code 3 and is read in onActivityResult.
        Intent i = new Intent(this, ModelAndLongActivity.class);
        i.putExtra("addRouteCar", "addRouteCar");
        startActivityForResult(i, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 3) {
                String stringExtra = data.getStringExtra("return");
                // Only result code 2 is handled for the vehicle picker; any other result code is
                // ignored, even when data is present.
                switch (resultCode) {
                    case 2:
                        Logger.e(stringExtra);
                        // The answer is a comma-separated triple of type text, length text and
                        // count. For "X,null,3" the length text becomes "" before lookup and "3"
                        // is stored as vehicleNum. The type and length texts are turned back into
                        // codes through the string arrays.
                        String[]  model_long_code = stringExtra.split(",");
                        AddRouteInBean.ListEntity listEntityCode = new AddRouteInBean.ListEntity();
                        listEntityCode.vehicleType = WidgetUtils.getValueFromText(this, R.array.array_vehicle_type, model_long_code[0]);
                        if ("null".equals(model_long_code[1])) {
                            model_long_code[1] = "";
                        }
                        listEntityCode.vehicleLength = WidgetUtils.getValueFromText(this,R.array.array_vehicle_length,model_long_code[1]);
                        listEntityCode.vehicleNum = model_long_code[2];
                        // Entries from the picker carry an empty routeDetailId, unlike the entries
                        // copied from an edited route in initView.
                        listEntityCode.routeDetailId = "";
                        listEntitysCode.add(listEntityCode);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            } else if (requestCode == 6) {
                // Request 6 is the start-area picker: the returned code is stored in startarea,
                // and its resolved names are shown using the same level-dropping rule as initView.
                String startStr = data.getStringExtra("returnCode");
                AddrUtil.getInstance().initProvinceDatas(this, startStr);
                String p = AddrUtil.getInstance().getProvince();
                String c = AddrUtil.getInstance().getCity();
                String d = AddrUtil.getInstance().getDistrict();
                tvStart.setText(p+"-"+c+"-"+d);
                startarea = startStr;
                if (TextUtils.isEmpty(c)) {
                    tvStart.setText(p);
                }
                if (!TextUtils.isEmpty(c) && TextUtils.isEmpty(d)) {
                    tvStart.setText(p+"-"+c);
                }

            } else if (requestCode == 7) {
                // Mirrors the start branch, but for the end area, endarea and tvEnd.
                String endStr = data.getStringExtra("returnCode");
                AddrUtil.getInstance().initProvinceDatas(this, endStr);
                String p = AddrUtil.getInstance().getProvince();
                String c = AddrUtil.getInstance().getCity();
                String d = AddrUtil.getInstance().getDistrict();
                tvEnd.setText(p+"-"+c+"-"+d);
                endarea = endStr;
                if (TextUtils.isEmpty(c)) {
                    tvEnd.setText(p);
                }
                if (!TextUtils.isEmpty(c) && TextUtils.isEmpty(d)) {
                    tvEnd.setText(p+"-"+c);
                }
            }
        }
    }


    @OnClick(R.id.rel_start)
    public void onClickStart() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        // Both area pickers use the same activity and type "0"; they differ only in the prompt and
        // in request code 6 or 7, which onActivityResult uses to decide which field to fill.
        i.putExtra("place", "选择出发地");
        i.putExtra("type", "0");
        startActivityForResult(i, 6);
    }

    @OnClick(R.id.rel_end)
    public void onClickEnd() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        i.putExtra("type", "0");
        startActivityForResult(i, 7);
    }

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_clear)
    public void onClickClear() {
        // Clearing needs confirmation, and the dialog receives the same list that the adapter
        // shows.
        new DeleteDialog().show(this, "是否清除所有车型车长？", listEntitysCode);
    }
    /**
     * Confirmation dialog: the positive button empties the given entry list and refreshes the
     * activity's adapter, and the negative button only closes the dialog.
     */
    public class DeleteDialog {
        Context context;
        private List<AddRouteInBean.ListEntity> listEntitysCode;
        /**
         * The listener reads the listEntitysCode field that show sets, so show must run before any
         * button can fire.
         */
        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        listEntitysCode.clear();
                        adapter.notifyDataSetChanged();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;

                }
                // Every button value, handled or not, ends with the dialog dismissed.
                dialog.dismiss();
            }
        };

        public void show(Context context, String message, List<AddRouteInBean.ListEntity> listEntitysCode) {


            this.context = context;
            this.listEntitysCode = listEntitysCode;
            // Builds the dialog with BaseDialog's builder and a custom message view inflated from
            // login_text_message, not a plain text message.
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }
    }

     /**
      * Shows one row per vehicle entry and reuses row views through the ViewHolder kept in each
      * view's tag.
      */
     class AddCarAdapter extends ListDataAdapter<AddRouteInBean.ListEntity> {



        public AddCarAdapter(Context context, List<AddRouteInBean.ListEntity> dataList) {
            super(context, dataList);
        }
        ViewHolder viewHolder = null;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row gets a holder bound to its views and stored as the tag; a recycled row
            // reuses the holder from its tag, so setDate must overwrite everything the row shows.
            if (convertView == null) {
                convertView =  LayoutInflater.from(context).inflate(R.layout.add_route_carlist, null);
                viewHolder = new ViewHolder(convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            AddRouteInBean.ListEntity listEntity = (AddRouteInBean.ListEntity) getItem(position);
            viewHolder.setDate(context, listEntity, position);
            return convertView;
        }
        class ViewHolder {
            @Bind(R.id.car_style)
            TextView carStyle;
            @Bind(R.id.car_num)
            TextView carNum;
            @Bind(R.id.tv_car_delect)
            TextView tvCarDelect;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * Turns the stored type and length codes back into text through the same arrays used
             * when adding. For type "T" and length "不限" the label becomes "T , 不限车长". When both
             * are "不限", the last check runs after the two single cases and sets "不限车型 , 不限车长".
             */
            public void setDate(Context context, AddRouteInBean.ListEntity listEntity, final int position) {
                if (listEntity != null) {
                    String type = WidgetUtils.getTextFromValue(context, R.array.array_vehicle_type, listEntity.vehicleType);
                    String length = WidgetUtils.getTextFromValue(context, R.array.array_vehicle_length, listEntity.vehicleLength);

                    carStyle.setText(type+","+length);
                    if (length.equals("不限")) {
                        carStyle.setText(type + " , 不限车长");
                    } else if (type.equals("不限")) {
                        carStyle.setText("不限车型 , "+ length);
                    }
                    if (length.equals("不限") && type.equals("不限")) {
                        carStyle.setText("不限车型 , 不限车长");
                    }
                    carNum.setText(listEntity.vehicleNum);
                    // The listener is replaced on every fill, so a recycled row deletes the entry
                    // at its current position rather than the one it showed before.
                    tvCarDelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry by index from the activity's list, then redraws
                            // the list view.
                            listEntitysCode.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    });


                }
            }
        }
    }
}
