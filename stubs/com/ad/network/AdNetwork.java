package com.ad.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network, which can't be had here: a banner is a labelled placeholder view,
 * and a rewarded video plays nothing and grants its reward as soon as it is shown.
 */
public final class AdNetwork {

    private AdNetwork() {
    }

    public static View createBanner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        return banner;
    }

    public static void showRewardVideo(Activity activity, Runnable onReward) {
        onReward.run();
    }
}
