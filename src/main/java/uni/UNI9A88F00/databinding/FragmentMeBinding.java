package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding with a LinearLayout root that also holds a CardView, a ShapeableImageView, a nested
 * LinearLayout and two text views.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Each argument is assigned to the field of the same name. The root and the nested linearLayout
   * are separate arguments.
   */
  public FragmentMeBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Returns the outer root, not the nested linearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
