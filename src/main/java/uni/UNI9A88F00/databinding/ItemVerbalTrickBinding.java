/*
 * Binds one verbal-trick row: a LinearLayout root holding two TextViews, btn and textView. The
 * inflate overloads build the row from R.layout.item_verbal_trick and pass the new root to bind.
 * bind finds both children and throws if either is absent, so any instance it returns holds
 * non-null views.
 */
package uni.UNI9A88F00.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.R;

public final class ItemVerbalTrickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView textView;

  public ItemVerbalTrickBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btn = btn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerbalTrickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn is looked up before textView, so when both are missing the error names btn.
      id = R.id.btn;
      TextView btn = (TextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemVerbalTrickBinding((LinearLayout) rootView, btn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVerbalTrickBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerbalTrickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the parent supply the root's
    // layout params. Attachment is then done by hand below, and bind always receives the row
    // rather than the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_verbal_trick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
