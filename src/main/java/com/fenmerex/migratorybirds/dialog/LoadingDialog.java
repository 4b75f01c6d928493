/*
 * Modal loading indicator: a dialog with an animated GIF and a prompt text, sized to a fraction of
 * the screen and kept open when the back key is pressed. The constructor builds the whole view
 * through initView, so setLoadingText can be called right after construction.
 */
package com.fenmerex.migratorybirds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends Dialog {

	private Context context;
	private TextView tv_prompt;
	private GifImageView gifView;
	private int i = -1;

	public LoadingDialog(Context context) {
		super(context, R.style.LoaingDialog);
		this.context = context;
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_loadingdialog, null);
		this.setContentView(view);
		gifView = (GifImageView) view.findViewById(R.id.gifView);
		gifView.setImageResource(R.drawable.loading);
		tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		dialogWindow.setWindowAnimations(R.style.promptdialog_anim);
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// Size follows the display: on a 1080 by 1920 pixel screen the window is 360 by 320
		// pixels.
		params.width = (d.widthPixels / 3);
		params.height = (d.heightPixels / 6);
		dialogWindow.setAttributes(params);

		this.setOnKeyListener(new OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				//按返回键不会取消dialog
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				// Keys other than back are not consumed and go on to the dialog's default
				// handling.
				return false;
			}
		});
	}

	public void setLoadingText(String text) {
		tv_prompt.setText(text);
	}
}
