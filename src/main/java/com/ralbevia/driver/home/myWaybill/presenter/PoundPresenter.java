/*
 * Handles a waybill's weighing slip: getData fetches the slip, updateDetailAppendix sends an
 * appendix update, and uploadMulImg shrinks local images and uploads them together in one
 * multipart request. The first two methods turn the typed response back into JSON with Gson and
 * give the view a JSONObject through setData, so the view reads fields by name rather than through
 * a bean. Each request method shows a loading indicator before sending and hides it in its
 * callbacks. When a network error's text is only its class name, a generic message is shown.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.PoundView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AppendixInBean;
import com.ralbevia.driver.model.bean.AppendixOutBean;
import com.ralbevia.driver.model.bean.MulImgOutBean;
import com.ralbevia.driver.model.bean.PoundInBean;
import com.ralbevia.driver.model.bean.PoundOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.melvolio.flroid.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

public class PoundPresenter extends MvpBasePresenter<PoundView> {

    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    /**
     * The whole response, including its success flag, goes to setData; no success check is made
     * here, so the view gets failure responses the same way.
     */
    public void getData(String waybill_id) {
        PoundInBean in = new PoundInBean();
        in.waybill_id = waybill_id;
        getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryWeighingSingle(in, new Callback<PoundOutBean>() {
            @Override
            public void success(PoundOutBean outBean, Response response) {
                getView().hideLoading();
                // Gson writes the bean's fields out as JSON text, and org.json parses that text
                // again; on a JSONException the trace is only printed, so the view gets no data
                // even though loading is hidden.
                try {
                    Gson gson = new Gson();
                    String result = gson.toJson(outBean);
                    JSONObject jsonObject = new JSONObject(result);
                    getView().setData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                if (error.toString().equals("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                } else {
                    getView().showError(error.toString(), error.toString());
                }
            }
        });
    }

    /**
     * 更新磅单附件
     */
    public void updateDetailAppendix(AppendixInBean in) {
        // The result goes to the same setData used by getData, through the same Gson-to-JSONObject
        // conversion.
        getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().updateDetailAppendix(in, new Callback<AppendixOutBean>() {
            @Override
            public void success(AppendixOutBean outBean, Response response) {
                getView().hideLoading();
                try {
                    Gson gson = new Gson();
                    String result = gson.toJson(outBean);
                    JSONObject jsonObject = new JSONObject(result);
                    getView().setData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                if (error.toString().equals("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                } else {
                    getView().showError(error.toString(), error.toString());
                }
            }
        });
    }

    /**
     * Each path in list is shrunk with ImageUtils.createImageThumbnail into its own temp .jpg and
     * added as part image[i], so three paths become image[0], image[1] and image[2] in list order.
     */
    public void uploadMulImg(List<String> list) {
        getView().showLoading("上传图片中");
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        for (int i = 0; i < list.size(); i++) {
            // A new temp name is taken for each image, so every thumbnail goes to a separate file
            // before it is attached.
            String temp = ImageUtils.getTempSDFileName() + ".jpg";
            System.out.println(temp);
            try {
                ImageUtils.createImageThumbnail(getView().getContext(), list.get(i), temp, 500, 80);
                File file = new File(temp);
                if (file == null) {
                    getView().hideLoading();
                    getView().showError("获取图片失败");
                    return;
                }
                TypedFile typedImage = new TypedFile("image/jpg", file);
                multipartTypedOutput.addPart("image[" + i + "]", typedImage);
            } catch (IOException e) {
                e.printStackTrace();
                getView().hideLoading();
                getView().showError("获取图片失败");
                return;
            }

        }

        // One request carries all parts. It is sent even if the list is empty and no part was
        // added.
        RalbeviaApi.getRalbeviaServiceApi().uploadMulimg(multipartTypedOutput, new Callback<MulImgOutBean>() {
            @Override
            public void success(MulImgOutBean outBean, Response response) {
                getView().hideLoading();
                // On success the view receives the server message; otherwise it receives the error
                // code and message from the response.
                if (outBean.success) {
                    getView().success(outBean.message);
                    getView().hideLoading();
                } else {
                    getView().showError(outBean.error_code, outBean.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network failures are reported the same way as in the other request methods.
                getView().hideLoading();
                if (error.toString().equals("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                } else {
                    getView().showError(error.toString(), error.toString());
                }
            }
        });
    }


}
