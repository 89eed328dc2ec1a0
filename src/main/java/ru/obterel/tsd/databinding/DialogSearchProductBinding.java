/*
 * Binds a dialog layout whose root is a RelativeLayout to an EditText, an ImageButton, a
 * LinearLayout and a RecyclerView. bind finds the four children in a fixed ID order, throws naming
 * the first missing one, and otherwise builds the object. The constructor stores them in final
 * fields, and getRoot returns the root given to bind.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogSearchProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final LinearLayout searchBar;

    /**
     * Held as a plain EditText, whereas DialogSelectCompanyBinding binds its input as a
     * TextInputEditText.
     */
    @NonNull
    public final EditText searchInput;

    private DialogSearchProductBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton clearButton, @NonNull RecyclerView itemsList,
            @NonNull LinearLayout searchBar, @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.itemsList = itemsList;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchProductBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // R.id.P3 is also bound as the item list in DialogOrderCompleteBinding and
            // DialogOrderEditGiftBinding and as thumbnailList in DialogViewImageBinding; only
            // children of this rootView are searched.
            id = R.id.P3;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.e4;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.f4;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.i4;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after all four lookups, so a different root type
            // produces ClassCastException rather than the missing-view message.
            return new DialogSearchProductBinding((RelativeLayout) rootView, clearButton, itemsList,
                    searchBar, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
