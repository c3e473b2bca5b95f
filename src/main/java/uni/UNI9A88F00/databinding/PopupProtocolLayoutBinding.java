/*
 * Binds popup_protocol_layout: a check box and four text views. inflate passes the inflated root
 * to bind, which resolves check_box, tv_title, tv_protocol, tv_cancel and tv_ok in that order and
 * throws naming the first one missing. Only a complete set reaches the constructor. Each view is
 * reachable under two field names, e.g. agreeBox and checkBox are one CheckBox, so checked state
 * read through either name is the same.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class PopupProtocolLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeBox;

  /**
   * Same CheckBox as agreeBox, found under R.id.check_box.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView secondText;

  /**
   * tvProtocol and secondText are the view under R.id.tv_protocol; tvTitle and firstText above are
   * the one under R.id.tv_title.
   */
  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView thirdText;

  /**
   * tvCancel is thirdText (R.id.tv_cancel) and tvOk below is fourthText (R.id.tv_ok).
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView tvOk;

  /**
   * Argument order matches bind: box, title, protocol text, cancel, ok; the four TextView
   * parameters compile in any order, so the order carries the meaning.
   */
  public PopupProtocolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeBox, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.agreeBox = agreeBox;
    this.checkBox = agreeBox;
    this.firstText = firstText;
    this.tvTitle = firstText;
    this.secondText = secondText;
    this.tvProtocol = secondText;
    this.thirdText = thirdText;
    this.tvCancel = thirdText;
    this.fourthText = fourthText;
    this.tvOk = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; attaching manually below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProtocolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break leaves the failing id for the message.
    missingId: {
      id = R.id.check_box;
      CheckBox agreeBox = rootView.findViewById(id);
      if (agreeBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // Root must be a LinearLayout; the cast runs only after all five children resolve.
      return new PopupProtocolLayoutBinding((LinearLayout) rootView, agreeBox, firstText, secondText, thirdText, fourthText);
    }
    // Example: a root lacking tv_protocol breaks after check_box and tv_title are found, and the
    // message names R.id.tv_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
