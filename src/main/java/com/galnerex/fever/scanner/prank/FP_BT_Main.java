/*
 * Shows the fp_bt_main layout and starts FP_BT_Scanner when nextScreen is called.
 */
package com.galnerex.fever.scanner.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen, also started by the widget; its Next button opens the scanner.
 */
public class FP_BT_Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fp_bt_main);
	}

	/**
	 * The public method taking one View is the form an android:onClick handler needs; AppTest
	 * reaches it by clicking btnNext.
	 */
	public void nextScreen(View v)
	{
		Intent in = new Intent(this,FP_BT_Scanner.class);
		startActivity(in);
	}
}
