package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding with a FrameLayout root and a single ShapeableImageView.
 */
public final class DialogMeCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView imageView;

  public DialogMeCodeBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  /**
   * Returns the root FrameLayout, not the image view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
