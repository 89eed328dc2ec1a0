/*
 * Binds a FrameLayout-rooted layout holding two image buttons, a label and a LinearLayout, and
 * exposes each as a final field. inflate creates the view tree from the layout resource and hands
 * its root to bind; bind may also be called on a tree inflated elsewhere. Either way, each field
 * is set once in the private constructor and never changes, so a caller that rebuilds the view
 * needs a new instance.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout d.xml.
 */
public final class ComponentCartSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  private ComponentCartSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton firstButton, @NonNull AppCompatImageButton secondButton,
      @NonNull TextView label, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCartSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, so that case needs a parent. With false,
      // parent only shapes the layout params, and the caller adds the returned root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCartSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.U;
      AppCompatImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.V;
      AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.W;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.X;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all four lookups succeed. A root of another class
      // therefore passes the id checks and then fails with ClassCastException rather than the
      // missing-view error.
      return new ComponentCartSelectorBinding((FrameLayout) rootView, firstButton, secondButton,
          label, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
