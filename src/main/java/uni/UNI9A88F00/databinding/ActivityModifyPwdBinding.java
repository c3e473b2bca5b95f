/*
 * Binds the change-password layout, rooted in a RelativeLayout, to its submit button and three
 * password fields. bind checks four ids in order, and the constructor stores each view under two
 * names that refer to one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * btnSubmit and buttonOk are the same Button from R.id.buttonOk.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button buttonOk;

  /**
   * etNewPwdOnceAgain and edtNewPwd2 share the EditText from R.id.edtNewPwd2.
   */
  @NonNull
  public final EditText etNewPwdOnceAgain;

  @NonNull
  public final EditText edtNewPwd2;

  /**
   * etNewPwdTwice and edtNewPwd1 share the EditText from R.id.edtNewPwd1.
   */
  @NonNull
  public final EditText etNewPwdTwice;

  @NonNull
  public final EditText edtNewPwd1;

  /**
   * etOldPwd and edtOldPwd both hold the view from R.id.edtOldPwd.
   */
  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText edtOldPwd;

  public ActivityModifyPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNewPwdOnceAgain, @NonNull EditText etNewPwdTwice,
      @NonNull EditText etOldPwd) {
    this.rootLayout = rootView;
    this.btnSubmit = btnSubmit;
    this.buttonOk = btnSubmit;
    this.etNewPwdOnceAgain = etNewPwdOnceAgain;
    this.edtNewPwd2 = etNewPwdOnceAgain;
    this.etNewPwdTwice = etNewPwdTwice;
    this.edtNewPwd1 = etNewPwdTwice;
    this.etOldPwd = etOldPwd;
    this.edtOldPwd = etOldPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root; addView attaches it only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonOk;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtNewPwd2;
      EditText etNewPwdOnceAgain = rootView.findViewById(id);
      if (etNewPwdOnceAgain == null) {
        break missingId;
      }

      id = R.id.edtNewPwd1;
      EditText etNewPwdTwice = rootView.findViewById(id);
      if (etNewPwdTwice == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type throws ClassCastException.
      return new ActivityModifyPwdBinding((RelativeLayout) rootView, btnSubmit, etNewPwdOnceAgain, etNewPwdTwice, etOldPwd);
    }
    // id is the first missing of buttonOk, edtNewPwd2, edtNewPwd1 and edtOldPwd, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
