/*
 * Shows a horizontal menu of five tools and opens the screen for the tapped entry through the
 * inherited redirectActivityWithAds. onCreate forces light mode, builds the menu, wires two
 * buttons that jump the list to its first or last entry, and calls the inherited loadAdmobInters
 * and refreshAd. The order of entries in setAdapter is what ties each card to a screen in
 * onItemClick, so the two must change together.
 */
package ellania.infocus.safetynet.rootchecker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.Activity.BaseActivity;
import ellania.infocus.safetynet.rootchecker.Activity.ExtractedApk;
import ellania.infocus.safetynet.rootchecker.Activity.NetSaftyChecker;
import ellania.infocus.safetynet.rootchecker.Activity.RootChecker;
import ellania.infocus.safetynet.rootchecker.Activity.UninstallApk;
import ellania.infocus.safetynet.rootchecker.adapters.MianLayoutAdapter;
import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;
import ellania.infocus.safetynet.rootchecker.model.LayoutModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MianLayoutAdapter.OnItemClick {
    private static final String TAG = "apkextrsctor";

    RecyclerView recyclerView;
    Button safetyNetChecker, rootchecker, allApps;

    ArrayList<AppINFOModel> AppsList;

    MianLayoutAdapter mianLayoutAdapter;

    List<LayoutModel> layoutModels = new ArrayList<>();

    private Boolean testMode = false;
    private String Inter_id = "Interstitial_Android";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the night mode for the whole app, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // This must run before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        initView();
        setAdapter();

        findViewById(R.id.imageView4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);
            }
        });
        findViewById(R.id.imageView5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the five entries added in setAdapter, this scrolls to position 4, the
                // Uninstall entry.
                recyclerView.scrollToPosition(layoutModels.size() - 1);

            }
        });

        loadAdmobInters();
        refreshAd();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler2);
    }


    /**
     * Appends to the field list, which starts empty in each new instance, so a recreated screen
     * still holds exactly five entries.
     */
    private void setAdapter() {
        layoutModels.add(new LayoutModel("Apk", "Extractor", R.drawable.apk_extractor));

        layoutModels.add(new LayoutModel("Extracted", "Apk", R.drawable.apk_w));
        layoutModels.add(new LayoutModel("Root", "Checker", R.drawable.root_checker));
        layoutModels.add(new LayoutModel("Safety", "Net Checker", R.drawable.safety_net_checker));
        layoutModels.add(new LayoutModel("Uninstall", "Apk", R.drawable.delete2));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mianLayoutAdapter = new MianLayoutAdapter(this, layoutModels, this);
        recyclerView.setAdapter(mianLayoutAdapter);
    }

    @Override
    public void onBackPressed() {
        // Closes this screen and the ones beneath it in the task that share its affinity, instead
        // of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onItemClick(int position) {
        // Positions follow setAdapter's order: 0 opens AllAppsActivity, 1 ExtractedApk, 2
        // RootChecker, 3 NetSaftyChecker and 4 UninstallApk; any other position does nothing.
        if (position == 0) {
            showAdmobInters(new AllAppsActivity());


        } else if (position == 1) {
            showAdmobInters(new ExtractedApk());


        } else if (position == 2) {
        showAdmobInters(new RootChecker());


        } else if (position == 3) {
        showAdmobInters(new NetSaftyChecker());



        } else if (position == 4) {
        showAdmobInters(new UninstallApk());


        }
    }


    /**
     * The passed activity is built only for its class, which names the target of an explicit
     * intent; that instance is never started.
     */
    public void showAdmobInters(Activity activity) {
        Intent intent = new Intent(getApplicationContext(), activity.getClass());
        redirectActivityWithAds(intent, false);

    }

}
