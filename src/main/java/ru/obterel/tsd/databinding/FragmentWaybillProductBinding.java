/*
 * Gives typed access to the waybill product layout. The root is a LinearLayout that holds a
 * product-info include, four text views, a formula EditText and a ProgressBar. inflate builds the
 * tree from R.layout.fragment_waybill_product and calls bind. bind checks the seven children in a
 * fixed order, wraps the product-info include in ComponentProductInfoBinding, and builds the
 * holder. A missing child ends bind with a NullPointerException that names its resource id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_waybill_product.xml.
 */
public final class FragmentWaybillProductBinding implements ViewBinding {
  /**
   * Unlike most of the other screens here, the root is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The product-info include, wrapped in its own binding so that its inner views are reached
   * through it.
   */
  @NonNull
  public final ComponentProductInfoBinding productInfo;

  @NonNull
  public final TextView savedMark;

  @NonNull
  public final TextView markingCodeMark;

  @NonNull
  public final TextView planAmountText;

  @NonNull
  public final TextView factAmountText;

  /**
   * Typed as EditText, so callers can read and edit the formula text without casting.
   */
  @NonNull
  public final EditText formulaEdit;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private: only bind creates instances, and only once all seven lookups have succeeded.
   */
  private FragmentWaybillProductBinding(@NonNull LinearLayout rootView, @NonNull ComponentProductInfoBinding productInfo, @NonNull TextView savedMark, @NonNull TextView markingCodeMark, @NonNull TextView planAmountText, @NonNull TextView factAmountText, @NonNull EditText formulaEdit, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.productInfo = productInfo;
    this.savedMark = savedMark;
    this.markingCodeMark = markingCodeMark;
    this.planAmountText = planAmountText;
    this.factAmountText = factAmountText;
    this.formulaEdit = formulaEdit;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. Adding it to the parent is a separate, optional step, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_waybill_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup breaks out with id set to that view's id. Lookups after it are
    // skipped.
    missingId: {
      id = R.id.product_info;
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before saved_mark is looked up.
      ComponentProductInfoBinding binding_productInfo = ComponentProductInfoBinding.bind(productInfo);

      id = R.id.saved_mark;
      TextView savedMark = ViewBindings.findChildViewById(rootView, id);
      if (savedMark == null) {
        break missingId;
      }

      id = R.id.marking_code_mark;
      TextView markingCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeMark == null) {
        break missingId;
      }

      id = R.id.plan_amount_text;
      TextView planAmountText = ViewBindings.findChildViewById(rootView, id);
      if (planAmountText == null) {
        break missingId;
      }

      id = R.id.fact_amount_text;
      TextView factAmountText = ViewBindings.findChildViewById(rootView, id);
      if (factAmountText == null) {
        break missingId;
      }

      id = R.id.formula_edit;
      EditText formulaEdit = ViewBindings.findChildViewById(rootView, id);
      if (formulaEdit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root has some other
      // type.
      return new FragmentWaybillProductBinding((LinearLayout) rootView, binding_productInfo, savedMark, markingCodeMark, planAmountText, factAmountText, formulaEdit, progress);
    }
    // For example, if formula_edit were missing, five lookups succeed and id holds
    // R.id.formula_edit. getResourceName turns that number into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
