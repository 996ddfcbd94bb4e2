/*
 * Wraps the activity_application_detail layout and exposes only its root, which must be a
 * ConstraintLayout; no child views are looked up. Both inflate methods end in bind, and bind can
 * also take a view that was inflated elsewhere.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ellania.infocus.safetynet.rootchecker.R;

/**
 * ActivityApplicationDetailBinding -/- Binds the UI components for the application detail screen.
 */
public final class ActivityApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApplicationDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attaching is left
    // to the line below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivityApplicationDetailBinding((ConstraintLayout) rootView);
  }
}
