/*
 * Binds popup_history_order_layout: one container plus six text views, which bind finds in a fixed
 * order and hands to the constructor. The constructor stores each view under two names. inflate
 * only adds inflation and optional attaching in front of bind. Pairs such as
 * headerLayout/drugContainer or fifthText/tvCancel point at one view each, so either name can be
 * used.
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

public final class PopupHistoryOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Same LinearLayout as headerLayout: the view found under R.id.drug_container.
   */
  @NonNull
  public final LinearLayout drugContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView fifthText;

  /**
   * tvCancel and fifthText are the view under R.id.tv_cancel; tvOk and sixthText below are the one
   * under R.id.tv_ok.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView tvOk;

  /**
   * Does no lookups itself; bind passes the views in the order container, name, sex, age,
   * diagnosis, cancel, ok, and since six parameters are TextView a swapped order would still
   * compile.
   */
  public PopupHistoryOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.drugContainer = headerLayout;
    this.firstText = firstText;
    this.tvName = firstText;
    this.secondText = secondText;
    this.tvSex = secondText;
    this.thirdText = thirdText;
    this.tvAge = thirdText;
    this.fourthText = fourthText;
    this.tvDiagnosis = fourthText;
    this.fifthText = fifthText;
    this.tvCancel = fifthText;
    this.sixthText = sixthText;
    this.tvOk = sixthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHistoryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_history_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoryOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.drug_container;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      // Runs only when all seven children exist; the root must be a LinearLayout.
      return new PopupHistoryOrderLayoutBinding((LinearLayout) rootView, headerLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
    }
    // Example: a layout without tv_age breaks after drug_container, tv_name and tv_sex resolve,
    // and the message names R.id.tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
