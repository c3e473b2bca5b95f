package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the charge-type screen. textView4 to textView6 are AppCompatTextView, unlike
 * the other plain TextView fields.
 */
public final class ActivityChargeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView aimedRecyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view1;

  /**
   * textView1 to textView3 and textView8 share the type TextView and are passed by position, so a
   * reordered call compiles but binds the wrong views.
   */
  public ActivityChargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myQrCodePic, @NonNull RecyclerView aimedRecyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull TextView textView8, @NonNull View view1) {
    this.rootLayout = rootView;
    this.aimedRecyclerView = aimedRecyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
