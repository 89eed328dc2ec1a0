/*
 * Wraps a FrameLayout-rooted layout holding an image and a retry button, built from a view the
 * caller has already inflated. bind checks two ids, treats the root itself as the container, and
 * either returns the binding or throws naming the missing id.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComponentConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton retryButton;

  private ComponentConnectionErrorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout container,
      @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentConnectionErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.M1;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to FrameLayout, so container and getRoot
      // return the same object. The cast runs before the R3 lookup, so a root of the wrong class
      // fails here with ClassCastException even when R3 is missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.R3;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ComponentConnectionErrorBinding((FrameLayout) rootView, imageView, container,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
