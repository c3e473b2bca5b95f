package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import uni.UNI9A88F00.R;

/**
 * Binding with a LinearLayout root that holds the avatar, greeting and job texts, the container
 * of function cards and the log-out card.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final LinearLayout linearLayoutCardView;

  @NonNull
  public final CardView cardViewLogOut;

  public FragmentMeBinding(@NonNull LinearLayout root, @NonNull ShapeableImageView ivHeadPortrait, @NonNull TextView tvName, @NonNull TextView tvJob, @NonNull LinearLayout linearLayoutCardView, @NonNull CardView cardViewLogOut) {
    this.root = root;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvName = tvName;
    this.tvJob = tvJob;
    this.linearLayoutCardView = linearLayoutCardView;
    this.cardViewLogOut = cardViewLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.linearLayoutCardView;
      LinearLayout linearLayoutCardView = rootView.findViewById(id);
      if (linearLayoutCardView == null) {
        break missingId;
      }

      id = R.id.cardViewLogOut;
      CardView cardViewLogOut = rootView.findViewById(id);
      if (cardViewLogOut == null) {
        break missingId;
      }

      return new FragmentMeBinding((LinearLayout) rootView, ivHeadPortrait, tvName, tvJob, linearLayoutCardView, cardViewLogOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
