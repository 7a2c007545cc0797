package com.ralbevia.driver.qrCode.scan;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.myDialog.JoinCarTeamDialog;
import com.ralbevia.driver.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫: scans the camera preview for a QR code. A car team's code (CreateQRActivity shows the
 * carrier's user id as one) opens JoinCarTeamDialog, which joins that carrier's team or, when
 * cancelled, calls restartPreviewAfterDelay to scan on.
 *
 * Frames come one at a time from the camera's preview callback and are decoded on a thread of
 * their own (decodeFrame); the next frame is asked for only when one held no code, so scanning
 * stops at the first code until restartPreviewAfterDelay. Without a camera the screen says so.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ImageView btnBack;
    private SurfaceView previewView;
    private TextView tvHint;

    private Camera camera;
    private boolean hasSurface;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler handler = new Handler();

    private final Runnable requestFrame = new Runnable() {
        @Override
        public void run() {
            if (camera != null) {
                camera.setOneShotPreviewCallback(CaptureActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture_activity);
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        previewView = (SurfaceView) findViewById(R.id.preview_view);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        previewView.getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (hasSurface) {
            openCamera(previewView.getHolder());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        handler.removeCallbacks(requestFrame);
        closeCamera();
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Opens the first back camera (else the first one) on the preview surface and asks for a
     * frame.
     */
    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            tvHint.setText("未检测到摄像头");
            return;
        }
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        Camera.getCameraInfo(cameraId, info);
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(displayOrientation(info));
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame.run();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            closeCamera();
            ToastUtil.show(this, "无法打开摄像头");
        }
    }

    /**
     * The rotation that shows the camera's picture upright on the screen as it is turned now.
     */
    private int displayOrientation(Camera.CameraInfo info) {
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decodeHandler == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                decodeFrame(data, width, height);
            }
        });
    }

    /**
     * Decodes the QR code in one preview frame and hands its text on through the main thread: to
     * handleDecode, or, when the frame holds no code, a new frame is asked for. The frame is in
     * the camera's preview format (NV21), whose first width * height bytes are the luminance that
     * is read.
     */
    public void decodeFrame(byte[] data, int width, int height) {
        String found = null;
        Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            found = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints)
                    .getText();
        } catch (ReaderException e) {
            // No code in this frame.
        }
        final String text = found;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    handleDecode(text);
                } else {
                    requestFrame.run();
                }
            }
        });
    }

    /**
     * A decoded code: the carrier's id of a car team, offered to join.
     */
    public void handleDecode(String text) {
        new JoinCarTeamDialog().show(this, "是否加入该车队？", text);
    }

    /**
     * Scans on after ms milliseconds (JoinCarTeamDialog's cancel).
     */
    public void restartPreviewAfterDelay(long ms) {
        handler.postDelayed(requestFrame, ms);
    }
}
