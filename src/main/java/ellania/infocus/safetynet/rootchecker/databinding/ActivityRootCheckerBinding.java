/*
 * Wraps the activity_root_checker layout, whose root is a ScrollView, and exposes eight child
 * views as final fields. These include the check button, a GIF status icon and text fields for
 * status, device name and Android version. Both inflate methods inflate the layout and pass the
 * root to bind. bind resolves every child by id in order and builds the binding through the
 * private constructor, or it throws naming the first missing id.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * ActivityRootCheckerBinding -/- Binds the UI components for the root checker screen.
 */
public final class ActivityRootCheckerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView rootAndroidVerision;

  /**
   * A MaterialButton rather than a plain Button, so the layout must declare that class under
   * root_check_btn or the lookup fails with a cast error.
   */
  @NonNull
  public final MaterialButton rootCheckBtn;

  @NonNull
  public final TextView rootMobileName;

  /**
   * A GifImageView, so it can display animated GIF drawables as well as ordinary images.
   */
  @NonNull
  public final GifImageView rootStatusIcon;

  @NonNull
  public final TextView rootStatusText;

  @NonNull
  public final TextView toolbarTitale;

  /**
   * Parameter order must match the call at the end of bind. Five of these parameters are
   * TextViews, so a swap there compiles but misbinds them.
   */
  private ActivityRootCheckerBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView rootAndroidVerision,
      @NonNull MaterialButton rootCheckBtn, @NonNull TextView rootMobileName,
      @NonNull GifImageView rootStatusIcon, @NonNull TextView rootStatusText,
      @NonNull TextView toolbarTitale) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.rootAndroidVerision = rootAndroidVerision;
    this.rootCheckBtn = rootCheckBtn;
    this.rootMobileName = rootMobileName;
    this.rootStatusIcon = rootStatusIcon;
    this.rootStatusText = rootStatusText;
    this.toolbarTitale = toolbarTitale;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is done by hand below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_root_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootCheckerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to that lookup's id. For example,
    // if root_check_btn is absent, the earlier lookups succeed, id becomes R.id.root_check_btn,
    // and the message names that view.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.root_android_verision;
      TextView rootAndroidVerision = ViewBindings.findChildViewById(rootView, id);
      if (rootAndroidVerision == null) {
        break missingId;
      }

      id = R.id.root_check_btn;
      MaterialButton rootCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (rootCheckBtn == null) {
        break missingId;
      }

      id = R.id.root_mobile_name;
      TextView rootMobileName = ViewBindings.findChildViewById(rootView, id);
      if (rootMobileName == null) {
        break missingId;
      }

      id = R.id.root_status_icon;
      GifImageView rootStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (rootStatusIcon == null) {
        break missingId;
      }

      id = R.id.root_status_text;
      TextView rootStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rootStatusText == null) {
        break missingId;
      }

      id = R.id.toolbar_titale;
      TextView toolbarTitale = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitale == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast fails if the root is not a
      // ScrollView.
      return new ActivityRootCheckerBinding((ScrollView) rootView, backBtn, constraintLayout,
          rootAndroidVerision, rootCheckBtn, rootMobileName, rootStatusIcon, rootStatusText,
          toolbarTitale);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
