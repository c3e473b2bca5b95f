/*
 * Binds dialog_select_role, a FrameLayout root with a card view, an inner LinearLayout and a
 * cancel label. inflate builds the tree and hands its root to bind. bind looks up the card view,
 * the ll layout and the cancel label, then constructs the binding with the root itself in the
 * frameLayout slot. A missing id produces a NullPointerException naming it.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class DialogSelectRoleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * ll and linearLayout are the same child, the one under R.id.ll.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textView;

  /**
   * tvCancel and textView are one TextView, found under R.id.tvCancel.
   */
  @NonNull
  public final TextView tvCancel;

  public DialogSelectRoleBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.ll = linearLayout;
    this.textView = textView;
    this.tvCancel = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters only; addView attaches when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the missing view's id in place for the
    // message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast root fills both the root and the frameLayout arguments; no separate frame layout
      // is looked up.
      return new DialogSelectRoleBinding((FrameLayout) rootView, cardView, (FrameLayout) rootView, ll, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
