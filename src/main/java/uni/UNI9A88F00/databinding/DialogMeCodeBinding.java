/*
 * Binds dialog_me_code, a FrameLayout root holding a single ShapeableImageView. inflate builds the
 * tree and passes its root to bind, which looks up the image by id and returns the binding. The
 * image is reachable as imageView or ivHeadPortrait, which are one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class DialogMeCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Alias of imageView; both hold the view found under R.id.ivHeadPortrait.
   */
  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  public DialogMeCodeBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView imageView) {
    this.root = root;
    this.imageView = imageView;
    this.ivHeadPortrait = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogMeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true, addView attaches the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_me_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static DialogMeCodeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block either reaches the constructor or breaks with id equal to
    // R.id.ivHeadPortrait.
    missingId: {
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new DialogMeCodeBinding((FrameLayout) rootView, ivHeadPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
