/*
 * Binds item_add_picture, a ConstraintLayout root with an inner LinearLayout and an
 * AppCompatTextView. inflate builds the tree and hands its root to bind. bind finds both children
 * by id and constructs the binding, passing the root twice, or throws naming the first missing id.
 * Each child is reachable under two field names for one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemAddPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * linearLayout and addLinearLayout are the child under R.id.addLinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout addLinearLayout;

  /**
   * appCompatTextView and tv share the view under R.id.tv.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView tv;

  public ItemAddPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.addLinearLayout = linearLayout;
    this.appCompatTextView = appCompatTextView;
    this.tv = appCompatTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView attaches only if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPictureBinding bind(@NonNull View rootView) {
    int id;
    // addLinearLayout is looked up before tv, so when both are missing the message names
    // R.id.addLinearLayout.
    missingId: {
      id = R.id.addLinearLayout;
      LinearLayout addLinearLayout = rootView.findViewById(id);
      if (addLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast root fills both the rootView and root arguments, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemAddPictureBinding((ConstraintLayout) rootView, addLinearLayout, (ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
