/*
 * Gives typed access to the views of the view_store_disease_info layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each required
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that resource. When every lookup succeeds, bind passes the found views to the
 * constructor. The constructor stores each view under two field names, so callers can use either
 * the numbered name or the id-based name for the same view.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

/**
 * Every public field is final and set once in the constructor. Pairs such as card1 and
 * cardDiagnose point at the same CardView, so a change made through one name is seen through the
 * other.
 */
public final class ViewStoreDiseaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView cardDiagnose;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardDiagnose1;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView cardDiagnose2;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView cardDiagnose3;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView cardDiagnose4;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llHistoryOfPresentIllness;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llBothTheHistory;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvHistoryOfPresentIllness;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvBothTheHistory;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvDiagnose1;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tvDiagnose2;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tvDiagnose3;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView tvDiagnose4;

  @NonNull
  public final View divider1;

  @NonNull
  public final View vLien;

  @NonNull
  public final View divider2;

  @NonNull
  public final View vLien1;

  /**
   * Parameters follow the order in which bind finds the views. For example, card1 is the view with
   * id card_diagnose and card5 is the view with id card_diagnose4. skippedText sits between text6
   * and text7 because bind checks tv_diagnose_label at that point.
   */
  public ViewStoreDiseaseInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView skippedText, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull View divider1, @NonNull View divider2) {
    // skippedText is accepted but not kept in a field.
    this.rootView = rootView;
    this.card1 = card1;
    // cardDiagnose is a second name for card1. The same pairing repeats for each numbered field
    // below, with the id-based name always set to the same argument.
    this.cardDiagnose = card1;
    this.card2 = card2;
    this.cardDiagnose1 = card2;
    this.card3 = card3;
    this.cardDiagnose2 = card3;
    this.card4 = card4;
    this.cardDiagnose3 = card4;
    this.card5 = card5;
    this.cardDiagnose4 = card5;
    this.layout1 = layout1;
    this.llHistoryOfPresentIllness = layout1;
    this.layout2 = layout2;
    this.llBothTheHistory = layout2;
    this.text1 = text1;
    this.tvMainSuit = text1;
    this.text2 = text2;
    this.tvHistoryOfPresentIllness = text2;
    this.text3 = text3;
    this.tvBothTheHistory = text3;
    this.text4 = text4;
    this.tvDiagnose = text4;
    this.text5 = text5;
    this.tvDiagnose1 = text5;
    this.text6 = text6;
    this.tvDiagnose2 = text6;
    this.text7 = text7;
    this.tvDiagnose3 = text7;
    this.text8 = text8;
    this.tvDiagnose4 = text8;
    this.divider1 = divider1;
    // vLien and vLien1 are second names for the two divider views found under v_lien and v_lien1.
    this.vLien = divider1;
    this.divider2 = divider2;
    this.vLien1 = divider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root gets no layout params from a parent and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The layout is inflated with attach set to false, and attaching is done afterwards with
    // addView. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.view_store_disease_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreDiseaseInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it identifies the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Only the return at the end of the
    // block leaves the method normally; every other path reaches the throw below.
    missingId: {
      id = R.id.card_diagnose;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_diagnose1;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_diagnose2;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_diagnose3;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card_diagnose4;
      CardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.ll_history_of_present_illness;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_both_the_history;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_main_suit;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_history_of_present_illness;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_both_the_history;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_diagnose;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_diagnose1;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_diagnose2;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // tv_diagnose_label must be present for bind to succeed, even though the binding keeps no
      // field for that view.
      id = R.id.tv_diagnose_label;
      TextView skippedText = rootView.findViewById(id);
      if (skippedText == null) {
        break missingId;
      }

      id = R.id.tv_diagnose3;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tv_diagnose4;
      TextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.v_lien;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v_lien1;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ViewStoreDiseaseInfoBinding((LinearLayout) rootView, card1, card2, card3, card4, card5, layout1, layout2, text1, text2, text3, text4, text5, text6, skippedText, text7, text8, divider1, divider2);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message. For
    // example, if card_diagnose2 is absent, the message ends in id/card_diagnose2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
