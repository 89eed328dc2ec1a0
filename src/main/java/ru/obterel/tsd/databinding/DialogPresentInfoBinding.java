/*
 * Binds a dialog layout whose root is a NestedScrollView to typed references for a Button, two
 * TextViews, a CardView and an OrderIsGiftComponent. bind looks up the five children by R.id in a
 * fixed order and passes them to the private constructor, or throws naming the first ID it cannot
 * find. Afterwards the object only hands those references back through its final fields and
 * getRoot.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.OrderIsGiftComponent;

public final class DialogPresentInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Declared as android.widget.Button rather than AppCompatButton, so any Button subclass at
     * R.id.L satisfies the lookup.
     */
    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final CardView infoCard;

    /**
     * Typed as the OrderIsGiftComponent class itself, so the layout must declare that class or a
     * subclass at R.id.e3 or bind fails with ClassCastException.
     */
    @NonNull
    public final OrderIsGiftComponent giftComponent;

    @NonNull
    public final TextView titleText;

    private DialogPresentInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull Button closeButton, @NonNull TextView descriptionText,
            @NonNull CardView infoCard, @NonNull OrderIsGiftComponent giftComponent,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.infoCard = infoCard;
        this.giftComponent = giftComponent;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPresentInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // A break below leaves id at the ID that was just tried, so the message names exactly the
        // first child not found.
        missingId: {
            id = R.id.L;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.W0;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Y0;
            CardView infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = R.id.b1;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.e3;
            OrderIsGiftComponent giftComponent = ViewBindings.findChildViewById(rootView, id);
            if (giftComponent == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the lookup order; descriptionText and
            // titleText are both TextViews, so swapping them still compiles, and the
            // NestedScrollView cast is reached only after every lookup passed.
            return new DialogPresentInfoBinding((NestedScrollView) rootView, closeButton,
                    descriptionText, infoCard, giftComponent, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
