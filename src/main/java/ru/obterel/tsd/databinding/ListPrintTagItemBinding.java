/*
 * Wraps a list row whose LinearLayout root holds a title TextView and a secondary TextView. Both
 * inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. It
 * looks up each child by id and throws if one is absent, so every instance it returns holds
 * non-null views.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout list_print_tag_item.xml.
 */
public final class ListPrintTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondaryText;

  private ListPrintTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrintTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrintTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row itself rather than the parent;
    // when attachToParent is set, the row is added just below instead.
    View root = inflater.inflate(R.layout.list_print_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrintTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out to one shared throw; id still holds the id last tried, so the
    // message names the missing view.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ListPrintTagItemBinding((LinearLayout) rootView, titleText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
