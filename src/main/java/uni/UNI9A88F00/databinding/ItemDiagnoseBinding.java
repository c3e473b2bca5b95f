/*
 * Binds item_diagnose, a LinearLayout root with a single TextView. inflate creates the tree and
 * calls bind. bind requires a LinearLayout under R.id.root and the TextView under R.id.textView,
 * then builds the binding exposing rootView and textView.
 */
package uni.UNI9A88F00.databinding;

import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDiagnoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemDiagnoseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static ItemDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; addView attaches when attachToParent is true and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root;
      // findViewById also matches the view it is called on, so this succeeds when the outer layout
      // itself carries R.id.root.
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemDiagnoseBinding((LinearLayout) rootView, root, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
