/*
 * Holds six child views of a FrameLayout-rooted dialog: a TextView, an image, a LinearLayout, a
 * button and two more TextViews. bind receives a tree inflated by the caller and resolves g0, j0,
 * k0, p0, B4 and Y4 one after another. It returns the binding only when none is absent, and the
 * fields stay fixed for the binding's life.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogOrderCheckCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogOrderCheckCommentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatImageView closeImage,
      @NonNull LinearLayout commentLayout, @NonNull AppCompatButton submitButton,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.commentLayout = commentLayout;
    this.submitButton = submitButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCheckCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // Ids are matched among rootView's children and their descendants. If g0 is missing, the
      // exception names g0 and none of the later five ids are searched.
      id = R.id.g0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.j0;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.k0;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.p0;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.B4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Y4 appears in three bindings here, typed as TextView in each. The lookup is confined to
      // this rootView, so sharing the id across layouts does not mix their views.
      id = R.id.Y4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // A rootView that is not a FrameLayout passes all six lookups and fails only at this cast.
      return new DialogOrderCheckCommentBinding((FrameLayout) rootView, titleText, closeImage,
          commentLayout, submitButton, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
