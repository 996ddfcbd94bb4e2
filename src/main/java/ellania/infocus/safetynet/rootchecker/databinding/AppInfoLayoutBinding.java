/*
 * Finds the four views of the extracted file's info dialog in its inflated LinearLayout and holds
 * them as fields: name, path, size and the OK button. The two inflate methods inflate the layout
 * and pass the root to bind. bind checks each required child by id and throws, naming the
 * resource, on the first one that is absent.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

/**
 * AppInfoLayoutBinding -/- Binds the UI components for the extracted file's info dialog.
 */
public final class AppInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView size;

  private AppInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull Button okBtn, @NonNull TextView path, @NonNull TextView size) {
    this.rootView = rootView;
    this.name = name;
    this.okBtn = okBtn;
    this.path = path;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent's layout params still apply, then adds the view
   * itself when asked. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static AppInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets `id` before it runs, so when one fails and breaks out of this block, `id`
    // still holds the view that was missing.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AppInfoLayoutBinding((LinearLayout) rootView, name, okBtn, path, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first missing view. If `name` is absent, the
    // later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
