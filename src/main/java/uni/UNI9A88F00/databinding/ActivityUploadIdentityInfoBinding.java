/*
 * Binds R.layout.activity_upload_identity_info under a ScrollView root. inflate builds the tree
 * and can attach it to a parent. bind resolves sixteen ids in a fixed order: the button, two
 * EditTexts, six RadioButtons, the rgRole RadioGroup, the error TextView, three RShapeTextView
 * labels and two AuthImageViews. It throws on the first id it cannot find. The button, text
 * fields, radio buttons, error text and image views each get a generic field plus an id-based
 * alias that hold the same reference.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

import uni.UNI9A88F00.ui.login.register.view.AuthImageView;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityUploadIdentityInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * button and btn both hold R.id.btn.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final Button btn;

    /**
     * editText1 and etName share R.id.etName; editText2 and etIDCardNo share R.id.etIDCardNo.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText etIDCardNo;

    /**
     * Radio buttons pair by bind order: radioButton1 is rbMan and radioButton2 is rbGirl. From
     * there the ids lose their words and shift by two. radioButton3 is rb, radioButton4 is rb1,
     * radioButton5 is rb2, and radioButton6 is rb3.
     */
    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton rbGirl;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton rb;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final RadioButton rb3;

    /**
     * textView and tvErrorMsg share R.id.tvErrorMsg.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvErrorMsg;

    /**
     * authImageView1 is viewAuthImage and authImageView2 is viewAuthImage1; each alias is numbered
     * one lower than its generic field.
     */
    @NonNull
    public final AuthImageView authImageView1;

    @NonNull
    public final AuthImageView viewAuthImage;

    @NonNull
    public final AuthImageView authImageView2;

    @NonNull
    public final AuthImageView viewAuthImage1;

    /**
     * Six RadioButton parameters in a row share a type, so bind's argument order is the only thing
     * tying rbMan, rbGirl and rb to rb3 to their fields. The radio group and the three label views
     * are also taken here.
     */
    public ActivityUploadIdentityInfoBinding(@NonNull ScrollView rootView,
            @NonNull Button button, @NonNull EditText editText1, @NonNull EditText editText2,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
            @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
            @NonNull RadioGroup radioGroup, @NonNull TextView textView,
            @NonNull RShapeTextView shapeTextView1, @NonNull RShapeTextView shapeTextView2,
            @NonNull RShapeTextView shapeTextView3, @NonNull AuthImageView authImageView1,
            @NonNull AuthImageView authImageView2) {
        this.rootView = rootView;
        this.button = button;
        this.btn = button;
        this.editText1 = editText1;
        this.etName = editText1;
        this.editText2 = editText2;
        this.etIDCardNo = editText2;
        this.radioButton1 = radioButton1;
        this.rbMan = radioButton1;
        this.radioButton2 = radioButton2;
        this.rbGirl = radioButton2;
        this.radioButton3 = radioButton3;
        this.rb = radioButton3;
        this.radioButton4 = radioButton4;
        this.rb1 = radioButton4;
        this.radioButton5 = radioButton5;
        this.rb2 = radioButton5;
        this.radioButton6 = radioButton6;
        this.rb3 = radioButton6;
        this.textView = textView;
        this.tvErrorMsg = textView;
        this.authImageView1 = authImageView1;
        this.viewAuthImage = authImageView1;
        this.authImageView2 = authImageView2;
        this.viewAuthImage1 = authImageView2;
    }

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
        // attachToRoot stays false so the ScrollView root, not the parent, is what bind casts.
        View root = inflater.inflate(R.layout.activity_upload_identity_info, parent, false);
        // attachToParent true requires a non-null parent.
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

            // The rgRole RadioGroup must exist for bind to succeed, like every other id in this
            // block.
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

            // The three label lookups, tvBasicInfo, tvSexLabel and tvRoleLabel, are also required;
            // a layout without any of them makes bind throw.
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

            // Reached only when all sixteen ids resolved; arguments follow the constructor's
            // order.
            return new ActivityUploadIdentityInfoBinding((ScrollView) rootView, btn, etName, etIDCardNo, rbMan, rbGirl, rb, rb1, rb2, rb3, radioGroup, tvErrorMsg, shapeTextView1, shapeTextView2, shapeTextView3, viewAuthImage, viewAuthImage1);
        }
        // For example, if rb2 is missing, the eight lookups from btn through rb1 succeed, id is
        // R.id.rb2, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
