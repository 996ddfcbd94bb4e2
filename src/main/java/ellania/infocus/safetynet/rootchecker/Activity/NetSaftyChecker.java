/*
 * Runs a SafetyNet attestation for this device on demand and shows the verdict. A tap on the run
 * button starts the request through SafetyNetHelper and shows a non-cancelable progress dialog.
 * The helper's callback then calls successResponce or handleError. successResponce reads the full
 * response and marks failed CTS-profile or basic-integrity checks in red; handleError shows a
 * failure card whose message is chosen by the error code. Both paths dismiss the dialog and hide
 * the run button, so a visit runs one test.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ellania.infocus.safetynet.rootchecker.R;

import com.scottyab.safetynet.SafetyNetHelper;
import com.scottyab.safetynet.SafetyNetResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NetSaftyChecker extends BaseActivity {
    private static final String TAG = "apkextrsctor";

    SafetyNetHelper safetyNetHelper;
    RelativeLayout runTestBtn;
    /**
     * passTest_layout is bound to the view with id fail_test_layout; it is the result panel that
     * becomes visible after either outcome.
     */
    ConstraintLayout runTest_layout, passTest_layout;
    ImageView status_btn,statusImgIcon,backBtn;
    TextView statusBasicIntegrity,statusCtsProfile,statusIndicationText,detailFailedText;
    /**
     * Created in initView as non-cancelable, so the user can neither tap again nor back out of the
     * wait until a callback dismisses it.
     */
    private ProgressDialog progressDialog;
    Handler handler;
    RelativeLayout status_btn_fail;
    ConstraintLayout detail_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_safty_checker);

        initView();

        runTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            runTest();
                // Shown after the request is started; both the success and the error path dismiss
                // it.
                progressDialog.show();
            }
        });
        loadAdmobInters();
      backBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The back arrow and system back both go through adOnBack.
            adOnBack();
          }
      });

    }

    @Override
    public void onBackPressed() {
        adOnBack();
    }

    private void runTest() {

        // A new helper is built on every run from the key string resource; the success callback
        // reads this same instance's last response.
        safetyNetHelper = new SafetyNetHelper(getResources().getString(R.string.safetyNetApi));
        safetyNetHelper.requestTest(NetSaftyChecker.this, new SafetyNetHelper.SafetyNetWrapperCallback() {
            @Override
            public void error(int errorCode, String errorMessage) {
                handleError(errorCode, errorMessage);
            }

            @Override
            public void success(boolean ctsProfileMatch, boolean basicIntegrity) {
               //get complete responce
                successResponce(safetyNetHelper.getLastResponse());
            }
        });
    }

    private void successResponce(SafetyNetResponse safetyNetResponse) {
        progressDialog.dismiss();
        status_btn.setVisibility(View.VISIBLE);
        changeView(safetyNetResponse);
         Log.d(TAG, "successResponce: get Nonce "+safetyNetResponse.getNonce());
        // Formats the response's millisecond timestamp with the device's default locale and time
        // zone for the log.
        Log.d(TAG, "successResponce:time of Response "+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(safetyNetResponse.getTimestampMs())));
        Log.d(TAG, "successResponce:app package "+safetyNetResponse.getApkPackageName());



    }

    /**
     * Starts from the layout's default look and only overwrites it. Either failed check turns the
     * headline text and status button red with a cross icon and marks its own row "Failed". When
     * both checks fail, the shared headline changes are simply applied twice with the same result.
     */
    private void changeView(SafetyNetResponse safetyNetResponse) {
        runTestBtn.setVisibility(View.GONE);
        passTest_layout.setVisibility(View.VISIBLE);
        //if success
        if (safetyNetResponse.isCtsProfileMatch()){
            Log.d(TAG, "successResponce: succes"); }
        else
         {
            statusIndicationText.setTextColor(getResources().getColor(R.color.red));
            statusIndicationText.setText("Failed");
            status_btn.setBackground(getResources().getDrawable(R.drawable.net_saftey_red));
            statusImgIcon.setImageResource(R.drawable.ic_baseline_close_24);
             statusCtsProfile.setTextColor(getResources().getColor(R.color.red));
            statusCtsProfile.setText("Failed");
        }

         if (safetyNetResponse.isBasicIntegrity()){
            Log.d(TAG, "successResponce: succes");
        }
         else {
        statusIndicationText.setTextColor(getResources().getColor(R.color.red));
        statusIndicationText.setText("Failed");
        status_btn.setBackground(getResources().getDrawable(R.drawable.net_saftey_red));
        statusImgIcon.setImageResource(R.drawable.ic_baseline_close_24);
        statusBasicIntegrity.setTextColor(getResources().getColor(R.color.red));
        statusBasicIntegrity.setText("Failed");
    }

    }

    public void netUi(){

    }


    private void initView() {
        runTestBtn = findViewById(R.id.run_test_btn);
        runTest_layout = findViewById(R.id.run_test_layout);
        passTest_layout = findViewById(R.id.fail_test_layout);
        status_btn = findViewById(R.id.R_layoyt_btn_fass);
        status_btn_fail =findViewById(R.id.R_layoyt_btn_fail);
        statusImgIcon =findViewById(R.id.status_imageView_fail);
        statusBasicIntegrity = findViewById(R.id.stataus_basic_integrity);
        statusCtsProfile = findViewById(R.id.status_cts_profile);
        statusIndicationText = findViewById(R.id.status_indication_text);
        detail_layout = findViewById(R.id.detail_layout);
        backBtn = findViewById(R.id.back_btn);
         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking...Please wait!");
        progressDialog.setCancelable(false);
        detailFailedText =findViewById(R.id.detail_failed_text);
    }

    /**
     * Shows the failure card instead of a verdict: the pass status view is hidden, the fail one
     * shown, the per-check detail panel removed, and a two-line explanation written below.
     */
    private void handleError(int errorCode, String errorMessage) {
        progressDialog.dismiss();
        Log.e(TAG, errorMessage);
        runTestBtn.setVisibility(View.GONE);
        passTest_layout.setVisibility(View.VISIBLE);
        status_btn.setVisibility(View.INVISIBLE);
        status_btn_fail.setVisibility(View.VISIBLE);
        detail_layout.setVisibility(View.GONE);
        status_btn_fail.setBackground(getResources().getDrawable(R.drawable.net_saftey_red));
        statusImgIcon.setImageResource(R.drawable.ic_baseline_close_24);
        statusIndicationText.setTextColor(getResources().getColor(R.color.red));
        statusIndicationText.setText("Failed");

        StringBuilder errorStringBuilder = new StringBuilder();
        // The codes 1000, 1001 and 1002 each get their own pair of lines; any other code gets the
        // generic request-failed text.
        switch (errorCode) {
            case 1000:
                errorStringBuilder.append("SafetyNet request: success\n").append("Response signature validation: error\n");
                break;
            case 1001:
                errorStringBuilder.append("Response validation: fail\n").append("This could be a networking issue.\n");
                break;
            case 1002:
                errorStringBuilder.append("SafetyNet request: success\n").append("Response signature validation: fail\n");
                break;
            default:
                errorStringBuilder.append("SafetyNet request failed\n").append("(This could be a networking issue.)\n");
                break;
        }
        Log.d(TAG, "handleError: error code "+errorStringBuilder.toString());
       detailFailedText.setVisibility(View.VISIBLE);
       detailFailedText.setText(errorStringBuilder);

    }

}
