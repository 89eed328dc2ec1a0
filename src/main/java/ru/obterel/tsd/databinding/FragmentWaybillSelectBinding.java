/*
 * Gives typed access to the waybill selection layout. A FrameLayout root holds a plain Toolbar,
 * date and day-of-week texts, an INN input, three buttons, a RecyclerView, an empty-state message,
 * and loading and connection-error includes. inflate builds the tree from
 * R.layout.fragment_waybill_select and calls bind. bind checks the eleven children in a fixed
 * order and wraps the two includes in their binding classes. The first missing child stops bind
 * with a NullPointerException that names it.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_waybill_select.xml.
 */
public final class FragmentWaybillSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain Toolbar widget rather than a ToolbarBinding include, so it is used directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayOfWeekText;

  /**
   * Typed as EditText, so callers can read the entered INN text without casting.
   */
  @NonNull
  public final EditText innEdit;

  @NonNull
  public final Button findButton;

  @NonNull
  public final Button findAllButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A separate TextView next to the recycler. Callers choose which of the two to show.
   */
  @NonNull
  public final TextView emptyMessage;

  /**
   * Wrapped in ComponentLoadingBinding, the same type the other screens use for progress_layout,
   * although here the id is loading.
   */
  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  /**
   * Private: only bind calls it, once all eleven views have been found.
   */
  private FragmentWaybillSelectBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView dateText, @NonNull TextView dayOfWeekText, @NonNull EditText innEdit, @NonNull Button findButton, @NonNull Button findAllButton, @NonNull Button searchButton, @NonNull RecyclerView recycler, @NonNull TextView emptyMessage, @NonNull ComponentLoadingBinding loading, @NonNull ComponentConnectionErrorBinding connectionError) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.dayOfWeekText = dayOfWeekText;
    this.innEdit = innEdit;
    this.findButton = findButton;
    this.findAllButton = findAllButton;
    this.searchButton = searchButton;
    this.recycler = recycler;
    this.emptyMessage = emptyMessage;
    this.loading = loading;
    this.connectionError = connectionError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_waybill_select, parent, false);
    // With attachToParent true the parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.toolbar;
      // The result takes its type from the assignment. A view of a different class under this id
      // throws ClassCastException here instead of giving null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_of_week_text;
      TextView dayOfWeekText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekText == null) {
        break missingId;
      }

      id = R.id.inn_edit;
      EditText innEdit = ViewBindings.findChildViewById(rootView, id);
      if (innEdit == null) {
        break missingId;
      }

      id = R.id.find_button;
      Button findButton = ViewBindings.findChildViewById(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.find_all_button;
      Button findAllButton = ViewBindings.findChildViewById(rootView, id);
      if (findAllButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include is bound right after it is found, so any failure inside it comes before
      // connection_error is checked.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.connection_error;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      // The root must be a FrameLayout, or the cast throws.
      return new FragmentWaybillSelectBinding((FrameLayout) rootView, toolbar, dateText, dayOfWeekText, innEdit, findButton, findAllButton, searchButton, recycler, emptyMessage, binding_loading, binding_connectionError);
    }
    // For example, if empty_message were missing, eight lookups succeed and id holds
    // R.id.empty_message. Its resource name then appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
