/*
 * Asks the user to confirm deleting a cargo template and, on confirmation, sends the delete
 * request with the template id through the Retrofit service. The Activity passed to the
 * constructor hosts both the dialog and the failure toast. The request runs asynchronously, and
 * the outcome is seen only in its callback.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteTemplateInBean;
import com.ralbevia.driver.model.bean.DeleteTemplateOutBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeleteTemDialog {
    Activity context;
    AlertDialog dialog;

    public DeleteTemDialog(Activity context) {
        this.context = context;
    }


    /**
     * Each call builds and shows a new dialog; the confirm button starts the request and the
     * cancel button only dismisses.
     */
    public void delect(final String templateId) {
        new AlertDialog.Builder(context)
                .setMessage("你确定要删除该货物模板吗？")
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeleteTemplateInBean in = new DeleteTemplateInBean();
                        // String.valueOf turns a null id into the text "null" rather than
                        // throwing.
                        in.templateId = String.valueOf(templateId);

                        RalbeviaApi.getRalbeviaServiceApi().deleteTemplate(in, new Callback<DeleteTemplateOutBean>() {
                            @Override
                            public void success(DeleteTemplateOutBean out, Response response) {

                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // A network or server error shows a toast, while a successful
                                // response changes nothing in this class.
                                Toast.makeText(context, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }


}
