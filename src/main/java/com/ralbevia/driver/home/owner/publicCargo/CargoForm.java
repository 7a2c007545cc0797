/*
 * Shares the parts of the cargo forms that do not depend on their layouts. The static areaText
 * builds the display text for an area code and address. A form creates one instance with itself
 * and calls record and play from row clicks, each acting as a toggle whose state is the non-null
 * recorder or player, then calls release when it is destroyed.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.melvolio.flroid.mvp.MvpActivity;
import com.ralbevia.driver.util.AddrUtil;

import java.io.File;
import java.io.IOException;

/**
 * What the three cargo forms (PublicCargoActivity, EditCargoTemActivity, RefreshCargoActivity)
 * share: the text of a picked area, and the voice memo's recorder and player.
 */
public class CargoForm {
    /**
     * Used as the Context for the player and to show errors on the form.
     */
    private final MvpActivity<?, ?> screen;
    /**
     * Non-null only while a recording runs; recording decides which branch record takes.
     */
    private MediaRecorder mediaRecorder;
    private boolean recording;
    /**
     * Non-null only while a memo is loaded or playing, which makes the next play call a stop.
     */
    private MediaPlayer mediaPlayer;

    public CargoForm(MvpActivity<?, ?> screen) {
        this.screen = screen;
    }

    /**
     * "province-city-district address" for an area code from CtitySelectActivity.
     */
    public static String areaText(Context context, String area, String address) {
        // With a code whose province is P and city C but no district, and address "X", the result
        // is "P-C X"; with neither area nor address it is "".
        String text = "";
        if (!TextUtils.isEmpty(area)) {
            // The getters read what this call loaded into the shared AddrUtil instance, so they
            // must follow it.
            AddrUtil.getInstance().initProvinceDatas(context, area);
            text = AddrUtil.getInstance().getProvince();
            String city = AddrUtil.getInstance().getCity();
            String district = AddrUtil.getInstance().getDistrict();
            if (!TextUtils.isEmpty(city)) {
                text = text + "-" + city;
            }
            if (!TextUtils.isEmpty(district)) {
                text = text + "-" + district;
            }
        }
        if (!TextUtils.isEmpty(address)) {
            text = text + " " + address;
        }
        // Trimming drops the leading space when there is an address but no area.
        return text.trim();
    }

    /**
     * First tap records to my/voice.amr on external storage, the file the forms' presenters send
     * with upVioce; the second tap stops and uploads it.
     */
    public void record(TextView label, Runnable upload) {
        if (!recording) {
            File dir = new File(Environment.getExternalStorageDirectory(), "my");
            dir.mkdirs();
            mediaRecorder = new MediaRecorder();
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                // Always the same file, so each new recording overwrites the last one.
                mediaRecorder.setOutputFile(new File(dir, "voice.amr").getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
                recording = true;
                label.setText("录音中，点击结束");
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                // The recorder is dropped and recording stays false, so the next tap tries again
                // from the start.
                mediaRecorder.release();
                mediaRecorder = null;
                screen.showError("录音失败");
            }
        } else {
            // Cleared before stop, so a failed stop still leaves the next tap starting a new
            // recording.
            recording = false;
            label.setText("点击录音");
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any sound was taken: there is nothing to upload.
                e.printStackTrace();
                mediaRecorder.release();
                mediaRecorder = null;
                screen.showError("录音时间太短");
                return;
            }
            mediaRecorder.release();
            mediaRecorder = null;
            upload.run();
        }
    }

    /**
     * Plays the memo at url (voice memos are stored with the uploaded files), or stops it when it
     * is playing.
     */
    public void play(final String url, final TextView label) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            label.setText("播放语音");
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(screen, Uri.parse(url));
            mediaPlayer.prepare();
            mediaPlayer.start();
            label.setText("停止播放");
            // On completion play is called again; it finds the player non-null and releases it,
            // which resets the label.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    play(url, label);
                }
            });
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // The player is dropped so the next tap tries a fresh start instead of stopping.
            mediaPlayer.release();
            mediaPlayer = null;
            screen.showError("播放失败");
        }
    }

    /**
     * Safe to call when nothing is recording or playing; each part is freed only when it exists.
     */
    public void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
