/*
 * Wraps the views of the popup_bottom_list layout in one object so callers reach them through
 * fields instead of repeated lookups. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind on a root they already have. bind finds each required child
 * by id, throws if any is absent, and only then runs the constructor. The title and cancel text
 * views are each exposed under two field names that refer to the same object, so text set through
 * either name lands on one view.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class PopupBottomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Same object as titleView; both come from the view found under R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView cancelView;

  /**
   * Same object as cancelView; both come from the view found under R.id.tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View divider;

  public PopupBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView cancelView, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvTitle = titleView;
    this.cancelView = cancelView;
    this.tvCancel = cancelView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; the root is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id of the view
    // that was not found, and reaching the return means every child exists.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; this cast runs only after all five children have
      // been found.
      return new PopupBottomListBinding((LinearLayout) rootView, contentLayout, recyclerView, titleView, cancelView, divider);
    }
    // Turns the id back into its resource name for the message, e.g. a layout lacking tv_cancel
    // breaks after contentLayout, recyclerView and tv_title resolve, with id still holding
    // R.id.tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
