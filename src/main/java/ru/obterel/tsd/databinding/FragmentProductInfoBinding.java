/*
 * Collects references to the children of a layout rooted in a ConstraintLayout: buttons, text
 * fields, dividers, containers, a grid, an image, a scroll view, a table and two included
 * sub-layouts. bind walks through forty required ids in one fixed order and throws on the first
 * one that is absent. Only when every id resolves does it call the private constructor, which
 * stores them all in final fields. getRoot returns the root that bind received.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the concrete ConstraintLayout the
   * constructor received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Holds the binding made from the included sub-layout's view rather than the view itself.
   */
  @NonNull
  public final ComponentLoadingBinding loadingView;

  /**
   * Typed only as View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView valueTen;

  @NonNull
  public final TextView valueEleven;

  @NonNull
  public final TextView valueTwelve;

  @NonNull
  public final TextView comboTitle;

  @NonNull
  public final TextView nutritionTitle;

  /**
   * Required like every other field: a layout without this table makes bind throw rather than
   * leave the field null.
   */
  @NonNull
  public final TableLayout nutritionTable;

  @NonNull
  public final TextView caloriesValue;

  @NonNull
  public final TextView proteinsValue;

  @NonNull
  public final TextView fatsValue;

  @NonNull
  public final TextView carbohydratesValue;

  /**
   * Parameter order matches the field list and the call at the end of bind. Positions, not names,
   * tie them together, so adding a view means changing all three places in step.
   */
  private FragmentProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ComponentLoadingBinding loadingView, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour,
      @NonNull TextView priceView, @NonNull GridLayout gridLayout, @NonNull ImageView imageView,
      @NonNull TextView codeView, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout containerThree, @NonNull LinearLayout containerFour,
      @NonNull TextView valueOne, @NonNull ScrollView scrollView, @NonNull TextView valueTwo,
      @NonNull TextView valueThree, @NonNull TextView valueFour, @NonNull TextView valueFive,
      @NonNull TextView valueSix, @NonNull View dividerFive, @NonNull TextView valueSeven,
      @NonNull TextView valueEight, @NonNull TextView valueNine, @NonNull TextView valueTen,
      @NonNull TextView valueEleven, @NonNull TextView valueTwelve,
      @NonNull TextView comboTitle,
      @NonNull TextView nutritionTitle,
      @NonNull TableLayout nutritionTable,
      @NonNull TextView caloriesValue,
      @NonNull TextView proteinsValue,
      @NonNull TextView fatsValue,
      @NonNull TextView carbohydratesValue) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.loadingView = loadingView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.priceView = priceView;
    this.gridLayout = gridLayout;
    this.imageView = imageView;
    this.codeView = codeView;
    this.toolbar = toolbar;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.valueOne = valueOne;
    this.scrollView = scrollView;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.dividerFive = dividerFive;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
    this.comboTitle = comboTitle;
    this.nutritionTitle = nutritionTitle;
    this.nutritionTable = nutritionTable;
    this.caloriesValue = caloriesValue;
    this.proteinsValue = proteinsValue;
    this.fatsValue = fatsValue;
    this.carbohydratesValue = carbohydratesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Does no inflating: rootView must already contain, below it, every id looked up here.
   */
  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out of this block on null. Because the break skips
    // the remaining lookups, id keeps the first missing id, and the code after the block reports
    // that one even when several are absent.
    missingId: {
      id = R.id.E;
      // findChildViewById yields null when no view below rootView carries the id. A view of a
      // class other than Button fails the generic cast with ClassCastException rather than
      // returning null.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.J;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.K;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }
      id = R.id.Q;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.f0;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.r0;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Bound immediately, so a missing child inside the included sub-layout throws from the
      // nested bind before the divider lookups run.
      ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);
      id = R.id.i1;
      // Looked up as plain View, so this lookup can fail only by absence, never by class.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }
      id = R.id.j1;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      id = R.id.k1;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }
      id = R.id.l1;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }
      id = R.id.x1;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      id = R.id.D1;
      // Cast to android.widget.GridLayout; a view of the androidx GridLayout class would not match
      // this type.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }
      id = R.id.m2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.n2;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }
      id = R.id.r2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same ordering rule as the earlier sub-layout: the toolbar's nested bind runs before the
      // container lookups that follow.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
      id = R.id.w2;
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }
      id = R.id.x2;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }
      id = R.id.y2;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }
      id = R.id.f3;
      LinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }
      id = R.id.M3;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }
      id = R.id.F4;
      // Assigned to a ScrollView; if the view with this id is of another class, the assignment
      // throws ClassCastException.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.l5;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }
      id = R.id.m5;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }
      id = R.id.o5;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }
      id = R.id.r5;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }
      id = R.id.s5;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }
      id = R.id.v5;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }
      id = R.id.w5;
      TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }
      id = R.id.x5;
      TextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }
      id = R.id.y5;
      TextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }
      id = R.id.z5;
      TextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }
      id = R.id.B5;
      TextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }
      id = R.id.C5;
      TextView valueTwelve = ViewBindings.findChildViewById(rootView, id);
      if (valueTwelve == null) {
        break missingId;
      }
      // From here the ids use descriptive resource names, but the pattern is the same: each must
      // exist under rootView, or its name appears in the thrown message.
      id = R.id.combo_title;
      TextView comboTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboTitle == null) {
        break missingId;
      }

      id = R.id.nutrition_title;
      TextView nutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTitle == null) {
        break missingId;
      }

      // Looked up as a TableLayout. The value cells are separate lookups below, all resolved
      // against rootView rather than against the table.
      id = R.id.nutrition_table;
      TableLayout nutritionTable = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTable == null) {
        break missingId;
      }

      id = R.id.calories_value;
      TextView caloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (caloriesValue == null) {
        break missingId;
      }

      id = R.id.proteins_value;
      TextView proteinsValue = ViewBindings.findChildViewById(rootView, id);
      if (proteinsValue == null) {
        break missingId;
      }

      id = R.id.fats_value;
      TextView fatsValue = ViewBindings.findChildViewById(rootView, id);
      if (fatsValue == null) {
        break missingId;
      }

      id = R.id.carbohydrates_value;
      TextView carbohydratesValue = ViewBindings.findChildViewById(rootView, id);
      if (carbohydratesValue == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. The positional argument list must match the
      // constructor exactly, and the cast fails if the root is not a ConstraintLayout.
      return new FragmentProductInfoBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, titleView, subtitleView, binding_loadingView, dividerOne, dividerTwo,
          dividerThree, dividerFour, priceView, gridLayout, imageView, codeView, binding_toolbar,
          containerOne, containerTwo, containerThree, containerFour, valueOne, scrollView, valueTwo,
          valueThree, valueFour, valueFive, valueSix, dividerFive, valueSeven, valueEight,
          valueNine, valueTen, valueEleven, valueTwelve, comboTitle, nutritionTitle, nutritionTable, caloriesValue, proteinsValue, fatsValue, carbohydratesValue);
    }
    // Only reached through a break. For example, if the fats cell is missing but the calories and
    // proteins cells exist, id is R.id.fats_value, and getResourceName returns its
    // package:type/entry name, which is appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so callers see which id was
    // absent; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
