/*
 * Wraps the activity_spleash_screen layout, whose root is a ConstraintLayout, and exposes its two
 * ImageViews as final fields. Both inflate methods inflate the layout and pass the root to bind.
 * bind looks up both images by id before building the binding, and it throws if either one is
 * missing.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

/**
 * ActivitySpleashScreenBinding -/- Binds the UI components for the splash screen.
 */
public final class ActivitySpleashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  private ActivitySpleashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpleashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpleashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only in the lines below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_spleash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpleashScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id still set. If imageView is present but
    // imageView2 is not, id equals R.id.imageView2 and the message names that view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Reached only when both images were found. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivitySpleashScreenBinding((ConstraintLayout) rootView, imageView, imageView2);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
