/*
 * Gives typed access to the write-off layout. A FrameLayout root holds a toolbar include, an
 * auto-complete product search field, a progress-bar include, a connection-error include, a
 * product RecyclerView, a scan button and a loading include. inflate builds the tree from
 * R.layout.fragment_write_off and calls bind. bind finds the seven children in a fixed order and
 * wraps each of the four includes in its own binding class. A missing child stops bind with a
 * NullPointerException that names its resource id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_write_off.xml.
 */
public final class FragmentWriteOffBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Typed as AppCompatAutoCompleteTextView, so callers can attach a suggestion adapter without
   * casting.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView productFind;

  /**
   * Wrapped in ComponentProgressBarBinding, a different include type from progressLayout below.
   */
  @NonNull
  public final ComponentProgressBarBinding searchProgressLayout;

  /**
   * Bound with ComponentConnectionErrorBinding, the same type as errorLayout on the waybill
   * screens, so callers reach it through that binding's fields.
   */
  @NonNull
  public final ComponentConnectionErrorBinding secondaryProgressLayout;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final Button scanButton;

  /**
   * A second, separate progress include under the id progress_layout, distinct from
   * searchProgressLayout.
   */
  @NonNull
  public final ComponentLoadingBinding progressLayout;

  /**
   * Private: only bind calls it, after all seven views are found.
   */
  private FragmentWriteOffBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull AppCompatAutoCompleteTextView productFind, @NonNull ComponentProgressBarBinding searchProgressLayout, @NonNull ComponentConnectionErrorBinding secondaryProgressLayout, @NonNull RecyclerView productsList, @NonNull Button scanButton, @NonNull ComponentLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.productFind = productFind;
    this.searchProgressLayout = searchProgressLayout;
    this.secondaryProgressLayout = secondaryProgressLayout;
    this.productsList = productsList;
    this.scanButton = scanButton;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that it gets layout params from the parent. Adding it to the parent
    // is optional, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.product_find;
      AppCompatAutoCompleteTextView productFind = ViewBindings.findChildViewById(rootView, id);
      if (productFind == null) {
        break missingId;
      }

      id = R.id.search_progress_layout;
      View searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressLayout == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so the includes are checked in the same
      // order as the lookups.
      ComponentProgressBarBinding binding_searchProgressLayout = ComponentProgressBarBinding.bind(searchProgressLayout);

      id = R.id.secondary_progress_layout;
      View secondaryProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressLayout == null) {
        break missingId;
      }
      // The id secondary_progress_layout is bound as a connection-error component. This works only
      // if the view under that id has the structure that binding expects.
      ComponentConnectionErrorBinding binding_secondaryProgressLayout = ComponentConnectionErrorBinding.bind(secondaryProgressLayout);

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_progressLayout = ComponentLoadingBinding.bind(progressLayout);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentWriteOffBinding((FrameLayout) rootView, binding_toolbarLayout, productFind, binding_searchProgressLayout, binding_secondaryProgressLayout, productsList, scanButton, binding_progressLayout);
    }
    // For example, if scan_button were missing, five lookups pass and id holds R.id.scan_button.
    // Its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
