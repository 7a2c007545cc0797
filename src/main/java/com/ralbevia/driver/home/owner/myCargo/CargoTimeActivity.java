/*
 * Shows a grid of time-period labels and hands the tapped one back to the caller with result code
 * 3 under the extra "return", then finishes. The intent extra "public" picks the list: the value
 * "publiced" gives eight options, anything else keeps the four defaults. The adapter keeps one
 * highlight flag per option in mImage_bs and repaints each row from those flags. Tapping
 * relativeLayout closes the screen without calling setResult.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import java.util.List;

public class CargoTimeActivity extends Activity {
    @Bind(R.id.gridView3)
    GridView gridView3;
    /**
     * Default four options; initview replaces this array before the adapter is built when the
     * caller passed "publiced".
     */
    String[] cargotime = {"一天", "两天", "三天", "不限"};
    List<String> cargolist;
    CargoTimeAdapter adapter;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cargo_time_activity);
        AppInfo.showErrorCode(this);
        // Binding must come after setContentView so the ids exist, and before initview, which uses
        // gridView3.
        ButterKnife.bind(this);
        App.addActivity(this);

        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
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

    private void initview() {
        String place = getIntent().getStringExtra("public");
        Log.e("++++++++++++","place="+place);
        // Only the exact value "publiced" switches to the eight-option list.
        if(place.equals("publiced")){
            cargotime = new String[]{"三天", "一周", "二周", "一个月", "三个月", "半年","一年", "不限"};
        }
        // Arrays.asList gives a fixed-size list backed by the array; getCount and setDate read
        // this cargolist field rather than the list handed to the adapter's constructor, which is
        // the same list here.
        cargolist = Arrays.asList(cargotime);

        adapter = new CargoTimeAdapter(this, cargolist, false);
        gridView3.setAdapter(adapter);
    }

    @OnClick(R.id.relativeLayout)
    public void onClick() {
        this.finish();
    }


    class CargoTimeAdapter extends ListDataAdapter<String> {

        /**
         * One flag per option in cargolist order, all starting false; true marks the highlighted
         * option, so its size must match cargolist.
         */
        private List<Boolean> mImage_bs = new ArrayList();
        private List<Integer> mSelectItems = new ArrayList();
        private boolean multiChoose;
        ViewHolder viewHolder;

        public CargoTimeAdapter(Context context, List<String> strings, boolean multists) {
            super(context, strings);
            multiChoose = multists;
            for (int i = 0; i < strings.size(); i++) {
                mImage_bs.add(false);

            }

        }

        @Override
        public int getCount() {
            return cargolist.size();
        }

        private int lastPosition = -1;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New row views get a ViewHolder stored in their tag, recycled ones reuse the stored
            // holder, and setDate then repaints the row for the current position.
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
                txt.setText(cargolist.get(position));
                // Example with four options: after tapping position 2, mImage_bs is [false, false,
                // true, false] and only the third label gets choose_car_check_1.
                int check_image = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(check_image);
                txt.setText(cargolist.get(position));
                // A new listener is set on each bind and captures this position, so a recycled row
                // reacts for the position it currently shows.
                txt.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               // Tapping the highlighted item clears it; tapping
                                               // another clears all flags and sets only that one,
                                               // so at most one flag is true.
                                               if (mImage_bs.get(position)) {
                                                   mImage_bs.set(position, false);
                                               } else {
                                                   int m = mImage_bs.size();
                                                   for (int i = 0; i < m; i++) {
                                                       mImage_bs.set(i, false);
                                                   }

                                                   mImage_bs.set(position, true);
                                               }
                                               // Hand the chosen period back to the caller (result code 3)
                                              String cargo=cargolist.get(position);
                                               Intent intent=new Intent();
                                               intent.putExtra("return",cargo);
                                               setResult(3, intent);
                                               CargoTimeActivity.this.finish();
                                               // finish only schedules the close, so this line
                                               // still runs and the grid is redrawn with the new
                                               // flags.
                                               adapter.notifyDataSetChanged();
                                           }
                                       }
                );


            }
        }
    }
}
