/*
 * Uploads a picture thumbnail or a recorded voice file and republishes a cargo listing through the
 * Retrofit service API, reporting each step to an attached RefreshCargoView. Every request shows a
 * loading message first. The Retrofit callback then hides it and hands the view either the
 * returned id, the server message or an error. uploadimg deletes its temporary thumbnail whatever
 * the outcome, while upVioce deletes the voice file only when a view is attached at callback time.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.os.Environment;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.RepublishCargoInBean;
import com.ralbevia.driver.model.bean.RepublishCargoOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Every callback re-checks getView() because the view can detach before a request returns; with no
 * view attached, nothing is shown.
 */
public class RefreshCargoPresenter extends MvpBasePresenter<RefreshCargoView> {


    /**
     * Compresses the image at path into a temporary jpg with ImageUtils.createImageThumbnail and
     * uploads it. The first id the server returns goes to the view's setPicId. requestCode is not
     * used here; it is only passed back to setPicId with that id.
     */
    public void uploadimg(final String path, final int requestCode) {

        if (getView() != null) {
            getView().showLoading("上传图片中");
        }
        // The thumbnail path is the temp name ImageUtils supplies with ".jpg" appended; System.out
        // then prints it.
        final String tmp = ImageUtils.getTempSDFileName() + ".jpg";
        System.out.println(tmp);
        File file = null;
        try {
            ImageUtils.createImageThumbnail(getView().getContext(),path,tmp, 500, 80);
            file = new File(tmp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // file can only still be null if createImageThumbnail threw IOException; in that case an
        // error is shown and no request is sent.
        if (file == null) {
            if (getView() != null) {
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
        } else {
            final TypedFile typedImage = new TypedFile("image/jpg", file);
            // The one-element array lets the anonymous callback clear the reference after
            // deleting, since a captured local variable must stay final.
            final File[] finalFile = {file};
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
                @Override
                public void success(UploadimgOutBean out, Response response) {
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                    if (out.success) {
                        if (getView() != null) {
                            // Only the first element of result is read; the rest of the list is
                            // ignored.
                            getView().setPicId(out.result.get(0),requestCode);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showError(out.errorCode, out.message);
                        }
                    }
                    // This cleanup sits outside the view checks, so the temp file is removed on
                    // both success and server-side error even if the view has detached.
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (getView() != null) {
                        getView().hideLoading();
                        AppInfo.showErrorCode(getView().getContext());
                    }
                    // A transport failure also removes the temp thumbnail, so nothing is left
                    // behind whatever way the request ends.
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                }
            });
        }

    }

    /**
     * Delegates straight to RalbeviaApi.getImg; the presenter adds no logic of its own.
     */
    public String getImg(String path){
       return RalbeviaApi.getImg(path);
    }

    /**
     * Sends the filled-in bean to republishCargo; on success the server's message is passed to the
     * view's success callback.
     */
    public void rePublic(RepublishCargoInBean in){
        if (getView()!=null){
            getView().showLoading("重新发布中...");
        }
        RalbeviaApi.getRalbeviaServiceApi().republishCargo(in, new Callback<RepublishCargoOutBean>() {
            @Override
            public void success(RepublishCargoOutBean out, Response response) {
                // out.success covers errors the server reports in the response body, while
                // failure() below handles transport or HTTP errors.
                if (out.success){

                    if (getView()!=null){
                        getView().hideLoading();
                        getView().success(out.message);
                    }
                }else{
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().showError(out.toString(), out.toString());
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView()!=null){
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }

    /**
     * Uploads the fixed file my/voice.amr under external storage through the same uploadimg
     * endpoint and passes the first returned id to setVoice.
     */
    public void upVioce(){
        final File file = new File(Environment.getExternalStorageDirectory(), "my/voice.amr");
        if (getView()!=null) {
            getView().showLoading("上传文件中...");
        }
        TypedFile typedImage = new TypedFile("my/voice.amr", file);
        final File[] finalFile = {file};
        RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
            @Override
            public void success(UploadimgOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().setVoice(out.result.get(0));
                        // Deletion here is nested inside the view check, so the voice file is kept
                        // if the view has detached before the response arrives.
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0] = null;
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0] = null;
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                }
            }
        });
    }
}
