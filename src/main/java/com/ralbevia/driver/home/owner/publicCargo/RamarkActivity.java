/*
 * Lets the user pick cargo tags from a fixed grid of labels and sends the joined text back to the
 * calling screen. The grid adapter keeps one flag per label for highlighting and allows at most
 * one highlighted cell. Every tapped label is also recorded in a map keyed by position. After each
 * tap the map is walked in grid order to rebuild both the read-only text field and returnMemo. The
 * clear button resets the flags, the map, the text and returnMemo, and the confirm button returns
 * returnMemo with result code 3 under the extra key "return".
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 货源标签
 */

public class RamarkActivity extends Activity {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.tv_input_common)
    EditText tvInputCommon;
    @Bind(R.id.delect)
    ImageView delect;
    @Bind(R.id.tv_nums)
    TextView tvNums;
    @Bind(R.id.gridView3)
    GridView gridView3;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    /**
     * Fixed tag labels. Each label's index is the position used by the adapter's flags and by
     * cargoType, and Arrays.asList below views this array as a fixed-size list.
     */
    private String[] ramadks = new String[]{"马上走", "高价急走", "本地装货", "随装", "急走", "包来回", "装车付款","门面装货","今天走","明天走","后天走","价优者先","大宗货","长途货","短途货"};
    //将字符串数组转换成一个集合
    private List<String> ramadklist = Arrays.asList(ramadks);
    RamarkAdapter adapter;
    private String cargo;
    public int num;
    private StringBuffer buffer = new StringBuffer();
    /**
     * Maps a grid position to its label for each tapped tag. Entries are added on every tap and
     * removed only by onClickDelect.
     */
    private HashMap<Integer,String> cargoType = new HashMap<>();
    /**
     * Text returned on confirm. It stays null until a tag is tapped, so confirming with nothing
     * tapped returns a null extra.
     */
    String returnMemo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ramark_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        initview();
        // Turning off the cursor and focus keeps the field display-only, so its text changes only
        // through tag taps and clearing.
        tvInputCommon.setCursorVisible(false);
        tvInputCommon.setFocusable(false);
        tvInputCommon.setFocusableInTouchMode(false);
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
    private void initview() {
        adapter = new RamarkAdapter(this,ramadklist, false);
        gridView3.setAdapter(adapter);
    }
    @OnClick(R.id.btnBack)
    void onClickBack(){
        finish();
    }
    /**
     * Resets both the selection flags and the accumulated map so the next tap starts from an empty
     * list, then redraws the grid and empties the field.
     */
    @OnClick(R.id.delect)
    void onClickDelect(){
        cargoType.clear();
        returnMemo = null;
        for (int i = 0; i < adapter.mImage_bs.size(); i++) {
            adapter.mImage_bs.set(i, false);
        }
        adapter.notifyDataSetChanged();
        tvInputCommon.setText("");
    }
    @OnClick(R.id.tv_public_sure)
    void onClickSure(){
        //清除TextView的焦点问题
        tvInputCommon.clearFocus();
        // The caller receives result code 3 with the "return" extra, which is null if nothing was
        // tapped since opening or since the last clear.
        Intent data =new Intent();
        data.putExtra("return",returnMemo);
        setResult(3,data);
        finish();
    }
    /**
     * Grid adapter holding one Boolean per label in mImage_bs. The constructor fills it with false
     * so that its indices line up with the label list.
     */
    class RamarkAdapter extends ListDataAdapter<String>{
        ViewHolder viewHolder;
        private List<Boolean> mImage_bs = new ArrayList<Boolean>();
        private List<Integer> mSelectItems = new ArrayList<Integer>();
        private boolean multiChoose;
        public RamarkAdapter(Context context, List<String> data, boolean multiChoose) {
            super(context, data);
            this.multiChoose = multiChoose;
            for(int i=0;i<data.size();i++) {
                mImage_bs.add(false);
            }
        }

        @Override
        public int getCount() {
            // Counts the outer label list, which is the same list that initview passes in as data.
            return ramadklist.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell and its tagged holder when the grid supplies one, and
            // inflates a new cell only when convertView is null.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_txt, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.setDate(context,position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt)
            TextView txt;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void setDate(Context context,final int position) {
                txt.setText(ramadklist.get(position) );
                // Uses the highlight background when this position's flag is set and the plain
                // background otherwise.
                int drawable =mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(drawable);//选中的时候背景
                txt.setText(ramadklist.get(position));
                txt.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        boolean state = mImage_bs.get(position);
                        // Tapping a highlighted cell unhighlights it. Tapping any other cell
                        // clears every flag first, so at most one cell is ever highlighted.
                        if (state) {
                            mImage_bs.set(position, false);
                        }else {
                            //单独选中这里只能选中一个'状态
                            for(int i=0;i<mImage_bs.size();i++) {
                                mImage_bs.set(i,false);
                            }
                            mImage_bs.set(position, true);
                        }
                        // The label is stored for this position whether the tap selected or
                        // deselected it, so the text reflects every tag tapped since the last
                        // clear.
                        cargo = ramadklist.get(position);
                        cargoType.put(position,cargo);
                        //存放数据的SetBuffer
                        StringBuffer buffer = new StringBuffer();
                        num = 0;//显示标签的个数显示
                        // Walking the positions from 0 upward joins labels in grid order, not tap
                        // order, and counts them in num. The first four labels get a trailing
                        // comma. The fifth is appended bare, with a comma added only to
                        // returnMemo, and any later labels are skipped. For example, taps on
                        // positions 3 and then 0 give label0,label3, in both the field and
                        // returnMemo.
                        for(int i = 0;i < list.size(); i++){
                            String cargoName = cargoType.get(i);
                            if (!TextUtils.isEmpty(cargoName)){//字符串是否有内容
                                num++;
                                if (num<5){
                                    buffer.append(cargoName);
                                    buffer.append(",");
                                    returnMemo= buffer.toString().trim();
                                }else if (num==5){
                                    buffer.append(cargoName);
                                    returnMemo= buffer.toString().trim()+",";
                                }
                            }
                        }
                        tvInputCommon.setText(buffer.toString().trim());
                        // Redraws the grid so every cell picks up the changed flags.
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }
}
