/*
 * Binds the add-drug layout to typed fields. inflate creates the tree, bind looks up every
 * required id in a fixed order, and the constructor stores the views. Most views are stored twice,
 * under a field named like the local variable and one named like the layout id, and both point at
 * the same object. Guidelines and six linear layouts are also required, so bind fails when any of
 * them is absent. ivSpecialDownUp is the one mutable field, and bind fills it after construction.
 */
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
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ActivityAddDrugBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * drugAdder and adderView are the same AdderView, read from R.id.adder_view.
   */
  @NonNull
  public final AdderView drugAdder;

  @NonNull
  public final AdderView adderView;

  /**
   * drugCancelBtn and buttonOk both hold the button from R.id.button_ok.
   */
  @NonNull
  public final Button drugCancelBtn;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CardView drugCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText drugInput;

  @NonNull
  public final EditText edtDrug;

  /**
   * drugNum and edtDosage share the EditText from R.id.edt_dosage; drugInput and edtDrug share the
   * one from R.id.edt_drug.
   */
  @NonNull
  public final EditText drugNum;

  @NonNull
  public final EditText edtDosage;

  /**
   * drugPic and ivSpecialUse are the same ImageView, from R.id.iv_special_use.
   */
  @NonNull
  public final ImageView drugPic;

  @NonNull
  public final ImageView ivSpecialUse;

  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout traditionalLayout;

  /**
   * Each text field pair points at one view: tvAmount/tvSaleUnit at tv_sale_unit,
   * tvDrugName/tvSize at tv_size, tvQuantity/tvUnit at tv_unit, and tvTitle/tvSpecialUse at
   * tv_special_use.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSaleUnit;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSpecialUse;

  /**
   * The six divider views are stored once each, with no second name.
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

  public ImageView ivSpecialDownUp;

  /**
   * Stores each argument it keeps, most of them under two field names. ivSpecialDownUp is not a
   * parameter, so it is still null when this returns.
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
    this.adderView = drugAdder;
    this.drugCancelBtn = drugCancelBtn;
    this.buttonOk = drugCancelBtn;
    this.drugCard = drugCard;
    this.cardView = drugCard;
    this.drugInput = drugInput;
    this.edtDrug = drugInput;
    this.drugNum = drugNum;
    this.edtDosage = drugNum;
    this.drugPic = drugPic;
    this.ivSpecialUse = drugPic;
    this.drugRecyclerView = drugRecyclerView;
    this.recyclerView = drugRecyclerView;
    this.layoutContainer = layoutContainer;
    this.traditionalLayout = layoutContainer;
    this.tvAmount = tvAmount;
    this.tvSaleUnit = tvAmount;
    this.tvDrugName = tvDrugName;
    this.tvSize = tvDrugName;
    this.tvQuantity = tvQuantity;
    this.tvUnit = tvQuantity;
    this.tvTitle = tvTitle;
    this.tvSpecialUse = tvTitle;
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
    // Returns the RelativeLayout root, the same object bind received.
    return rootLayout;
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. Attaching is
    // done by addView only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adder_view;
      AdderView drugAdder = rootView.findViewById(id);
      if (drugAdder == null) {
        break missingId;
      }

      id = R.id.button_ok;
      // The button stored as drugCancelBtn is read from R.id.button_ok.
      Button drugCancelBtn = rootView.findViewById(id);
      if (drugCancelBtn == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView drugCard = rootView.findViewById(id);
      if (drugCard == null) {
        break missingId;
      }

      id = R.id.edt_drug;
      EditText drugInput = rootView.findViewById(id);
      if (drugInput == null) {
        break missingId;
      }

      id = R.id.edt_dosage;
      EditText drugNum = rootView.findViewById(id);
      if (drugNum == null) {
        break missingId;
      }

      // Guidelines and linear layouts are checked like every other view, so a layout without them
      // makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_special_use;
      ImageView drugPic = rootView.findViewById(id);
      if (drugPic == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear_layout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView drugRecyclerView = rootView.findViewById(id);
      if (drugRecyclerView == null) {
        break missingId;
      }

      id = R.id.traditional_layout;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_sale_unit;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_special_use;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = rootView.findViewById(id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.view_divider5;
      View viewDivider5 = rootView.findViewById(id);
      if (viewDivider5 == null) {
        break missingId;
      }

      id = R.id.view_divider6;
      View viewDivider6 = rootView.findViewById(id);
      if (viewDivider6 == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier id is present.
      id = R.id.iv_special_down_up;
      ImageView ivSpecialDownUp = rootView.findViewById(id);
      if (ivSpecialDownUp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type fails with ClassCastException.
      ActivityAddDrugBinding binding = new ActivityAddDrugBinding((RelativeLayout) rootView, drugAdder, drugCancelBtn, drugCard, drugInput, drugNum, guideline1, guideline2, drugPic, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, drugRecyclerView, layoutContainer, tvAmount, tvDrugName, tvQuantity, tvTitle, viewDivider1, viewDivider2, viewDivider3, viewDivider4, viewDivider5, viewDivider6);
      // Assigned after construction because the constructor has no parameter for it; this is the
      // only place in this code that sets the field.
      binding.ivSpecialDownUp = ivSpecialDownUp;
      return binding;
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
