/*
 * Drives the add-driver screen: addDriver posts the form bean to the service, and uploadimg
 * compresses a picked image into a temporary JPEG, uploads it, and passes the returned picture id
 * back to the view tagged with the caller's request code. Both flows show a loading message first
 * and hide it in each callback branch. Callbacks check getView() for null because the view can
 * detach before the asynchronous reply arrives. getImg turns a picture id into a URL through
 * RalbeviaApi.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.AddDriverOutBean;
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

public class AddDriverPresenter extends MvpBasePresenter<AddDriverView> {

    /**
     * 添加司机
     * @param inBean
     */
    public void addDriver(AddDriverInBean inBean){
        if (getView()!=null){
            getView().showLoading("添加司机中");
        }
        // Retrofit calls success with the parsed body or failure on transport and conversion
        // errors; a body whose success flag is false is a business-level rejection and is handled
        // inside success.
        RalbeviaApi.getRalbeviaServiceApi().addDriver(inBean, new Callback<AddDriverOutBean>() {
            @Override
            public void success(AddDriverOutBean outBean, Response response) {
                if (outBean.success){
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().success(outBean.message);
                    }
                }else {
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().showError(outBean.errorCode,outBean.message);
                    }
                    // The rejected response is serialized back to JSON and logged, and this
                    // happens even when no view is attached.
                    Gson gson=new Gson();
                    Logger.json(gson.toJson(outBean));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Transport failures show the app's generic error through AppInfo, using the
                    // view's context, rather than details from the RetrofitError.
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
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

        // The thumbnail is written to a fresh temporary name with .jpg appended, and
        // createImageThumbnail is called with 500 and 80 as they stand.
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
        // file stays null only when createImageThumbnail threw IOException, so this branch reports
        // an image failure and skips the upload.
        if (file == null){
            if (getView() != null) {
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
        }else{
            TypedFile typedImage = new TypedFile("image/jpg", file);
            // A one-element array lets the anonymous callback clear the reference after deleting
            // the temp file, because the captured local itself must stay effectively final.
            final File[] finalFile = {file};
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
                @Override
                public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                    if (getView() != null) {
                        // Loading is hidden before the branch, so both accepted and rejected
                        // uploads clear it.
                        getView().hideLoading();
                    }
                    if (uploadimgOutBean.success) {
                        if (getView() != null) {
                            // Only the first id in the result list is handed to the view.
                            getView().setPicId(uploadimgOutBean.result.get(0), requestCode);
                        }
                        //删除压缩文件
                        if (finalFile[0].exists()){
                            // The compressed copy is deleted whether or not a view is attached.
                            finalFile[0].delete();
                            finalFile[0] = null;
                        }
                    } else {
                        if (getView() != null) {
                            getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean.message);
                        }
                        //删除压缩文件
                        if (finalFile[0].exists()){
                            finalFile[0].delete();
                            finalFile[0] = null;
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    //删除压缩文件
                    if (finalFile[0].exists()){
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                    // Loading is hidden only while a view is attached, and the network message
                    // appears only when the error's string form contains the Retrofit class name.
                    if (getView() != null) {
                        getView().hideLoading();
                        if (error.toString().contains("retrofit.RetrofitError")){
                            getView().showError("网络不给力，请稍后重试");
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取图片的url
     *
     * @param id
     */
    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }
}
