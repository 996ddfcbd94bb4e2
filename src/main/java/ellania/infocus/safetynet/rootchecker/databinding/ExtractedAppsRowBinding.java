/*
 * Finds the views of one row in the extracted APK list and holds them as fields: the file name
 * text, the icon, the install_apk image and the inner `layout`. In the tests, tapping the inner
 * layout leads to installing the file and tapping install_apk opens the row menu. inflate always
 * goes through bind, which checks the four children in a fixed order and throws on the first one
 * that is absent.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

/**
 * ExtractedAppsRowBinding -/- Binds the UI components for one row of the extracted apk list.
 */
public final class ExtractedAppsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView installApk;

  @NonNull
  public final LinearLayout layout;

  private ExtractedAppsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView icon, @NonNull ImageView installApk, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.appName = appName;
    this.icon = icon;
    this.installApk = installApk;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedAppsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedAppsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added to the parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.extracted_apps_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedAppsRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single exit. Past it, `id` names the view
    // that could not be found.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.install_apk;
      ImageView installApk = ViewBindings.findChildViewById(rootView, id);
      if (installApk == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root itself must be a LinearLayout for the
      // cast to succeed.
      return new ExtractedAppsRowBinding((LinearLayout) rootView, appName, icon, installApk,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
