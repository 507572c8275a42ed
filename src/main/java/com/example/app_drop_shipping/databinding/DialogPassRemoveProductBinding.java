/*
 * Binds the dialog_pass_remove_product layout: a ConstraintLayout root with seven required
 * children, namely two buttons, two TextInputEditText fields, two TextInputLayout views and a
 * title text. inflate builds the views and passes the root to bind. bind fetches the children by
 * ID in alphabetical order of their IDs. It either constructs the binding or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogPassRemoveProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextInputEditText editJustificationText;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout inputLayoutJustificationText;

  @NonNull
  public final TextInputLayout inputLayoutPass;

  @NonNull
  public final MaterialTextView titleRemove;

  /**
   * Parameters come in three same-typed pairs: the buttons, the edit texts and the input layouts.
   * They must stay in the order bind passes them, because a swap inside a pair would compile
   * silently and bind the wrong view.
   */
  private DialogPassRemoveProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton confirmBtn,
      @NonNull TextInputEditText editJustificationText, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout inputLayoutJustificationText,
      @NonNull TextInputLayout inputLayoutPass, @NonNull MaterialTextView titleRemove) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.editJustificationText = editJustificationText;
    this.editPassword = editPassword;
    this.inputLayoutJustificationText = inputLayoutJustificationText;
    this.inputLayoutPass = inputLayoutPass;
    this.titleRemove = titleRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; all seven child fields refer to views
    // inside it.
    return rootView;
  }

  @NonNull
  public static DialogPassRemoveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassRemoveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated ConstraintLayout rather than the parent,
    // which bind depends on. addView then attaches the root when asked, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.dialog_pass_remove_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassRemoveProductBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // confirm_btn is looked up second, so it is reported only when cancel_btn was found.
      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edit_justification_text;
      TextInputEditText editJustificationText = ViewBindings.findChildViewById(rootView, id);
      if (editJustificationText == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_justification_text;
      // A TextInputEditText and a TextInputLayout are looked up under separate IDs. Finding an
      // edit field does not satisfy the check for a layout, and each one missing is reported on
      // its own.
      TextInputLayout inputLayoutJustificationText = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutJustificationText == null) {
        break missingId;
      }

      id = R.id.input_layout_pass;
      TextInputLayout inputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPass == null) {
        break missingId;
      }

      id = R.id.title_remove;
      MaterialTextView titleRemove = ViewBindings.findChildViewById(rootView, id);
      if (titleRemove == null) {
        break missingId;
      }

      // Reached after all seven lookups; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new DialogPassRemoveProductBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          editJustificationText, editPassword, inputLayoutJustificationText, inputLayoutPass,
          titleRemove);
    }
    // id is left at the value of the failed lookup. If only title_remove is absent, the message
    // names R.id.title_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
