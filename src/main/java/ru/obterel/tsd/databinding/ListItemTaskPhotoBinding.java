/*
 * Binds the list_item_task_photo item. inflate builds the views, and bind finds two
 * AppCompatImageView children, photo and delete_button, under the FrameLayout root and stores
 * them. The first missing view stops binding with an exception that names its id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout list_item_task_photo.xml.
 */
public final class ListItemTaskPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView deleteButton;

  /**
   * Only bind calls this, after both image lookups returned views.
   */
  private ListItemTaskPhotoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView photo, @NonNull AppCompatImageView deleteButton) {
    this.rootView = rootView;
    this.photo = photo;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent supplies only layout parameters; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.list_item_task_photo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run photo then delete_button; for example, a missing delete_button leaves id equal
    // to R.id.delete_button at the break, and the message names it.
    missingId: {
      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ListItemTaskPhotoBinding((FrameLayout) rootView, photo, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
