/*
 * Binds the charge-type layout: inflate creates the tree, and bind resolves ten required ids
 * before building the binding. Each text view is stored under a numbered name and a descriptive
 * one that both refer to one object, and the RecyclerView likewise sits in both aimedRecyclerView
 * and recyclerView. The QR code image must be present for bind to succeed. Three of the text
 * fields are typed AppCompatTextView, so the views at those ids must be of that class or a
 * subclass, or the assignment from findViewById fails with ClassCastException.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ActivityChargeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * aimedRecyclerView and recyclerView are one RecyclerView, found under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView aimedRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textView1 to textView3 pair with tvSetMeal, tvRemaining and tvTime, and each pair is one
   * TextView.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvSetMeal;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvTime;

  /**
   * textView4 to textView6 pair with tvType, tvCount and tvEndTime and are typed
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * textView8 and tvBuy are the same view, read from R.id.tv_buy.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBuy;

  /**
   * view1 is the only non-root view held under one field name.
   */
  @NonNull
  public final View view1;

  /**
   * myQrCodePic comes right after the root, matching the order in which bind finds the views.
   */
  public ActivityChargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myQrCodePic, @NonNull RecyclerView aimedRecyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull TextView textView8, @NonNull View view1) {
    this.rootLayout = rootView;
    this.aimedRecyclerView = aimedRecyclerView;
    this.recyclerView = aimedRecyclerView;
    this.textView1 = textView1;
    this.tvSetMeal = textView1;
    this.textView2 = textView2;
    this.tvRemaining = textView2;
    this.textView3 = textView3;
    this.tvTime = textView3;
    this.textView4 = textView4;
    this.tvType = textView4;
    this.textView5 = textView5;
    this.tvCount = textView5;
    this.textView6 = textView6;
    this.tvEndTime = textView6;
    this.textView8 = textView8;
    this.tvBuy = textView8;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflates without attaching, so the call returns the inflated root. The view is added to
    // parent only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_charge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The QR image is checked first, so a missing QR view is reported ahead of any other missing
      // id.
      id = R.id.my_qr_code_pic;
      ImageView myQrCodePic = rootView.findViewById(id);
      if (myQrCodePic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView aimedRecyclerView = rootView.findViewById(id);
      if (aimedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_set_meal;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityChargeTypeBinding((LinearLayout) rootView, myQrCodePic, aimedRecyclerView, textView1, textView2, textView3, textView4, textView5, textView6, textView8, view1);
    }
    // Turns the int left in id by the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
