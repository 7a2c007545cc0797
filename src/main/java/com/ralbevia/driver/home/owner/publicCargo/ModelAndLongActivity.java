/*
 * Shows two single-choice grids, one of vehicle types and one of lengths, and returns the chosen
 * pair to the calling activity. Tapping a cell updates a flag list in that grid's adapter, stores
 * the text in model or length, shows it in a label and redraws the grid. The confirm button checks
 * the labels, builds a comma-separated string and finishes with result code 2. When the launching
 * intent carries a non-empty addRouteCar extra, a count field is also shown, required and appended
 * to the string.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.GridView4ScrollView;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.ToastUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick a vehicle type and length (and, when adding a route car, a vehicle count).
 */
public class ModelAndLongActivity extends Activity  {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_show_model)
    TextView tvShowModel;
    @Bind(R.id.gridView)
    GridView4ScrollView gridView;
    @Bind(R.id.tv_show_long)
    TextView tvShowLong;
    @Bind(R.id.gridView2)
    GridView4ScrollView gridView2;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_long_input)
    TextView tvLongInput;
    @Bind(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.car_num)
    EditText carNum;
    @Bind(R.id.relativeLayout2)
    LinearLayout relativeLayout2;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.textView17)
    TextView textView17;


    /**
     * model and length hold the text of the last tapped cell in each grid. They start null and are
     * written only by the adapters' click listeners.
     */
    private String model;
    private String length;
    private String vehicle;
    private String inputLength;
    /**
     * The result string built on confirm and sent under the extra key return.
     */
    private String modandlen;


    private String[] models = {"不限", "平板车", "高栏车", "中栏车",
            "低栏车", "高低板车", "厢式车",
            "冷藏车", "保温车", "集装箱",
            "爬梯车", "铁笼车", "罐式车", "危险品车",
            "自卸车", "工程车", "面包车",
            "其他车型"};
    private String[] longs = {"不限","4.2米以下", "4.2米",
            "5.8米", "6.2米", "6.5米", "6.8米",
            "7.2米", "8米", "9.6米",
            "12米", "13米", "13.5米",
            "15米", "16.5米", "17.5米",
            "18.5米", "20米", "22米",
            "24米以上"};

    /**
     * Both lists are fixed-size views over the arrays. The adapters index them by grid position,
     * and their getCount methods read these sizes.
     */
    private List<String> modellist = Arrays.asList(models);
    private List<String> longlist = Arrays.asList(longs);
    private StringBuffer buffer = new StringBuffer();

    VehicleTypeAdapter adapter;
    VehicleLongAdapter longAdapter;
    /**
     * Non-empty only when the launching intent sets the addRouteCar extra. It turns on the
     * vehicle-count input and the extra checks for it.
     */
    private String addRouteCar;
    private int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.model_and_long_activity);
        // Registered with App here and removed in onDestroy, so the two calls must stay paired.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding must follow setContentView, because each required view is looked up in the
        // layout just set. It must also come before iniview, which uses carNum and the grids.
        ButterKnife.bind(this);
        // addRouteCar is read before iniview because the count field's visibility depends on it.
        // With no extras it stays null and the field is hidden.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            addRouteCar=bundle.getString("addRouteCar");
        }
        iniview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking: onResume here and onPause below mark this page as
        // shown and hidden.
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

    private void iniview() {
        if(TextUtils.isEmpty(addRouteCar)){
            // GONE rather than INVISIBLE, so the hidden count field takes up no space in the
            // layout.
            carNum.setVisibility(View.GONE);
        }else{
            carNum.setVisibility(View.VISIBLE);
        }
        // Each grid gets its own adapter, and each adapter starts with every cell unselected.
        adapter = new VehicleTypeAdapter(this, modellist,false);
        gridView.setAdapter(adapter);
        longAdapter = new VehicleLongAdapter(this,longlist,false);
        gridView2.setAdapter(longAdapter);
    }

    @OnClick(R.id.btnBack)
    void onClickClose(){
        finish();
    }

    @OnClick(R.id.tv_public_sure)
    void onClickPublicSure(){
        // Checks run in this order: type label, length label, then (in route-car mode) the model
        // field and the count. The first failure shows a toast and the activity stays open. The
        // label checks read the shown text, which only a grid tap sets.
        if(TextUtils.isEmpty(tvShowModel.getText().toString())){
            ToastUtil.show(ModelAndLongActivity.this,"你还没选择车型");
        }else if(TextUtils.isEmpty(tvShowLong.getText().toString())){
            ToastUtil.show(ModelAndLongActivity.this,"你还没选择车长");

        }else{

            if(!TextUtils.isEmpty(addRouteCar)){
                if(TextUtils.isEmpty(model)){
                    ToastUtil.show(ModelAndLongActivity.this,"你还没选择车型");
                    return;
                }
                // Any non-empty text passes; the count is not parsed as a number.
                if(TextUtils.isEmpty(carNum.getText().toString())){
                    ToastUtil.show(ModelAndLongActivity.this,"车的数量不能为空");
                    return;
                }
                // Example: type 高栏车, length 6.8米 and count 3 give 高栏车,6.8米,3. Without addRouteCar
                // the same choices give 高栏车,6.8米.
                modandlen=model+","+length+","+carNum.getText().toString();
            }else{
                modandlen=model+","+length;
            }
            Intent data = new Intent();
            data.putExtra("return", modandlen);
            // The caller receives result code 2 with the string under key return. Leaving with the
            // back button calls finish without setting a result.
            setResult(2, data);
            finish();
        }
    }

    /**
     * Adapter for the type grid. mImage_bs holds one selected flag per entry, sized from the list
     * at construction, and sets each cell's background. After any tap, at most one flag is true.
     */
    class VehicleTypeAdapter extends ListDataAdapter<String> {
        private boolean multiChoose;//多选
        private int lastPosition = -1;
        private java.util.List<Boolean> mImage_bs = new java.util.ArrayList<Boolean>();
        private List<Integer> mSelectItems = new ArrayList<>();//多选
        ViewHolder viewHolder;
        public VehicleTypeAdapter(Context context, List<String> list,boolean isMulti) {
            super(context, list);
            multiChoose=isMulti;
            for (int i = 0; i < list.size(); i++) {
                mImage_bs.add(false);
            }
        }

        @Override
        public int getCount() {
            // Counts from modellist, the same list given to the constructor, so grid positions
            // line up with mImage_bs.
            return modellist.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled cell reuses the holder stored in its tag. setDate then rewrites text,
            // background and click listener for the new position, because a reused cell still
            // carries the previous row's state.
            if (convertView == null) {
                convertView= LayoutInflater.from(context).inflate(R.layout.common_txt,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.setDate(context,position);
            return convertView;
        }

        class ViewHolder{
            @Bind(R.id.txt)
            TextView txt;
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
            public void setDate(Context context, final int position) {
                txt.setText(modellist.get(position));

                int imageId = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(imageId);
                txt.setText(modellist.get(position));
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice: tapping the selected cell clears its flag, while tapping
                        // another cell clears all flags and sets this one. Example: with index 2
                        // selected, tapping 5 leaves only 5 set.
                        boolean ischose =  mImage_bs.get(position);
                        if (ischose) {
                            mImage_bs.set(position, false);
                        } else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            mImage_bs.set(position, true);
                        }
                        // model and the label take this cell's text in both branches. The redraw
                        // then applies the new backgrounds to every visible cell.
                        model=modellist.get(position);
                        tvShowModel.setText(model);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * The same single-choice logic as the type adapter, applied to longlist and writing length and
     * the length label.
     */
    class VehicleLongAdapter extends ListDataAdapter<String> {

        private boolean multiChoose;//多选
        private int lastPosition = -1;
        private java.util.List<Boolean> mImage_bs = new java.util.ArrayList<Boolean>();
        private List<Integer> mSelectItems = new ArrayList<>();//多选
        ViewHolder viewHolder;
        public VehicleLongAdapter(Context context, List<String> list,boolean isMulti) {
            super(context, list);
            multiChoose=isMulti;
            for (int i = 0; i < list.size(); i++) {
                mImage_bs.add(false);
            }
        }

        @Override
        public int getCount() {
            return longlist.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView= LayoutInflater.from(context).inflate(R.layout.common_txt,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.setDate(context,position);
            return convertView;
        }

        class ViewHolder{
            @Bind(R.id.txt)
            TextView txt;
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
            public void setDate(Context context, final int position) {
                txt.setText(longlist.get(position));

                int imageId = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(imageId);
                txt.setText(longlist.get(position));
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean ischose = mImage_bs.get(position);
                        if (ischose) {
                            mImage_bs.set(position, false);
                        } else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            mImage_bs.set(position, true);
                        }
                        length=longlist.get(position);
                        tvShowLong.setText(length);

                        longAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
