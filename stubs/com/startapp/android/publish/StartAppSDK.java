// Stand-in for the StartApp ad SDK, which can't be had here: it only logs the call; no network, no ads.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        // returnAds is ignored and no SDK state is set.
        Log.i(StartAppAd.TAG, "init " + appId);
    }
}
