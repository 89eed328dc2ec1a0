/*
 * Inflates or binds the fragment_login layout and keeps typed final references to its views; it
 * holds no nested bindings. The inflate overloads build the tree and defer to bind. Bind looks up
 * each required id under the root in declaration order, then builds the instance through the
 * private constructor or throws, naming the first missing id. No public field of an instance is
 * therefore null.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_login.xml.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final LinearLayout chooseCompanyLayout;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final ImageView ivClearLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final Button btnLogin;

  /**
   * Called only from bind after all eight lookups succeed, so no argument is null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPartnerTitle, @NonNull LinearLayout chooseCompanyLayout, @NonNull EditText etLogin, @NonNull ImageView ivClearLogin, @NonNull EditText etPassword, @NonNull ImageView ivPasswordToggle, @NonNull ImageView ivClearPassword, @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.tvPartnerTitle = tvPartnerTitle;
    this.chooseCompanyLayout = chooseCompanyLayout;
    this.etLogin = etLogin;
    this.ivClearLogin = ivClearLogin;
    this.etPassword = etPassword;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivClearPassword = ivClearPassword;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout parameters, and attaching is done
    // separately so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id before searching, so breaking out of this labelled block leaves
    // id on the view that was not found, and the single throw site below reports it.
    missingId: {
      id = R.id.tv_partner_title;
      TextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      id = R.id.choose_company_layout;
      LinearLayout chooseCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCompanyLayout == null) {
        break missingId;
      }

      id = R.id.et_login;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.iv_clear_login;
      ImageView ivClearLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLogin == null) {
        break missingId;
      }

      // Order decides which name is reported: with et_password and btn_login both absent, the
      // block is left at et_password, so fixing one missing id can reveal the next.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_toggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, tvPartnerTitle, chooseCompanyLayout, etLogin, ivClearLogin, etPassword, ivPasswordToggle, ivClearPassword, btnLogin);
    }
    // getResourceName gives the full name, such as package:id/btn_login, placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
