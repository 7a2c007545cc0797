/*
 * Lets the user pick cargo types from a grid and hands the choice back to the caller with result
 * code 3 under the extra "return". The "public" extra sets the mode in initview. In "cargomodel"
 * mode the screen lists 16 types, hides the confirm row and returns the tapped name at once. In
 * "publicing" mode it adds an entry at index 0, and taps build a comma list in the read-only text
 * box that onClickSure returns. The adapter's click handler writes shared activity state: the
 * highlight flags, cargoType, the text box and returnCargo.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.ToastUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CargoDesActivity extends Activity {
    public int num;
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
    @Bind(R.id.xinshi)
    LinearLayout xinshi;
    @Bind(R.id.gridView3)
    GridView gridView3;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    private StringBuffer buffer = new StringBuffer();
    CargoTypeAdapter adapter;
    List<String> cargolist;
    private String cargo;
    /**
     * Holds the chosen types keyed by grid index; the click handler walks it in ascending index
     * order, so the shown list follows grid order, not tap order.
     */
    private HashMap<Integer, String> cargoType = new HashMap<>();
    /**
     * Value sent back by onClickSure. It matches the text box except when five or more types are
     * chosen; in that case only this value ends with a comma.
     */
    String returnCargo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cargo_des_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding must come before initview and the text box calls below, since both use the bound
        // fields.
        ButterKnife.bind(this);
        initview();
        //禁止编辑，只能选择。
        tvInputCommon.setCursorVisible(false);
        //设置无焦点
        tvInputCommon.setFocusable(false);
        //设置触摸点击无效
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
        String[] mCargoModel = new String[]{"食品", "生鲜", "蔬菜", "家畜", "药品", "建材", "木材", "设备", "矿产", "纺织品", "危化品", "易爆品", "日用品", "电子电器", "农副产品", "其他"};
        String place = getIntent().getStringExtra("public");
        // Any mode other than these two keeps the 16-entry default list and leaves the tip row and
        // confirm button at the layout's own visibility.
        if (place.equals("cargomodel")) {//货源类型
            mCargoModel = new String[]{"食品", "生鲜", "蔬菜", "家畜", "药品", "建材", "木材", "设备", "矿产", "纺织品", "危化品", "易爆品", "日用品", "电子电器", "农副产品", "其他"};
            xinshi.setVisibility(View.GONE);
            tvPublicSure.setVisibility(View.GONE);
        } else if (place.equals("publicing")) {//发布货源
            // The extra first entry shifts every type one index later, and index 0 gets its own
            // branch in the click handler.
            mCargoModel = new String[]{"不限", "食品", "生鲜", "蔬菜", "家畜", "药品", "建材", "木材", "设备", "矿产", "纺织品", "危化品", "易爆品", "日用品", "电子电器", "农副产品", "其他"};

            xinshi.setVisibility(View.VISIBLE);
            tvPublicSure.setVisibility(View.VISIBLE);
        }
        cargolist = Arrays.asList(mCargoModel);
        // Passing false matches the click handler, which keeps at most one cell highlighted.
        adapter = new CargoTypeAdapter(this, cargolist, false);
        gridView3.setAdapter(adapter);
    }

    @OnClick(R.id.btnBack)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.delect)
    void onClickDelect() {
        // Empties the chosen types and the text box; the highlight flags and returnCargo keep
        // their values until the next tap.
        cargoType.clear();
        tvInputCommon.setText("");
    }

    @OnClick(R.id.tv_public_sure)
    void onClickSure() {
        // The check runs on the visible text, but the value returned is returnCargo, which the
        // click handler sets together with the text.
        if (TextUtils.isEmpty(tvInputCommon.getText().toString().trim())) {
            ToastUtil.show(this, "筛选条件不能为空");
        } else {
            Intent intent = new Intent();
            intent.putExtra("return", returnCargo);
            setResult(3, intent);
            finish();
        }
    }

    /************
     * 货源类型adapter
     ***********/
    class CargoTypeAdapter extends ListDataAdapter<String> {
        private int lastPosition = -1;
        private List<Boolean> mImage_bs = new ArrayList<Boolean>();
        ViewHolder viewHolder;
        private boolean multiChoose;
        private List<Integer> mSelectItems = new ArrayList<Integer>();

        public CargoTypeAdapter(Context context, List<String> list, boolean isMulti) {
            super(context, list);
            multiChoose = isMulti;
            for (int j = 0; j < list.size(); j++) {
                //图片状态，默认没选中
                mImage_bs.add(false);
            }
        }

        @Override
        public int getCount() {
            return cargolist.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is inflated and tagged with its holder once; recycled cells get their
            // holder back from the tag. The adapter-level viewHolder field only keeps the latest
            // holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_txt, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // setDate runs for every position shown, recycled cells included, so it resets the
            // text, background and click listener each time.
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
                txt.setText(cargolist.get(position));
                // A highlighted cell uses choose_car_check_1 and any other cell uses
                // public_cargo_text; since the listener ends with notifyDataSetChanged, a tap
                // redraws every visible cell from the current flags.
                int bg = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(bg);
                txt.setText(cargolist.get(position));
                //对TextView 设置监听事件
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a highlighted cell turns it off; tapping any other cell clears
                        // every flag first and then sets this one.
                        boolean isClick = mImage_bs.get(position);
                        //如果该item已被选中
                        if (isClick) {
                            mImage_bs.set(position, false);
                        }
                        //单项选择
                        else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            //改变被选择项的状态
                            mImage_bs.set(position, true);
                        }
                        StringBuffer buffer = new StringBuffer();
                        // Index 0 replaces the selection: cargoType is emptied, and only that
                        // entry's name goes into the text box and returnCargo.
                        if (position == 0) {
                            if (buffer.length() > 0) {
                                buffer.delete(0, buffer.length() - 1);
                            } else {
                                buffer.delete(0, 0);
                            }
                            cargoType.clear();
                            cargo = cargolist.get(0);
                            buffer.append(cargo);
                            returnCargo = buffer.toString().trim();
                            tvInputCommon.setText(buffer.toString().trim());
                        } else {
                            // Any other index adds its name to cargoType, then rebuilds the text
                            // from scratch out of every stored entry.
                            buffer.delete(0, 0);
                            tvInputCommon.setText("");
                            cargo = cargolist.get(position);
                            cargoType.put(position, cargo);
                            num = 0;
                            // Entries one to four are each followed by a comma, the fifth by none,
                            // and later ones are skipped. Choosing index 2 and then index 1 gives
                            // the name at 1, a comma, the name at 2 and a comma, in both the text
                            // and returnCargo. With six chosen, the text holds the first five by
                            // index, and only returnCargo ends with a comma.
                            for (int i = 0; i < list.size(); i++) {
                                String s = cargoType.get(i);
                                if (!TextUtils.isEmpty(s)) {
                                    num++;
                                    if (num < 5) {
                                        buffer.append(s);
                                        buffer.append(",");
                                        returnCargo = buffer.toString().trim();
                                    } else if (num == 5) {
                                        buffer.append(s);
                                        returnCargo = buffer.toString().trim() + ",";
                                    }
                                }
                            }
                            tvInputCommon.setText(buffer.toString().trim());
                        }
                        // Only in cargomodel mode does a tap end the screen: the tapped name, not
                        // returnCargo, is sent back with result code 3, and the activity finishes.
                        String place = getIntent().getStringExtra("public");//返回点判断
                        Log.e("++++++++++++", "place=" + place);
                        if (place.equals("cargomodel")) {
                            xinshi.setVisibility(View.GONE);
                            tvPublicSure.setVisibility(View.GONE);
                            Intent returnValue = new Intent();
                            returnValue.putExtra("return", cargo);
                            setResult(3, returnValue);
                            finish();
                            tvPublicSure.setVisibility(View.INVISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }

    }
}
