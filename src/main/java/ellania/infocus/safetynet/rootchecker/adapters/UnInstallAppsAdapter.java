/*
 * Lists apps with their icon, name, size and last update text, and gives each row a button that
 * asks the system to uninstall that app. Search works as in the extracted-APK list: a copy taken
 * at construction holds the full set, and the filter rebuilds the caller's list in place from it.
 * Each bind also logs the app's data directories.
 */
package ellania.infocus.safetynet.rootchecker.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;

import java.util.ArrayList;
import java.util.List;

public class UnInstallAppsAdapter extends RecyclerView.Adapter<UnInstallAppsAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * The full unfiltered set, copied once in the constructor. The filter reads only this list.
     */
    ArrayList<AppINFOModel> appsDetailList;
    /**
     * The shown list, which is the caller's own object. publishResults clears and refills it in
     * place.
     */
    ArrayList<AppINFOModel> appsDetailModelList;


    public UnInstallAppsAdapter(Context context, ArrayList<AppINFOModel> appsDetailModelList) {
        this.context = context;
        this.appsDetailModelList = appsDetailModelList;
        appsDetailList = new ArrayList<>(this.appsDetailModelList);


    }

    @NonNull
    @Override
    public UnInstallAppsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uninstall_app_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.appName.setText(appsDetailModelList.get(position).getAppname());
        holder.appIcon.setImageDrawable(appsDetailModelList.get(position).getIcon());
        holder.apkSize.setText(appsDetailModelList.get(position).getSize());
        holder.lastupdate.setText(appsDetailModelList.get(position).getLastUpDate());
        holder.unInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_DELETE with a package URI opens the system's uninstall confirmation
                    // for that app. Any exception from starting it is caught and dropped, so the
                    // tap then has no visible effect.
                    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE);

                    // Data must be in the form package:<package name>
                    uninstallIntent.setData(Uri.parse("package:" + appsDetailModelList.get(position).getPname()));
                    context.startActivity(uninstallIntent);
                } catch (Exception e) {
                }
            }
        });
        // These two log lines run on every bind, including rebinds after each search.
        Log.d("TAG", "onBindViewHolder: data dir "+appsDetailModelList.get(position).getDataDir());
        Log.d("TAG", "onBindViewHolder: protected data dir "+appsDetailModelList.get(position).getDeviceProtectedDataDir());
    }

    @Override
    public int getItemCount() {
        // The count follows the shown list, so it drops while a search is active.
        return appsDetailModelList.size();
    }



    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<AppINFOModel> filterList = new ArrayList<>();
            // A null or empty query restores the full set.
            if (charSequence == null || charSequence.length() == 0) {
                filterList.addAll(appsDetailList);
            } else {
                // The match is a case-insensitive substring test on the app name. For example, "
                // MAP" becomes "map" and matches "Maps" and "Bitmap Tool". A query of only spaces
                // trims to "" and matches every app.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (AppINFOModel item : appsDetailList) {
                    if (item.getAppname().toLowerCase().contains(filterPattern)) {
                        filterList.add(item);

                    }
                }
            }

            FilterResults result = new FilterResults();
            result.values = filterList;
            return result;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // Runs on the UI thread. The shown list is emptied and then refilled with the result
            // list built on the worker thread.
            appsDetailModelList.clear();
            appsDetailModelList.addAll((List) results.values);
            notifyDataSetChanged();
        }

    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView appIcon, unInstall;
        TextView appName, apkSize, lastupdate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            appIcon = itemView.findViewById(R.id.icon);
            // The view with id delete is the uninstall button bound in onBindViewHolder.
            unInstall = itemView.findViewById(R.id.delete);
            appName = itemView.findViewById(R.id.app_name);
            lastupdate = itemView.findViewById(R.id.last_update);
            apkSize = itemView.findViewById(R.id.apk_size);
        }
    }
}
