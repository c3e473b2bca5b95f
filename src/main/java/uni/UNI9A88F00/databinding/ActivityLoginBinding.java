/*
 * Binds the login layout, rooted in a ConstraintLayout, to its login button, two input fields and
 * four text views. bind checks nine ids in order, including the logo image and the login card, and
 * fails on the first missing one. Most views are kept under two field names that refer to one
 * object, so the id each was read from is the guide to what it is.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnLogin;

  /**
   * etPhone and etUsername are the same EditText from R.id.etUsername.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  /**
   * etPwd and etPassword share the EditText from R.id.etPassword.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPassword;

  /**
   * tvForgetPwd and tvForgotPassword are one TextView from R.id.tvForgotPassword.
   */
  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * tvLabelPhone and tvCancelAccredit both hold the view from R.id.tvCancelAccredit.
   */
  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvCancelAccredit;

  /**
   * tvLabelPwd and tvResetAccredit both hold the view from R.id.tvResetAccredit.
   */
  @NonNull
  public final TextView tvLabelPwd;

  @NonNull
  public final TextView tvResetAccredit;

  @NonNull
  public final TextView tvRegister;

  /**
   * ivLogo and loginCard are required arguments, matching what bind must find.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivLogo,
      @NonNull CardView loginCard, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLabelPhone, @NonNull TextView tvLabelPwd,
      @NonNull TextView tvRegister) {
    this.rootLayout = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etUsername = etPhone;
    this.etPwd = etPwd;
    this.etPassword = etPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvForgotPassword = tvForgetPwd;
    this.tvLabelPhone = tvLabelPhone;
    this.tvCancelAccredit = tvLabelPhone;
    this.tvLabelPwd = tvLabelPwd;
    this.tvResetAccredit = tvLabelPwd;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the new root is returned, and adds it to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loginCard;
      CardView loginCard = rootView.findViewById(id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvCancelAccredit;
      TextView tvCancelAccredit = rootView.findViewById(id);
      if (tvCancelAccredit == null) {
        break missingId;
      }

      id = R.id.tvResetAccredit;
      TextView tvResetAccredit = rootView.findViewById(id);
      if (tvResetAccredit == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout has another
      // root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etUsername, etPassword, ivLogo, loginCard, tvForgotPassword, tvCancelAccredit, tvResetAccredit, tvRegister);
    }
    // id holds the first of the nine ids that was not found, checked in order from btnLogin to
    // tvRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
