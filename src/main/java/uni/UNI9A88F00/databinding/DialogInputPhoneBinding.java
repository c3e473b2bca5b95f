package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps a FrameLayout root, one EditText, two text views and a placeholder view.
 */
public final class DialogInputPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View placeholder;

  /**
   * The fields set here are root, editText, textView1, textView2 and placeholder. Arguments must
   * follow the declared order.
   */
  public DialogInputPhoneBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull EditText editText, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull View placeholder) {
    this.root = root;
    this.editText = editText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.placeholder = placeholder;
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
