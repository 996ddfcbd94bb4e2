/*
 * Checks whether the device is rooted with RootBeer and shows the result next to the device's
 * maker, model and Android version. Tapping the check button starts the status GIF. After a fixed
 * two-second delay the check runs on the main thread, then the GIF stops and "Rooted" or "Not
 * Rooted" is written. rootCheckFlag lets the check start only once per screen instance, and the
 * button is disabled once the result is shown.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ellania.infocus.safetynet.rootchecker.R;

import com.google.android.material.button.MaterialButton;
import com.scottyab.rootbeer.RootBeer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RootChecker extends BaseActivity {
    private static final String TAG = "apkextrsctor";
    MaterialButton rootCheckBtn;
    TextView rootStatus, mobileName, androidVersion;
    GifImageView rootStatusIcon,backBtn;

    private Boolean testMode = false;
    /**
     * Set on the first tap, so taps during the delay don't schedule a second check.
     */
    Boolean rootCheckFlag = false;

    private String Inter_id = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_checker);
        initView();
        refreshAd();

        // The toolbar back closes the screen directly, without any ad call.
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rootCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!rootCheckFlag) {
                    CheckingRoot();
                    rootCheckFlag = true;
                    rootCheckBtn.setText("Checking");
                    rootStatus.setText("Checking...");
                }
            }
        });

        // Maker and model are joined with no separator; for example "A" and "B1" give "AB1".
        String mobileModel = Build.MANUFACTURER + Build.MODEL;
        String mobileVersion = Build.VERSION.RELEASE;
        mobileName.setText(mobileModel);
        androidVersion.setText("Android version: " + mobileVersion);
    }

    private void CheckingRoot() {
        // Loading the GIF
        GifDrawable gifFromResource = (GifDrawable) rootStatusIcon.getDrawable();
        gifFromResource.start();

        final RootBeer rootBeer = new RootBeer(this);
        // The 2000 ms delay keeps the animation playing before the result. The Handler is bound to
        // the main thread's looper, so isRooted runs there inside this runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rootBeer.isRooted()) {
                    // Stopping the GIF
                    GifDrawable gifFromResource = (GifDrawable) rootStatusIcon.getDrawable();
                    gifFromResource.stop();
                    rootStatus.setTextColor(getResources().getColor(R.color.red));
                    rootStatus.setText("Rooted");
                    rootCheckBtn.setText("Checked");
                    rootCheckBtn.setEnabled(false);
                    rootCheckBtn.setTextColor(getResources().getColor(R.color.main_color));

                    Log.d(TAG, "onCreate:Rooted ");
                } else {
                    Log.d(TAG, "onCreate:no Root");
                    // Stopping the GIF
                    GifDrawable gifFromResource = (GifDrawable) rootStatusIcon.getDrawable();
                    gifFromResource.stop();
                    // Only the not-rooted branch swaps the icon for the checked image; a rooted
                    // result leaves the stopped GIF frame showing.
                    rootStatusIcon.setImageResource(R.drawable.checked_root_checker);
                    rootStatus.setTextColor(getResources().getColor(R.color.main_color));
                    rootStatus.setText("Not Rooted");
                    rootCheckBtn.setText("Checked");
                    rootCheckBtn.setEnabled(false);
                    rootCheckBtn.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
        },2000 );


    }


    private void initView() {
        rootCheckBtn = findViewById(R.id.root_check_btn);
        rootStatus = findViewById(R.id.root_status_text);
        mobileName = findViewById(R.id.root_mobile_name);
        androidVersion = findViewById(R.id.root_android_verision);
        rootStatusIcon=findViewById(R.id.root_status_icon);
        // Stops the GIF right after binding, so the icon stays still until the first tap starts
        // it.
        GifDrawable gifFromResource = (GifDrawable) rootStatusIcon.getDrawable();
        gifFromResource.stop();

    }
}
