/*
 * Wraps the activity_uninstall_apk layout, whose root must be a CoordinatorLayout, and exposes
 * only that root. The inflate methods end in bind, which checks the view for null and casts it
 * without looking up any child views.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ellania.infocus.safetynet.rootchecker.R;

/**
 * ActivityUninstallApkBinding -/- Binds the UI components for the uninstall APK screen.
 */
public final class ActivityUninstallApkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityUninstallApkBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is left to the lines below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_uninstall_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallApkBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that stops a null view before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CoordinatorLayout.
    return new ActivityUninstallApkBinding((CoordinatorLayout) rootView);
  }
}
