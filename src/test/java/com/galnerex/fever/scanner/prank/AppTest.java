/*
 * Drives the scanner screen under Robolectric by dispatching touches and clicks, then checking
 * what the app did through shadows. These are the sound and vibration state, the visibility of the
 * bar and image, toasts, the next started activity and "StartApp" log lines. Each test starts from
 * the FP_BT_Scanner that openScanner builds, and then builds any screen it opens from the recorded
 * intent.
 */
package com.galnerex.fever.scanner.prank;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FP_BT_Scanner scanner;
    private View bar;
    private Vibrator vibrator;

    @Before
    public void openScanner() {
        // Every media source reports a 6000 ms duration with no preparation delay, so the
        // scanner's players can prepare and play in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        scanner = Robolectric.buildActivity(FP_BT_Scanner.class).setup().get();
        bar = scanner.findViewById(R.id.ImageViewBar);
        vibrator = app.getSystemService(Vibrator.class);
    }

    private void touchScanner(int action) {
        // The touch lands at (5,5) with down and event times of 0. That is enough for the
        // scanner's touch handling, which only the action distinguishes.
        scanner.findViewById(R.id.ImageViewScanner).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    private Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity gives null when nothing was started, so a missing start ends the
        // test with a NullPointerException rather than a failed assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private boolean adShown() {
        // The StartAppAd stub logs "showAd" under this tag, so this log line is the only trace of
        // an ad being shown.
        return ShadowLog.getLogsForTag("StartApp").stream().anyMatch(log -> log.msg.equals("showAd"));
    }

    @Test
    public void nextOnTheMainScreenOpensTheScanner() {
        FP_BT_Main main = Robolectric.buildActivity(FP_BT_Main.class).setup().get();
        main.findViewById(R.id.btnNext).performClick();
        started(main, FP_BT_Scanner.class);
    }

    @Test
    public void holdingThroughTheScanShowsTheDrawnValue() {
        // 0 lies outside 90 to 104, so the range check below proves the scan wrote a new value
        // rather than leaving the old one.
        FP_BT_Scanner.randomTemperature = 0;
        touchScanner(ACTION_DOWN);
        assertTrue(scanner.mp.isPlaying());
        // From here on, a call made on mp in an invalid player state fails the test with an
        // assertion.
        shadowOf(scanner.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // This advances the paused main looper by 250 ms and runs every task due in that time, so
        // the scan must finish within 250 ms of the press.
        ShadowLooper.idleMainLooper(250, MILLISECONDS);
        int value = FP_BT_Scanner.randomTemperature;
        assertTrue(value >= 90 && value <= 104);
        assertTrue(scanner.media.isPlaying());
        assertTrue(adShown());

        Intent result = started(scanner, FP_BT_Result.class);
        FP_BT_Result screen = Robolectric.buildActivity(FP_BT_Result.class, result).setup().get();
        assertEquals("" + value, ((TextView) screen.findViewById(R.id.tvResult)).getText().toString());

        touchScanner(ACTION_UP);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void lettingGoEarlyAsksForALongerPress() {
        touchScanner(ACTION_DOWN);
        // Only the first queued main-thread task runs, so the scan has begun but not finished when
        // the finger lifts.
        shadowOf(Looper.getMainLooper()).runOneTask();
        touchScanner(ACTION_UP);

        assertEquals("Please Press for a Moment", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(vibrator).isCancelled());
        assertEquals(View.INVISIBLE, bar.getVisibility());
        ImageView image = scanner.findViewById(R.id.ImageViewScanner);
        assertEquals(R.drawable.scaner, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void helpShowsAnAdAndOpensTheHelpScreen() {
        scanner.findViewById(R.id.btnHelp).performClick();
        assertTrue(adShown());
        Intent help = started(scanner, FP_BT_Help.class);
        FP_BT_Help screen = Robolectric.buildActivity(FP_BT_Help.class, help).setup().get();
        assertTrue(screen.getWindow().getDecorView().isShown());
    }

    @Test
    public void moreOpensTheStoreOrElseItsWebPage() {
        // With this set, starting an intent that no activity resolves throws instead of being
        // recorded.
        shadowOf(app).checkActivities(true);
        View more = scanner.findViewById(R.id.morebutton);
        resolvable("https://play.google.com/store/apps/developer?id=example_developer");
        more.performClick();
        // Only the web URI resolves, so the scanner falls back to it.
        assertEquals("https", shadowOf(scanner).getNextStartedActivity().getData().getScheme());

        // The https entry stays registered, so both now resolve, and the market scheme checked
        // below shows the store is preferred.
        resolvable("market://developer?id=example_developer");
        more.performClick();
        assertEquals("market", shadowOf(scanner).getNextStartedActivity().getData().getScheme());
    }

    private void resolvable(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package and class names are placeholders; any resolvable entry makes the shadow
        // package manager report a handler.
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }
}
