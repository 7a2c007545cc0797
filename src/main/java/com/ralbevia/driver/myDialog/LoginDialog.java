/*
 * Prompts the user to log in, opening LoginActivity from the positive button. The two-argument
 * show uses one shared listener for both buttons, and there cancel only closes the dialog. The
 * three-argument show keeps that listener for a caller-labelled positive button but gives the
 * negative button an exit handler that calls App.finishAllActivity.
 */
package com.ralbevia.driver.myDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.login.LoginActivity;

public class LoginDialog {
	Context context;
	public void show(Context context, String message) {
		this.context = context;
		BaseDialog.Builder builder = new BaseDialog.Builder(context);
		builder.setTitle("提示");
		builder.setPositiveButton("登录", dialogButtonClickListener);
		builder.setNegativeButton("取消", dialogButtonClickListener);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.login_text_message, null);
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
					// Unlike the dial dialogs, no NEW_TASK flag is set here, so the stored context
					// needs to be an Activity for this start to succeed.
					context.startActivity(new Intent(context, LoginActivity.class));
					break;
			}
			dialog.dismiss();
		}
	};

	public void show(Context context, String message,String btnText) {
		this.context = context;
		BaseDialog.Builder builder = new BaseDialog.Builder(context);
		builder.setTitle("提示");
		builder.setPositiveButton(btnText, dialogButtonClickListener);
		// This handler replaces the shared listener for the negative button, so the shared dismiss
		// call does not run for it.
		builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				//退出
				App.finishAllActivity();
			}
		});
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.login_text_message, null);
		TextView loginMessage = (TextView) layout
				.findViewById(R.id.login_message);
		loginMessage.setText(message);
		builder.setContentView(layout);
		BaseDialog dialog = builder.create();
		dialog.show();
	}
}
