/*
 * Wraps a FrameLayout root and returns it from getRoot; it holds no child views, and the private
 * constructor is the only place the root is set.
 */
package ru.obterel.tsd.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogOrderEditComboBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DialogOrderEditComboBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
