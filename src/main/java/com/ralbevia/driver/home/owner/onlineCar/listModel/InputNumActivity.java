/*
 * Lets the user type a vehicle count on a twelve-key grid and returns it to the caller. Each grid
 * tap appends the tapped key to buffer and mirrors it in mShownum. The delete icon trims the last
 * character and shows the tishi prompt once the buffer is empty. The confirm button sends the
 * shown text back as the "return" extra with result code 1, turning the prompt into "不限", while
 * the back image and yincang just finish.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

/**
 * 输入车辆数量的activity
 *
 */
public class InputNumActivity extends Activity implements View.OnClickListener {
    private TextView mShownum;
    private ImageView mDelect;
    private GridView mShuzi;
    private TextView mSure;
    /**
     * The key labels are in grid order. Both the adapter and numslist use this order, so a grid
     * position indexes directly into numslist.
     */
    private String[] nums = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "-"};
    private List<String> numslist = Arrays.asList(nums);
    private boolean changed = false;
    private StringBuffer buffer = new StringBuffer();
    private int bufferLength;
    private String tishi = "请输入车的数量";
    @Bind(R.id.yincang)
    LinearLayout yincang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind and initview look up views. initview
        // has to run before initListener attaches listeners to the fields it fills.
        setContentView(R.layout.input_num_activity);
        App.addActivity(this);
        ButterKnife.bind(this);
        initview();
        initListener();
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call is paired with MobclickAgent.onPause below, so the analytics session covers
        // only the time the screen is in the foreground.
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

    private void setData() {
        mShuzi.setAdapter(new ArrayAdapter<String>(InputNumActivity.this, R.layout.only_item_list, nums));
    }

    private void initListener() {
        mDelect.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mShuzi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 9 appends "." and position 11 appends "-", so the buffer is not limited
                // to digits.
                String num = numslist.get(position);
                changed = true;
                buffer.append(num);
                bufferLength = buffer.length();
                mShownum.setText(buffer.toString());
            }
        });
    }


    private void initview() {
        mShownum = (TextView) findViewById(R.id.tv_shownum);
        mDelect = (ImageView) findViewById(R.id.img_delect);
        mShuzi = (GridView) findViewById(R.id.shuzi);
        mSure = (TextView) findViewById(R.id.tv_sure);
        findViewById(R.id.imageView1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                showResult();
                break;
            case R.id.img_delect:

                delectNums();

                break;
        }
    }

    private void showResult() {
        String string = mShownum.getText().toString().trim();
        // This is empty only if the displayed text is empty. After everything is deleted the view
        // shows tishi instead, and the branch below maps that text to "不限".
        if (TextUtils.isEmpty(mShownum.getText().toString())) {
            Toast.makeText(InputNumActivity.this, tishi, Toast.LENGTH_LONG).show();
        } else {
            if (string.equals(tishi)) {
                string = "不限";
            }
            Intent intent = new Intent();
            intent.putExtra("return", string);
            setResult(1, intent);
            finish();
        }
    }

    private void delectNums() {
        changed = true;
        bufferLength = buffer.length();
//        长度为零，显示提示
        if (bufferLength == 0) {
            mShownum.setText(tishi);
        } else {
            // Drops the last character: "12" becomes "1", and a second delete empties the buffer
            // so the prompt is shown.
            buffer.delete(bufferLength - 1, bufferLength);
            bufferLength = buffer.length();
            if (bufferLength == 0) {
                mShownum.setText(tishi);
            } else {
                mShownum.setText(buffer.toString());
            }
        }

    }

    /**
     * Wired through the ViewBinder's debouncing listener rather than through onClick, so yincang
     * closes the screen without returning a result.
     */
    @OnClick(R.id.yincang)
    public void onClickYinCang() {
        finish();
    }
}
