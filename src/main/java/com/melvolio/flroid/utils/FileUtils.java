/*
 * Reads a raw resource into memory and returns it as UTF-8 text; a read failure becomes an
 * unchecked exception.
 */
package com.melvolio.flroid.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件相关的工具类
 */
public class FileUtils {

    /**
     * The whole text of the raw resource id, read as UTF-8.
     */
    public static String getFileFromRaw(Context context, int id) {
        InputStream in = context.getResources().openRawResource(id);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read gives -1 only at the end of the stream; each chunk of n bytes is copied as it
            // arrives.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read raw resource " + id, e);
        } finally {
            // The stream is closed on success and on failure; a failed close is ignored.
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
