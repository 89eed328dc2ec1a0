package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * This binding has no inflate method. It only binds a root view that callers have already
 * inflated.
 */
public final class ComponentProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contractorText;

  @NonNull
  public final TextView unitText;

  private ComponentProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView contractorText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contractorText = contractorText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // The three text views are checked in order s3, y3, z3. The first one missing is named in the
    // exception, and the rest are not checked.
    missingId: {
      id = R.id.s3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView contractorText = ViewBindings.findChildViewById(rootView, id);
      if (contractorText == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ComponentProductInfoBinding((LinearLayout) rootView, titleText, contractorText,
          unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
