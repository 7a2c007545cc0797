/*
 * Backs the verification screen with two kinds of requests: loading the owner or carrier
 * verification record, and uploading a chosen picture. Each request shows a loading message, which
 * is hidden again when it ends and a view is attached. Results are reported through AuthView
 * methods or showError. The view may detach while a request runs, so every view access is
 * null-checked, and results that arrive without a view are dropped. uploadimg shrinks the picture
 * into a temporary JPEG first and deletes that file when the upload ends.
 */
package com.ralbevia.driver.home.auth;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.ComAuthInfoOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierEnterpriseCertOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class AuthPresenter extends MvpBasePresenter<AuthView> {
    /**
     * Uploads the picture at filePath. On success, it returns the server's first picture id to the
     * view with the caller's id, which tells setPicId where the picture belongs.
     */
    public void uploadimg(String filePath, final int id) {
        if (getView() != null) {
            getView().showLoading("上传图片中");
        }
        File temp_file;
        // ImageUtils supplies the temporary name, and ".jpg" is appended; the thumbnail is written
        // to that path.
        String imgName = ImageUtils.getTempSDFileName();
        imgName += ".jpg";
        System.out.println(imgName);
        try {
            // The thumbnail needs the view's Context, so with no view attached no file is made and
            // the upload is skipped.
            if (getView() != null) {
                ImageUtils
                        .createImageThumbnail(getView().getContext(), filePath,
                                imgName, 500, 80);

                temp_file = new File(imgName);
            } else {
                temp_file = null;
            }
        } catch (IOException e) {
            temp_file = null;
            e.printStackTrace();
        }
        // A missing file ends the call here, with an error shown only if a view is still attached.
        if (temp_file == null) {
            if (getView() != null) {
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
        } else {
            TypedFile typedImage = new TypedFile("image/jpg", temp_file);
            // A one-element array lets the anonymous callback clear the file reference after
            // deleting it, because captured locals must be effectively final.
            final File[] finalFile = {temp_file};
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new
                    Callback<UploadimgOutBean>() {

                @Override
                public void success(UploadimgOutBean uploadimgOutBean,
                                    Response response) {
                    // The temporary file is deleted after each outcome, whether or not a
                    // view is attached.
                    if (finalFile[0] != null && finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                    // result.get(0) is taken as the id of the uploaded picture.
                    if (uploadimgOutBean.success) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView()
                                    .setPicId(uploadimgOutBean.result.get(0), id);

                        }
                    } else if (getView() != null) {

                        getView().hideLoading();
                        // A refusal from the server shows the server's error code and message.
                        getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean
                                .message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (finalFile[0] != null && finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0] = null;
                    }
                    if (getView() != null) {
                        // Throwable.toString begins with the class name, so an error of class
                        // RetrofitError always passes this check and the network message is shown.
                        if (error.toString().contains("retrofit.RetrofitError")) {
                            getView().showError("网络不给力，请稍后重试");
                        }
                        getView().hideLoading();
                    }
                }
            });
        }
    }


    /**
     * Loads the consignor's company verification record and hands it to setOwnerDate, which builds
     * the pager.
     */
    public void ownerComAuthInfo() {
        if (getView() != null) {
            getView().showLoading("查询认证信息...");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryConsignorEnterpriseCert(new
                                                                             Callback<ComAuthInfoOutBean>() {
                                                                                 @Override
                                                                                 public void success(ComAuthInfoOutBean comAuthInfoOutBean, Response response) {
                                                                                     // A refused query still hides the loading message
                                                                                     // and shows the server's code and message.
                                                                                     if (comAuthInfoOutBean.success) {
                                                                                         if (getView() != null) {
                                                                                             getView().hideLoading();
                                                                                             getView().setOwnerDate(comAuthInfoOutBean.result);
                                                                                         }
                                                                                     } else if (getView() != null) {
                                                                                         getView().hideLoading();
                                                                                         getView().showError(comAuthInfoOutBean.errorCode, comAuthInfoOutBean.message);
                                                                                     }
                                                                                 }

                                                                                 @Override
                                                                                 public void failure(RetrofitError error) {
                                                                                     if (getView() != null) {
                                                                                         getView().hideLoading();
                                                                                         if (error.toString().contains("retrofit.RetrofitError")) {
                                                                                             getView().showError("网络不给力，请稍后重试");
                                                                                         }
                                                                                     }

                                                                                 }
                                                                             }

        );
    }

    /**
     * Carrier counterpart of ownerComAuthInfo; its result goes to setCarrierDate.
     */
    public void carrierComAuthInfo() {
        if (getView() != null) {
            getView().showLoading("查询认证信息...");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryCarrierEnterpriseCert(new
                                                                           Callback<QueryCarrierEnterpriseCertOutBean>() {
                                                                               @Override
                                                                               public void success(QueryCarrierEnterpriseCertOutBean comAuthInfoOutBean, Response response) {
                                                                                   if (comAuthInfoOutBean.success) {
                                                                                       if (getView() != null) {
                                                                                           getView().hideLoading();
                                                                                           getView().setCarrierDate(comAuthInfoOutBean.result);
                                                                                       }
                                                                                   } else if (getView() != null) {
                                                                                       getView().hideLoading();
                                                                                       getView().showError(comAuthInfoOutBean.errorCode, comAuthInfoOutBean.message);
                                                                                   }
                                                                               }

                                                                               @Override
                                                                               public void failure(RetrofitError error) {
                                                                                   if (getView() != null) {
                                                                                       getView().hideLoading();
                                                                                       if (error.toString().contains("retrofit.RetrofitError")) {
                                                                                           getView().showError("网络不给力，请稍后重试");
                                                                                       }
                                                                                   }

                                                                               }
                                                                           }

        );
    }
}
