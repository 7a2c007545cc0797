/*
 * Runs the cargo screen's server calls: publishing a cargo, uploading a photo thumbnail and
 * uploading a recorded voice file. Each method shows a loading message and starts an asynchronous
 * Retrofit call. Its callback then hides the loading message and passes the result or error to the
 * view. The callbacks check getView() for null because the view can detach before the response
 * arrives.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.os.Environment;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.PublicCargoInBean;
import com.ralbevia.driver.model.bean.PublicCargoOutBean;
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

public class PublicCargoPresenter extends MvpBasePresenter<PublicCarView> {
    /**
     * Sends inBean. A reply with success false is shown as an application error with its errorCode
     * and message, while a transport failure shows the error's text as both code and message. Both
     * reply branches log the reply as JSON.
     */
    public void publish(PublicCargoInBean inBean) {
        if (getView() != null) {
            getView().showLoading("提交中");
        }
        RalbeviaApi.getRalbeviaServiceApi().publicCargo(inBean, new Callback<PublicCargoOutBean>() {
            @Override
            public void success(PublicCargoOutBean out, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                if (out.success) {
                    if (getView() != null) {
                        getView().success(out.message);
                    }
                    Logger.json(new Gson().toJson(out));
                } else {
                    if (getView() != null) {
                        getView().showError(out.errorCode, out.message);
                    }
                    Logger.json(new Gson().toJson(out));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.toString(),error.toString());
                }
            }
        });
    }

    public void uploadimg(String filePath,final int requestCode){

        if (getView()!= null) {
            getView().showLoading("上传图片中");
        }
        File file = null;

        // The thumbnail is written under a fresh temporary name from ImageUtils. That file, not
        // the original at filePath, is what gets uploaded.
        String fileName = ImageUtils.getTempSDFileName()+".jpg";// 得到一个空的sd文件名
        System.out.println(fileName);

        try {
            // 创建小图片并将原文件路径和生成的小文件路径传入方法
            ImageUtils.createImageThumbnail(getView().getContext(), filePath, fileName, 500, 80);
            file = new File(fileName);
        }catch (IOException e1) {
            e1.printStackTrace();
        }

        // file stays null only when thumbnail creation threw IOException. In that case loading is
        // hidden, an error is shown and nothing is sent.
        if (file==null) {
            if (getView()!= null) {
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
            return;
        }
        TypedFile typedImage = new TypedFile("image/jpg", file);

        // A one-element array lets the anonymous callback delete the file and drop the reference,
        // which it could not do by reassigning a captured local.
        final File[] finalFile = {file};
        RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
            @Override
            public void success(UploadimgOutBean out, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                if (out.success) {
                    if (getView() != null) {
                        // The first entry of result is taken as the server id. requestCode is
                        // passed back unchanged so the view can tell which request the id answers.
                        String picId = out.result.get(0);
                        getView().setPicId(picId,requestCode);
                    }
                    // The temporary thumbnail is deleted on success, on a server refusal and on a
                    // transport failure.
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                       finalFile[0]=null;
                    }
                } else {
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0]=null;
                    }
                    if (getView() != null) {
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Transport failures use the app's general error display rather than the error
                    // text.
                    AppInfo.showErrorCode(getView().getContext());
                }
                if (finalFile[0].exists()) {
                    finalFile[0].delete();
                    finalFile[0]=null;
                }
            }
        });

    }

    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    /**
     * Uploads my/voice.amr from external storage through the same upload endpoint as images, and
     * passes the returned id to setVoice.
     */
    public void upVioce() {
        File file = new File(Environment.getExternalStorageDirectory(), "my/voice.amr");
        if (getView()!= null) {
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
                        // As in uploadimg, the first result entry is taken as the id.
                        String picId = out.result.get(0);
                        getView().setVoice(picId);

                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0]=null;
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0]=null;
                        }
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0]=null;
                    }
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });

    }

}
