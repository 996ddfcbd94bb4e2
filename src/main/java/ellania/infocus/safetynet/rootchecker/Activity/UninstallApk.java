package ellania.infocus.safetynet.rootchecker.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.adapters.UnInstallAppsAdapter;
import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;
import ellania.infocus.safetynet.rootchecker.util.AppsUtil;

import java.util.ArrayList;

/**
 * Lists the user-installed apps; each row's delete icon asks the system to uninstall that app.
 */
public class UninstallApk extends BaseActivity {
    ArrayList<AppINFOModel> installApps;
    RecyclerView recyclerView;
    SearchView searchView;
    UnInstallAppsAdapter unInstallAppsAdapter;
    private ProgressDialog progressDialog;
    private ListTask listTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar, search box and list come from activity_all_apps, included by this layout.
        setContentView(R.layout.activity_uninstall_apk);
        recyclerView = findViewById(R.id.recycler);
        searchView = findViewById(R.id.search);
        ((TextView) findViewById(R.id.toolbar_titale)).setText("Uninstall Apk");
        // This list has no filter choices.
        findViewById(R.id.filter_btn).setVisibility(View.GONE);

        listTask = new ListTask();
        listTask.execute();

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // A recreated screen restores its query before its list loads.
                if (unInstallAppsAdapter != null) {
                    unInstallAppsAdapter.getFilter().filter(s);
                }
                return false;
            }
        });
    }

    /**
     * Loads the list off the main thread; the non-cancelable dialog blocks search until it is shown.
     */
    private class ListTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(UninstallApk.this);
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            installApps = new AppsUtil().getInstalledApps(UninstallApk.this);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            progressDialog.dismiss();
            recyclerView.setLayoutManager(new LinearLayoutManager(UninstallApk.this));
            unInstallAppsAdapter = new UnInstallAppsAdapter(UninstallApk.this, installApps);
            recyclerView.setAdapter(unInstallAppsAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Same as AllAppsActivity: a screen gone while loading keeps no dialog or list update.
        listTask.cancel(false);
        progressDialog.dismiss();
        super.onDestroy();
    }
}
