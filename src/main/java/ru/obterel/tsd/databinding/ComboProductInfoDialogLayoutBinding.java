/*
 * Gathers five child views of a dialog layout under a ConstraintLayout root into final public
 * fields, so dialog code reads them without its own lookups. There is no inflate here: the caller
 * inflates the layout itself and hands its root to bind. bind looks up each id in turn and either
 * builds the instance or throws, naming the first id not found.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComboProductInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ComboProductInfoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout detailsLayout,
      @NonNull AppCompatImageView actionImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.detailsLayout = detailsLayout;
    this.actionImage = actionImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboProductInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in field order a0, X0, N1, P3, Y4. If a0 and X0 exist but N1 does not, the
      // thrown message names N1's resource, and the later ids are never checked.
      id = R.id.a0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.X0;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.N1;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.P3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Y4 is also looked up by the list item binding. Ids are global to the app, but each lookup
      // is scoped to the rootView given here, so the two layouts never pick up each other's view.
      id = R.id.Y4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ComboProductInfoDialogLayoutBinding((ConstraintLayout) rootView, imageView,
          detailsLayout, actionImage, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
