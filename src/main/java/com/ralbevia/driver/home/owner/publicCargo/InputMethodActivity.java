/*
 * Shows a numeric keypad grid whose taps append characters to a buffer displayed in a text view,
 * with a delete key removing the last one. The text is returned to the caller as the "return"
 * extra with result code 1. A non-empty myCargo extra switches to car-count mode with its own
 * placeholder; otherwise a volume placeholder is used.
 */
package com.ralbevia.driver.home.owner.publicCargo;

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
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class InputMethodActivity extends Activity implements View.OnClickListener {

	private String[] nums = { "1", "2", "3", "4", "5", "6", "7", "8", "9", ".",
			"0", "-" };
	/**
	 * Backs the grid lookup; it wraps the same nums array, so the item at a grid position is the
	 * string the adapter shows there.
	 */
	private List<String> numslist = Arrays.asList(nums);
	private GridView mShuzi;
	private boolean numberEdited = false;
	private TextView mSure;
	private StringBuffer buffer = new StringBuffer();
	private int bufferLength;
	private ImageView mDelect;
	private TextView mShownum;
	String myCarList;
	@Bind(R.id.yincang)
	LinearLayout yincang;
	String myCargoStr = "请输入车的数量";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_method_activity);
		App.addActivity(this);
		ButterKnife.bind(this);
		// initview must run before initListener and setData because those use the views it looks
		// up.
		initview();
		initListener();
		setData();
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
	private void setData() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.only_item_list, nums);
		mShuzi.setAdapter(adapter);
	}

	private void initListener() {
		mDelect.setOnClickListener(this);
		mSure.setOnClickListener(this);
		mShuzi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions match nums, so tapping position 9 appends "." and position 11 appends
				// "-".
				String num = numslist.get(position);
				numberEdited = true;
				buffer.append(num);
				bufferLength = buffer.length();
				mShownum.setText(buffer.toString());
			}
		});
	}

	private void initview() {
		myCarList = getIntent().getStringExtra("myCargo");
		Logger.e("myCargo"+myCarList);

		mShownum = (TextView) findViewById(R.id.tv_shownum);
		mDelect = (ImageView) findViewById(R.id.img_delect);
		mShuzi = (GridView) findViewById(R.id.shuzi);
		mSure = (TextView) findViewById(R.id.tv_sure);
		findViewById(R.id.imageView1).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		// In car-count mode the placeholder text is shown until a key is tapped; showResult
		// compares against it to detect no input.
		if (!TextUtils.isEmpty(myCarList)) {
			mShownum.setText(myCargoStr);
		}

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
		String string = mShownum.getText().toString();
		if (!TextUtils.isEmpty(myCarList)) {
			// In car-count mode an untouched placeholder returns an empty string instead of the
			// placeholder text.
			if (myCargoStr.equals(string)) {
				string="";
				Intent intent = new Intent();
				intent.putExtra("return", string);
				setResult(1, intent);
				finish();
				return;
			}
		}else {
			// In volume mode, empty text or the volume placeholder blocks returning and shows a
			// toast instead.
			if (TextUtils.isEmpty(mShownum.getText().toString())
					|| "请输入货物体积，可输入区间".equals(string)) {
				Toast.makeText(InputMethodActivity.this, "还没有输入数字",
						Toast.LENGTH_LONG).show();
				return;
			}
		}

		// Any other text, e.g. "12.5" typed as 1, 2, ., 5, is returned as is with result code 1,
		// not RESULT_OK.
		Intent intent = new Intent();
		intent.putExtra("return", string);
		setResult(1, intent);
		finish();
	}

	private void delectNums() {
		numberEdited = true;
		bufferLength = buffer.length();
		// With an empty buffer, delete restores the mode's placeholder rather than removing
		// anything.
		if (bufferLength == 0) {
			if (!TextUtils.isEmpty(myCarList)) {
				mShownum.setText(myCargoStr);
			}else {
				mShownum.setText("请输入货物体积，可输入区间");
			}
		} else {
			// Removes only the last character, e.g. buffer "12" becomes "1", and the display
			// follows.
			buffer.delete(bufferLength - 1, bufferLength);
			mShownum.setText(buffer.toString());
		}
	}

	/**
	 * Bound by the generated ViewBinder; tapping yincang closes the screen without setting a
	 * result.
	 */
	@OnClick(R.id.yincang) public void onClickYinCang() {
		finish();
	}
}
