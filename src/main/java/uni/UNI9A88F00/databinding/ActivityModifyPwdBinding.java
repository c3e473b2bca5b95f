package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Old password, new password and its repeat, plus a submit button, under a RelativeLayout root.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPwdOnceAgain;

  @NonNull
  public final EditText etNewPwdTwice;

  @NonNull
  public final EditText etOldPwd;

  /**
   * The three EditText parameters are positional (new again, new twice, then old), so callers must
   * keep that order.
   */
  public ActivityModifyPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNewPwdOnceAgain, @NonNull EditText etNewPwdTwice,
      @NonNull EditText etOldPwd) {
    this.rootLayout = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPwdOnceAgain = etNewPwdOnceAgain;
    this.etNewPwdTwice = etNewPwdTwice;
    this.etOldPwd = etOldPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
