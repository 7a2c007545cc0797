/*
 * Picks the owner or carrier download address once in onCreate and shows it. Tapping share sends
 * the app name and that address as plain text through a chooser. Registration with App and the
 * MobclickAgent calls follow the onCreate/onDestroy and onResume/onPause pairs.
 */
package com.ralbevia.driver.me.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.umeng.analytics.MobclickAgent;

/**
 * 分享: shows the download link of the app that runs (the same APK addresses MainActivity's update
 * downloads) and shares it as text through Android's share sheet.
 */
public class ShareActivity extends Activity {

    private ImageView btnBack;
    private TextView tvLink;
    private Button btnShare;
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        tvLink = (TextView) findViewById(R.id.tv_link);
        btnShare = (Button) findViewById(R.id.btn_share);
        // link is fixed here, so a later change to the ralbevia.download property shows only when
        // the screen is opened again.
        if (Config.isOwnerApp()) {
            // getDownload returns this address unchanged unless ralbevia.download is set. When it
            // is set, getDownload keeps the path from the first slash after the host and puts that
            // base in front of it.
            link = RalbeviaApi.getDownload("https://downloads.example/download/app-owner-release.apk");
        } else {
            link = RalbeviaApi.getDownload("https://downloads.example/download/app-driver-release.apk");
        }
        tvLink.setText(link);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The subject is the app name; apps that ignore subjects still get the name
                // through the text line below.
                send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                send.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " 下载地址：" + link);
                // createChooser shows the picker titled 分享到 on every tap instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(send, "分享到"));
            }
        });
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
