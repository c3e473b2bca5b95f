package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, an EditText and three text views.
 */
public final class FragmentAlviBexStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Each argument is stored in the field of the same name, in the declared order.
   */
  public FragmentAlviBexStoreBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.root = root;
    this.editText = editText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Returns the root LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
