/*
 * Loads the pound-slip appendix of one cargo detail, saves edits to it, and uploads photos for it,
 * reporting each result to a DriverPoundView. getData and refreshData send the same
 * queryDetailAppendix request. They differ only in whether the view receives setData or
 * setNewData, and both first turn the response bean into a JSONObject through Gson.
 * updateDetailAppendix asks the view to refresh after a successful save. Image uploads first write
 * a thumbnail of each picture to a temporary file and then send only the thumbnails. The
 * multi-image upload deletes its thumbnails once the server reports success.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.DriverPoundView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AppendixInBean;
import com.ralbevia.driver.model.bean.AppendixOutBean;
import com.ralbevia.driver.model.bean.DriverPoundInBean;
import com.ralbevia.driver.model.bean.DriverPoundOutBean;
import com.ralbevia.driver.model.bean.MulImgOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

/**
 * 磅单
 */
public class DriverPoundPresenter extends MvpBasePresenter<DriverPoundView> {

    /**
     * Thumbnail files of the latest uploadMulImg call; each call replaces the list, and its
     * success callback deletes the files of its own call.
     */
    private List<File> typedImages;

    /**
     * Hands the resource id to RalbeviaApi.getImg and returns its result unchanged.
     */
    public String getImg(String resId) {
        return RalbeviaApi.getImg(resId);
    }

