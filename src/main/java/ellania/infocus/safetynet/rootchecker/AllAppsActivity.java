/*
 * Lists apps in a RecyclerView, choosing among three lists (all, installed and system apps) that
 * AppsUtil builds on a background AsyncTask while a progress dialog covers the wait. When loading
 * ends, the all-apps list is shown. A bottom sheet of radio buttons then swaps the adapter to
 * another list and records the choice through RadioPereprance, which also preselects the matching
 * button the next time the sheet opens. The search box filters whichever adapter is current.
 */
package ellania.infocus.safetynet.rootchecker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.Activity.BaseActivity;
import ellania.infocus.safetynet.rootchecker.adapters.AllAppsAdapter;
import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;
import ellania.infocus.safetynet.rootchecker.util.AppsUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class AllAppsActivity extends BaseActivity {
    private static final String TAG = "apkextrsctor";
    /**
     * These three lists stay null until ListTask's background step assigns them.
     */
    ArrayList<AppINFOModel> SystemAppsList;
    ArrayList<AppINFOModel> allApps;
    ArrayList<AppINFOModel> installApps;
    RecyclerView recyclerView;
    ImageView filterBtn;
    TextView toolbarTitle;

    SearchView searchView;
    AllAppsAdapter allAppsAdapter;
    AppsUtil appsUtil = new AppsUtil();
    String radioStatus;
    RadioPereprance radioPereprance;
    private ProgressDialog progressDialog;
    private ListTask listTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_apps);
        initView();

        // execute() runs onPreExecute synchronously on this thread, so the progress dialog exists
        // and is showing before onCreate goes on.
        listTask = new ListTask();
        listTask.execute();

        radioPereprance = new RadioPereprance(this);
        // Resets the stored choice on every creation, so the sheet's preselected button matches
        // the all-apps list that ListTask shows first.
        radioPereprance.setPrefs("All Apps");

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AllAppsActivity.this.finish();
            }
        });

        findViewById(R.id.filter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets SearchView run its default submit action; filtering has
                // already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters whichever adapter setAdapter created last, so search applies to the list
                // currently selected. A recreated screen restores its query before its lists load.
                if (allAppsAdapter != null) {
                    allAppsAdapter.getFilter().filter(s);
                }

                return false;
            }
        });

        // A view keeps only one click listener, so this one replaces the empty listener set
        // earlier on the same button.
        findViewById(R.id.filter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortBottomSheet();
            }
        });
    }

    private void getApplicationDetailInLists() {
        // A no-argument Handler uses the calling thread's looper, so the three loads run on that
        // thread. The adapter is not rebuilt, so it keeps pointing at the earlier list objects.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AppsUtil appsUtilAsyn = new AppsUtil();
                installApps = appsUtilAsyn.getInstalledApps(AllAppsActivity.this);
                SystemAppsList = appsUtilAsyn.getSystemApps(AllAppsActivity.this);
                allApps = appsUtilAsyn.getAllApps(AllAppsActivity.this);
                progressDialog.dismiss();

            }
        });
    }

    private void sortBottomSheet() {


        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(R.layout.sorting_battomsheet);

        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup1);

        RadioButton allAppsRadio = dialog.findViewById(R.id.radio0);
        RadioButton installAppsRadio = dialog.findViewById(R.id.radio1);
        RadioButton systemAppsRadio = dialog.findViewById(R.id.radio2);

        // Any stored value other than the two named here, including the "SystemAppsList" written
        // below, selects the system button.
        String prefs = radioPereprance.getPrefs();
        if (prefs.equals("All Apps")) {
            allAppsRadio.setChecked(true);
        } else if (prefs.equals("installApps")) {
            installAppsRadio.setChecked(true);
        } else {
            systemAppsRadio.setChecked(true);
        }

        // The listener is attached after the preselection above, so checking the stored button
        // does not itself rebuild the adapter.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = dialog.findViewById(checkedId);
                // The switch goes by child position, not by id, so the three buttons must stay the
                // group's first three children in the order all, installed, system.
                int index = radioGroup.indexOfChild(radioButton);
                switch (index) {
                    case 0:
                        setAdapter(allApps);
                        radioPereprance.setPrefs("All Apps");
                        allAppsRadio.setChecked(true);
                        installAppsRadio.setChecked(false);
                        systemAppsRadio.setChecked(false);
                        dialog.dismiss();
                        break;

                    // Example: tapping the installed button gives index 1, which shows installApps
                    // and stores "installApps" for the next preselection.
                    case 1:
                        setAdapter(installApps);
                        allAppsRadio.setChecked(false);
                        installAppsRadio.setChecked(true);
                        systemAppsRadio.setChecked(false);
                        dialog.dismiss();
                        radioPereprance.setPrefs("installApps");
                        break;

                    case 2:
                        setAdapter(SystemAppsList);
                        allAppsRadio.setChecked(false);
                        installAppsRadio.setChecked(false);
                        systemAppsRadio.setChecked(true);
                        dialog.dismiss();
                        radioPereprance.setPrefs("SystemAppsList");
                        break;

                }
            }
        });

        dialog.show();
    }

    /**
     * AsyncTask makes the fields written in doInBackground visible to onPostExecute, which runs on
     * the main thread and builds the first adapter.
     */
    private class ListTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(AllAppsActivity.this);
            progressDialog.setMessage("Please Wait...");
            // Because the dialog is non-cancelable, back cannot dismiss it while the lists load.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            installApps = appsUtil.getInstalledApps(AllAppsActivity.this);
            SystemAppsList = appsUtil.getSystemApps(AllAppsActivity.this);
            allApps = appsUtil.getAllApps(AllAppsActivity.this);

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            progressDialog.dismiss();
            setAdapter(allApps);

        }

    }

    /**
     * Each call builds a new adapter, which starts unfiltered; text already in the search box is
     * applied only on its next change.
     */
    private void setAdapter(ArrayList<AppINFOModel> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        allAppsAdapter = new AllAppsAdapter(this, list);
        recyclerView.setAdapter(allAppsAdapter);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler);
        toolbarTitle = findViewById(R.id.toolbar_titale);
        searchView = findViewById(R.id.search);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A screen closed or rotated while loading leaves no dialog behind, and its task skips
        // onPostExecute.
        listTask.cancel(false);
        // progressDialog is not null here, because execute() in onCreate created it before
        // returning.
        progressDialog.dismiss();
        super.onDestroy();
    }

}
