/*
 * Runs a press-and-hold scan: pressing the scanner image plays a sound, vibrates, and starts a
 * frame animation and a repeating bar animation, and lifting stops them all and shows an ad. The
 * bar animation's listener counts repeats. If the animation ends once Counter has reached exactly
 * three, randomTemperature gets a random value and FP_BT_Result opens; otherwise a toast asks for
 * another press and the sound stops. The touch listener and the animation listener share the
 * players, the counters and the static ad object.
 */
package com.galnerex.fever.scanner.prank;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Random;

public class FP_BT_Scanner extends Activity 
{
	ImageView imgViewScanner;
	ImageView imgViewBar;
	ImageView ivPressureLine;
	/**
	 * Counter counts bar repeats since the last release or finished scan, while counterAnimation
	 * counts them over the whole activity and is never reset.
	 */
	int counterAnimation = 0, Counter = 0;
	Animation barAnimation;
	MediaPlayer mp, media;
	Button moreApps;
	private AnimationDrawable frameAnimation;
	/**
	 * randomTemperature is written when a scan ends and read by FP_BT_Result.
	 */
	public  static int randomPressure,randomTemperature;
    /**
     * Built in onCreate and used by every ad call here; each showAd is followed by loadAd, so the
     * next ad is loaded in advance.
     */
    public static StartAppAd startAppAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.fp_bt__scanner);
        startAppAd=new StartAppAd(this);

		initialize();
		
		barAnimation = AnimationUtils.loadAnimation(this,R.anim.translate);
		// One end-of-scan sound player lives as long as the activity and is released in onDestroy.
		media 		= MediaPlayer.create(getApplicationContext(), R.raw.bpend);
		ivPressureLine.setBackgroundResource(R.drawable.frame_animation);
		frameAnimation = (AnimationDrawable) ivPressureLine.getBackground();

		imgViewScanner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{

				imgViewBar.setVisibility(View.VISIBLE);
				imgViewBar.bringToFront();
				Vibrator vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);

				switch(event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					imgViewScanner.setImageResource(R.drawable.scanerselect);
					// Each press creates a new player in mp, which the animation listener and
					// ACTION_UP later release.
					mp 			= MediaPlayer.create(getApplicationContext(), R.raw.bpscaning);
					mp.seekTo(0);
					mp.start();
					imgViewBar.startAnimation(barAnimation);
					vibrator.vibrate(8000);
					frameAnimation.start();
					break;
				case MotionEvent.ACTION_UP:
					startAppAd.showAd();
					startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
					imgViewScanner.setImageResource(R.drawable.scaner);
					vibrator.cancel();
					// Resetting here means each press must gather its own three repeats.
					Counter=0;
					imgViewBar.setBackgroundResource(R.drawable.bar);
					imgViewBar.bringToFront();
					imgViewBar.clearAnimation();
					imgViewBar.setVisibility(View.INVISIBLE);
					frameAnimation.stop();
					mp.release();
					break;
				}
				// Returning true consumes ACTION_DOWN, which is needed for the ACTION_UP of the
				// same press to arrive.
				return true;
			}
		});

		barAnimation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation arg0) {
				
			}

			public void onAnimationRepeat(Animation arg0) {
				counterAnimation++;
				Counter++;
			}

			public void onAnimationEnd(Animation arg0) {
				// Example: three repeats with no release in between leave Counter at 3 and lead to
				// a result, while ending after one or two repeats gives the toast below.
				if(Counter==3)
				{
					if(counterAnimation>=2)
					{
						// nextInt(15) yields 0 to 14, so the value lies from 90 to 104.
						randomTemperature=new Random().nextInt(15)+90;
						// Only a player that is still running is stopped and released, and then
						// followed by the end sound.
						if(mp.isPlaying()){
							mp.stop();
							mp.release();
							media.start();
						}
						Counter=0;
						startAppAd.showAd();
						startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
						
						// randomTemperature is set above first because FP_BT_Result reads it in
						// its onCreate.
						Intent in = new Intent(getApplicationContext(),FP_BT_Result.class);
						startActivity(in);
					}
					else
					{
						Toast.makeText(getApplicationContext(), "Please Press Again", Toast.LENGTH_SHORT).show();
						if(mp.isPlaying()){
							mp.stop();
							mp.release();
						}
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Please Press for a Moment", Toast.LENGTH_SHORT).show();
					if(mp.isPlaying()){
						mp.stop();
						mp.release();
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		media.release();
	}

	private void initialize()
	{

		imgViewScanner 	= findViewById(R.id.ImageViewScanner);
		imgViewBar 		= findViewById(R.id.ImageViewBar);
		ivPressureLine 	= findViewById(R.id.ivPressureLine);
		moreApps=findViewById(R.id.morebutton);

	}

	public void helpScreen(View v)
	{
		startAppAd.showAd();
		startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
		Intent in = new Intent(this,FP_BT_Help.class);
		startActivity(in);
	}
	/**
	 * If no app handles the market: link, ActivityNotFoundException leads to the same listing
	 * opened as a web page.
	 */
	public void moreFunction(View view){
		try{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=example_developer")));
		}catch(ActivityNotFoundException e){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example_developer")));
		}
	}
}
