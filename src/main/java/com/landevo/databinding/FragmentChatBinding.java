/*
 * Binds the chat layout, a RelativeLayout root holding the message list, the text input, the send
 * and upload controls and a quick-reply RecyclerView. inflate creates the layout and passes the
 * root to bind. bind looks up nine children by id in a fixed order and builds the binding only if
 * all of them exist; otherwise it throws NullPointerException naming the first absent id. The
 * fields are final, so a binding always points at the views of the one root it was built from, and
 * each inflate yields a separate set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelUpload;

  @NonNull
  public final ImageView btnUploadImage;

  @NonNull
  public final AppCompatEditText chatInput;

  @NonNull
  public final ListView listViewChat;

  /**
   * Typed as plain View, so any view class under this id satisfies it.
   */
  @NonNull
  public final View listViewSeparator;

  @NonNull
  public final LinearLayout lnInputMessage;

  @NonNull
  public final RelativeLayout rlUserActionContainer;

  @NonNull
  public final RecyclerView rvChatQuickReply;

  @NonNull
  public final TextView sendButton;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelUpload,
      @NonNull ImageView btnUploadImage, @NonNull AppCompatEditText chatInput,
      @NonNull ListView listViewChat, @NonNull View listViewSeparator,
      @NonNull LinearLayout lnInputMessage, @NonNull RelativeLayout rlUserActionContainer,
      @NonNull RecyclerView rvChatQuickReply, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.btnCancelUpload = btnCancelUpload;
    this.btnUploadImage = btnUploadImage;
    this.chatInput = chatInput;
    this.listViewChat = listViewChat;
    this.listViewSeparator = listViewSeparator;
    this.lnInputMessage = lnInputMessage;
    this.rlUserActionContainer = rlUserActionContainer;
    this.rvChatQuickReply = rvChatQuickReply;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup jumps to the single throw after the block. Because id is reassigned
    // before each search, that throw names the lookup that just failed.
    missingId: {
      id = R.id.btn_cancel_upload;
      Button btnCancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      ImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.chatInput;
      AppCompatEditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.listViewChat;
      // findChildViewById is generic, so each result is checked only for null. A view of another
      // class under a matching id surfaces as ClassCastException at the assignment, not as a
      // missing view.
      ListView listViewChat = ViewBindings.findChildViewById(rootView, id);
      if (listViewChat == null) {
        break missingId;
      }

      id = R.id.listViewSeparator;
      // No narrowing cast happens here, since the target type is View itself.
      View listViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (listViewSeparator == null) {
        break missingId;
      }

      id = R.id.ln_input_message;
      LinearLayout lnInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnInputMessage == null) {
        break missingId;
      }

      id = R.id.rlUserActionContainer;
      RelativeLayout rlUserActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserActionContainer == null) {
        break missingId;
      }

      id = R.id.rvChatQuickReply;
      RecyclerView rvChatQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rvChatQuickReply == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The root cast fails with ClassCastException if
      // bind was given a view that is not a RelativeLayout.
      return new FragmentChatBinding((RelativeLayout) rootView, btnCancelUpload, btnUploadImage,
          chatInput, listViewChat, listViewSeparator, lnInputMessage, rlUserActionContainer,
          rvChatQuickReply, sendButton);
    }
    // id still holds the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
