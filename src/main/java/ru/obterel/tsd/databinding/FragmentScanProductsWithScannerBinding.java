/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: a button, two radio
 * buttons, a segmented group of the app's own class, a text view, a list and two included
 * sub-layouts. bind resolves eight ids under the root in a fixed order and throws on the first
 * absent one. The private constructor then stores all of them, and getRoot returns that same root.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.MySegmentedGroup;

public final class FragmentScanProductsWithScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ComponentLoadingBinding loadingView;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as ToolbarScanProductsBinding, so the toolbar child here is bound by that class rather
   * than by ToolbarBinding, and its contents must satisfy that class's own bind.
   */
  @NonNull
  public final ToolbarScanProductsBinding toolbar;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as MySegmentedGroup, so the view with this id must be of that class or a subclass.
   */
  @NonNull
  public final MySegmentedGroup segmentedGroup;

  private FragmentScanProductsWithScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button scanButton, @NonNull RadioButton radioButton,
      @NonNull ComponentLoadingBinding loadingView, @NonNull TextView statusText,
      @NonNull ToolbarScanProductsBinding toolbar, @NonNull RadioButton secondRadioButton,
      @NonNull RecyclerView recyclerView, @NonNull MySegmentedGroup segmentedGroup) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.radioButton = radioButton;
    this.loadingView = loadingView;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.secondRadioButton = secondRadioButton;
    this.recyclerView = recyclerView;
    this.segmentedGroup = segmentedGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanProductsWithScannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block. Since id was set just before, the throw below names
    // that id, and none of the later lookups or nested binds run.
    missingId: {
      id = R.id.J;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }
      id = R.id.o0;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      id = R.id.r0;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Built before the status text lookup, so a problem inside the loading sub-layout surfaces
      // first.
      ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);
      id = R.id.q1;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.r2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarScanProductsBinding binding_toolbar = ToolbarScanProductsBinding.bind(toolbar);
      id = R.id.i3;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }
      id = R.id.T3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.m4;
      MySegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }
      // All eight views were found; the cast needs a ConstraintLayout root.
      return new FragmentScanProductsWithScannerBinding((ConstraintLayout) rootView, scanButton,
          radioButton, binding_loadingView, statusText, binding_toolbar, secondRadioButton,
          recyclerView, segmentedGroup);
    }
    // For example, if the segmented group is missing, id is R.id.m4 and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
