/*
 * Binds a ConstraintLayout root holding five TabBarItemComponent children and exposes each as a
 * final field. inflate creates the tree from the layout resource and forwards its root to bind;
 * bind also accepts a tree inflated elsewhere. Each of the five ids is looked up in turn, so the
 * binding exists only when every tab is present.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.TabBarItemComponent;

/**
 * A view binding class for the layout f.xml.
 */
public final class ComponentTabbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabBarItemComponent firstTab;

  @NonNull
  public final TabBarItemComponent secondTab;

  @NonNull
  public final TabBarItemComponent thirdTab;

  @NonNull
  public final TabBarItemComponent fourthTab;

  @NonNull
  public final TabBarItemComponent fifthTab;

  private ComponentTabbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabBarItemComponent firstTab, @NonNull TabBarItemComponent secondTab,
      @NonNull TabBarItemComponent thirdTab, @NonNull TabBarItemComponent fourthTab,
      @NonNull TabBarItemComponent fifthTab) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.fourthTab = fourthTab;
    this.fifthTab = fifthTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.s;
      // findChildViewById is generic, so the result is cast to TabBarItemComponent on assignment.
      // A view with this id but of another class throws ClassCastException instead of the
      // missing-view error.
      TabBarItemComponent firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.H1;
      TabBarItemComponent secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.Y2;
      TabBarItemComponent thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.C3;
      TabBarItemComponent fourthTab = ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      // Y3 is the last lookup. With s, H1, Y2 and C3 present and Y3 absent, the message names Y3
      // and no instance is made.
      id = R.id.Y3;
      TabBarItemComponent fifthTab = ViewBindings.findChildViewById(rootView, id);
      if (fifthTab == null) {
        break missingId;
      }

      return new ComponentTabbarBinding((ConstraintLayout) rootView, firstTab, secondTab, thirdTab,
          fourthTab, fifthTab);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
