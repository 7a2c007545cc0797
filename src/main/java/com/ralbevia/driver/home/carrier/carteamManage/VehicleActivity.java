/*
 * Lets the user pick one vehicle model and one vehicle length from two grids and returns the
 * choice to the calling screen as a comma-joined string. A vehicle count can also be entered when
 * the addRouteCar extra is present. Each grid's adapter keeps a list of booleans that holds at
 * most one highlighted cell. Its click handler writes the tapped value into the activity's model
 * or length field and mirrors it in a text view. onClickPublicSure checks those text views and
 * fields, builds the string and finishes with result code 2.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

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
 * 车辆车型和长度
 */

public class VehicleActivity extends Activity {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_show_model)
    TextView tvShowModel;
    @Bind(R.id.gridView)
    GridView4ScrollView gridView;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.textView17)
    TextView textView17;
    @Bind(R.id.tv_show_long)
    TextView tvShowLong;
    @Bind(R.id.gridView2)
    GridView4ScrollView gridView2;
    @Bind(R.id.tv_long_input)
    TextView tvLongInput;
    @Bind(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.car_num)
    EditText carNum;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.relativeLayout2)
    LinearLayout relativeLayout2;
    /**
     * Grid positions follow this array order; modellist wraps it so the adapter can index by
     * position.
     */
    private String[] models = new String[]{"平板车", "高栏车", "中栏车", "低栏车", "高低板车", "厢式车", "冷藏车", "保温车",
            "集装箱", "爬梯车", "铁笼车", "罐式车", "危险品车", "自卸车", "工程车", "面包车", "其他车型"};
    private String[] longs = new String[]{"不限", "4.2米以下", "4.2米", "5.8米", "6.2米", "6.5米", "6.8米", "7.2米", "8米", "9.6米",
            "12米", "13米", "13.5米", "15米", "16.5米", "17.5米", "18.5米", "20米", "22米", "24米以上"};
    /**
     * Arrays.asList gives a fixed-size list backed by the array, which is enough because the grids
     * only read from it.
     */
    private List<String> modellist = Arrays.asList(models);
    private List<String> longlist = Arrays.asList(longs);
    VehicleTypeAdapter adapter;
    VehicleLongAdapter longAdapter;
    /**
     * model and length hold the last tapped model and length cells; modandlen is the string sent
     * back as the result.
     */
    private String model,length, vehicle,modandlen,inputLength;
    private StringBuffer buffer = new StringBuffer();
    private String addRouteCar;//路线中加车需要输入车的数量
    private int unusedCounter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.model_and_long_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        // Extras are absent when the activity is started without them, so addRouteCar stays null
        // and the count field is hidden.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            addRouteCar = bundle.getString("addRouteCar");
        }
        iniview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent is notified in onResume and again in onPause so each visit to this
        // screen is recorded as a session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void iniview() {
        // TextUtils.isEmpty treats null and "" alike, so the count field shows only when a
        // non-empty addRouteCar extra arrived.
        if (TextUtils.isEmpty(addRouteCar)){
            carNum.setVisibility(View.GONE);
        }else {
            carNum.setVisibility(View.VISIBLE);
        }
        // Each grid gets its own adapter over its own list; the multiChoose argument is false for
        // both.
        adapter = new VehicleTypeAdapter(this, modellist, false);
        gridView.setAdapter(adapter);
        longAdapter = new VehicleLongAdapter(this, longlist, false);
        gridView2.setAdapter(longAdapter);
    }


    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }


    /**
     *提交
     */
    @OnClick(R.id.tv_public_sure)
    void onClickPublicSure() {
        // Validation reads the displayed texts, which only the click handlers set, so a blank text
        // means that grid was never tapped.
        if (TextUtils.isEmpty(tvShowModel.getText().toString())){
            ToastUtil.show(VehicleActivity.this,"你还没选择车型");
            return;
        }else if (TextUtils.isEmpty(tvShowLong.getText().toString())){
            ToastUtil.show(VehicleActivity.this,"你还没选择车长");
            return ;
        }else if (!TextUtils.isEmpty(addRouteCar)){
            //在路线中加车
            if (TextUtils.isEmpty(model)){
                // When a count is required, the model field is checked again before the count
                // input.
                ToastUtil.show(VehicleActivity.this,"你还没选择车型");
                return;
            }else if (TextUtils.isEmpty(carNum.getText().toString())){
                ToastUtil.show(VehicleActivity.this,"车的数量不能为空");
                return;
            }else {
                // Example: model 厢式车, length 6.8米 and count 3 give "厢式车,6.8米,3".
                modandlen = model+","+length+","+carNum.getText().toString();
            }

        }else {
             // Without addRouteCar only two parts are joined, for example "厢式车,6.8米".
             modandlen = model+","+length;
        }
        Intent i = new Intent();
        i.putExtra("return", modandlen);
        // The caller reads the string from the "return" extra; the result code is 2.
        setResult(2, i);
        finish();
    }

    /**
     * Single-choice grid of vehicle models; its click handler updates the activity's model field
     * and the model text view.
     */
    class VehicleTypeAdapter extends ListDataAdapter<String> {

        private boolean multiChoose;
        private List<Integer> mSelectItems = new ArrayList<>();
        private int lastPosition = -1;
        private List<Boolean> mImage_bs = new ArrayList<>();//用来存入ischoose对应list的位置
        ViewHolder viewHolder;

        public VehicleTypeAdapter(Context context, List<String> datas, boolean multiChoose) {
            super(context, datas);
            this.multiChoose = multiChoose;
            // One false flag per item, so mImage_bs.get(position) is valid for every position the
            // grid asks for.
            for (int i = 0; i < datas.size(); i++) {
                mImage_bs.add(false);
            }
        }

        @Override
        public int getCount(){
            // The count comes from modellist, the same list given to the constructor, so it
            // matches the size of mImage_bs.
            return modellist.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is offered; the holder is kept in the
            // view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_txt, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Text, background and click listener are rebound on each call because a recycled row
            // may now show a different position.
            viewHolder.setDate(context, position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt)
            TextView txt;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void setDate(Context context, final int position) {
                txt.setText(modellist.get(position));
                int image_id = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(image_id);
                txt.setText(modellist.get(position));
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a highlighted cell clears it; tapping another clears every flag
                        // and sets this one. Example: if cell 2 is lit and cell 5 is tapped, all
                        // flags become false and then flag 5 becomes true.
                        boolean flag = mImage_bs.get(position);
                        if (flag) {
                            mImage_bs.set(position, false);
                        } else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            mImage_bs.set(position, true);
                        }

                        // The tapped value is recorded and shown even when the tap only cleared
                        // the highlight.
                        model = modellist.get(position);
                        tvShowModel.setText(model);
                        // Redrawing the whole grid makes every row's background match the updated
                        // flags.
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }

    /**
     * Single-choice grid of vehicle lengths that works like the model grid, but writes to length
     * and the length text view.
     */
    class VehicleLongAdapter extends ListDataAdapter<String> {

        private boolean multiChoose;
        private List<Integer> mSelectItems = new ArrayList<>();
        private int lastPosition = -1;
        private List<Boolean> mImage_bs = new ArrayList<>();//用来存入ischoose对应list的位置
        ViewHolder viewHolder;

        public VehicleLongAdapter(Context context, List<String> datas, boolean multiChoose) {
            super(context, datas);
            this.multiChoose = multiChoose;
            for (int i = 0; i < datas.size(); i++) {
                mImage_bs.add(false);
            }
        }

        @Override
        public int getCount(){
            return longlist.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_txt, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.setDate(context, position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt)
            TextView txt;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void setDate(Context context, final int position) {
                txt.setText(longlist.get(position));
                int image_id = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(image_id);
                txt.setText(longlist.get(position));
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same toggle as the model grid: at most one flag is true after each tap.
                        boolean flag = mImage_bs.get(position);
                        if (flag) {
                            mImage_bs.set(position, false);
                        } else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            mImage_bs.set(position, true);
                        }

                        // The length string is stored exactly as listed, for example "6.8米", and
                        // becomes the second part of the result.
                        length = longlist.get(position);
                        tvShowLong.setText(length);
                        longAdapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the App list it joined in onCreate, so each add has a matching
        // remove.
        App.removeActivity(this);
    }
}
