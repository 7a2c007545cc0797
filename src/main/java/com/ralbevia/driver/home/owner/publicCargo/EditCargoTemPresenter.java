/*
 * Sends cargo publishing and template saving requests, and uploads an image thumbnail or a voice
 * recording, each through an asynchronous RalbeviaApi callback that reports back to the attached
 * EditCargoTemView. Each request first shows a loading message. A server answer hides it and
 * either passes a message or returned id to the view, or shows the server's error code and
 * message. A transport failure only hides the loading state, plus a generic error for uploads.
 * Upload methods keep the local file in a one-element array so the anonymous callbacks can delete
 * it and clear the reference once the response arrives.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.os.Environment;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.PublicCargoInBean;
import com.ralbevia.driver.model.bean.PublicCargoOutBean;
import com.ralbevia.driver.model.bean.SaveOrUpdateTemplateOutBean;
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
 * Presenter for EditCargoTemView. It publishes cargo, saves templates and uploads picture and
 * voice files through RalbeviaApi callbacks. The callbacks recheck getView() before each use because
 * it can be null by the time a response arrives.
 */
public class EditCargoTemPresenter extends MvpBasePresenter<EditCargoTemView> {

    /**
     * 发布货源
     */
    public void publish(PublicCargoInBean publicCargoInBean) {
        if(getView()!=null){
            getView().showLoading("发布货源中");
        }
        // The callback runs later, so publish returns before the server answers; the view learns
        // the outcome only through success or showError.
        RalbeviaApi.getRalbeviaServiceApi().publicCargo(publicCargoInBean, new Callback<PublicCargoOutBean>() {
            @Override
            public void success(PublicCargoOutBean publicCargoOutBean, Response response) {
                if(getView()!=null){
                    getView().hideLoading();
                }
                // A response that arrives but reports success false is a business failure, so its
                // errorCode and message go to showError, unlike transport failures below.
                if (publicCargoOutBean.success) {
                    if(getView()!=null){
                        getView().success(publicCargoOutBean.message);
                    }
                }else{
                    if(getView()!=null){
                        getView().showError(publicCargoOutBean.errorCode,publicCargoOutBean.message);
                    }
                }
            }

            // Network or conversion failures only clear the loading state; no error is shown to
            // the view here.
            @Override
            public void failure(RetrofitError error) {
                if(getView()!=null){
                    getView().hideLoading();
                }
            }
        });
    }
    /**
     * 保存模板
     */
    public void saveTem(PublicCargoInBean publicCargoInBean) {
        if(getView()!=null){
            getView().showLoading("保存模板中");
        }
        // Uses the same input bean as publish; on success the view gets a fixed message rather
        // than the server's message.
        RalbeviaApi.getRalbeviaServiceApi().saveOrUpdateTemplate(publicCargoInBean, new Callback<SaveOrUpdateTemplateOutBean>() {
            @Override
            public void success(SaveOrUpdateTemplateOutBean saveOrUpdateTemplateOutBean, Response response) {
                if(getView()!=null){
                    getView().hideLoading();
                }
                if (saveOrUpdateTemplateOutBean.success) {
                    if(getView()!=null){
                        getView().success("保存模板成功！");
                    }
                }else{
                    if(getView()!=null){
                        getView().showError(saveOrUpdateTemplateOutBean.errorCode, saveOrUpdateTemplateOutBean.message);
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if(getView()!=null){
                    getView().hideLoading();
                }
            }
        });
    }
    /**
     *   上传图片
     */
    public void uploadimg(String path, final int requestCode){
        getView().showLoading("上传图片中");
        // A one-element array lets the anonymous callback read and null the file, since local
        // variables captured by inner classes must be effectively final.
        final File[] finalFile = {null};
        // The thumbnail goes to a fresh temp name with a .jpg suffix, so the picture at path
        // itself is not overwritten.
        String picPath = ImageUtils.getTempSDFileName() + ".jpg";
        System.out.println(picPath);
        try {
            // Writes a reduced copy of the image at path to picPath; if this throws IOException,
            // finalFile stays null and no upload happens.
            ImageUtils.createImageThumbnail(getView().getContext(), path,  picPath, 500,80);
            finalFile[0] = new File(picPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null here means the thumbnail could not be created, so the loading state is cleared and
        // an error shown without contacting the server.
        if (finalFile[0]==null) {
            //获取图片失败
            if(getView()!=null){
                getView().hideLoading();
                getView().showError("获取图片失败");
            }
        }else{
            TypedFile typedImage = new TypedFile("image/jpg", finalFile[0]);
            RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
                @Override
                public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                    if(getView()!=null){
                        getView().hideLoading();
                    }
                    if(uploadimgOutBean.success){
                        if(getView()!=null){
                            // Only the first entry of result is used as the picture id;
                            // requestCode is passed back unchanged so the view can match the id to
                            // the request that started it.
                            getView().setPicId(uploadimgOutBean.result.get(0), requestCode);
                        }
                        // The temporary thumbnail is deleted after each outcome, whether success,
                        // server error or transport failure.
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0]=null;
                        }
                    }else{
                        if(getView()!=null){
                            getView().showError(uploadimgOutBean.errorCode, uploadimgOutBean.message);
                        }
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0]=null;
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if(getView()!=null){
                        getView().hideLoading();
                        // Transport failure shows a generic error through AppInfo rather than a
                        // server error code.
                        AppInfo.showErrorCode(getView().getContext());
                    }
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0]=null;
                    }
                }
            });
        }
    }
    /**
     * 获取图片
     * */
    public String getImg(String id){
        // Delegates to RalbeviaApi.getImg and returns its string for the given id unchanged.
        return RalbeviaApi.getImg(id);
    }

    /**
     *   上传语音
     */
    public void upVioce() {
        final File[] finalFile = {null};
        // The recording is read from a fixed path under external storage, so the file must already
        // exist at my/voice.amr before this is called.
        final String path = "my/voice.amr";
        final File file = new File(Environment.getExternalStorageDirectory(),
                path);
        finalFile[0] = file;
        if(getView()!=null){
            getView().showLoading("上传文件中...");
        }

        TypedFile typedImage=new TypedFile(path, file);
        RalbeviaApi.getRalbeviaServiceApi().uploadimg(typedImage, new Callback<UploadimgOutBean>() {
            @Override
            public void success(UploadimgOutBean uploadimgOutBean, Response response) {
                // Unlike uploadimg, hideLoading is called inside each branch, and the first result
                // entry becomes the voice id.
                if (uploadimgOutBean.success) {
                    if(getView()!=null){
                        getView().hideLoading();
                        getView().setVoice(uploadimgOutBean.result.get(0));
                        // The recording is deleted after its id is passed on, so a later call
                        // needs a new file at the same path.
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0]=null;
                        }
                    }
                }else{
                    if(getView()!=null){
                        getView().hideLoading();
                        getView().showError(uploadimgOutBean.errorCode,uploadimgOutBean.message);
                        if (finalFile[0].exists()) {
                            finalFile[0].delete();
                            finalFile[0]=null;
                        }
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                    if (finalFile[0].exists()) {
                        finalFile[0].delete();
                        finalFile[0]=null;
                    }
                }
            }
        });
    }
}
