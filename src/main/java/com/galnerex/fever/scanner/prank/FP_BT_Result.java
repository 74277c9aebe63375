/*
 * Shows, as text, the value FP_BT_Scanner stored in randomTemperature when its last scan ended.
 */
package com.galnerex.fever.scanner.prank;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FP_BT_Result extends Activity {

	public static TextView tvResult;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fp_bt_result);
		tvResult=findViewById(R.id.tvResult);
		// Concatenating with "" passes text, because setText(int) would read the number as a
		// resource id.
		tvResult.setText(""+FP_BT_Scanner.randomTemperature);

		
		}
}
