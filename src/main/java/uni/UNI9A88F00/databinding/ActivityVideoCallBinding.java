package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import uni.UNI9A88F00.R;

/**
 * Binding of activity_video_call: both video views, the other side's head image and name, the state text, the elapsed time and the answer / refuse buttons.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView viewCloudVideoOppositeSide;

  @NonNull
  public final TXCloudVideoView viewCloudVideoOneself;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvAnswer;

  private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull TXCloudVideoView viewCloudVideoOppositeSide, @NonNull TXCloudVideoView viewCloudVideoOneself, @NonNull LinearLayout llUserInfo, @NonNull ShapeableImageView ivHeadPortrait, @NonNull TextView tvName, @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvRefused, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.viewCloudVideoOppositeSide = viewCloudVideoOppositeSide;
    this.viewCloudVideoOneself = viewCloudVideoOneself;
    this.llUserInfo = llUserInfo;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvName = tvName;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvRefused = tvRefused;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewCloudVideoOppositeSide;
      TXCloudVideoView viewCloudVideoOppositeSide = rootView.findViewById(id);
      if (viewCloudVideoOppositeSide == null) {
        break missingId;
      }

      id = R.id.viewCloudVideoOneself;
      TXCloudVideoView viewCloudVideoOneself = rootView.findViewById(id);
      if (viewCloudVideoOneself == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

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

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvRefused;
      TextView tvRefused = rootView.findViewById(id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ActivityVideoCallBinding((ConstraintLayout) rootView, viewCloudVideoOppositeSide, viewCloudVideoOneself, llUserInfo, ivHeadPortrait, tvName, tvMsg, tvTime, tvRefused, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
