/*
 * Binds a dialog layout whose root is a RelativeLayout to a Material TextInputLayout, a
 * TextInputEditText, a RecyclerView and a TextView. bind resolves the four children by R.id,
 * throws with the resource name of the first one absent, and otherwise passes them to the private
 * constructor. The object then only exposes them through final fields and getRoot.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.tsd.R;

public final class DialogSelectCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText searchInput;

    private DialogSelectCompanyBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView itemsList, @NonNull TextView emptyText,
            @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText searchInput) {
        this.rootView = rootView;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.inputLayout = inputLayout;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectCompanyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // searchInput and inputLayout are each searched from rootView's children
            // independently, so these lookups do not rely on one view containing the other.
            id = R.id.h4;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.d4;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.l4;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.c5;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Argument order differs from the lookup order; because TextInputEditText is a
            // TextView subclass, searchInput would also be accepted in the emptyText slot, so each
            // view must stay in its own position here.
            return new DialogSelectCompanyBinding((RelativeLayout) rootView, itemsList, emptyText,
                    inputLayout, searchInput);
        }
        // The reported name is the ID that failed, so a message naming R.id.l4 means the input and
        // the list were found but the input layout was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
