/*
 * Drives a driver-certification screen: each public method asks the attached view to show a
 * loading state, calls the service from RalbeviaApi asynchronously, and in the callback hides
 * loading and either hands the result to the view or reports an error. Every view access is
 * guarded by a getView() null check, so a callback that arrives after the view is gone does
 * nothing to the screen. uploadimg first shrinks the chosen picture into a temporary JPEG, uploads
 * it, then deletes that file. driverAuthInfo loads existing certification data, and driverAuth
 * submits the collected name, identity number and image values.
 */
package com.ralbevia.driver.home.auth;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DriverCertificationInBean;
import com.ralbevia.driver.model.bean.DriverCertificationOutBean;
import com.ralbevia.driver.model.bean.QueryDriverCertificationOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class DriverAuthPresenter extends MvpBasePresenter<DriverAuthView> {
    /**
     * Builds the image address for a stored path through RalbeviaApi.
     */
    public String getImg(String patch){
        return RalbeviaApi.getImg(patch);
    }
    /**
     * requestCode is not used here except to be passed back unchanged with the uploaded id, so the
     * view can tell which image request the id answers.
     */
    public void uploadimg(String patch, final int requestCode){
        if (getView()!=null){
            getView().showLoading("上传图片中");
        }
        File f = null;
        // The thumbnail is written to a fresh temporary name with a .jpg suffix, leaving the file
        // at patch untouched.
        String filename = ImageUtils.getTempSDFileName() + ".jpg";
        System.out.println(filename);
        try {
            if (getView()!=null){
                // Building the thumbnail needs the view's Context, so with no view attached f
                // stays null and the upload is abandoned below.
                ImageUtils.createImageThumbnail(getView().getContext(),patch, filename, 500, 80);
                f = new File(filename);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // f is still null if there was no view or if the thumbnail threw IOException; the method
        // returns before any network call is made.
        if (f==null){
            if (getView()!=null){
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
            return;
        }
        TypedFile typedImage = new TypedFile("image/jpg", f);
        // A one-element array lets the anonymous callbacks clear the reference, since a captured
        // local must stay effectively final.
        final File[] finalFile = {f};
        RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
            @Override
            public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                if (uploadimgOutBean.success){
                    if (getView()!=null){
                        getView().hideLoading();
                        // Only the first entry of the result list is treated as the new picture
                        // id.
                        getView().setPicId(uploadimgOutBean.result.get(0),requestCode);
                    }
                }else{
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().showError(uploadimgOutBean.errorCode,uploadimgOutBean.message);
                    }
                }
                // The temporary thumbnail is removed whether or not the server accepted it, so
                // repeated uploads leave no copies behind.
                if (finalFile[0].exists()){
                    finalFile[0].delete();
                    finalFile[0] = null;
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (finalFile[0].exists()){
                    finalFile[0].delete();
                    finalFile[0] = null;
                }
                if (getView()!=null){
                    getView().hideLoading();
                    // The network message is shown only when the error's text contains that class
                    // name; otherwise the view just stops loading.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
    public void driverAuthInfo(){
        if (getView()!=null){
            getView().showLoading("查询司机认证信息");
        }
        // No arguments are sent; the whole result entity goes to setDriverAuthInfo on success.
        RalbeviaApi.getRalbeviaServiceApi().queryDriverCertification(new Callback<QueryDriverCertificationOutBean>() {
            @Override
            public void success(QueryDriverCertificationOutBean queryDriverCertificationOutBean, Response response) {
                if (queryDriverCertificationOutBean.success){
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().setDriverAuthInfo(queryDriverCertificationOutBean.result);
                    }
                }else{
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().showError(queryDriverCertificationOutBean.errorCode,queryDriverCertificationOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView()!=null){
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
    /**
     * The six strings are copied into the request bean as given, with no checks, so empty or null
     * values are submitted as they are.
     */
    public void driverAuth(String userName, String idCard, String driving_card, String head_image, String user_card, String qualifications_card){
        DriverCertificationInBean driverCertificationInBean = new DriverCertificationInBean();
        driverCertificationInBean.driverName = userName;
        driverCertificationInBean.identityNo = idCard;
        driverCertificationInBean.drivingLicenseImg = driving_card;
        driverCertificationInBean.headImg = head_image;
        driverCertificationInBean.visitCardImg = user_card;
        driverCertificationInBean.qualificationCertificate = qualifications_card;
        if (getView()!=null){
            getView().showLoading("提交认证...");
        }
        RalbeviaApi.getRalbeviaServiceApi().driverCertification(driverCertificationInBean, new Callback<DriverCertificationOutBean>() {
            @Override
            public void success(DriverCertificationOutBean driverCertificationOutBean, Response response) {
                if (driverCertificationOutBean.success){
                    if (getView()!=null){
                        getView().hideLoading();
                        getView().success("提交成功");
                    }
                }else{
                    if (getView()!=null){
                        getView().hideLoading();
                        // A server-side rejection passes its own error code and message to the
                        // view rather than a fixed text.
                        getView().showError(driverCertificationOutBean.errorCode,driverCertificationOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView()!=null){
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
