/*
 * Binds the zones-list screen layout. inflate builds the views from fragment_zones_list and hands
 * the root to bind. bind finds the toolbar, the RecyclerView, the save button and the progress
 * area by id and stores them in final fields. The toolbar and progress areas are passed to their
 * own binding classes, which resolve their children in turn. bind stops at the first view it
 * cannot find and throws, so it never returns a partly filled binding.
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
 * A view binding class for the layout fragment_zones_list.xml.
 */
public final class FragmentZonesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView zonesList;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ComponentProgressBarBinding progressLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; callers can use
   * each public field without null checks.
   */
  private FragmentZonesListBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView zonesList, @NonNull Button saveButton, @NonNull ComponentProgressBarBinding progressLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.zonesList = zonesList;
    this.saveButton = saveButton;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZonesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters;
    // attaching is done below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_zones_list, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZonesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break id names the missing view; for
    // example, if zones_list is absent, the toolbar step has passed and id equals R.id.zones_list.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.zones_list;
      RecyclerView zonesList = ViewBindings.findChildViewById(rootView, id);
      if (zonesList == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ComponentProgressBarBinding binding_progressLayout = ComponentProgressBarBinding.bind(progressLayout);

      // The root is cast to FrameLayout, so binding a view whose root is another type fails with
      // ClassCastException.
      return new FragmentZonesListBinding((FrameLayout) rootView, binding_toolbarLayout, zonesList, saveButton, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
