/*
 * Wraps one inflated spinner_filter_order layout: a ConstraintLayout root holding a divider view
 * and a text view. inflate builds the layout detached, adds it to the parent on request, and hands
 * it to bind, which checks the two children by id. constraintSpinner and getRoot() are the same
 * layout object.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;
import com.google.android.material.textview.MaterialTextView;

public final class SpinnerFilterOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSpinner;

  /**
   * Typed only as View, so any widget class with this id passes the lookup without a cast.
   */
  @NonNull
  public final View lineSpinner;

  @NonNull
  public final MaterialTextView textSpinner;

  private SpinnerFilterOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSpinner, @NonNull View lineSpinner,
      @NonNull MaterialTextView textSpinner) {
    this.rootView = rootView;
    this.constraintSpinner = constraintSpinner;
    this.lineSpinner = lineSpinner;
    this.textSpinner = textSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts. A true attachToParent with a null parent throws NullPointerException at the addView
    // call below.
    View root = inflater.inflate(R.layout.spinner_filter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFilterOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as constraintSpinner, so no lookup is needed for it. This cast runs before
      // any child check, so a root of another type fails with ClassCastException first.
      ConstraintLayout constraintSpinner = (ConstraintLayout) rootView;

      id = R.id.line_spinner;
      View lineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lineSpinner == null) {
        break missingId;
      }

      id = R.id.text_spinner;
      MaterialTextView textSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textSpinner == null) {
        break missingId;
      }

      return new SpinnerFilterOrderBinding((ConstraintLayout) rootView, constraintSpinner,
          lineSpinner, textSpinner);
    }
    // id still holds the failed lookup, either R.id.line_spinner or R.id.text_spinner, and its
    // resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
