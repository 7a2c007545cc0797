/*
 * Shows a grid of categories, each an icon with a label, and opens PoiAroundActivity with the
 * tapped category's title. onCreate sets the layout, binds the views, registers the activity with
 * App and then fills the grid, so gvTools exists before initView uses it. The titles and imgs
 * arrays are shared by index between the adapter and the click listener. onDestroy undoes the App
 * registration, and the analytics agent follows onResume and onPause.
 */
package com.ralbevia.driver.home.carrier.chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

public class ChestActivity extends MvpActivity<ChestView, ChestPresenter> implements
        ChestView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.gv_tools)
    GridView gvTools;
    /**
     * Must match imgs entry for entry. getCount uses titles.length, while getView reads
     * imgs[position] and titles[position] at the same position.
     */
    String[] titles = new String[]{"加油站", "轮胎", "物流园区", "餐饮", "汽车修理", "服务区", "银行", "超市", "停车场"};//标题
    int[] imgs = new int[]{R.drawable.jyz, R.drawable.ltxl, R.drawable.wlyq,
            R.drawable.cg, R.drawable.qcxl, R.drawable.fwq, R.drawable.yh, R.drawable.cs, R.drawable.tcc};//图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chest_activity);
        // Binding must come before initView, which dereferences gvTools.
        ButterKnife.bind(this);
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public ChestPresenter createPresenter() {
        return new ChestPresenter();
    }

    @OnClick(R.id.btn_back)
    void onClickBack() {
        finish();
    }

    private void initView() {
        gvTools.setAdapter(new ToolAdapter(this));
        gvTools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's position picks its title, so position 0 sends titles[0] as the
                // "poi" extra.
                Intent intent = new Intent(ChestActivity.this.getActivity(), PoiAroundActivity.class);
                intent.putExtra("poi", titles[position]);
                startActivity(intent);
            }
        });
    }

    class ToolAdapter extends BaseAdapter {

        public ToolAdapter(Context context) {
            this.context = context;
        }

        protected Context context;

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * One holder field is shared by every getView call rather than kept per row. Each call
         * reassigns it before any use.
         */
        ViewHolder viewHolder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already carries its ViewHolder in its tag, so only new cells are
            // inflated and bound. Every cell, new or reused, then has its icon and label set for
            // the current position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.chest_tool_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.imgTool.setImageResource(imgs[position]);
            viewHolder.tvTool.setText(titles[position]);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.img_tool)
            ImageView imgTool;
            @Bind(R.id.tv_tool)
            TextView tvTool;

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
