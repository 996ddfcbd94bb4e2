/*
 * Lists extracted APK files with search, and gives each row a popup menu to share, inspect or
 * delete its file. The list passed to the constructor is the one shown, while a copy taken at
 * construction holds the full set that the filter searches. The filter rebuilds the shown list
 * from that copy. Deleting removes the file from disk and the item from both lists. A tap on the
 * row goes to the caller's OnClickedItem, while the menu button's actions all act on the item at
 * the position bound to that row.
 */
package ellania.infocus.safetynet.rootchecker.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.databinding.AppInfoLayoutBinding;
import ellania.infocus.safetynet.rootchecker.databinding.ExtractedAppsRowBinding;
import ellania.infocus.safetynet.rootchecker.model.ExtractedAppsModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExtractedApkAdapter extends RecyclerView.Adapter<ExtractedApkAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * The list the RecyclerView shows. It is the caller's own list object, so the clear and refill
     * done in publishResults are visible to the caller too.
     */
    List<ExtractedAppsModel> appsDetailModelList;
    OnClickedItem onClickedItem;
    /**
     * The full unfiltered set, copied once in the constructor. Items added to the caller's list
     * later are not in it, so a search leaves them out.
     */
    List<ExtractedAppsModel> appsDetailList;


    public ExtractedApkAdapter(Context context, List<ExtractedAppsModel> appsDetailModelList, OnClickedItem onClickedItem) {
        this.context = context;
        this.appsDetailModelList = appsDetailModelList;
        appsDetailList = new ArrayList<>(this.appsDetailModelList);
        this.onClickedItem = onClickedItem;

    }

    @NonNull
    @Override
    public ExtractedApkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the row's layout params resolve against it.
        ExtractedAppsRowBinding binding = ExtractedAppsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding, this.onClickedItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ExtractedApkAdapter.ViewHolder holder, int position) {
        // Every listener set here captures this bind-time position. After a removal,
        // notifyDataSetChanged rebinds all rows so those captured values shift with the data.
        holder.appsRowBinding.appName.setText(appsDetailModelList.get(position).getFileName());
        holder.appsRowBinding.icon.setImageResource(R.drawable.apk);
        holder.appsRowBinding.installApk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.inflate(R.menu.file_menu);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        switch (menuItem.getItemId()) {
                            case R.id.Share:

                                // Turns the file path into a content URI under this provider
                                // authority. FileProvider throws IllegalArgumentException if the
                                // file lies outside the paths configured for that authority.
                                String filePath = appsDetailModelList.get(position).getFilePath();
                                Uri shareUri = FileProvider.getUriForFile(context,
                                        "ellania.infocus.safetynet.rootchecker.provider",
                                        new File(filePath));
                                // The wildcard type lets any app that handles ACTION_SEND be
                                // offered. The read and write grant flags let the chosen app open
                                // the content URI. setDataAndType also puts the URI in the
                                // intent's data, which those grants apply to.
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("*/*");
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                share.putExtra(Intent.EXTRA_STREAM, shareUri);
                                share.setDataAndType(shareUri, "*/*");
                                context.startActivity(share);

                                return true;

                            case R.id.Info:
                                showDialog(position);
                                //info extcated file
                                return true;

                            case R.id.Delete:

                                // Nothing is deleted until the user confirms with Yes. No only
                                // closes the dialog.
                                new AlertDialog.Builder(context)
                                        .setTitle("Remove File")
                                        .setMessage("Are you sure want to delete the Apk ?")
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                File file = new File(appsDetailModelList.get(position).getFilePath());
                                                file.delete();
                                                Log.d("TAG", "onDownloadStart:delete path " + file.getAbsolutePath());
                                                // If the first delete left the file in place, a
                                                // second try goes through the canonical path with
                                                // symlinks resolved. An IOException there is only
                                                // printed; a file still in place keeps its row.
                                                if (file.exists()) {
                                                    try {
                                                        file.getCanonicalFile().delete();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                if (file.exists()) {
                                                    Toast.makeText(context, "Could not delete " + file.getName(), Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // The item is removed by index from the shown list.
                                                // The returned object is then removed from the copy
                                                // by List.remove(Object), which finds it because
                                                // both lists hold the same item references.
                                                ExtractedAppsModel removed = appsDetailModelList.remove(position);
                                                // keep the unfiltered copy in sync so the deleted file doesn't come back on search
                                                appsDetailList.remove(removed);

                                                // A full refresh rather than a single-item removal,
                                                // so every row is rebound and its captured position
                                                // matches the shortened list.
                                                notifyDataSetChanged();

                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                                return true;
                            default:
                                // Returning false leaves any menu item not listed here unconsumed.
                                return false;
                        }
                    }
                });
                popupMenu.show();

            }
        });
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

    /**
     * performFiltering runs on a worker thread and only reads the unfiltered copy. publishResults
     * runs on the UI thread and is the only place the shown list is replaced.
     */
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            List<ExtractedAppsModel> filterList = new ArrayList<>();
            // A null or empty query restores the full set.
            if (charSequence == null || charSequence.length() == 0) {
                filterList.addAll(appsDetailList);
            } else {

                // The match is a case-insensitive substring test on the file name. For example, "
                // Base " becomes "base" and matches "base.apk" and "MyBase.apk" but not "app.apk".
                // A query of only spaces trims to "", which every name contains.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (ExtractedAppsModel item : appsDetailList) {
                    if (item.getFileName().toLowerCase().contains(filterPattern)) {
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
            // The shown list is cleared and then refilled from the new result list built in
            // performFiltering.
            appsDetailModelList.clear();
            appsDetailModelList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public interface OnClickedItem {
        void onClicked(int position);
    }

    /**
     * Shows the name, path and size of the item at the given position in the shown list.
     */
    public void showDialog(int position) {
        final AppInfoLayoutBinding appInfoLayoutBinding =
                AppInfoLayoutBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context);
        // The title feature must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, the back button and outside taps do not close the dialog. Only the
        // OK button does.
        dialog.setCancelable(false);
        dialog.setContentView(appInfoLayoutBinding.getRoot());


        appInfoLayoutBinding.name.setText(appsDetailModelList.get(position).getFileName());
        appInfoLayoutBinding.path.setText(appsDetailModelList.get(position).getFilePath());
        appInfoLayoutBinding.size.setText(appsDetailModelList.get(position).getFileSize());

        appInfoLayoutBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The click listener sits on the row's layout view, so taps on the menu button are handled by
     * the popup menu rather than by OnClickedItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ExtractedAppsRowBinding appsRowBinding;
        OnClickedItem onClickedItem;

        public ViewHolder(ExtractedAppsRowBinding extractedAppsRowBinding, OnClickedItem onClickedItem) {
            super(extractedAppsRowBinding.getRoot());
            this.appsRowBinding = extractedAppsRowBinding;
            this.onClickedItem = onClickedItem;

            this.appsRowBinding.layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row has no current
            // adapter position, and that value is passed on as is.
            this.onClickedItem.onClicked(getAdapterPosition());
        }
    }
}
