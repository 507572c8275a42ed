/*
 * Holds typed references to the four required child views of the dialog_basic layout and to its
 * ConstraintLayout root. A caller gets an instance from inflate, which builds the views and passes
 * the root to bind, or calls bind on a view that is already inflated. bind looks up each child by
 * ID and throws a NullPointerException naming the first one it cannot find.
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
import com.google.android.material.textview.MaterialTextView;

public final class DialogBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextError;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialButton negationButton;

  @NonNull
  public final MaterialButton positionButton;

  /**
   * Private, so an instance comes only from bind after every child lookup has succeeded; that is
   * why each field can be marked non-null.
   */
  private DialogBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextError, @NonNull MaterialTextView messageText,
      @NonNull MaterialButton negationButton, @NonNull MaterialButton positionButton) {
    this.rootView = rootView;
    this.editTextError = editTextError;
    this.messageText = messageText;
    this.negationButton = negationButton;
    this.positionButton = positionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent,
    // which bind needs because it casts that view. When attachToParent is true the root is added
    // on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.edit_text_error;
      TextInputEditText editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negation_button;
      MaterialButton negationButton = ViewBindings.findChildViewById(rootView, id);
      if (negationButton == null) {
        break missingId;
      }

      id = R.id.position_button;
      MaterialButton positionButton = ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogBasicBinding((ConstraintLayout) rootView, editTextError, messageText,
          negationButton, positionButton);
    }
    // id still holds the ID of the lookup that failed. For example, if edit_text_error is found
    // but messageText is not, the break leaves id as R.id.messageText, and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
