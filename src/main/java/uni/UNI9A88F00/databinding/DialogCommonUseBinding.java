/*
 * Holds direct references to the views of the dialog_common_use layout, so callers can set its
 * title, body text and two button labels without repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by id and hands them
 * to the constructor, and it can also be called on a view inflated elsewhere. Several views are
 * exposed under two field names that refer to the same object, so a change made through one name
 * shows through the other.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class DialogCommonUseBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to FrameLayout, so a layout whose top element
   * is another class fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView1;

  /**
   * tvTitle is the same TextView as textView1, found under R.id.tv_title; tvText/textView2,
   * tvLeftBtn/textView3 and tvRightBtn/textView4 are paired the same way by the constructor.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final View placeholder;

  /**
   * vBtnLien and placeholder point at one view, the one bind finds under R.id.v_btn_lien.
   */
  @NonNull
  public final View vBtnLien;

  public DialogCommonUseBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View placeholder) {
    this.root = root;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.textView1 = textView1;
    this.tvTitle = textView1;
    this.textView2 = textView2;
    this.tvText = textView2;
    this.textView3 = textView3;
    this.tvLeftBtn = textView3;
    this.textView4 = textView4;
    this.tvRightBtn = textView4;
    this.placeholder = placeholder;
    this.vBtnLien = placeholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply and false stops the inflater
    // attaching; when attachToParent is true, addView does the attaching instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonUseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the missing view; lookups run in the order written, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.v_btn_lien;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      return new DialogCommonUseBinding((FrameLayout) rootView, cardView, frameLayout, textView1, textView2, textView3, textView4, placeholder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
