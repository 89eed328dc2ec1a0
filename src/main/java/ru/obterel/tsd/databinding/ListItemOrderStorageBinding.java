/*
 * Binds a storage row of an order: a LinearLayout root holding a name text and an address text.
 * inflate builds list_item_order_storage and hands it to bind. bind finds storage_name_text, then
 * address_text, and either returns a holder or throws naming the first id missing.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemOrderStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.storage_name_text, not from name_text, which the order product rows use.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    private ListItemOrderStorageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameText, @NonNull TextView addressText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.addressText = addressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a non-null parent only lends layout params. With attachToParent true
        // the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.list_item_order_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderStorageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.storage_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            // Reached only when both texts were found. The root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ListItemOrderStorageBinding((LinearLayout) rootView, nameText, addressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
