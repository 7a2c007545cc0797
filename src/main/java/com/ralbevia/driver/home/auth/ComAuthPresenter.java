/*
 * Submits enterprise certification for either a consignor or a carrier, both shown here: each
 * method copies the company name, licence and ID image paths, manager contact and storefront photo
 * into a request bean and sends it through an asynchronous Retrofit callback. The results go back
 * to the attached ComAuthView, which declares nothing itself and so relies on methods inherited
 * from MvpView. Every callback checks getView() first, because the view may have detached before
 * the response arrives.
 */
package com.ralbevia.driver.home.auth;

import android.text.TextUtils;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierEnterpriseCertificationInBean;
import com.ralbevia.driver.model.bean.CarrierEnterpriseCertificationOutBean;
import com.ralbevia.driver.model.bean.ComAuthInBean;
import com.ralbevia.driver.model.bean.ComAuthOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComAuthPresenter extends MvpBasePresenter<ComAuthView>
{

    /**
     * Returns whatever RalbeviaApi.getImg builds from the given path, with no processing of its
     * own.
     */
    public String getImg(String furl)
    {
        return RalbeviaApi.getImg(furl);
    }
    /**
     * Consignor variant: the result arrives later through the callback, so this method returns
     * before the server has answered.
     */
    public void ownerComAuth(String comName, String comCard, String comFaRen, String yewuFuZeRen, String yewuPhone, String comMenTouZhao)
    {

        // Only a non-empty name is stored under the "comName" key, so an empty field leaves any
        // earlier stored name in place; the carrier path never writes it.
        if (!TextUtils.isEmpty(comName))
        {
            Hawk.put("comName", comName);
        }

        ComAuthInBean comAuthInBean = new ComAuthInBean();
        comAuthInBean.consignorName = comName;//	企业名称
        comAuthInBean.companyNoPath = comCard;//		营业执照
        comAuthInBean.legalPersonImg = comFaRen;//		法人身份证
        comAuthInBean.managerName = yewuFuZeRen;//	负责人姓名
        comAuthInBean.managerPhone = yewuPhone;//	负责人手机号
        comAuthInBean.headImg = comMenTouZhao;//	门头照

        RalbeviaApi.getRalbeviaServiceApi().consignorEnterpriseCertification(comAuthInBean, new Callback<ComAuthOutBean>() {
            @Override
            public void success(ComAuthOutBean comAuthOutBean, Response response) {
                // An HTTP success can still be a business rejection, so the bean's own success
                // flag chooses between the success message and showError with the server's code
                // and message.
                if (comAuthOutBean.success)
                {
                    if (getView() != null)
                    {
                        getView().success("提交成功");
                    }
                }
                else
                {
                    if (getView() != null)
                    {
                        getView().hideLoading();
                        getView().showError(comAuthOutBean.errorCode,comAuthOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null)
                {
                    getView().hideLoading();
                    // Throwable.toString begins with the class name, so a plain RetrofitError
                    // passes this check; otherwise the loading is hidden but no message is shown.
                    if (error.toString().contains("retrofit.RetrofitError"))
                    {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });


    }

    /**
     * Same flow as ownerComAuth, but it uses the carrier bean and endpoint, sets carrierName
     * instead of consignorName, and stores nothing in Hawk.
     */
    public void carrierComAuth(String comName, String comCard, String comFaRen, String yewuFuZeRen, String yewuPhone, String comMenTouZhao)
    {
        CarrierEnterpriseCertificationInBean comAuthInBean = new CarrierEnterpriseCertificationInBean();
        comAuthInBean.carrierName = comName;//	企业名称
        comAuthInBean.companyNoPath = comCard;//		营业执照
        comAuthInBean.legalPersonImg = comFaRen;//		法人身份证
        comAuthInBean.managerName = yewuFuZeRen;//	负责人姓名
        comAuthInBean.managerPhone = yewuPhone;//	负责人手机号
        comAuthInBean.headImg = comMenTouZhao;//	门头照

        RalbeviaApi.getRalbeviaServiceApi().carrierEnterpriseCertification(comAuthInBean, new Callback<CarrierEnterpriseCertificationOutBean>() {
            @Override
            public void success(CarrierEnterpriseCertificationOutBean comAuthOutBean, Response response) {
                if (comAuthOutBean.success)
                {
                    if (getView() != null)
                    {
                        getView().success("提交成功");
                    }
                }
                else
                {
                    if (getView() != null)
                    {
                        getView().hideLoading();
                        getView().showError(comAuthOutBean.errorCode,comAuthOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null)
                {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError"))
                    {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
