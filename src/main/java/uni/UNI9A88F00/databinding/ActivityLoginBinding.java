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

/**
 * View references for the login screen, rooted at a ConstraintLayout that getRoot returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvLabelPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Four TextView parameters come one after another. Argument order alone decides which label each
   * field holds, and the compiler cannot catch a swap.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivLogo,
      @NonNull CardView loginCard, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLabelPhone, @NonNull TextView tvLabelPwd,
      @NonNull TextView tvRegister) {
    this.rootLayout = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLabelPhone = tvLabelPhone;
    this.tvLabelPwd = tvLabelPwd;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
