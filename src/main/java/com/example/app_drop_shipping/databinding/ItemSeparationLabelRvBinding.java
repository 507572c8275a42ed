/*
 * Wraps one inflated item_separation_label_rv layout whose root is a LinearLayout, and exposes its
 * two text views and status image. The inflate overloads inflate the layout detached, add it to
 * the parent when asked, and pass the root to bind. bind fails at once with the name of the first
 * child it cannot find.
 */
package com.example.app_drop_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_drop_shipping.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSeparationLabelRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView idBeepSeparation;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final MaterialTextView textStatusSeparation;

  private ItemSeparationLabelRvBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView idBeepSeparation, @NonNull AppCompatImageView imageStatus,
      @NonNull MaterialTextView textStatusSeparation) {
    this.rootView = rootView;
    this.idBeepSeparation = idBeepSeparation;
    this.imageStatus = imageStatus;
    this.textStatusSeparation = textStatusSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparationLabelRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparationLabelRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but the inflater is never allowed to attach, so the returned view
    // stays the item root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_separation_label_rv, parent, false);
    // When this is true, the parent must be non-null; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparationLabelRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: idBeepSeparation, imageStatus, then textStatusSeparation. If
    // several are absent, only the first one's name appears in the exception.
    missingId: {
      id = R.id.id_beep_separation;
      MaterialTextView idBeepSeparation = ViewBindings.findChildViewById(rootView, id);
      if (idBeepSeparation == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_status_separation;
      MaterialTextView textStatusSeparation = ViewBindings.findChildViewById(rootView, id);
      if (textStatusSeparation == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a LinearLayout,
      // but has every child, fails here with ClassCastException.
      return new ItemSeparationLabelRvBinding((LinearLayout) rootView, idBeepSeparation,
          imageStatus, textStatusSeparation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
