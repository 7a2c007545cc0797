/*
 * Measures and empties the app's cache directories. cacheDirs builds the list afresh on each call:
 * the internal cache, the external cache when storage is mounted and that directory exists, and
 * the image loader's disk cache unless its path starts with a directory already listed.
 * getTotalCacheSize sums file lengths recursively over that list and formats the total.
 * clearAllCache empties each directory depth first.
 */
package com.ralbevia.driver.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存清理: the app's cache directories (internal, external, and the image loader's).
 */
public class DataCleanManager {

    /**
     * Total size of the cache directories as text, e.g. "0.00KB" or "12.34MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            // getFolderSize counts only the files below dir, so the directory entries themselves
            // add nothing.
            size += getFolderSize(dir);
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteContents(dir);
        }
    }

    private static List<File> cacheDirs(Context context) {
        List<File> dirs = new ArrayList<>();
        dirs.add(context.getCacheDir());
        // Both checks are needed because getExternalCacheDir can give null even when storage is
        // mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            dirs.add(context.getExternalCacheDir());
        }
        // The image loader falls back to the internal cache directory; count it only once.
        File imageDir = ImageLoaderUtils.cacheDirectory(context);
        boolean inside = false;
        for (File dir : dirs) {
            // getFolderSize and deleteContents already recurse into subfolders. Without this
            // prefix test, an image cache under the internal cache would be counted twice.
            if (imageDir.getAbsolutePath().startsWith(dir.getAbsolutePath())) {
                inside = true;
            }
        }
        if (!inside) {
            dirs.add(imageDir);
        }
        return dirs;
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // listFiles gives null for a path that is missing, unreadable or not a directory, which
        // counts as 0.
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            // The children are removed first because File.delete does not remove a directory that
            // still has entries.
            f.delete();
        }
    }

    /**
     * For example, 1,572,864 bytes is 1536 KB, which is at least 1024, so it becomes 1.5 MB and
     * "1.50MB". A size of 0 gives "0.00KB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return scale(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return scale(megaByte) + "MB";
        }
        double gigaByte = megaByte / 1024;
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString rounds the decimal text. 1.005 becomes "1.01", whereas new
        // BigDecimal(1.005) holds 1.00499… and would give "1.00".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
