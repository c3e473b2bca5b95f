/*
 * Binds item_charge_type_history, a LinearLayout root with a time label and a title label. inflate
 * creates the tree and passes its root to bind. bind finds both labels by id and constructs the
 * binding. Each label is reachable under two names that share one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemChargeTypeHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * textView1 and tvTime hold the TextView found under R.id.tvTime.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvTime;

  /**
   * textView2 and tvTitle hold the TextView found under R.id.tvTitle.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitle;

  public ItemChargeTypeHistoryBinding(@NonNull LinearLayout root, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.root = root;
    this.textView1 = textView1;
    this.tvTime = textView1;
    this.textView2 = textView2;
    this.tvTitle = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargeTypeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeTypeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only; attaching is done by addView when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_type_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static ItemChargeTypeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // tvTime is checked first, so with both labels missing the error names R.id.tvTime.
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Positional order puts tvTime into textView1 and tvTitle into textView2.
      return new ItemChargeTypeHistoryBinding((LinearLayout) rootView, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
