/*
 * Holds typed references to the views of a chat list row whose root is a LinearLayout: image,
 * text, avatar and timestamp views for received and sent messages, a system message line and its
 * timestamp, and an upload group with a progress bar. inflate builds the row and hands its root to
 * bind. bind resolves seventeen children in a fixed order and passes them to the private
 * constructor. An instance therefore exists only when all of them were found, and its final fields
 * never change after that.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class ListviewitemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReceived;

  @NonNull
  public final ImageView imgSent;

  @NonNull
  public final LinearLayout lnChatReceived;

  @NonNull
  public final LinearLayout lnChatSystem;

  @NonNull
  public final LinearLayout lnMessage;

  @NonNull
  public final LinearLayout lnSentChat;

  @NonNull
  public final ProgressBar pbUploadImage;

  @NonNull
  public final TextView receivedMessage;

  @NonNull
  public final RoundedImageView receivedMessageAvatar;

  @NonNull
  public final TextView receivedMessageTimestamp;

  @NonNull
  public final RelativeLayout rltUploading;

  @NonNull
  public final TextView sentMessage;

  @NonNull
  public final RoundedImageView sentMessageAvatar;

  @NonNull
  public final TextView sentMessageTimestamp;

  /**
   * A second sent-side timestamp view, separate from sentMessageTimestamp; bind looks it up under
   * its own id and fails if it is absent.
   */
  @NonNull
  public final TextView sentMessageTimestamp1;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView systemMessageTimestamp;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * checks nothing itself, relying on bind having already rejected nulls.
   */
  private ListviewitemChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReceived,
      @NonNull ImageView imgSent, @NonNull LinearLayout lnChatReceived,
      @NonNull LinearLayout lnChatSystem, @NonNull LinearLayout lnMessage,
      @NonNull LinearLayout lnSentChat, @NonNull ProgressBar pbUploadImage,
      @NonNull TextView receivedMessage, @NonNull RoundedImageView receivedMessageAvatar,
      @NonNull TextView receivedMessageTimestamp, @NonNull RelativeLayout rltUploading,
      @NonNull TextView sentMessage, @NonNull RoundedImageView sentMessageAvatar,
      @NonNull TextView sentMessageTimestamp, @NonNull TextView sentMessageTimestamp1,
      @NonNull TextView systemMessage, @NonNull TextView systemMessageTimestamp) {
    this.rootView = rootView;
    this.imgReceived = imgReceived;
    this.imgSent = imgSent;
    this.lnChatReceived = lnChatReceived;
    this.lnChatSystem = lnChatSystem;
    this.lnMessage = lnMessage;
    this.lnSentChat = lnSentChat;
    this.pbUploadImage = pbUploadImage;
    this.receivedMessage = receivedMessage;
    this.receivedMessageAvatar = receivedMessageAvatar;
    this.receivedMessageTimestamp = receivedMessageTimestamp;
    this.rltUploading = rltUploading;
    this.sentMessage = sentMessage;
    this.sentMessageAvatar = sentMessageAvatar;
    this.sentMessageTimestamp = sentMessageTimestamp;
    this.sentMessageTimestamp1 = sentMessageTimestamp1;
    this.systemMessage = systemMessage;
    this.systemMessageTimestamp = systemMessageTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewitemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewitemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, so bind always
    // receives the row root and not the parent.
    View root = inflater.inflate(R.layout.listviewitem_chat, parent, false);
    // Attaching after inflation keeps one path for both cases; with the flag true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in declaration order, so when several children are absent the exception
   * names the first in that sequence; for example, img_received is reported before img_sent.
   */
  @NonNull
  public static ListviewitemChatBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id so the error names the view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed.
      id = R.id.img_received;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // such child carries the id.
      ImageView imgReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgReceived == null) {
        break missingId;
      }

      id = R.id.img_sent;
      ImageView imgSent = ViewBindings.findChildViewById(rootView, id);
      if (imgSent == null) {
        break missingId;
      }

      id = R.id.ln_chat_received;
      LinearLayout lnChatReceived = ViewBindings.findChildViewById(rootView, id);
      if (lnChatReceived == null) {
        break missingId;
      }

      id = R.id.ln_chat_system;
      LinearLayout lnChatSystem = ViewBindings.findChildViewById(rootView, id);
      if (lnChatSystem == null) {
        break missingId;
      }

      id = R.id.ln_message;
      LinearLayout lnMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnMessage == null) {
        break missingId;
      }

      id = R.id.ln_sent_chat;
      LinearLayout lnSentChat = ViewBindings.findChildViewById(rootView, id);
      if (lnSentChat == null) {
        break missingId;
      }

      id = R.id.pb_upload_image;
      ProgressBar pbUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadImage == null) {
        break missingId;
      }

      id = R.id.received_message;
      TextView receivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessage == null) {
        break missingId;
      }

      id = R.id.received_message_avatar;
      RoundedImageView receivedMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageAvatar == null) {
        break missingId;
      }

      id = R.id.received_message_timestamp;
      TextView receivedMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageTimestamp == null) {
        break missingId;
      }

      id = R.id.rlt_uploading;
      RelativeLayout rltUploading = ViewBindings.findChildViewById(rootView, id);
      if (rltUploading == null) {
        break missingId;
      }

      id = R.id.sent_message;
      TextView sentMessage = ViewBindings.findChildViewById(rootView, id);
      if (sentMessage == null) {
        break missingId;
      }

      id = R.id.sent_message_avatar;
      RoundedImageView sentMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageAvatar == null) {
        break missingId;
      }

      id = R.id.sent_message_timestamp;
      TextView sentMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageTimestamp == null) {
        break missingId;
      }

      id = R.id.sent_message_timestamp_1;
      TextView sentMessageTimestamp1 = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageTimestamp1 == null) {
        break missingId;
      }

      id = R.id.system_message;
      TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.system_message_timestamp;
      TextView systemMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTimestamp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ListviewitemChatBinding((LinearLayout) rootView, imgReceived, imgSent,
          lnChatReceived, lnChatSystem, lnMessage, lnSentChat, pbUploadImage, receivedMessage,
          receivedMessageAvatar, receivedMessageTimestamp, rltUploading, sentMessage,
          sentMessageAvatar, sentMessageTimestamp, sentMessageTimestamp1, systemMessage,
          systemMessageTimestamp);
    }
    // getResourceName turns the numeric id into a package:type/entry name; a missing
    // system_message gives com.landevo:id/system_message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need not declare it; a layout lacking any one of
    // these ids fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
