/*
 * Copies an installed app's APK file byte by byte into the shared "Apk Extractor" folder on
 * external storage and reports the outcome in a toast. Row binding is inherited; only the button's
 * icon and click handling change, so the list, search and row fields come from the parent adapter
 * and its `context` and `appsDetailModelList`. A failed copy shows "Could not extract <name>"
 * instead of throwing.
 */
package ellania.infocus.safetynet.rootchecker.adapters;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Same rows and search as UnInstallAppsAdapter, but the row's button extracts the app: its APK file
 * is copied as "<app name>.apk" into the "Apk Extractor" folder that ExtractedApk lists.
 */
public class AllAppsAdapter extends UnInstallAppsAdapter {

    public AllAppsAdapter(Context context, ArrayList<AppINFOModel> appsDetailModelList) {
        super(context, appsDetailModelList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.unInstall.setImageResource(R.drawable.apk_extractor);
        // A view keeps one click listener, so this replaces whatever the parent bound to the same
        // button. The row then extracts instead of uninstalling.
        holder.unInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extractApk(appsDetailModelList.get(position));
            }
        });
    }

    private void extractApk(AppINFOModel app) {
        // If the folder cannot be made, opening the output stream below throws IOException, which
        // ends in the failure toast.
        File directory = new File(Environment.getExternalStorageDirectory(), "Apk Extractor");
        directory.mkdirs();
        // An app with the same name overwrites the earlier copy, because FileOutputStream
        // truncates an existing file.
        File target = new File(directory, app.getAppname() + ".apk");
        // The input is opened first. If the APK is gone, no empty target file is created, and both
        // streams close on any exit.
        try (InputStream in = new FileInputStream(app.getFile());
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1. A 20000-byte APK is read as 8192,
            // 8192 and 3616 bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(context, "Extracted to " + target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Could not extract " + app.getAppname(), Toast.LENGTH_SHORT).show();
        }
    }
}
