// Stand-in for the ad library com.example.allnetworkads, which cannot be had here: no ads are
// loaded or shown. It keeps what the screens rely on: showInter still opens the next screen and
// adOnBack still closes the current one.
package com.example.allnetworkads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.example.allnetworkads.admob.ENUMS;

public final class Ads {
    private Ads() {
    }

    public static void loadInter(Context context, Activity activity) {
    }

    public static void showInter(Context context, Activity activity, Intent intent, boolean isFinish) {
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    public static void showInterEmpty(Context context, Activity activity) {
    }

    public static void adOnBack(Context context, Activity activity) {
        activity.finish();
    }

    public static void loadNative(Context context, Activity activity, ViewGroup container,
            String appName, String packageName, ENUMS size, ENUMS color, boolean small) {
    }
}
