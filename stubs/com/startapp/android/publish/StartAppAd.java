// Stand-in for the StartApp ad SDK, which can't be had here: each call writes one log line where an ad
// would load or show; no network, no ads.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    static final String TAG = "StartApp";

    public enum AdMode { REWARDED_VIDEO }

    /**
     * The context is ignored and nothing is stored.
     */
    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i(TAG, "showAd");
    }

    public void loadAd(AdMode mode) {
        Log.i(TAG, "loadAd " + mode);
    }
}
