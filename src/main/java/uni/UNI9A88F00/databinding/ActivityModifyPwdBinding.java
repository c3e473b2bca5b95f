package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;

/**
 * Old password, new password and its repeat, plus a submit button, under a RelativeLayout root.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText edtOldPwd;

  @NonNull
  public final EditText edtNewPwd1;

  @NonNull
  public final EditText edtNewPwd2;

  @NonNull
  public final Button buttonOk;

  public ActivityModifyPwdBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText edtOldPwd, @NonNull EditText edtNewPwd1, @NonNull EditText edtNewPwd2, @NonNull Button buttonOk) {
    this.rootLayout = rootLayout;
    this.edtOldPwd = edtOldPwd;
    this.edtNewPwd1 = edtNewPwd1;
    this.edtNewPwd2 = edtNewPwd2;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtOldPwd;
      EditText edtOldPwd = rootView.findViewById(id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd1;
      EditText edtNewPwd1 = rootView.findViewById(id);
      if (edtNewPwd1 == null) {
        break missingId;
      }

      id = R.id.edtNewPwd2;
      EditText edtNewPwd2 = rootView.findViewById(id);
      if (edtNewPwd2 == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      return new ActivityModifyPwdBinding((RelativeLayout) rootView, edtOldPwd, edtNewPwd1, edtNewPwd2, buttonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
