/*
 * Inflates the application detail layout as this activity's content and adds no other behavior.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ellania.infocus.safetynet.rootchecker.R;

public class ApplicationDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_detail);

    }
}
