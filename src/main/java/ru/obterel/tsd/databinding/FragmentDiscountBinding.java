/*
 * Inflates or binds the fragment_discount layout and keeps typed, final references to its views,
 * so callers reach them without findViewById or casts. Both inflate overloads build the view tree
 * and pass it to bind. Bind looks up each required id in a fixed order, wraps the included toolbar
 * in its own ToolbarBinding, and only then calls the private constructor. A missing id makes bind
 * throw instead of returning a partly filled object, so every public field is non-null on any
 * instance.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_discount.xml.
 */
public final class FragmentDiscountBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed root to LinearLayout and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child found under toolbar_layout, so the toolbar's own views are
   * reached through this field rather than through a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout priceTagLayout;

  @NonNull
  public final CheckBox cbReprint;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final CheckBox cbDiscountFlag;

  @NonNull
  public final Spinner discountSpinner;

  @NonNull
  public final LinearLayout discountTagsAmountLayout;

  @NonNull
  public final EditText etDiscountTagsAmount;

  @NonNull
  public final TextView tvPrinterModel;

  @NonNull
  public final Button btnSelectPrinter;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final Button btnSelectDevice;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument here is null.
   */
  private FragmentDiscountBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull LinearLayout priceTagLayout, @NonNull CheckBox cbReprint, @NonNull LinearLayout discountLayout, @NonNull CheckBox cbDiscountFlag, @NonNull Spinner discountSpinner, @NonNull LinearLayout discountTagsAmountLayout, @NonNull EditText etDiscountTagsAmount, @NonNull TextView tvPrinterModel, @NonNull Button btnSelectPrinter, @NonNull TextView tvDeviceName, @NonNull Button btnSelectDevice) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.priceTagLayout = priceTagLayout;
    this.cbReprint = cbReprint;
    this.discountLayout = discountLayout;
    this.cbDiscountFlag = cbDiscountFlag;
    this.discountSpinner = discountSpinner;
    this.discountTagsAmountLayout = discountTagsAmountLayout;
    this.etDiscountTagsAmount = etDiscountTagsAmount;
    this.tvPrinterModel = tvPrinterModel;
    this.btnSelectPrinter = btnSelectPrinter;
    this.tvDeviceName = tvDeviceName;
    this.btnSelectDevice = btnSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout parameters, and attaching is done
    // separately below so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // on the view that was not found, and one throw site serves every lookup.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.price_tag_layout;
      LinearLayout priceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTagLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing the exception names the first
      // one reached; with both cb_reprint and discount_spinner absent, the block is left while id
      // still holds R.id.cb_reprint.
      id = R.id.cb_reprint;
      CheckBox cbReprint = ViewBindings.findChildViewById(rootView, id);
      if (cbReprint == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.cb_discount_flag;
      CheckBox cbDiscountFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbDiscountFlag == null) {
        break missingId;
      }

      id = R.id.discount_spinner;
      Spinner discountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (discountSpinner == null) {
        break missingId;
      }

      id = R.id.discount_tags_amount_layout;
      LinearLayout discountTagsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTagsAmountLayout == null) {
        break missingId;
      }

      id = R.id.et_discount_tags_amount;
      EditText etDiscountTagsAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountTagsAmount == null) {
        break missingId;
      }

      id = R.id.tv_printer_model;
      TextView tvPrinterModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterModel == null) {
        break missingId;
      }

      id = R.id.btn_select_printer;
      Button btnSelectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPrinter == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.btn_select_device;
      Button btnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentDiscountBinding((LinearLayout) rootView, binding_toolbarLayout, priceTagLayout, cbReprint, discountLayout, cbDiscountFlag, discountSpinner, discountTagsAmountLayout, etDiscountTagsAmount, tvPrinterModel, btnSelectPrinter, tvDeviceName, btnSelectDevice);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, such
    // as package:id/btn_select_device, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
