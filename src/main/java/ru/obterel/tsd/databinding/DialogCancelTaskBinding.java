/*
 * Binds a ConstraintLayout-rooted dialog layout with a message text, a button, a divider view and
 * a footer text, taking a tree the caller has already inflated. bind resolves the four ids in
 * order. It returns a binding whose fields are all non-null, or throws naming the first id it
 * could not find.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogCancelTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  private DialogCancelTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull Button button, @NonNull View divider,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.button = button;
    this.divider = divider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.q;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.D;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.h1;
      // The divider is typed as a plain View, so any view class with this id is accepted and this
      // lookup cannot raise a ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.S4;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast happens only at construction, after all four children are found. A root that
      // is not a ConstraintLayout therefore surfaces as ClassCastException only when every id
      // resolves.
      return new DialogCancelTaskBinding((ConstraintLayout) rootView, messageText, button, divider,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
