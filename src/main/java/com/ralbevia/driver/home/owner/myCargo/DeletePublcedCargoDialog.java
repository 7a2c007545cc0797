/*
 * Asks the user to confirm, then sends a deleteCargo request for the given id and reports the
 * result with a toast. Each call to delect builds and shows a new dialog; the request is sent only
 * from the neutral button, and the negative button just dismisses.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteCargoInBean;
import com.ralbevia.driver.model.bean.DeleteCargoOutBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeletePublcedCargoDialog {

    /**
     * Used both to build the dialog and as toast context, and held by any pending callback until
     * the reply arrives.
     */
    Activity context;
    AlertDialog dialog;

    public DeletePublcedCargoDialog(Activity context) {
        this.context = context;
    }

    public void delect(final String cargoId) {


       new AlertDialog.Builder(context)
                .setMessage("你确定要删除该货物吗？")
               .setNeutralButton("确定",new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       final DeleteCargoInBean inBean = new DeleteCargoInBean();
                       inBean.cargoId = String.valueOf(cargoId);
                       RalbeviaApi.getRalbeviaServiceApi().deleteCargo(inBean, new Callback<DeleteCargoOutBean>() {
                           // Both callbacks tell the user the outcome of the request.
                           @Override
                           public void success(DeleteCargoOutBean deleteCargoOutBean, Response response) {
                               // Shows a fixed success text when success is true, otherwise the
                               // server's message; the error code is not shown.
                               Toast.makeText(context, deleteCargoOutBean.success ? "删除成功" : deleteCargoOutBean.message, Toast.LENGTH_SHORT).show();
                           }

                           @Override
                           public void failure(RetrofitError retrofitError) {
                               // Transport or HTTP failures get one fixed text, with no detail
                               // taken from retrofitError.
                               Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                           }
                       });
                   }
               })
               .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                   }
               })
                .show();



    }
}
