/*
 * Binds dialog_refuse_to_reason: a reason EditText, an inner layout and four TextViews for title,
 * reason text and two buttons, each under two field names. inflate creates the tree and calls
 * bind. bind requires a card view, a frame layout and those six children to be present, in that
 * lookup order, before constructing the binding, and otherwise throws with the first missing id.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class DialogRefuseToReasonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * editText and etReason are one EditText, found under R.id.etReason.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etReason;

  /**
   * linearLayout and layout refer to the child under R.id.layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * Pairs share one view: textView1/tvTitle, textView2/tvReason, textView3/tvLeftBtn and
   * textView4/tvRightBtn.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvRightBtn;

  public DialogRefuseToReasonBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull EditText editText,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.root = root;
    this.editText = editText;
    this.etReason = editText;
    this.linearLayout = linearLayout;
    this.layout = linearLayout;
    this.textView1 = textView1;
    this.tvTitle = textView1;
    this.textView2 = textView2;
    this.tvReason = textView2;
    this.textView3 = textView3;
    this.tvLeftBtn = textView3;
    this.textView4 = textView4;
    this.tvRightBtn = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogRefuseToReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseToReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout parameters but is not attached to by the inflater; addView does that
    // only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_refuse_to_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseToReasonBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in sequence; the first null breaks out with id set to that view, so later
    // views are not checked.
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

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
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

      // Arguments are positional: tvTitle, tvReason, tvLeftBtn and tvRightBtn fill textView1 to
      // textView4 in that order, so reordering either list would attach fields to the wrong views.
      return new DialogRefuseToReasonBinding((FrameLayout) rootView, cardView, frameLayout, etReason, layout, tvTitle, tvReason, tvLeftBtn, tvRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
