/*
 * Shows a one-time tutorial on editing programs that can only be closed with its confirm button.
 * Confirming stores true under FLAG, and isConfirmed reads that flag back with false as the
 * default. show creates and displays a new instance on every call.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.databinding.ProgramEditDescDialogBinding;

/**
 * <pre>
 *     desc   : 编辑节目的教程提示
 * </pre>
 */
public class ProgramEditDescDialog extends Dialog {

	public static final String FLAG = "IS_ProgramEditDescDialog_SHOW";

	ProgramEditDescDialogBinding mViewBinding;

	public static void show(Context context) {
		ProgramEditDescDialog dialog = new ProgramEditDescDialog(context);
		dialog.show();
	}

	public ProgramEditDescDialog(Context context) {
		super(context);
		// No-title is requested here and again in onCreate, in both places before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mViewBinding = ProgramEditDescDialogBinding.inflate(LayoutInflater.from(getContext()));
		setContentView(mViewBinding.getRoot());

		initView();
		initWindowParams();

	}

	public static boolean isConfirmed(){
		return CoolLED.getInstance().readBoolean(FLAG, false);
	}

	private void initView() {
		// The back key and outside taps cannot close the dialog, so the only way out is confirm,
		// which always saves the flag.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		mViewBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CoolLED.getInstance().savePreference(FLAG,true);
				ProgramEditDescDialog.this.dismiss();
			}
		});


	}

	private void initWindowParams() {
		Window window = getWindow();
		if (window != null) {
			// The transparent background lets the layout's own background show. The window is full
			// width and sized to its content.
			window.setBackgroundDrawableResource(android.R.color.transparent);
			window.setGravity(Gravity.CENTER);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

}
