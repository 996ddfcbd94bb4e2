/*
 * Wraps the activity_extracted_apps layout, whose root is a ScrollView, and resolves seven child
 * views once so screen code can use them as final fields instead of repeated lookups. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order, then either builds the binding through the private constructor or throws naming the first
 * id it could not find. No field changes after construction.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * ActivityExtractedAppsBinding -/- Binds the UI components for the extracted apps screen.
 */
public final class ActivityExtractedAppsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Held as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View include;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView noItemText;

  @NonNull
  public final RecyclerView recyclerbind;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView toolbarTitale;

  private ActivityExtractedAppsBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull View include, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextView noItemText, @NonNull RecyclerView recyclerbind, @NonNull SearchView search,
      @NonNull TextView toolbarTitale) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.include = include;
    this.materialToolbar = materialToolbar;
    this.noItemText = noItemText;
    this.recyclerbind = recyclerbind;
    this.search = search;
    this.toolbarTitale = toolbarTitale;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attaching is left
    // to the lines below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_extracted_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractedAppsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and jumps past the return to the throw,
    // with id still holding the id just tried. Lookups run top to bottom, so only the first
    // missing view is reported. For example, if back_btn is found but include is not, id equals
    // R.id.include when the block exits.
    missingId: {
      id = R.id.back_btn;
      // The result type comes from the declared variable. A view of another class under this id
      // fails the assignment with ClassCastException before the null check runs.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.no_item_text;
      TextView noItemText = ViewBindings.findChildViewById(rootView, id);
      if (noItemText == null) {
        break missingId;
      }

      id = R.id.recyclerbind;
      RecyclerView recyclerbind = ViewBindings.findChildViewById(rootView, id);
      if (recyclerbind == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar_titale;
      TextView toolbarTitale = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitale == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails if the root is not a
      // ScrollView.
      return new ActivityExtractedAppsBinding((ScrollView) rootView, backBtn, include,
          materialToolbar, noItemText, recyclerbind, search, toolbarTitale);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
