/*
 * Gives typed access to the views of the view_store_rp layout: an EditText, four nested
 * LinearLayouts and three TextViews under a LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind checks the eight ids in order and throws a NullPointerException
 * naming the first one that is missing. The constructor then stores each view under a numbered
 * field and one or more id-based aliases.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

/**
 * Each view can be reached through a numbered field and at least one alias. layout4 has three
 * names in total, including llDrugList and rpContainer.
 */
public final class ViewStoreRpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText edt;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout llDrugList;

  @NonNull
  public final LinearLayout rpContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvAdd;

  /**
   * Argument order matches bind: layout1 is top_container, layout2 is ll_function, layout3 is
   * ll_request and layout4 is ll_drug_list.
   */
  public ViewStoreRpBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.editText = editText;
    this.edt = editText;
    this.layout1 = layout1;
    this.topContainer = layout1;
    this.layout2 = layout2;
    this.llFunction = layout2;
    this.layout3 = layout3;
    this.llRequest = layout3;
    this.layout4 = layout4;
    this.llDrugList = layout4;
    // rpContainer is a second alias of layout4, so both rpContainer and llDrugList refer to the
    // ll_drug_list view; bind looks up no separate id for it.
    this.rpContainer = layout4;
    this.text1 = text1;
    this.tvFunction = text1;
    this.text2 = text2;
    this.tvRequest = text2;
    this.text3 = text3;
    this.tvAdd = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // parent is used here only to supply layout params while inflating. Attaching is done by the
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreRpBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control leaves this block with id still set to the id of the
    // missing view.
    missingId: {
      id = R.id.edt;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_drug_list;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The layout's root must be a
      // LinearLayout for this cast to succeed.
      return new ViewStoreRpBinding((LinearLayout) rootView, editText, layout1, layout2, layout3, layout4, text1, text2, text3);
    }
    // The error text is built from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
