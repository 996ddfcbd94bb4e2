/*
 * Gives typed access to the views of the uninstall_app_list layout. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated view to bind. Both
 * paths end in bind, which looks up eight child views by id and stores them in public final
 * fields. getRoot returns the ConstraintLayout those lookups ran under, and that is the view to
 * place in a list row or container.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

public final class UninstallAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apkSize;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appName3;

  @NonNull
  public final TextView appName6;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lastUpdate;

  private UninstallAppListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apkSize,
      @NonNull TextView appName, @NonNull TextView appName3, @NonNull TextView appName6,
      @NonNull ImageView delete, @NonNull ImageView icon, @NonNull ImageView imageView3,
      @NonNull TextView lastUpdate) {
    this.rootView = rootView;
    this.apkSize = apkSize;
    this.appName = appName;
    this.appName3 = appName3;
    this.appName6 = appName6;
    this.delete = delete;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.lastUpdate = lastUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninstallAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment stays
    // false here and is done by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.uninstall_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninstallAppListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block is left with break at the first lookup that returns null, so only the
    // first missing id among the eight is reported.
    missingId: {
      id = R.id.apk_size;
      TextView apkSize = ViewBindings.findChildViewById(rootView, id);
      if (apkSize == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_name3;
      TextView appName3 = ViewBindings.findChildViewById(rootView, id);
      if (appName3 == null) {
        break missingId;
      }

      id = R.id.app_name6;
      TextView appName6 = ViewBindings.findChildViewById(rootView, id);
      if (appName6 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.last_update;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new UninstallAppListBinding((ConstraintLayout) rootView, apkSize, appName, appName3,
          appName6, delete, icon, imageView3, lastUpdate);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
