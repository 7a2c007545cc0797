package com.ralbevia.driver.home.carrier.findCargo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 查看大图: one picture (an avatar, a cargo, vehicle or certificate photo) full screen from the
 * extra "url"; a tap anywhere closes it.
 */
public class ImageActivity extends Activity {

    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        App.addActivity(this);
        image = (ImageView) findViewById(R.id.image);
        // The picture fills the screen, so a tap anywhere lands on it.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(this).load(getIntent().getStringExtra("url")).error(R.drawable.common_picture_upload)
                .into(image);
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
