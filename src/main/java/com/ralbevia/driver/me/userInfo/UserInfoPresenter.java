/*
 * Uploads a picked photo and supplies image URLs for UserInfoActivity. uploadimg shrinks the photo
 * into a temporary JPEG and sends it through the Retrofit service asynchronously. It then reports
 * back through the attached view: hideLoading on every outcome, followed by either setPicId with
 * the first returned id or showError. The request code travels unchanged from the caller to
 * setPicId, and getImg only delegates to RalbeviaApi.
 */
package com.ralbevia.driver.me.userInfo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class UserInfoPresenter extends MvpBasePresenter<UserInfoView> {

    public void uploadimg(String path, final int requestCode) {
        getView().showLoading("上传图片中");
        File file = null;
        // Each upload gets a fresh temporary name, with a .jpg suffix to match the image/jpg type
        // sent below.
        String filetmppath = ImageUtils.getTempSDFileName() + ".jpg";
        System.out.println(filetmppath);
        try {
            // Writes a thumbnail of the source image to the temporary path with the arguments 500
            // and 80. If this throws IOException, file stays null and the error branch below runs.
            ImageUtils.createImageThumbnail(getView().getContext(), path, filetmppath, 500, 80);
            file = new File(filetmppath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file == null) {
            getView().hideLoading();
            getView().showError("获取图片失败");
        } else {
            TypedFile typedImage = new TypedFile("image/jpg", file);
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
                @Override
                public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                    getView().hideLoading();
                    // On success only the first id in result is used, matching the single photo
                    // that was sent.
                    if (uploadimgOutBean.success) {
                        getView().setPicId(uploadimgOutBean.result.get(0), requestCode);
                    } else {
                        getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getView().hideLoading();
                    // Transport failures pass the RetrofitError text as both the code and the
                    // message.
                    getView().showError(error.toString(), error.toString());
                }
            });
        }
    }


    public String getImg(String name) {
        return RalbeviaApi.getImg(name);
    }
}
