/*
 * Binds the dialog_medicine_usage layout: a LinearLayout root containing an inner layout, cancel
 * and confirm labels and a WheelView. The inflate overloads build the tree and pass the root to
 * bind. bind looks up the four children in order and returns the binding, or throws naming the
 * first id that is missing. Each child is exposed under two names that point at the same view.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.WheelView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class DialogMedicineUsageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * linearLayout and layout are one object, the child under R.id.layout, distinct from root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * textView1 with tvCancel, and textView2 with tvConfirm, name the same two TextViews.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Must be the widget package's WheelView; a different view class under R.id.wheelView makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WheelView wheelView;

  public DialogMedicineUsageBinding(@NonNull LinearLayout root, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull WheelView wheelView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.layout = linearLayout;
    this.textView1 = textView1;
    this.tvCancel = textView1;
    this.textView2 = textView2;
    this.tvConfirm = textView2;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogMedicineUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false so the inflater never attaches; attachment is done by addView only when
    // requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medicine_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineUsageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when one returns null the break leaves it naming the
    // missing view for the error message.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogMedicineUsageBinding((LinearLayout) rootView, layout, tvCancel, tvConfirm, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
