/*
 * Uploads a driver photo and resubmits a driver for review. uploadimg writes a thumbnail of the
 * chosen image to a temporary JPEG using ImageUtils with arguments 500 and 80, then uploads it. It
 * hands the first returned id back to the view together with the caller's requestCode, so the view
 * can tell which picture the id belongs to. The temporary file is deleted whether the upload
 * succeeds or fails. driverReview sends an UpdateDriverInBean and reports either the server
 * message or the error. The callbacks check that the view is still attached before touching it.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.UpdateDriverInBean;
import com.ralbevia.driver.model.bean.UpdateDriverOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class DriverReviewPresenter extends MvpBasePresenter<DriverReviewView> {
	public void uploadimg(String  imagePath, final int requestCode) {
		if (getView() != null) {
			getView().showLoading("上传图片中");
		}
		String tempSDFileName = ImageUtils.getTempSDFileName() + ".jpg";
		System.out.println(tempSDFileName);
		File file = null;
		try {
			ImageUtils.createImageThumbnail(getView().getContext(), imagePath, tempSDFileName, 500, 80);
			file = new File(tempSDFileName);
		}  catch (IOException e) {
			e.printStackTrace();
		}
		// file stays null only when creating the thumbnail threw an IOException.
		if (file == null) {
			if (getView() != null) {
				getView().hideLoading();
				getView().showError("获取图片失败");
			}
		} else {
			TypedFile typedImage = new TypedFile("image/jpg", file);
			// The temporary thumbnail is deleted once the upload has finished
			final File[] finalFile = {file};
			RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
				@Override
				public void success(UploadimgOutBean uploadimgOutBean, Response response) {
					if (getView() != null) {
						getView().hideLoading();
					}
					if (uploadimgOutBean.success) {
						if (getView() != null) {
							// requestCode is passed back unchanged so the view can match the id to
							// the picture it asked for.
							getView().setPicId(uploadimgOutBean.result.get(0), requestCode);
						}
					}else {
						if (getView() != null) {
							getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean.message);
						}
					}
					if (finalFile[0] != null) {
						finalFile[0].delete();
						finalFile[0] = null;
					}
				}

				@Override
				public void failure(RetrofitError retrofitError) {
					if (finalFile[0] != null) {
						finalFile[0].delete();
						finalFile[0] = null;
					}
					if (getView() != null) {
						getView().hideLoading();
						getView().showError("网络不给力，请稍后重试");
					}
				}
			});
		}
	}

	public String getImg(String imgname) {
		return RalbeviaApi.getImg(imgname);
	}

	public void driverReview(UpdateDriverInBean in) {
		if (getView() != null) {
			getView().showLoading("重新认证");
		}
		RalbeviaApi.getRalbeviaServiceApi().updateDriver(in, new Callback<UpdateDriverOutBean>() {
			@Override
			public void success(UpdateDriverOutBean updateDriverOutBean, Response response) {
				if (getView() != null) {
					getView().hideLoading();
				}
				if (updateDriverOutBean.success) {
					if (getView() != null) {
						getView().success(updateDriverOutBean.message);
					}
				}else {
					if (getView() != null) {
						getView().showError(updateDriverOutBean.errorCode, updateDriverOutBean.message);
					}
					// The whole failed response is logged as JSON.
					Logger.json(new Gson().toJson(updateDriverOutBean));
				}
			}

			@Override
			public void failure(RetrofitError retrofitError) {
				if (getView() != null) {
					getView().hideLoading();
					AppInfo.showErrorCode(getView().getContext());
				}
			}
		});
	}

}
