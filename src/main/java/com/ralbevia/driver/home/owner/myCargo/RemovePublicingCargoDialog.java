/*
 * Asks the user to confirm taking down a cargo listing. On confirmation it sends a cancelCargo
 * request for the given id, and a transport failure is reported with a toast on the same Activity.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CancelCargoInBean;
import com.ralbevia.driver.model.bean.CancelCargoOutBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RemovePublicingCargoDialog{
    /**
     * The Activity both builds the AlertDialog and serves as the context for the failure toast, so
     * it must still be alive when the request returns.
     */
    Activity context;
    AlertDialog dialog;
    public RemovePublicingCargoDialog(Activity context){
        this.context=context;
    }
    /**
     * Asks for confirmation and then sends cancelCargo. A failed request is reported with a toast.
     */
    public void remove(final String cargoId){
        new AlertDialog.Builder(context)
                .setMessage("你确定要撤下该货货源吗？")
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CancelCargoInBean in = new CancelCargoInBean();
                        // For a String argument, String.valueOf returns the same text; a null
                        // cargoId becomes the literal "null" rather than throwing.
                        in.cargoId=String.valueOf(cargoId);
                        RalbeviaApi.getRalbeviaServiceApi().cancelCargo(in, new Callback<CancelCargoOutBean>() {
                            @Override
                            public void success(CancelCargoOutBean out, Response response) {
                                if (out.success){

                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                Toast.makeText(context, "撤下货源失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog, and no request is made.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
