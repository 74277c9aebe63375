/*
 * Displays the fp_bt_help layout as a static screen, opened from FP_BT_Scanner's helpScreen.
 */
package com.galnerex.fever.scanner.prank;

import android.app.Activity;
import android.os.Bundle;

public class FP_BT_Help extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fp_bt_help);
		
	}
}
