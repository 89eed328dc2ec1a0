/*
 * Provides typed access to three TextViews inside a RelativeLayout root, either through inflate or
 * through bind on an existing tree. bind looks up T1, Q4 and R4 in that order. The first absent
 * one stops the walk and becomes the exception message, and the instance is built only when all
 * three exist.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout e.xml.
 */
public final class ComponentOrderIsGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private ComponentOrderIsGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstText, @NonNull RelativeLayout contentLayout,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.contentLayout = contentLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderIsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always receives the item's own
    // root whatever attachToParent is.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderIsGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.T1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // contentLayout is the root view itself, so it and getRoot refer to one RelativeLayout, and
      // a change made through either reaches the same view. The cast is done here and again at
      // construction.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.Q4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // R4 is the last required child; finding it is the only path to the constructor below.
      id = R.id.R4;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ComponentOrderIsGiftBinding((RelativeLayout) rootView, firstText, contentLayout,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
