/*
 * Asks a driver who scanned a code whether to join a carrier's fleet and, on confirm, sends
 * joinMotorcade for that carrier ID. show stores the scanner activity and carrier ID in fields,
 * and the shared listener reads them at click time. A successful reply relaunches the app from its
 * launch intent and closes the scanner and any MainActivity. A failed request or the cancel button
 * resumes the camera preview through restartPreviewAfterDelay.
 */
package com.ralbevia.driver.myDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DropOutFromMotorcadeInBean;
import com.ralbevia.driver.model.bean.DropOutFromMotorcadeOutBean;
import com.ralbevia.driver.qrCode.scan.CaptureActivity;
import com.ralbevia.driver.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JoinCarTeamDialog {
    private String carrierId;
    CaptureActivity captureActivity;

    /**
     * Takes CaptureActivity itself, not a plain Context, because the listener calls its
     * restartPreviewAfterDelay and finish.
     */
    public void show(CaptureActivity context, String message, String carrierId) {
        this.carrierId = carrierId;
        this.captureActivity = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("提示");
        builder.setPositiveButton("确定", dialogButtonClickListener);
        builder.setNegativeButton("取消", dialogButtonClickListener);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.joincarteam_text_message, null);
        TextView loginMessage = (TextView) layout
                .findViewById(R.id.login_message);
        loginMessage.setText(message);
        builder.setContentView(layout);
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The request body reuses DropOutFromMotorcadeInBean, with only carrierId set.
                    DropOutFromMotorcadeInBean in = new DropOutFromMotorcadeInBean();
                    in.carrierId = carrierId;
                    // With an empty or null carrierId no request is sent, and only the dismiss
                    // below runs.
                    if (!TextUtils.isEmpty(carrierId)) {
                        // The call is asynchronous: the dismiss below runs right away, before
                        // success or failure is delivered.
                        RalbeviaApi.getRalbeviaServiceApi().joinMotorcade(in, new Callback<DropOutFromMotorcadeOutBean>() {

                            @Override
                            public void success(DropOutFromMotorcadeOutBean dropOutFromMotorcadeOutBean, Response response) {
                                // A reply with success false still arrives here rather than in
                                // failure, and its message is shown as a toast.
                                if (dropOutFromMotorcadeOutBean.success) {
                                    ToastUtil.show(captureActivity, "加入车队成功");
                                    //重启页面和APP

                                    Intent i = captureActivity.getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(captureActivity.getBaseContext().getPackageName());
                                    // Clears activities above the launch activity. The lines after
                                    // then finish this scanner and MainActivity.mActivity, when
                                    // there is one.
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // Written before startActivity, so the identity value is
                                    // already stored when the launch intent is started.
                                    Hawk.put("identity", "3");
                                    captureActivity.startActivity(i);
                                    captureActivity.finish();
                                    if (MainActivity.mActivity != null) {
                                        MainActivity.mActivity.finish();
                                    }
                                } else {
                                    ToastUtil.show(captureActivity, dropOutFromMotorcadeOutBean.message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ToastUtil.show(captureActivity, "加入车队失败");
                                // A delay of 0 resumes scanning at once so another code can be
                                // tried.
                                captureActivity.restartPreviewAfterDelay(0);
                            }
                        });
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // Cancel also resumes the preview. There is no break, but this is the last
                    // case, so control simply reaches the end of the switch.
                    captureActivity.restartPreviewAfterDelay(0);

            }
            dialog.dismiss();
        }
    };
}
