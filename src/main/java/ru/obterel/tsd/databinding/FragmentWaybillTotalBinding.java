/*
 * Gives typed access to the waybill totals layout. A FrameLayout root holds a toolbar include, two
 * RecyclerViews for items and photos, camera, gallery and submit buttons, and a loading include.
 * inflate builds the tree from R.layout.fragment_waybill_total and calls bind. bind finds the
 * seven children in a fixed order and wraps the two includes in their own binding classes. A
 * missing child makes bind throw a NullPointerException that names its id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_waybill_total.xml.
 */
public final class FragmentWaybillTotalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The items list and the photos list have separate ids, so each RecyclerView is bound and driven
   * on its own.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button submitButton;

  /**
   * Unlike FragmentWaybillBinding, this layout binds only a loading include and no
   * connection-error include.
   */
  @NonNull
  public final ComponentLoadingBinding progressLayout;

  /**
   * Private: only bind builds instances, after all seven lookups pass.
   */
  private FragmentWaybillTotalBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView itemsList, @NonNull RecyclerView photosList, @NonNull Button cameraButton, @NonNull Button galleryButton, @NonNull Button submitButton, @NonNull ComponentLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.itemsList = itemsList;
    this.photosList = photosList;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.submitButton = submitButton;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the view is added to it below, and
    // only on request.
    View root = inflater.inflate(R.layout.fragment_waybill_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out with id set to that view's id.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound before items_list is searched for.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.photos_list;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.camera_button;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_progressLayout = ComponentLoadingBinding.bind(progressLayout);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentWaybillTotalBinding((FrameLayout) rootView, binding_toolbarLayout, itemsList, photosList, cameraButton, galleryButton, submitButton, binding_progressLayout);
    }
    // For example, if gallery_button were missing, the four earlier lookups pass and id holds
    // R.id.gallery_button. The exception message shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
