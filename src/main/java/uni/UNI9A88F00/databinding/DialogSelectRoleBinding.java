package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps a FrameLayout root, a LinearLayout and one TextView.
 */
public final class DialogSelectRoleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only root, linearLayout and textView are assigned to fields here.
   */
  public DialogSelectRoleBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * Returns the root FrameLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
