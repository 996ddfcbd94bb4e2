/*
 * Base class for the app's ad-showing screens. onCreate fetches live ad settings for this package,
 * and every helper wraps one call into the ad library so that an exception is printed instead of
 * propagating to the screen. Subclasses call loadAdmobInters early so an interstitial can be
 * ready. Later they use redirectActivityWithAds for navigation, adOnBack for the back action and
 * refreshAd for the native ad.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ellania.infocus.safetynet.rootchecker.R;

import com.example.allnetworkads.Ads;
import com.example.allnetworkads.admob.ENUMS;
import com.example.allnetworkads.adslib.LiveAds;

public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Runs before any subclass sets its layout; if it fails, the screen still opens, just
            // without these ad settings.
            LiveAds.getLiveAds(this, getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    protected void adOnBack() {
        try {
            Ads.adOnBack(this, BaseActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAdmobInters() {
        try {
            Ads.loadInter(this, BaseActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the ad call throws, this falls back to a plain startActivity, plus finish when isFinish
     * is set, so navigation still happens without an ad.
     */
    public void redirectActivityWithAds(Intent intent, boolean isFinish) {
        try {
            Ads.showInter(this, BaseActivity.this, intent, isFinish);
        } catch (Exception e) {
            startActivity(intent);
            e.printStackTrace();
            if (isFinish)
                finish();
        }
    }

    public void refreshAd() {
        try {
            Ads.loadNative(this, BaseActivity.this,
                    null,
                    getString(R.string.app_name),
                    getPackageName(),
                    ENUMS.LARGE_ADS,
                    ENUMS.WHITE,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmptyADs() {
        try {
            Ads.showInterEmpty(this, BaseActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
