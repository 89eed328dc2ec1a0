/*
 * Binds a dialog layout whose root is a RelativeLayout to a child RelativeLayout, a
 * SubsamplingScaleImageView, a RecyclerView and an androidx.appcompat Toolbar. bind resolves the
 * four children by R.id in order, throws naming the first that is absent, and otherwise constructs
 * the object. Its final fields and getRoot return those same references.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ru.obterel.tsd.R;

public final class DialogViewImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child RelativeLayout found at R.id.n, distinct from rootView though both have the same
     * type; getRoot returns rootView, not this.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final RecyclerView thumbnailList;

    /**
     * Typed as androidx.appcompat.widget.Toolbar, so a platform android.widget.Toolbar at R.id.f5
     * would fail the assignment in bind with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    private DialogViewImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull SubsamplingScaleImageView imageView,
            @NonNull RecyclerView thumbnailList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.thumbnailList = thumbnailList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewImageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.n;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.N1;
            SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.P3;
            RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailList == null) {
                break missingId;
            }

            id = R.id.f5;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView and container are both RelativeLayout, so swapping them in this call
            // compiles; the root cast runs only after all four lookups succeed.
            return new DialogViewImageBinding((RelativeLayout) rootView, container, imageView,
                    thumbnailList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
