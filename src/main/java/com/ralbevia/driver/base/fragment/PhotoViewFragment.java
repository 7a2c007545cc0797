/*
 * Shows one image, given by its address, in a zoomable PhotoView. onCreateView inflates the layout
 * and makes a tap on the image finish the hosting activity. It then has Glide decode the address
 * as a bitmap into a SimpleTarget. On success that target sets the image, and on failure it shows
 * the error drawable; either way it hides the progress bar.
 */
package com.ralbevia.driver.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.view.CircularProgressBar;
import com.nostra13.universalimageloader.core.assist.FailReason;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

@SuppressLint("ValidFragment")
public class PhotoViewFragment extends Fragment {
	private String url;
	private PhotoView imageView;
	private Context context;
	private CircularProgressBar progressBar;
	private SimpleTarget target;
	private LinearLayout photoLayout;
	/**
	 * Leaves url and context unset; only the two-argument constructor supplies the image address.
	 */
	public PhotoViewFragment() {
	}
	public PhotoViewFragment(String url, Context context) {
        this.url = url;
        this.context=context;
    }
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view, container, false);
        imageView = (PhotoView) view.findViewById(R.id.photoIm);
        progressBar = (CircularProgressBar)view.findViewById(R.id.progressBar);
        imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                // Tapping the image closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        // The progress bar is hidden when a bitmap arrives or when loading fails.
        target = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource,
                                        GlideAnimation<? super Bitmap> glideAnimation) {
                //will set image once resource will be downloaded from URL
                imageView.setImageBitmap(resource);
                //Hide the progressBar since resource downloading is finished.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // errorDrawable is the common_picture_upload image configured through error()
                // below, shown in place of the photo.
                imageView.setImageDrawable(errorDrawable);
                progressBar.setVisibility(View.GONE);
            }

        };
        // 加载图片
        Glide.with(this)
                .load(url)
                .asBitmap()
                .error(R.drawable.common_picture_upload)
                .into(target);
        return view;
    }
	/**
	 * Maps a Universal Image Loader failure type to a Chinese message: address error, encoding
	 * error, network error, out of memory or unknown address. Any other type yields "".
	 */
	private String failTypeToStr(FailReason.FailType failType) {
		String renson = "";
		if(failType.equals(FailReason.FailType.IO_ERROR)) {
			renson = "图片下载地址错误";
		}
		else if(failType.equals(FailReason.FailType.DECODING_ERROR)) {
			renson = "编码错误";
		}
		else if(failType.equals(FailReason.FailType.NETWORK_DENIED)) {
			renson = "网络错误";
		}
		else if(failType.equals(FailReason.FailType.OUT_OF_MEMORY)) {
			renson = "内存溢出";
		}
		else if(failType.equals(FailReason.FailType.UNKNOWN)) {
			renson = "未知图片地址";
		}
		return renson;
	}
}
