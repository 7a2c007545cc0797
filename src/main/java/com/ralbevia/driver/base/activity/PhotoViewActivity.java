package com.ralbevia.driver.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.fragment.PhotoViewFragment;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 图片预览: pages through the photos whose addresses (or file paths) come as a JSON array under
 * URL_LIST, starting at extra "index", each zoomable in a PhotoViewFragment; a tap on a photo
 * closes the screen. A caller that waits for a result (DriverPoundActivity) may have the photo
 * replaced: 更换图片 opens the picker, and the chosen photo goes back under result code
 * RESULT_CHANGED with the picker's "SELECTED_PHOTOS". Extra "over" = true (a closed waybill)
 * keeps the photo as it is.
 */
public class PhotoViewActivity extends FragmentActivity {

    public static final String URL_LIST = "URL_LIST";

    /**
     * The result code that tells the caller the photo was replaced.
     */
    public static final int RESULT_CHANGED = 33;

    private static final int REQUEST_PHOTO = 1;

    private ViewPager viewPager;
    private TextView tvChange;
    private final List<String> urls = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_view_activity);
        App.addActivity(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvChange = (TextView) findViewById(R.id.tv_change);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        try {
            JSONArray array = new JSONArray(intent.getStringExtra(URL_LIST));
            for (int i = 0; i < array.length(); i++) {
                urls.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new PhotoViewFragment(urls.get(position), PhotoViewActivity.this);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        viewPager.setCurrentItem(intent.getIntExtra("index", 0));

        // Only a caller waiting for a result can take a replaced photo.
        if (getCallingActivity() != null && !intent.getBooleanExtra("over", false)) {
            tvChange.setVisibility(View.VISIBLE);
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPickerIntent picker = new PhotoPickerIntent(PhotoViewActivity.this);
                    picker.setPhotoCount(1);
                    picker.setShowCamera(true);
                    startActivityForResult(picker, REQUEST_PHOTO);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                setResult(RESULT_CHANGED, data);
                finish();
            }
        }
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
}
