/*
 * Backs the add-vehicle screen: addVehicle submits the form bean, uploadimg compresses a picked
 * image to a temporary JPEG and uploads it, and getImg maps a picture id to a URL. Each request
 * shows loading first, and each callback checks getView() for null before touching the view. On a
 * successful reply, the upload callback deletes the compressed copy once, after both outcome
 * branches. The failure callback also deletes that copy.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddVehicleInBean;
import com.ralbevia.driver.model.bean.AddVehicleOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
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

public class AddVehiclePresenter extends MvpBasePresenter<AddVehicleView> {

    /**
     * 添加车辆
     * @param inBean
     */
    public void addVehicle(AddVehicleInBean inBean){
        if (getView()!=null){
            getView().showLoading("提交中");
        }
        // A body with success false comes back through success, not failure, so both outcomes are
        // sorted out inside success.
        RalbeviaApi.getRalbeviaServiceApi().addVehicle(inBean, new Callback<AddVehicleOutBean>() {
            @Override
            public void success(AddVehicleOutBean outBean, Response response) {
                // Loading is hidden before branching, so accepted and rejected submissions both
                // clear it.
                if (getView() != null) {
                    getView().hideLoading();
                }
                if (outBean.success){
                    if (getView()!=null){
                        getView().success(outBean.message);
                    }
                }else {
                    if (getView()!=null){
                        getView().showError(outBean.errorCode,outBean.message);
                    }
                    // Rejected responses are serialized to JSON and logged whether or not a view
                    // is attached.
                    Gson gson=new Gson();
                    Logger.json(gson.toJson(outBean));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network or conversion failure hides loading and shows a message to the
                // user.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError("网络不给力，请稍后重试");
                }
            }
        });
    }
    /**
     * 获取图片的url
     *
     * @param id
     */
    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    /**
     * 上传图片
     *
     * @param imagePath
     */
    public void uploadimg(String imagePath, final int requestCode) {
        if (getView() != null) {
            getView().showLoading("上传图片中");
        }

        // Each upload writes its thumbnail to a new temporary .jpg path, produced by
        // createImageThumbnail with 500 and 80 as they stand.
        String path = ImageUtils.getTempSDFileName() + ".jpg";
        System.out.println(path);

        File file = null;
        try {
            ImageUtils.createImageThumbnail(getView().getContext(), imagePath,
                    path, 500, 80);
            file = new File(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null file means createImageThumbnail threw IOException; the upload is skipped and an
        // image error is shown instead.
        if (file == null){
            if (getView() != null) {
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
        }else{
            TypedFile typedImage = new TypedFile("image/jpg", file);
            // The one-element array lets the callback delete the temp file and drop the reference
            // while the captured variable stays effectively final.
            final File[] finalFile = {file};
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
                @Override
                public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                    if (uploadimgOutBean.success) {
                        if (getView() != null) {
                            // Only the first entry of the result list is used as the picture id.
                            getView().setPicId(uploadimgOutBean.result.get(0), requestCode);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean.message);
                        }
                    }
                    //删除压缩文件
                    if (finalFile[0].exists()){
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    //删除压缩文件
                    if (finalFile[0].exists()){
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                    if (getView() != null) {
                        getView().hideLoading();
                        // The message is shown only when the error's string form contains the
                        // Retrofit class name.
                        if (error.toString().contains("retrofit.RetrofitError")){
                            getView().showError("网络不给力，请稍后重试");
                        }
                    }
                }
            });
        }
    }
}
