/*
 * Binds a dialog layout whose root is a FrameLayout to typed references for three TextViews, a
 * RecyclerView, a separator View and two AppCompatButtons. Callers pass an already inflated root
 * to bind, which looks up each child by R.id and, if all are present, hands them to the private
 * constructor. The resulting object only stores these references in final fields and returns the
 * root through getRoot. A missing child stops binding with an exception naming that resource.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogOrderCompleteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional, and confirmButton and closeButton share a type, as do the three
     * TextViews, so swapping them in the call in bind still compiles but wires the wrong views.
     */
    private DialogOrderCompleteBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton confirmButton,
            @NonNull AppCompatButton closeButton, @NonNull TextView footerText,
            @NonNull RecyclerView itemsList, @NonNull TextView messageText,
            @NonNull View separator, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.footerText = footerText;
        this.itemsList = itemsList;
        this.messageText = messageText;
        this.separator = separator;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView rather than rootView itself
     * and finds nothing when rootView is not a ViewGroup, so such a root fails at R.id.d0, the
     * first lookup.
     */
    @NonNull
    public static DialogOrderCompleteBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Each failed check breaks out of this labelled block with id still holding the ID just
        // tried, which skips the return and falls through to the throw.
        missingId: {
            id = R.id.d0;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Q2;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.P3;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.q4;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.r4;
            AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.D4;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed, so a root that has every child
            // but is not a FrameLayout fails here with ClassCastException instead of the
            // missing-view message.
            return new DialogOrderCompleteBinding((FrameLayout) rootView, confirmButton,
                    closeButton, footerText, itemsList, messageText, separator, titleText);
        }
        // getResourceName turns the integer ID back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
