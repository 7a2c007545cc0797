// Stand-in for the photo picker's intent, me.iwf.photopicker.utils.PhotoPickerIntent (not served by any registry).
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Stand-in for the photo picker's intent (me.iwf.photopicker.utils.PhotoPickerIntent), from a
 * library that no registry serves. It opens PhotoPickerActivity with the number of photos that may
 * be chosen and whether a photo may be taken with the camera; the chosen paths come back under
 * the extra "SELECTED_PHOTOS".
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }
}
