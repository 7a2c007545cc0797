package com.ralbevia.driver.util;

import android.content.Context;

import com.ralbevia.driver.Config;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Universal-Image-Loader setup. The list adapters call initImageLoader before each display, so
 * only the first call configures the loader.
 */
public class ImageLoaderUtils {

    public static void initImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (imageLoader.isInited()) {
            return;
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCache(new UnlimitedDiskCache(cacheDirectory(context)))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        imageLoader.init(config);
    }

    /**
     * Config.CACHE_DIR resolved on external storage when the app may write there, else inside
     * the app's own cache directory. DataCleanManager counts and clears it.
     */
    static File cacheDirectory(Context context) {
        return StorageUtils.getOwnCacheDirectory(context.getApplicationContext(), Config.CACHE_DIR);
    }
}
