/*
 * Binds the dialog_custom_diagnose layout, which holds one edit field and two button labels
 * reachable through paired field names. inflate builds the view tree and delegates to bind. bind
 * requires a card view, a frame layout, the edit field, both buttons and a placeholder to exist
 * under their ids before it constructs the object. Otherwise it throws, naming the first id that
 * was not found.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class DialogCustomDiagnoseBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * editText and edit are a single EditText, the one under R.id.edit.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText edit;

  /**
   * textView1 and tvLeftBtn share the view under R.id.tvLeftBtn; textView2 and tvRightBtn share
   * the one under R.id.tvRightBtn.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * The view found under R.id.placeholder.
   */
  @NonNull
  public final View placeholder;

  public DialogCustomDiagnoseBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull EditText editText, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull View placeholder) {
    this.root = root;
    this.editText = editText;
    this.edit = editText;
    this.textView1 = textView1;
    this.tvLeftBtn = textView1;
    this.textView2 = textView2;
    this.tvRightBtn = textView2;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogCustomDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView so that it happens
    // just when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDiagnoseBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor call and reaching
    // the throw with id still holding the id that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // Arguments are positional, so edit becomes editText and edit, and the two buttons fill
      // textView1 and textView2 in left-then-right order.
      return new DialogCustomDiagnoseBinding((FrameLayout) rootView, cardView, frameLayout, edit, tvLeftBtn, tvRightBtn, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
