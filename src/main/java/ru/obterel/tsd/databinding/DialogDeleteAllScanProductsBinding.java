/*
 * Binds a ConstraintLayout-rooted layout with two SmarchButton views, a divider and a message
 * TextView. The caller supplies the inflated root to bind, which looks up O, y0, F1 and d5 in
 * order. The binding is created only when all four are found; otherwise bind throws with the first
 * missing id's resource name.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.SmarchButton;

public final class DialogDeleteAllScanProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmarchButton firstButton;

  @NonNull
  public final SmarchButton secondButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  private DialogDeleteAllScanProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmarchButton firstButton, @NonNull SmarchButton secondButton,
      @NonNull View divider, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAllScanProductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.O;
      // The lookup result is cast to SmarchButton on assignment, so the view with id O in this
      // layout must be that class or a subclass.
      SmarchButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.y0;
      SmarchButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.F1;
      // The divider is kept as a plain View, so its lookup checks only presence, not class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check made.
      return new DialogDeleteAllScanProductsBinding((ConstraintLayout) rootView, firstButton,
          secondButton, divider, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
