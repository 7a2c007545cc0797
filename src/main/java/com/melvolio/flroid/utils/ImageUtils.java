package com.melvolio.flroid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片相关的工具类
 */
public class ImageUtils {

    private static final String TEMP_DIR = "flroid/temp";
    private static final AtomicInteger sequence = new AtomicInteger();

    /**
     * A new path, without extension, for a temporary file in the temp folder on external storage
     * (the folder is created). The name is the time to the millisecond plus a counter, so paths
     * asked for in the same millisecond differ.
     */
    public static String getTempSDFileName() {
        File dir = new File(Environment.getExternalStorageDirectory(), TEMP_DIR);
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
                + "_" + sequence.incrementAndGet();
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Decodes the image file src scaled down so that its longer side is at most size pixels (a
     * smaller image keeps its size) and writes it to dst as a JPEG of the given quality (0-100).
     *
     * @throws IOException when src is not a readable image or dst cannot be written
     */
    public static void createImageThumbnail(Context context, String src, String dst, int size, int quality)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a readable image: " + src);
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // Decode at the largest power-of-two reduction that stays at least size, then scale exactly.
        int sample = 1;
        while (longer / (sample * 2) >= size) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + src);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int decodedLonger = Math.max(width, height);
        if (decodedLonger > size) {
            float scale = (float) size / decodedLonger;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        FileOutputStream out = new FileOutputStream(dst);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Cannot write JPEG: " + dst);
            }
        } finally {
            out.close();
            bitmap.recycle();
        }
    }
}
