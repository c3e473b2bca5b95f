package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.AdderView;

/**
 * View references for the add-drug screen, rooted at a RelativeLayout. This class has no bind
 * method, so instances come only from the constructor.
 */
public final class ActivityAddDrugBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AdderView drugAdder;

  @NonNull
  public final Button drugCancelBtn;

  @NonNull
  public final CardView drugCard;

  @NonNull
  public final EditText drugInput;

  @NonNull
  public final EditText drugNum;

  @NonNull
  public final ImageView drugPic;

  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six dividers all have type View, and only their numbers tell them apart.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDivider6;

  /**
   * Arguments are positional and include runs of the same type (six LinearLayouts, six divider
   * Views). Swapped arguments still compile, so keep call sites in exactly this order.
   */
  public ActivityAddDrugBinding(@NonNull RelativeLayout rootView, @NonNull AdderView drugAdder,
      @NonNull Button drugCancelBtn, @NonNull CardView drugCard,
      @NonNull EditText drugInput, @NonNull EditText drugNum,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView drugPic, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView drugRecyclerView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvDrugName, @NonNull TextView tvQuantity, @NonNull TextView tvTitle,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewDivider4, @NonNull View viewDivider5, @NonNull View viewDivider6) {
    this.rootLayout = rootView;
    this.drugAdder = drugAdder;
    this.drugCancelBtn = drugCancelBtn;
    this.drugCard = drugCard;
    this.drugInput = drugInput;
    this.drugNum = drugNum;
    this.drugPic = drugPic;
    this.drugRecyclerView = drugRecyclerView;
    this.layoutContainer = layoutContainer;
    this.tvAmount = tvAmount;
    this.tvDrugName = tvDrugName;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
