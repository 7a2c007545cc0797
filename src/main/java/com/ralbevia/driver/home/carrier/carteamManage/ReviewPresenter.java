/*
 * Runs the vehicle review screen's two network calls: uploading a picture and submitting vehicle
 * data for review. uploadimg first writes a thumbnail of the chosen image to a temporary .jpg and
 * uploads that copy. It then hands the returned ID back to the view with the caller's request
 * code, and deletes the temporary file in each callback outcome. review posts an
 * UpdateVehicleInBean and reports success or the server's error to the view. Both calls show a
 * loading state first and hide it in every callback, checking getView() each time because the view
 * may be gone when the response arrives.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.UpdateVehicleInBean;
import com.ralbevia.driver.model.bean.UpdateVehicleOutBean;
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

public class ReviewPresenter extends MvpBasePresenter<ReviewView> {
    public ReviewPresenter() {
    }

    /**
     * 获得图片的全路径
     */
    public String getImg(String id){
        // Delegates to RalbeviaApi to turn a picture ID into its full path; the presenter holds no
        // fields of its own.
        return RalbeviaApi.getImg(id);
    }

    /**
     * 图片上传
     */
    public void uploadimg(String imgPath, final int requestCode) {
        if(getView()!=null){
            getView().showLoading("上传图片中");
        }
        // The thumbnail is written to a new temporary path, and only that copy is uploaded and
        // later deleted.
        String newPath = ImageUtils.getTempSDFileName()+".jpg";
        System.out.println(newPath);
        File file=null;
        try {
            ImageUtils.createImageThumbnail(getView().getContext(), imgPath, newPath, 500, 80);
            file=new File(newPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // file stays null only when the thumbnail call threw an IOException, so nothing is
        // uploaded and the view is told the image could not be read.
        if(file==null){
            if(getView()!=null){
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
        }else{
            TypedFile typedImage = new TypedFile("image/jpg", file);
            // A one-element array lets the anonymous callback delete the file and clear the
            // reference while the captured local stays final.
            final File[] finalFile = {file};
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
                @Override
                public void success(UploadimgOutBean out, Response response) {
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                    if (out.success) {
                        if (getView() != null) {
                            // Only the first result entry is used as the picture ID; requestCode
                            // is passed back unchanged so the caller can match the ID to the
                            // upload it started.
                            getView().setPicId(out.result.get(0), requestCode);
                        }

                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0] = null;
                        }
                    } else {
                        if (getView() != null) {
                            getView().showError(out.errorCode,out.message);
                        }

                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0] = null;
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError("网络不给力，请稍后重试");
                    }
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                }
            });
        }
    }

    /**
     * 提交审核
     */
    public void review(UpdateVehicleInBean updateVehicleInBean){
        if(getView()!=null){
            getView().showLoading("提交中");
        }

        RalbeviaApi.getRalbeviaServiceApi().updateVehicle(updateVehicleInBean, new Callback<UpdateVehicleOutBean>() {
            @Override
            public void success(UpdateVehicleOutBean out, Response response) {
                if(getView()!=null){
                    getView().hideLoading();
                }
                if(out.success){
                    if(getView()!=null){
                        getView().success(out.message);
                    }
                }else{
                    if(getView()!=null){
                        getView().showError(out.errorCode,out.message);
                    }
                    // On a server-reported failure, the whole response is also logged as JSON
                    // after the error is shown.
                    Gson gson=new Gson();
                    Logger.json(gson.toJson(out));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if(getView()!=null){
                    getView().hideLoading();
                    // Network failures go through AppInfo.showErrorCode with the view's context
                    // rather than through showError.
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }

}
