/*
 * Lists the files in the "Apk Extractor" folder of external storage with readable sizes, filters
 * them through the adapter's filter as the search text changes, and installs a tapped file after a
 * confirmation dialog. The list is built only from the Dexter permission callback: once both
 * storage permissions are granted, getList fills extractedAppsModelList and setAdapter wraps it in
 * the adapter. Row taps come back through onClicked with a position that indexes
 * extractedAppsModelList, which installApkProgramatically uses to find the file path.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ellania.infocus.safetynet.rootchecker.adapters.ExtractedApkAdapter;
import ellania.infocus.safetynet.rootchecker.databinding.ActivityExtractedAppsBinding;
import ellania.infocus.safetynet.rootchecker.model.ExtractedAppsModel;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExtractedApk extends BaseActivity implements ExtractedApkAdapter.OnClickedItem {

    /**
     * Created in onCreate; every view access in this class goes through it, so it must exist
     * before initView or the permission callback runs.
     */
    private ActivityExtractedAppsBinding binding;
    /**
     * Replaced with a new list on each getList call and null before the first one; list positions
     * from the adapter index into it.
     */
    List<ExtractedAppsModel> extractedAppsModelList;
    ExtractedApkAdapter extractedApkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExtractedAppsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The binding is set first because both initView and the permission callback write to its
        // views.
        initView();
        // The list and adapter are created from this check's callback, not here, so code below
        // this line can't assume the adapter exists.
        storagePermission();
        loadAdmobInters();
        refreshAd();

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView do its default submit handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("TAG", "onQueryTextChange: "+newText);
                // Filtering needs the adapter from setAdapter, which exists only after permissions
                // were granted. Until then there is no list to filter.
                if (extractedApkAdapter != null) {
                    extractedApkAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });


    }

    private void setAdapter() {
        //set adapter
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        binding.recyclerbind.setLayoutManager(linearLayoutManager);
        // The adapter holds the list built by getList, so getList must run first; the third
        // argument sends row taps back to onClicked.
        extractedApkAdapter=new ExtractedApkAdapter(this, extractedAppsModelList,this::onClicked);
        binding.recyclerbind.setAdapter(extractedApkAdapter);

    }

    private void getList() {
        //getting extracted apk list
        extractedAppsModelList = new ArrayList<>();
        File externalStorage = Environment.getExternalStorageDirectory();
        // Resolves the folder under the external storage root and creates it when absent, so a
        // first run lists an empty folder.
        File directory = new File(externalStorage.getAbsolutePath(),
                "/Apk Extractor/");
        if (!directory.exists()) {
            directory.mkdir();
        }

        // listFiles returns null when the path isn't a readable directory; the length access below
        // then throws, and the catch shows the empty-state text.
        File[] listFile = directory.listFiles();

        try {
            for (int i = 0; i < listFile.length; i++) {
                long length = listFile[i].length();
                String sizeText;
                // Picks the largest unit the size reaches, and integer division truncates: 500
                // bytes gives "0 KB", 1048576 bytes is still "1024 KB", and 1572864 bytes gives "1
                // MB" since 1572864 / 1048576 truncates to 1.
                if (length <= 1048576) {
                    long lengthInKB = length / 1024;
                    sizeText = lengthInKB + " KB";
                } else if (length > 1048576 && length <= 1073741824) {
                    long lengthInMB = length / 1048576;
                    sizeText = lengthInMB + " MB";
                } else {
                    long lengthInGB = length / 1073741824;
                    sizeText = lengthInGB + " GB";
                }
                // Each entry keeps the display name, the absolute path that the install step reads
                // back, and the size label.
                extractedAppsModelList.add(new ExtractedAppsModel(listFile[i].getName(),listFile[i].getAbsolutePath(),sizeText));
            }
        }catch (Exception e){
           // Any exception in the loop, including a null result from listFiles, hides the list and
           // shows the empty-state text; entries added before the failure stay in the list.
           binding.noItemText.setVisibility(View.VISIBLE);
           binding.recyclerbind.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {

        // System back goes through the ad helper, while the toolbar back button set up in initView
        // finishes at once with no ad call.
        adOnBack();
    }

    private void initView() {
        //setting title
        binding.toolbarTitale.setText("Extracted Apk");
        //back button
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Installs the file at the given list position and picks the install route by Android version.
     * A missing file is only logged. Any exception, such as a bad position or a file outside the
     * FileProvider's configured paths, is logged and dropped.
     */
    private void installApkProgramatically(int position) {

           try {

               File file = new File(extractedAppsModelList.get(position).getFilePath());
               if (file.exists()) {

                   // Built before the version check but used only on Android O and later, where it
                   // opens the setting that lets this package install unknown apps.
                   Intent permissionIntentForAndroidO =new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                           .setData(Uri.parse(String.format("package:%s", getPackageName())));

                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                       //Decide whether Request the installation permission
                       boolean isAllowInstall = getPackageManager().canRequestPackageInstalls();
                       // Without the install-unknown-apps permission, the settings screen opens
                       // instead of the installer; onActivityResult only calls super, so the
                       // install runs on the user's next tap, not on return.
                       if(!isAllowInstall){
                           startActivityForResult(permissionIntentForAndroidO, 101);
                       }else {
                           // The authority must match the FileProvider declared for this package;
                           // the content URI plus the read grant lets the installer open a file it
                           // couldn't reach by path.
                           Uri contentUri = FileProvider.getUriForFile(getBaseContext(),
                                   getApplicationContext().getPackageName() + ".provider", file);
                           Intent installIntent = new Intent(Intent.ACTION_VIEW, contentUri);
                           installIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                           installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                           // NEW_TASK with CLEAR_TASK starts the installer in a fresh task,
                           // clearing any activities already in that task.
                           installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                           startActivity(installIntent);
                       }
                   }
                   else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android Version Nougat 7.0
                       // From Nougat on, file URIs can't be handed to other apps, so this branch
                       // also goes through FileProvider, using ACTION_INSTALL_PACKAGE.
                       Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                       Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "ellania.infocus.safetynet.rootchecker.provider", file);
                       grantUriPermission("com.abcd.xyz", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       grantUriPermission("com.abcd.xyz", contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                       installIntent.setDataAndType(contentUri, "application/*");
                       installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                       startActivity(installIntent);
                   } else { //Android Version Lower Nougat 7.0
                       // Below Nougat a plain file URI is passed, so no FileProvider or URI grant
                       // is involved.
                       Intent intent = new Intent(Intent.ACTION_VIEW);
                       intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       startActivity(intent);
                   }

               }
               else
               {
                   Log.i("TAG", " file " + file.getPath() + " does not exist");
               }
           } catch (Exception e) {
               Log.i("TAG", ""+e.getMessage() );
           }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);


    }
    int position;



    /**
     * Called by the adapter on a row tap; the install starts only when the user confirms with Yes,
     * and No just dismisses the dialog.
     */
    @Override
    public void onClicked(int position) {
        this.position=position;
        new AlertDialog.Builder(this).setTitle("Install").setMessage("Are you sure want to install the Apk ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        installApkProgramatically(position);
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

        Log.d("TAG", "onClicked: "+position);
    }
    /**
     * Requests both storage permissions through Dexter and acts on the combined report. If all are
     * granted, it builds the list and adapter. If any is permanently denied, it offers a dialog
     * leading to this app's settings page. onSameThread delivers the callbacks on the calling
     * thread, here the main thread, so they can update views.
     */
    private void storagePermission() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            getList();
                            setAdapter();

                        } else if (!report.isAnyPermissionPermanentlyDenied()) {
                            // Denied for now: no list is built, so the empty-state text shows.
                            binding.noItemText.setVisibility(View.VISIBLE);
                        }
                        // Checked apart from the branches above so that a permanent denial gets
                        // the dialog, since such a permission can then be granted only from system
                        // settings.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ExtractedApk.this);
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setTitle("Need Permissions");
                            builder.setMessage("This app needs Storage Permissions to Read file in storage . You can grant them in app settings.");
                            builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Returning from settings doesn't rerun the check, because
                                    // storagePermission is called only from onCreate; the list
                                    // appears once the screen is opened again.
                                    showSettingsDialog();
                                }
                            });
                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    binding.noItemText.setVisibility(View.VISIBLE);
                                    dialog.cancel();
                                }
                            });
                            builder.show();

                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continues straight to the system permission prompt without showing a
                        // custom rationale.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    private void showSettingsDialog() {
        //settings
        Log.d("TAG", "showSettingsDialog: ");
        // Opens the system details page for this package, where the user can grant the permissions
        // by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
