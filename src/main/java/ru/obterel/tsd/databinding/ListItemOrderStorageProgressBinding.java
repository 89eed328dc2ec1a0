/*
 * Binds the list_item_order_storage_progress row: inflate builds the views, and bind finds the
 * storage_text view under the LinearLayout root. If that view is missing, bind throws rather than
 * returning a binding.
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
 * A view binding class for the layout list_item_order_storage_progress.xml.
 */
public final class ListItemOrderStorageProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storageText;

  /**
   * Private; bind creates instances only after storage_text was found, so the field is never null.
   */
  private ListItemOrderStorageProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView storageText) {
    this.rootView = rootView;
    this.storageText = storageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderStorageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderStorageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters while attaching
    // stays under the caller's control below.
    View root = inflater.inflate(R.layout.list_item_order_storage_progress, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderStorageProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only lookup is storage_text, so a break always leaves id equal to R.id.storage_text for
    // the message below.
    missingId: {
      id = R.id.storage_text;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ListItemOrderStorageProgressBinding((LinearLayout) rootView, storageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
