package uni.UNI9A88F00.databinding;

import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout. The binding keeps three LinearLayouts, three FrameLayouts and five
 * TextViews, all set once in the constructor.
 */
public final class DialogChoicePrescriptionTypeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutChoiceImage;

    @NonNull
    public final LinearLayout layoutChoiceVideo;

    @NonNull
    public final LinearLayout layoutChoiceGraphicVideo;

    @NonNull
    public final FrameLayout layoutImageBg;

    @NonNull
    public final FrameLayout layoutVideoBg;

    @NonNull
    public final FrameLayout layoutGraphicVideoBg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvGraphicVideo;

    @NonNull
    public final TextView tvBtn;

    /**
     * The numbered LinearLayouts, FrameLayouts and TextViews are matched to fields by position
     * only, so each group must be passed in numeric order. A swap inside a group compiles and
     * binds the wrong view.
     */
    public DialogChoicePrescriptionTypeBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardView, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout layoutChoiceImage, @NonNull LinearLayout layoutChoiceVideo,
            @NonNull LinearLayout layoutChoiceGraphicVideo, @NonNull FrameLayout layoutImageBg,
            @NonNull FrameLayout layoutVideoBg, @NonNull FrameLayout layoutGraphicVideoBg,
            @NonNull TextView tvTitle, @NonNull TextView tvImage,
            @NonNull TextView tvVideo, @NonNull TextView tvGraphicVideo,
            @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.layoutChoiceImage = layoutChoiceImage;
        this.layoutChoiceVideo = layoutChoiceVideo;
        this.layoutChoiceGraphicVideo = layoutChoiceGraphicVideo;
        this.layoutImageBg = layoutImageBg;
        this.layoutVideoBg = layoutVideoBg;
        this.layoutGraphicVideoBg = layoutGraphicVideoBg;
        this.tvTitle = tvTitle;
        this.tvImage = tvImage;
        this.tvVideo = tvVideo;
        this.tvGraphicVideo = tvGraphicVideo;
        this.tvBtn = tvBtn;
    }

    @NonNull
  public static DialogChoicePrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicePrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choice_prescription_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePrescriptionTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutChoiceImage;
      LinearLayout layoutChoiceImage = rootView.findViewById(id);
      if (layoutChoiceImage == null) {
        break missingId;
      }

      id = R.id.layoutChoiceVideo;
      LinearLayout layoutChoiceVideo = rootView.findViewById(id);
      if (layoutChoiceVideo == null) {
        break missingId;
      }

      id = R.id.layoutChoiceGraphicVideo;
      LinearLayout layoutChoiceGraphicVideo = rootView.findViewById(id);
      if (layoutChoiceGraphicVideo == null) {
        break missingId;
      }

      id = R.id.layoutImageBg;
      FrameLayout layoutImageBg = rootView.findViewById(id);
      if (layoutImageBg == null) {
        break missingId;
      }

      id = R.id.layoutVideoBg;
      FrameLayout layoutVideoBg = rootView.findViewById(id);
      if (layoutVideoBg == null) {
        break missingId;
      }

      id = R.id.layoutGraphicVideoBg;
      FrameLayout layoutGraphicVideoBg = rootView.findViewById(id);
      if (layoutGraphicVideoBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvGraphicVideo;
      TextView tvGraphicVideo = rootView.findViewById(id);
      if (tvGraphicVideo == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new DialogChoicePrescriptionTypeBinding((FrameLayout) rootView, cardView, frameLayout, layoutChoiceImage, layoutChoiceVideo, layoutChoiceGraphicVideo, layoutImageBg, layoutVideoBg, layoutGraphicVideoBg, tvTitle, tvImage, tvVideo, tvGraphicVideo, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
     * Returns rootView as the ViewBinding root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
