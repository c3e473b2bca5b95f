/*
 * Binds the chat-room panel: a LinearLayout root holding an RShapeEditText for input, a show-more
 * image, a more-options LinearLayout, two RecyclerViews and three TextView actions. There is no
 * inflate here; bind takes an inflated root, looks up each required child in a fixed order, and
 * throws naming the first one absent. The holder keeps the root and eight children as final fields
 * for callers to wire up.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;

import uni.UNI9A88F00.R;

public final class ViewChatroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeEditText editSendText;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvVerbalTrick;

  @NonNull
  public final TextView tvCloseChatroom;

  @NonNull
  public final TextView tvQuickReply;

  @NonNull
  public final TextView tvSendImg;

  /**
   * Takes llChatroom and llInput along with the stored views but assigns only the fields below, so
   * those two are not reachable from the holder.
   */
  public ViewChatroomBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeEditText editSendText, @NonNull ImageView ivShowMore,
      @NonNull LinearLayout llChatroom, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvVerbalTrick, @NonNull TextView tvCloseChatroom,
      @NonNull TextView tvQuickReply, @NonNull TextView tvSendImg) {
    this.rootView = rootView;
    this.editSendText = editSendText;
    this.ivShowMore = ivShowMore;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.rvVerbalTrick = rvVerbalTrick;
    this.tvCloseChatroom = tvCloseChatroom;
    this.tvQuickReply = tvQuickReply;
    this.tvSendImg = tvSendImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatroomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit_send_text, iv_show_more, ll_input, ll_more, recyclerView, rv_verbal_trick,
    // tv_close_chatroom, tv_quick_reply, tv_send_img. id keeps whichever was last tried, so a
    // layout lacking only ll_more passes the first three and throws naming ll_more.
    missingId: {
      id = R.id.edit_send_text;
      RShapeEditText editSendText = (RShapeEditText) rootView.findViewById(id);
      if (editSendText == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = (ImageView) rootView.findViewById(id);
      if (ivShowMore == null) {
        break missingId;
      }

      // llChatroom is the root itself, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llChatroom = (LinearLayout) rootView;

      // id is set before each findViewById so a break leaves it pointing at the view that was not
      // found.
      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_verbal_trick;
      RecyclerView rvVerbalTrick = (RecyclerView) rootView.findViewById(id);
      if (rvVerbalTrick == null) {
        break missingId;
      }

      id = R.id.tv_close_chatroom;
      TextView tvCloseChatroom = (TextView) rootView.findViewById(id);
      if (tvCloseChatroom == null) {
        break missingId;
      }

      id = R.id.tv_quick_reply;
      TextView tvQuickReply = (TextView) rootView.findViewById(id);
      if (tvQuickReply == null) {
        break missingId;
      }

      id = R.id.tv_send_img;
      TextView tvSendImg = (TextView) rootView.findViewById(id);
      if (tvSendImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field of the new holder is non-null.
      return new ViewChatroomBinding((LinearLayout) rootView, editSendText, ivShowMore,
          llChatroom, llInput, llMore, recyclerView, rvVerbalTrick, tvCloseChatroom, tvQuickReply,
          tvSendImg);
    }
    // getResourceName turns the failed id into its package:type/entry name, and the exception
    // stops construction before any holder is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
