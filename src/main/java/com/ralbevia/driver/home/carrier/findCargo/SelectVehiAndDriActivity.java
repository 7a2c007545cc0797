/*
 * Collects plate numbers picked in ChooseCarActivity and shows them in a list where rows can be
 * removed. Tapping add car starts the chooser with request code 16. onActivityResult takes the
 * "return" string, keeps the text before its first comma as the plate number in a new Plate,
 * appends it to plaAndDriList and refreshes the adapter. AddCarAdapter reads plaAndDriList
 * directly, so the list and the rows always show the same entries. The confirm button opens
 * GradActivity and closes this screen.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;
import com.ralbevia.driver.util.AppInfo;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SelectVehiAndDriActivity extends Activity {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_add_route)
    TextView tvAddRoute;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.rel_model)
    LinearLayout relModel;
    @Bind(R.id.list)
    ListView4ScrollView list;

    @Bind(R.id.tv_add_car)
    TextView tvAddCar;
    @Bind(R.id.btn_addRoute)
    Button btnAddRoute;
    AddCarAdapter  adapter;
    /**
     * Shared backing store for AddCarAdapter; the adapter keeps no copy, so every change must be
     * followed by notifyDataSetChanged.
     */
    ArrayList<Plate> plaAndDriList = new ArrayList<>();
    /**
     * Replaced by a fresh Plate for each result, so entries already in the list are never
     * overwritten.
     */
    Plate plaAndDri = new Plate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_vehi_and_dri_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        initView();

    }

    private void initView() {
       // Runs after ButterKnife.bind in onCreate, so list is already set when the adapter is
       // attached.
       adapter = new AddCarAdapter(this);
       list.setAdapter(adapter);
    }

    /**
     * 友盟统计
     */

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

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_add_car)
    public void onClickAddCar() {
        Intent i = new Intent(this, ChooseCarActivity.class);
        // onActivityResult does not compare the request or result code; any returned Intent is
        // treated as a chosen plate.
        startActivityForResult(i, 16);
    }



    @OnClick(R.id.btn_addRoute)
    public void onClickSure() {
        Intent i = new Intent(this, GradActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the chooser closes without returning an Intent, and then the list
        // stays unchanged.
        if (data != null) {
            String plate = data.getStringExtra("return");
            Logger.e("aaaaaaaaa" + plate);
            // For "A,B" the split gives ["A","B"] and the plate number becomes "A". The log below
            // reads s[1], so the string must contain a comma and must not be null.
            String[] s = plate.split(",");
            plaAndDri = new Plate();

            for (int i = 0; i < s.length; i++) {
                plaAndDri.setPlateNo(s[0]);
                Logger.e("ssssssssssssss" + s[0] + s[1]);
            }
            plaAndDriList.add(plaAndDri);


            // Makes the ListView call getCount again and redraw its rows from plaAndDriList.
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Inner class so getCount, getView and the delete listeners can work on the activity's
     * plaAndDriList and adapter fields.
     */
    class AddCarAdapter extends BaseAdapter {
        ViewHolder viewHolder;
        Context context;

        public AddCarAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count is the current size of the shared list, so an add or a delete changes
            // it at once.
            return plaAndDriList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are read straight from plaAndDriList by position, so getItem and getItemId
            // carry no data.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A recycled row already holds its ViewHolder as a tag, so inflating and binding
            // happen only for new rows.
            if (convertView == null) {
               convertView = LayoutInflater.from(context).inflate(R.layout.plate_and_driver_items, null);
                viewHolder = new ViewHolder(convertView , position);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            Plate m = plaAndDriList.get(position);
            viewHolder.tvVehicleName.setText(m.getPlateNo());
            // A new listener is set on each getView call, so it removes the position the row shows
            // now; a tap on row 2 calls remove(2).
            viewHolder.tvCarDelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plaAndDriList.remove(position);
                    // Refreshing after the removal shifts later rows up by one and redraws them
                    // with their new positions.
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_vehicle_name)
            TextView tvVehicleName;
            @Bind(R.id.car_num)
            TextView carNum;
            @Bind(R.id.tv_car_delect)
            TextView tvCarDelect;

            /**
             * position is the row that first caused this holder to be built.
             */
            ViewHolder(View view , final int position) {
                ButterKnife.bind(this, view);
              // Shows the most recently added entry until getView binds the one at position.
              if(plaAndDriList.size()>0){
                  Plate m = plaAndDriList.get(plaAndDriList.size()-1);
                  tvVehicleName.setText(m.getPlateNo());

                  // 删除
                  tvCarDelect.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                         // getView replaces this listener right after the holder is built, so only
                         // the listener set in getView handles taps.
                         plaAndDriList.remove(position);
                          adapter.notifyDataSetChanged();
                      }
                  });
                  adapter.notifyDataSetChanged();
              }
            }
        }
    }
}
