/*
 * Shows the splash layout, starts loading an interstitial and, after five seconds, opens
 * MainActivity through the ad helper, finishing the splash. Back closes the whole task instead of
 * going on to the home screen.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ellania.infocus.safetynet.rootchecker.MainActivity;
import ellania.infocus.safetynet.rootchecker.R;

public class SpleashScreen extends BaseActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spleash_screen);

        loadAdmobInters();

        // loadAdmobInters runs before this, so the interstitial load has 5000 ms before
        // redirectActivityWithAds tries to show it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adActivity();
            }
        }, 5000);
    }


    private void adActivity() {
        redirectActivityWithAds(new Intent(SpleashScreen.this, MainActivity.class), true);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and any below it in the task, so back leaves the
        // app.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the delay ends opens no home screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
