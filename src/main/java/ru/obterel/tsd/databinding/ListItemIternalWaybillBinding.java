/*
 * Holds the three TextViews of a waybill row, first_text, second_text and third_text, under a
 * LinearLayout root. inflate always inflates detached, optionally adds the root to the parent
 * itself, and then delegates to bind. bind resolves the ids in that fixed order. It either returns
 * a holder with all three views or throws naming the first id it could not find.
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

public final class ListItemIternalWaybillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private ListItemIternalWaybillBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemIternalWaybillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here stops the inflater from attaching. The given parent only supplies layout
        // params for the root, and the optional attach happens through addView just below.
        View root = inflater.inflate(R.layout.list_item_iternal_waybill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemIternalWaybillBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.first_text;
            // findChildViewById searches beneath the root's children, so the root's own id never
            // matches. A child that is not a TextView fails with ClassCastException at this
            // assignment.
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a LinearLayout or the
            // cast throws.
            return new ListItemIternalWaybillBinding((LinearLayout) rootView, firstText,
                    secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