    /**
     * Queries the appendix for one cargo_id and detail_id pair. The loading indicator is shown
     * before the call and hidden on every outcome: success false shows an error, success true
     * delivers JSON, and a network failure shows nothing.
     */
    public void getData(String cargo_id, String detail_id) {
        DriverPoundInBean driverPoundInBean = new DriverPoundInBean();
        driverPoundInBean.cargo_id = cargo_id;
        driverPoundInBean.detail_id = detail_id;
        if (getView() != null) getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryDetailAppendix(driverPoundInBean, new Callback<DriverPoundOutBean>() {
            @Override
            public void success(DriverPoundOutBean driverPoundOutBean, Response response) {
                // When success is false, the loading indicator shown above is hidden and an
                // error is shown.
                if (!driverPoundOutBean.success && getView() != null) {
                    getView().hideLoading();
                    getView().showError("加载数据失败");
                }
                if (driverPoundOutBean.success && getView() != null) {
                    getView().hideLoading();
                    JSONObject jsonObject;
                    try {
                        // The bean is serialised by Gson and reparsed by org.json so the view gets
                        // a generic JSONObject. If reparsing throws JSONException, the exception
                        // is only printed and setData is not called, so the loading indicator is
                        // gone but no data or error appears.
                        Gson gson = new Gson();
                        String json = gson.toJson(driverPoundOutBean);
                        jsonObject = new JSONObject(json);
                        getView().setData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure only hides the loading indicator; the view gets no error message
            // from this path.
            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }

    /**
     * Sends the same request as getData, but a successful result goes to setNewData instead of
     * setData. This lets the view tell a reload apart from the first load.
     */
    public void refreshData(String cargo_id, String detail_id) {
        DriverPoundInBean driverPoundInBean = new DriverPoundInBean();
        driverPoundInBean.cargo_id = cargo_id;
        driverPoundInBean.detail_id = detail_id;
        if (getView() != null) getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryDetailAppendix(driverPoundInBean, new Callback<DriverPoundOutBean>() {
            @Override
            public void success(DriverPoundOutBean driverPoundOutBean, Response response) {
                if (!driverPoundOutBean.success && getView() != null) {
                    getView().hideLoading();
                    getView().showError("加载数据失败");
                }
                if (driverPoundOutBean.success && getView() != null) {
                    getView().hideLoading();
                    JSONObject jsonObject;
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(driverPoundOutBean);
                        jsonObject = new JSONObject(json);
                        getView().setNewData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }

    /**
     * Submits the edited appendix. When the server's success flag is set, the server message is
     * shown as success and the view is told to refresh. When the flag is not set, the same message
     * field is shown as an error. A network failure only hides the loading indicator.
     */
    public void updateDetailAppendix(AppendixInBean params) {
        if (getView() != null) getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().updateDetailAppendix(params, new Callback<AppendixOutBean>() {
            @Override
            public void success(AppendixOutBean payConfirmOutBean, Response response) {
                if (payConfirmOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(payConfirmOutBean.message);
                        // The refresh request is made after the success message, so the message is
                        // shown before any reload the view starts.
                        getView().refreshData();
                    }

                } else if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(payConfirmOutBean.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadimg(String path) {
        // file stays null only when thumbnail creation throws IOException, and that null selects
        // the error branch below.
        File file = null;
        String newPath = ImageUtils.getTempSDFileName() + ".jpg";
        System.out.println(newPath);
        try {
            // Writes a thumbnail of the picture at path to the new temporary path; only that
            // thumbnail file is uploaded.
            ImageUtils.createImageThumbnail(getView().getContext(), path, newPath, 500, 80);
            file = new File(newPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file == null) {
            getView().hideLoading();
            getView().showError("获取图片失败");
        } else {
            // The thumbnail is sent as a single typed file with MIME type image/jpg.
            TypedFile typedImage = new TypedFile("image/jpg", file);
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage,
                    new Callback<UploadimgOutBean>() {
                        @Override
                        public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                            if (getView() == null) return;
                            getView().hideLoading();
                            if (uploadimgOutBean.success) {
                                // On success the server's result is handed to the view as the
                                // uploaded photo.
                                getView().setResultPhoto(uploadimgOutBean.result);
                            } else {
                                // On failure both the server's errorCode and its message reach the
                                // view.
                                getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (getView() == null) return;
                            getView().hideLoading();
                            // The network message is shown when the error's text starts with
                            // "retrofit.RetrofitError"; any other failure only hides the loading
                            // indicator.
                            if (error.toString().startsWith("retrofit.RetrofitError")) {
                                getView().showError(error.toString(), "网络不给力,请稍候重试!");
                            }
                        }
                    });
        }
    }


    /**
     * Each path becomes part "image[i]", with i its index in paths; for example, three paths give
     * image[0], image[1] and image[2]. If one thumbnail throws IOException, an error is shown and
     * nothing is sent. An empty list sends a request with no parts.
     */
    public void uploadMulImg(List<String> paths) {
        getView().showLoading("上传图片中");
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
        // Reassigned on every call; each callback keeps and deletes the files of its own call.
        typedImages = new ArrayList<>();
        // The anonymous callback can only capture a final local, so the list for this call is held
        // in callImages.
        final List<File> callImages = typedImages;
        for (int i = 0; i < paths.size(); i++) {
            try {
                // Each path gets its own temporary name, so thumbnails of one batch do not
                // overwrite each other.
                String newPath = ImageUtils.getTempSDFileName() + ".jpg";
                System.out.println(newPath);
                ImageUtils.createImageThumbnail(getView().getContext(), paths.get(i), newPath, 500, 80);
                File file = new File(newPath);
                if (file != null) {
                    TypedFile typedImage = new TypedFile("image/jpg", file);
                    typedImages.add(file);
                    multipartTypedOutput.addPart("image[" + i + "]", typedImage);
                } else {
                    getView().hideLoading();
                    getView().showError("获取图片失败");
                    return;
                }
            } catch (IOException e) {
                // Returning here drops the multipart body built so far, so parts already added for
                // earlier paths are never sent.
                e.printStackTrace();
                getView().hideLoading();
                getView().showError("获取图片失败");
                return;
            }
        }

        // All thumbnails travel in one multipart request rather than one request per image.
        RalbeviaApi.getRalbeviaServiceApi().uploadMulimg(multipartTypedOutput, new Callback<MulImgOutBean>() {
            @Override
            public void success(MulImgOutBean mulImgOutBean, Response response) {
                if (getView() == null) return;
                getView().hideLoading();
                if (mulImgOutBean.success) {
                    getView().hideLoading();
                    getView().setResultPhotos(mulImgOutBean.result);
                    // remove the temporary thumbnails once uploaded
                    for (File file : callImages) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                } else {
                    // MulImgOutBean names its code field error_code, unlike errorCode in
                    // UploadimgOutBean, and both the code and the message are passed to the view.
                    getView().showError(mulImgOutBean.error_code, mulImgOutBean.message);
                }
            }

            // On a network failure the thumbnails of this call are not deleted; only the success
            // branch removes them.
            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) return;
                getView().hideLoading();
                if (error.toString().startsWith("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                }
            }
        });
    }
}
