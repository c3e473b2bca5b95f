package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps a FrameLayout root, an EditText, a LinearLayout and four text views. Unlike
 * the similar dialog bindings, it has no placeholder field.
 */
public final class DialogRefuseToReasonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The fields set here are root, editText, linearLayout and textView1 to textView4. editText is
   * passed before linearLayout.
   */
  public DialogRefuseToReasonBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull EditText editText,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.root = root;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Returns the root FrameLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
