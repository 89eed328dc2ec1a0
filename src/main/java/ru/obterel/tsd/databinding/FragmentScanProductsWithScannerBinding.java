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

/**
 * Holds the scanner-scan layout's views. It has the same two-radio-button and MySegmentedGroup set
 * as the orders layout, but under other ids for the buttons.
 */
public final class FragmentScanProductsWithScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrintPriceTag;

  @NonNull
  public final RadioButton rbMode;

  @NonNull
  public final ComponentLoadingBinding loadingLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ToolbarScanProductsBinding toolbarLayout;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MySegmentedGroup rgMode;

  private FragmentScanProductsWithScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrintPriceTag, @NonNull RadioButton rbMode,
      @NonNull ComponentLoadingBinding loadingLayout, @NonNull TextView emptyView,
      @NonNull ToolbarScanProductsBinding toolbarLayout, @NonNull RadioButton secondRadioButton,
      @NonNull RecyclerView rvProducts, @NonNull MySegmentedGroup rgMode) {
    this.rootView = rootView;
    this.btnPrintPriceTag = btnPrintPriceTag;
    this.rbMode = rbMode;
    this.loadingLayout = loadingLayout;
    this.emptyView = emptyView;
    this.toolbarLayout = toolbarLayout;
    this.secondRadioButton = secondRadioButton;
    this.rvProducts = rvProducts;
    this.rgMode = rgMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each view in a fixed order and throws on the first missing one. rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentScanProductsWithScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.J is secondButton in the product-info layout, so the id is shared and changing it
      // affects both.
      id = R.id.J;
      Button btnPrintPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintPriceTag == null) {
        break missingId;
      }
      id = R.id.o0;
      // Cast to RadioButton on assignment; another widget type under R.id.o0 throws
      // ClassCastException.
      RadioButton rbMode = ViewBindings.findChildViewById(rootView, id);
      if (rbMode == null) {
        break missingId;
      }
      id = R.id.r0;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingLayout = ComponentLoadingBinding.bind(loadingLayout);
      // R.id.q1 is textView in the orders layout as well.
      id = R.id.q1;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.r2;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarScanProductsBinding binding_toolbarLayout = ToolbarScanProductsBinding.bind(toolbarLayout);
      id = R.id.i3;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }
      id = R.id.T3;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }
      // R.id.m4 names the segmented group here and in the orders layout.
      id = R.id.m4;
      MySegmentedGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }
      // Argument order must match the constructor; rbMode and secondRadioButton share a type
      // and would swap silently.
      return new FragmentScanProductsWithScannerBinding((ConstraintLayout) rootView, btnPrintPriceTag,
          rbMode, binding_loadingLayout, emptyView, binding_toolbarLayout, secondRadioButton,
          rvProducts, rgMode);
    }
    // Reached only via a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
