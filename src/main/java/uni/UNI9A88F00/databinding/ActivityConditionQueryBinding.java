package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the condition-query screen, rooted at a LinearLayout.
 */
public final class ActivityConditionQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * tvTitle, tvType and tvValue are all TextView and passed by position, so a reordered call
   * compiles but binds the wrong labels.
   */
  public ActivityConditionQueryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText editText, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvValue) {
    this.rootLayout = rootView;
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
