/*
 * Binds the views of the view_store_rp_child layout: a LinearLayout, seven TextViews and a bottom
 * divider under a LinearLayout root. Callers get an instance either from inflate, which creates
 * the layout, or from bind on a root that already exists. bind looks up the nine ids in order and
 * throws a NullPointerException with the resource name of the first missing id. The constructor
 * then stores each view under a numbered name and an id-based alias.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

/**
 * Pairs such as text6 and tvModify hold the same TextView, so a listener or text set through
 * either name acts on one view.
 */
public final class ViewStoreRpChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvOneDose;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final View vBottom;

  /**
   * Arguments arrive in bind's lookup order: text1 is tv_num, and so on through text7, which is
   * tv_delete. divider is the view with id v_bottom.
   */
  public ViewStoreRpChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull View divider) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.llSpecial = layout1;
    this.text1 = text1;
    this.tvNum = text1;
    this.text2 = text2;
    this.tvName = text2;
    this.text3 = text3;
    this.tvOneDose = text3;
    this.text4 = text4;
    this.tvSize = text4;
    this.text5 = text5;
    this.tvSpecial = text5;
    this.text6 = text6;
    this.tvModify = text6;
    this.text7 = text7;
    this.tvDelete = text7;
    this.divider = divider;
    this.vBottom = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreRpChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreRpChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // parent supplies layout params only while inflating. Attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_rp_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreRpChildBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id naming that view; the throw after the block
    // reports it.
    missingId: {
      id = R.id.ll_special;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_one_dose;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      // v_bottom is fetched as a plain View, so a view of any type with that id passes the check.
      id = R.id.v_bottom;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewStoreRpChildBinding((LinearLayout) rootView, layout1, text1, text2, text3, text4, text5, text6, text7, divider);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
