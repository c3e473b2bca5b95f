package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds a FrameLayout root, a CardView, an inner FrameLayout, four text views and a
 * placeholder view.
 */
public final class DialogCommonUseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View placeholder;

  /**
   * Each argument goes into the field of the same name, so the order of the arguments must match
   * the order of the parameters.
   */
  public DialogCommonUseBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View placeholder) {
    this.root = root;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.placeholder = placeholder;
  }

  /**
   * Returns the FrameLayout passed as root, the same instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
