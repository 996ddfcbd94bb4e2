/*
 * Wraps the activity_net_safty_checker layout, whose root is a ConstraintLayout, and resolves
 * twenty-five child views into final fields. These include run, fail and detail sub-layouts along
 * with many TextViews. Both inflate methods inflate the layout and hand the root to bind. bind
 * looks up every child by id in a fixed order and passes them all to the private constructor, or
 * it throws naming the first id it could not find. Adding or removing a view means changing the
 * field list, the constructor parameters and the bind lookups together, in matching positions.
 */
package ellania.infocus.safetynet.rootchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ellania.infocus.safetynet.rootchecker.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * UI for Net Saftey Checker
 */
public final class ActivityNetSaftyCheckerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RLayoytBtnFail;

  /**
   * Although its name pairs it with RLayoytBtnFail, this field is a GifImageView, not a
   * RelativeLayout. The layout must declare that class under this id.
   */
  @NonNull
  public final GifImageView RLayoytBtnFass;

  @NonNull
  public final ImageView backBtn;

  /**
   * A child found by id, separate from rootView, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView detailFailedText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout failTestLayout;

  @NonNull
  public final RelativeLayout runTestBtn;

  @NonNull
  public final ConstraintLayout runTestLayout;

  @NonNull
  public final TextView statausBasicIntegrity;

  @NonNull
  public final TextView statusCtsProfile;

  @NonNull
  public final ImageView statusImageViewFail;

  @NonNull
  public final TextView statusIndicationText;

  /**
   * The textView fields skip 8 and 15. bind requires exactly the ids it lists, so any textView
   * field added here also needs a matching lookup and constructor argument.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewhead;

  @NonNull
  public final TextView toolbarTitale;

  /**
   * Takes the root plus twenty-five children in a fixed order that the call at the end of bind
   * must match. Sixteen of these parameters are TextViews, so swapping two of them still compiles
   * but binds the wrong views to the wrong fields.
   */
  private ActivityNetSaftyCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RLayoytBtnFail, @NonNull GifImageView RLayoytBtnFass,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView detailFailedText, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout failTestLayout, @NonNull RelativeLayout runTestBtn,
      @NonNull ConstraintLayout runTestLayout, @NonNull TextView statausBasicIntegrity,
      @NonNull TextView statusCtsProfile, @NonNull ImageView statusImageViewFail,
      @NonNull TextView statusIndicationText, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView textViewhead, @NonNull TextView toolbarTitale) {
    this.rootView = rootView;
    this.RLayoytBtnFail = RLayoytBtnFail;
    this.RLayoytBtnFass = RLayoytBtnFass;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.detailFailedText = detailFailedText;
    this.detailLayout = detailLayout;
    this.failTestLayout = failTestLayout;
    this.runTestBtn = runTestBtn;
    this.runTestLayout = runTestLayout;
    this.statausBasicIntegrity = statausBasicIntegrity;
    this.statusCtsProfile = statusCtsProfile;
    this.statusImageViewFail = statusImageViewFail;
    this.statusIndicationText = statusIndicationText;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textViewhead = textViewhead;
    this.toolbarTitale = toolbarTitale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetSaftyCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetSaftyCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attaching is left
    // to the lines below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_net_safty_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetSaftyCheckerBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labelled block to the throw below, with id holding the
    // id that failed. Because the lookups run in written order, a layout missing both
    // detail_layout and textView5 reports only detail_layout.
    missingId: {
      id = R.id.R_layoyt_btn_fail;
      RelativeLayout RLayoytBtnFail = ViewBindings.findChildViewById(rootView, id);
      if (RLayoytBtnFail == null) {
        break missingId;
      }

      id = R.id.R_layoyt_btn_fass;
      // The result type comes from the declared variable. If the view under this id is not a
      // GifImageView, the assignment throws ClassCastException before the null check.
      GifImageView RLayoytBtnFass = ViewBindings.findChildViewById(rootView, id);
      if (RLayoytBtnFass == null) {
        break missingId;
      }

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

      id = R.id.detail_failed_text;
      TextView detailFailedText = ViewBindings.findChildViewById(rootView, id);
      if (detailFailedText == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.fail_test_layout;
      ConstraintLayout failTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (failTestLayout == null) {
        break missingId;
      }

      id = R.id.run_test_btn;
      RelativeLayout runTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (runTestBtn == null) {
        break missingId;
      }

      id = R.id.run_test_layout;
      ConstraintLayout runTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (runTestLayout == null) {
        break missingId;
      }

      // The id and the field keep the spelling stataus as written. Renaming either one alone
      // breaks the lookup.
      id = R.id.stataus_basic_integrity;
      TextView statausBasicIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (statausBasicIntegrity == null) {
        break missingId;
      }

      id = R.id.status_cts_profile;
      TextView statusCtsProfile = ViewBindings.findChildViewById(rootView, id);
      if (statusCtsProfile == null) {
        break missingId;
      }

      id = R.id.status_imageView_fail;
      ImageView statusImageViewFail = ViewBindings.findChildViewById(rootView, id);
      if (statusImageViewFail == null) {
        break missingId;
      }

      id = R.id.status_indication_text;
      TextView statusIndicationText = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicationText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewhead;
      TextView textViewhead = ViewBindings.findChildViewById(rootView, id);
      if (textViewhead == null) {
        break missingId;
      }

      id = R.id.toolbar_titale;
      TextView toolbarTitale = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitale == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast of the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityNetSaftyCheckerBinding((ConstraintLayout) rootView, RLayoytBtnFail,
          RLayoytBtnFass, backBtn, constraintLayout, detailFailedText, detailLayout, failTestLayout,
          runTestBtn, runTestLayout, statausBasicIntegrity, statusCtsProfile, statusImageViewFail,
          statusIndicationText, textView10, textView11, textView12, textView13, textView14,
          textView16, textView5, textView6, textView7, textView9, textViewhead, toolbarTitale);
    }
    // Turns the id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
