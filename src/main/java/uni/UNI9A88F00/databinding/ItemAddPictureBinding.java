package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding with a ConstraintLayout root, a LinearLayout and an AppCompatTextView.
 */
public final class ItemAddPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * There are two ConstraintLayout arguments. The first one, rootView, is the one getRoot returns,
   * not the third one named root.
   */
  public ItemAddPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
