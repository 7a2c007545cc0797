/*
 * Shows a QR code image built from the current user id, with a back button that closes the screen.
 */
package com.ralbevia.driver.qrCode.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;

/**
 * 生成二维码
 */
public class CreateQRActivity extends Activity {


    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.textView45)
    TextView textView45;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_qr);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        // Config.getUserid() goes to CreateQRImage with 400 and 400 as size arguments, and the
        // returned bitmap fills imageView.
        Bitmap bitmap= CreateQRImage.createQRImage(Config.getUserid(),400,400);
        imageView.setImageBitmap(bitmap);
    }



    @OnClick(R.id.btn_back)
    public void onClickBack(){
        finish();
    }
}
