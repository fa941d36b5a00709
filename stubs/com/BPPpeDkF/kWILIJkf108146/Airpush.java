// Stand-in for the push and icon ad SDK, which no registry here serves: it shows no ads.
package com.BPPpeDkF.kWILIJkf108146;

import android.content.Context;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean showIcon) {
	}

	public void startIconAd() {
	}

	public void startSmartWallAd() {
	}
}
