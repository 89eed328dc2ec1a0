/*
 * Gives typed, non-null access to the child views of a layout whose root is a ConstraintLayout.
 * The static bind method finds every required child under a given root in a fixed order. It wraps
 * the two included sub-layouts in their own binding classes and hands everything to the private
 * constructor, and getRoot then returns that same root. A missing view makes bind throw, so no
 * instance is built with a null field.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.MySegmentedGroup;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentConnectionErrorBinding connectionErrorView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ComponentLoadingBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final MySegmentedGroup segmentedGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentConnectionErrorBinding connectionErrorView,
      @NonNull RadioButton radioButton, @NonNull TextView textView,
      @NonNull RadioButton secondRadioButton, @NonNull ComponentLoadingBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchLayout, @NonNull MySegmentedGroup segmentedGroup,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.radioButton = radioButton;
    this.textView = textView;
    this.secondRadioButton = secondRadioButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.segmentedGroup = segmentedGroup;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a break to the error path below. Since id is
    // reassigned before every lookup, after a break it still holds the id that failed, and no
    // later lookup runs.
    missingId: {
      id = R.id.q0;
      // findChildViewById returns null when nothing under rootView has this id. A match of the
      // wrong class is not null; it fails the implicit cast with ClassCastException.
      View connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }
      // Built as soon as its view is found, so a child missing inside the included sub-layout
      // makes that nested bind throw before the lookups below run.
      ComponentConnectionErrorBinding binding_connectionErrorView = ComponentConnectionErrorBinding.bind(connectionErrorView);
      id = R.id.H0;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      id = R.id.q1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.G1;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }
      id = R.id.z2;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);
      id = R.id.P3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.j4;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.k4;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.m4;
      MySegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }
      id = R.id.G4;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      // Every lookup succeeded; the cast requires the passed root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, binding_connectionErrorView,
          radioButton, textView, secondRadioButton, binding_loadingView, recyclerView, searchInput,
          searchLayout, segmentedGroup, swipeRefresh);
    }
    // Reached only through a break. For example, if the second radio button is absent, id is
    // R.id.G1 here and the message carries that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
