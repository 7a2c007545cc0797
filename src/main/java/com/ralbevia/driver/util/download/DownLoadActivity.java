/*
 * onCreate reads the extras and calls download. download resets the progress view, chooses the
 * target file and runs save on a worker thread. save posts progress through the handler, and its
 * result is then posted back so that downloaded or failed runs on the main thread. The cancelled
 * flag, set in onDestroy, is shared with the worker: save checks it on each buffer, and the final
 * runnable checks it before touching any view. failed rewires the button to download, so a retry
 * writes the same file again.
 */
package com.ralbevia.driver.util.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载更新: downloads the new version's APK at extra "url" into the app's external files folder
 * (its cache folder when there is no external storage), showing the progress, then hands the file
 * to the package installer. Extra "must" = "f" is a forced update: it cannot be cancelled and the
 * back key does not leave; "s" may be cancelled. A failed download can be started again, and a
 * forced update keeps the screen, with 安装 to open the installer again.
 */
public class DownLoadActivity extends Activity {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private ProgressBar progressBar;
    private TextView tvProgress;
    private Button btnDownload;

    private String url;
    private boolean must;
    private File apk;
    /**
     * This is volatile so the worker thread sees the write that onDestroy makes on the main
     * thread.
     */
    private volatile boolean cancelled;
    /**
     * The activity is constructed on the main thread, so this handler runs its posted runnables
     * there, where the views may be changed.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_activity);
        App.addActivity(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        btnDownload = (Button) findViewById(R.id.btn_download);
        url = getIntent().getStringExtra("url");
        // Any other value, or no extra at all, is an optional update.
        must = "f".equals(getIntent().getStringExtra("must"));
        download();
    }

    private void download() {
        progressBar.setProgress(0);
        tvProgress.setText("正在下载 0%");
        if (must) {
            btnDownload.setVisibility(View.GONE);
        } else {
            btnDownload.setVisibility(View.VISIBLE);
            btnDownload.setText("取消");
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // getExternalFilesDir gives null when external storage is unavailable.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getCacheDir();
        }
        // For example, ".../app-2.apk" gives "app-2.apk". A name without the ".apk" ending, such
        // as one with a query string, falls back to "update.apk". A url with no '/' keeps the
        // whole url as the name.
        String name = url.substring(url.lastIndexOf('/') + 1);
        final File file = new File(dir, name.endsWith(".apk") ? name : "update.apk");
        // The network read has to run off the main thread.
        new Thread() {
            @Override
            public void run() {
                final boolean saved = save(file);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is shown once the screen is gone.
                        if (cancelled) {
                            return;
                        }
                        if (saved) {
                            downloaded(file);
                        } else {
                            failed();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Copies the answer to url into file, posting the progress; false when it failed or was
     * cancelled, and then no part of the file is kept.
     */
    private boolean save(File file) {
        boolean saved = false;
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status but 200, redirects included, goes through the same catch as a network
            // error, so the part file is deleted.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length. No progress is posted then, and the bar
            // jumps from 0 to 100 in downloaded.
            long total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long done = 0;
            int shown = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                // The flag is checked once per chunk, so a cancel stops the copy after at most one
                // more read.
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, n);
                done += n;
                // A post is made only when the whole percentage rises. For a total of 1,000,000,
                // reaching 10,000 posts 1%, and later chunks post nothing until 20,000, so there
                // are at most 100 posts.
                if (total > 0 && done * 100 / total > shown) {
                    shown = (int) (done * 100 / total);
                    final int percent = shown;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(percent);
                            tvProgress.setText("正在下载 " + percent + "%");
                        }
                    });
                }
            }
            // Closing here lets a failed final write count as a failure. Nulling out keeps finally
            // from closing the stream a second time.
            out.close();
            out = null;
            saved = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // A cancelled, failed or partial copy leaves no file that could later be handed to the
        // installer.
        if (!saved) {
            file.delete();
        }
        return saved;
    }

    private void downloaded(File file) {
        // The file is kept in the field so the 安装 button can open the installer again.
        apk = file;
        progressBar.setProgress(100);
        tvProgress.setText("下载完成");
        install();
        if (must) {
            btnDownload.setVisibility(View.VISIBLE);
            btnDownload.setText("安装");
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    install();
                }
            });
        } else {
            // An optional update leaves once the installer has been started.
            finish();
        }
    }

    private void failed() {
        tvProgress.setText("下载失败");
        ToastUtil.show(this, "下载失败，请检查网络");
        btnDownload.setVisibility(View.VISIBLE);
        btnDownload.setText("重新下载");
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    private void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The installer opens in its own task because of the flag above.
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A forced update cannot be left.
        if (!must) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These Umeng session calls come in pairs with onPause.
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
        // Stops a download still running; its part file is deleted.
        cancelled = true;
        // This pairs with App.addActivity in onCreate.
        App.removeActivity(this);
    }
}
