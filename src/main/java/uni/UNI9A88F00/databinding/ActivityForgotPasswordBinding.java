/*
 * Binds the forgot-password layout, rooted in a ScrollView, to its submit button, four input
 * fields and the code label. bind resolves six ids in order, and the constructor keeps most views
 * under two field names that refer to one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * btnConfirm and btnSubmit are the same Button from R.id.btnSubmit.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSubmit;

  /**
   * etAccount and etPhone share the EditText from R.id.etPhone.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  /**
   * etCode is the only input stored under a single name.
   */
  @NonNull
  public final EditText etCode;

  /**
   * etNewPwdOnceAgain and etPassword share the field from R.id.etPassword.
   */
  @NonNull
  public final EditText etNewPwdOnceAgain;

  @NonNull
  public final EditText etPassword;

  /**
   * etNewPwdTwice and etPassword1 share the field from R.id.etPassword1.
   */
  @NonNull
  public final EditText etNewPwdTwice;

  @NonNull
  public final EditText etPassword1;

  /**
   * tvNote and tvGetCode are one TextView from R.id.tvGetCode.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvGetCode;

  public ActivityForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etNewPwdOnceAgain,
      @NonNull EditText etNewPwdTwice, @NonNull TextView tvNote) {
    this.rootScrollView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSubmit = btnConfirm;
    this.etAccount = etAccount;
    this.etPhone = etAccount;
    this.etCode = etCode;
    this.etNewPwdOnceAgain = etNewPwdOnceAgain;
    this.etPassword = etNewPwdOnceAgain;
    this.etNewPwdTwice = etNewPwdTwice;
    this.etPassword1 = etNewPwdTwice;
    this.tvNote = tvNote;
    this.tvGetCode = tvNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root, then calls addView only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      EditText etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root is cast to ScrollView; any other root type throws ClassCastException.
      return new ActivityForgotPasswordBinding((ScrollView) rootView, btnSubmit, etPhone, etCode, etPassword, etPassword1, tvGetCode);
    }
    // Reached through a break, with id set to the earliest missing id, checked in order from
    // btnSubmit to tvGetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
