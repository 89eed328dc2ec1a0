/*
 * Gives typed access to the write-off product layout. A LinearLayout root holds a toolbar include,
 * title, contractor and unit texts, an amount EditText, a reason Spinner, a message text, and
 * close and confirm buttons. inflate builds the tree from R.layout.fragment_write_off_product and
 * calls bind. bind checks the nine children in a fixed order, and the toolbar is its only include.
 * A missing child makes bind throw a NullPointerException that names its id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * A view binding class for the layout fragment_write_off_product.xml.
 */
public final class FragmentWriteOffProductBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productContractor;

  @NonNull
  public final TextView productUnit;

  /**
   * Typed as EditText, so the entered amount can be read without casting.
   */
  @NonNull
  public final EditText amountInput;

  /**
   * Typed as Spinner, so callers can set an adapter and read the selected reason directly.
   */
  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Private: only bind creates instances, after all nine lookups have succeeded.
   */
  private FragmentWriteOffProductBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView productTitle, @NonNull TextView productContractor, @NonNull TextView productUnit, @NonNull EditText amountInput, @NonNull Spinner reasonSpinner, @NonNull TextView messageText, @NonNull Button closeButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.productTitle = productTitle;
    this.productContractor = productContractor;
    this.productUnit = productUnit;
    this.amountInput = amountInput;
    this.reasonSpinner = reasonSpinner;
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteOffProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteOffProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here. The view is added to it only when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_write_off_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteOffProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out, and id keeps that view's id for the message.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is the only include on this screen, so it is the only child wrapped in its own
      // binding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_contractor;
      TextView productContractor = ViewBindings.findChildViewById(rootView, id);
      if (productContractor == null) {
        break missingId;
      }

      id = R.id.product_unit;
      TextView productUnit = ViewBindings.findChildViewById(rootView, id);
      if (productUnit == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentWriteOffProductBinding((LinearLayout) rootView, binding_toolbarLayout, productTitle, productContractor, productUnit, amountInput, reasonSpinner, messageText, closeButton, confirmButton);
    }
    // For example, if confirm_button were missing, the eight lookups before it succeed and id
    // holds R.id.confirm_button. getResourceName turns that number into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
