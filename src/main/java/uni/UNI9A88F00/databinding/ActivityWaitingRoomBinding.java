/*
 * Gives typed access to the views of the activity_waiting_room layout, whose root is a
 * MotionLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * required id in turn and either builds the object or throws NullPointerException naming the first
 * id it could not find. The root is held twice, as rootView (returned by getRoot) and as
 * motionLayout, and it is cast rather than looked up by id.
 */
package uni.UNI9A88F00.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;

import uni.UNI9A88F00.R;

public final class ActivityWaitingRoomBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final RShapeEditText editText;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  /**
   * Same object as rootView, because bind passes the root cast to MotionLayout for both.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RecyclerView rvVerbalTrick;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvQuickReply;

  @NonNull
  public final TextView tvSendImg;

  /**
   * Does no checks of its own. bind calls it only after every lookup has returned a view.
   */
  public ActivityWaitingRoomBinding(
      @NonNull MotionLayout rootView,
      @NonNull CardView cvCancel, @NonNull RShapeEditText editText, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivShowMore, @NonNull ImageView ivZoomOut, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llVideo, @NonNull LinearLayout llZoom,
      @NonNull FrameLayout localVideoViewContainer,
      @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull RecyclerView rvVerbalTrick, @NonNull TextView tvEnd, @NonNull TextView tvQuickReply,
      @NonNull TextView tvSendImg) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.editText = editText;
    this.ivShowMore = ivShowMore;
    this.llInput = llInput;
    this.llMore = llMore;
    this.llVideo = llVideo;
    this.localVideoViewContainer = localVideoViewContainer;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rvVerbalTrick = rvVerbalTrick;
    this.tvEnd = tvEnd;
    this.tvQuickReply = tvQuickReply;
    this.tvSendImg = tvSendImg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so only the earliest missing
   * view in this order is reported. Example: a layout lacking both cv_cancel and tv_end fails with
   * a message naming cv_cancel.
   */
  @NonNull
  public static ActivityWaitingRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_cancel;
      CardView cvCancel = rootView.findViewById(id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      RShapeEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // fl_bottom is required like every other id here, so a layout without it fails bind.
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = rootView.findViewById(id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_zoom;
      LinearLayout llZoom = rootView.findViewById(id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.localVideoViewContainer;
      FrameLayout localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      // The root is cast directly, not looked up. A root that is not a MotionLayout throws
      // ClassCastException here instead of the missing-view error.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remoteVideoViewContainer;
      FrameLayout remoteVideoViewContainer = rootView.findViewById(id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_verbal_trick;
      RecyclerView rvVerbalTrick = rootView.findViewById(id);
      if (rvVerbalTrick == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_quick_reply;
      TextView tvQuickReply = rootView.findViewById(id);
      if (tvQuickReply == null) {
        break missingId;
      }

      id = R.id.tv_send_img;
      TextView tvSendImg = rootView.findViewById(id);
      if (tvSendImg == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view, since each break jumps past this
      // return.
      return new ActivityWaitingRoomBinding((MotionLayout) rootView, cvCancel,
          editText, flBottom, ivShowMore, ivZoomOut, llInput, llMore, llVideo, llZoom,
          localVideoViewContainer, motionLayout, recyclerView, remoteVideoViewContainer,
          rvVerbalTrick, tvEnd, tvQuickReply, tvSendImg);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params be generated for
    // the root. Adding to the parent is then done here by hand, only when asked.
    View root = inflater.inflate(R.layout.activity_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end in bind, so a missing required view fails right after inflation.
    return bind(root);
  }
}
