package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a ScrollView, and getRoot returns it rather than the inner form.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwdOnceAgain;

  @NonNull
  public final EditText etNewPwdTwice;

  @NonNull
  public final TextView tvNote;

  /**
   * etNewPwdOnceAgain and etNewPwdTwice are both EditText and positional. Swapping them compiles,
   * so any code comparing the two entries depends on this order.
   */
  public ActivityForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etNewPwdOnceAgain,
      @NonNull EditText etNewPwdTwice, @NonNull TextView tvNote) {
    this.rootScrollView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etNewPwdOnceAgain = etNewPwdOnceAgain;
    this.etNewPwdTwice = etNewPwdTwice;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }
}
