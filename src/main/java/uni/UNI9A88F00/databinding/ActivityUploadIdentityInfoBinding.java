package uni.UNI9A88F00.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.R;

import com.dorvovio.shape.RShapeTextView;

import uni.UNI9A88F00.ui.login.register.view.AuthImageView;

/**
 * ScrollView-rooted binding with two EditTexts, six RadioButtons, a TextView and two
 * AuthImageViews. Every reference is set once in the constructor.
 */
public final class ActivityUploadIdentityInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIDCardNo;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton rbGirl;

    @NonNull
    public final RadioButton rb;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final AuthImageView viewAuthImage;

    @NonNull
    public final AuthImageView viewAuthImage1;

    /**
     * Six RadioButtons in a row, then two AuthImageViews of the same type, leave argument position
     * as the only link between a view and its field. Reordering these parameters without
     * reordering every caller rebinds them silently, and the compiler cannot catch it.
     */
    public ActivityUploadIdentityInfoBinding(@NonNull ScrollView rootView,
            @NonNull Button btn, @NonNull EditText etName, @NonNull EditText etIDCardNo,
            @NonNull RadioButton rbMan, @NonNull RadioButton rbGirl,
            @NonNull RadioButton rb, @NonNull RadioButton rb1,
            @NonNull RadioButton rb2, @NonNull RadioButton rb3,
            @NonNull RadioGroup radioGroup, @NonNull TextView tvErrorMsg,
            @NonNull RShapeTextView shapeTextView1, @NonNull RShapeTextView shapeTextView2,
            @NonNull RShapeTextView shapeTextView3, @NonNull AuthImageView viewAuthImage,
            @NonNull AuthImageView viewAuthImage1) {
        this.rootView = rootView;
        this.btn = btn;
        this.etName = etName;
        this.etIDCardNo = etIDCardNo;
        this.rbMan = rbMan;
        this.rbGirl = rbGirl;
        this.rb = rb;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.tvErrorMsg = tvErrorMsg;
        this.viewAuthImage = viewAuthImage;
        this.viewAuthImage1 = viewAuthImage1;
    }

    /**
     * Returns rootView as the ViewBinding root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityUploadIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_identity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdentityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etIDCardNo;
      EditText etIDCardNo = rootView.findViewById(id);
      if (etIDCardNo == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rgRole;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvBasicInfo;
      RShapeTextView shapeTextView1 = rootView.findViewById(id);
      if (shapeTextView1 == null) {
        break missingId;
      }

      id = R.id.tvSexLabel;
      RShapeTextView shapeTextView2 = rootView.findViewById(id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = R.id.tvRoleLabel;
      RShapeTextView shapeTextView3 = rootView.findViewById(id);
      if (shapeTextView3 == null) {
        break missingId;
      }

      id = R.id.viewAuthImage;
      AuthImageView viewAuthImage = rootView.findViewById(id);
      if (viewAuthImage == null) {
        break missingId;
      }

      id = R.id.viewAuthImage1;
      AuthImageView viewAuthImage1 = rootView.findViewById(id);
      if (viewAuthImage1 == null) {
        break missingId;
      }

      return new ActivityUploadIdentityInfoBinding((ScrollView) rootView, btn, etName, etIDCardNo, rbMan, rbGirl, rb, rb1, rb2, rb3, radioGroup, tvErrorMsg, shapeTextView1, shapeTextView2, shapeTextView3, viewAuthImage, viewAuthImage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
