/*
 * Renders a chat conversation as list rows. Every row inflates one layout that holds a system, a
 * received and a sent section, and each bind makes exactly one of them visible. getView reuses a
 * ViewHolder kept in the row's tag, then sends the message to updateSystemChat, updateReceivedChat
 * or updateSentChat according to the model's upload, action and received flags. Message text that
 * contains the S3 root plus a ".jpeg", ".jpg" or ".png" substring is shown as a Picasso-loaded
 * image instead of text. Upload messages always take the sent path, where the model's
 * TransferObserver drives a progress bar and, at 100 percent, a completion callback to the
 * listener.
 */
package com.landevo.adapters;

import android.content.Context;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.amazonaws.AmazonawsConstants;
import com.landevo.listener.UploadFileListener;
import com.landevo.models.ChatMessageModel;
import com.landevo.utils.KotlinUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A ListView Adapter representing messages in chat conversation screen.
 */
public class ChatMessageListViewAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in, not copied; getCount treats a null list as zero rows.
     */
    private List<ChatMessageModel> mChatMessages;
    private Context mContext;
    /**
     * Receives image taps through onShowImage and finished uploads through onCompletedUploading
     * with the row position.
     */
    private UploadFileListener mListener;

    public ChatMessageListViewAdapter(Context context, ArrayList<ChatMessageModel> chatMessages, UploadFileListener listener) {
        mContext = context;
        setChatMessages(chatMessages);
        mListener = listener;
    }

    /**
     * Caches the views found once per inflated row, so a recycled row is rebound without repeating
     * findViewById.
     */
    static class ViewHolder {
        LinearLayout lnChatSystem, lnChatReceived, lnChatSent, lnMessage;
        TextView systemMessage, systemMessageTimestamp;
        ImageView receivedMessageAvatar, sentMessageAvatar;
        TextView receivedMessage, receivedMessageTimestamp;
        TextView sentMessage, sentMessageTimestamp, sentImageMessageTimes;
        ImageView sentImage, receivedImage;
        RelativeLayout rltUploading;
        ProgressBar pgUploadFile;
    }

    private void setChatMessages(List<ChatMessageModel> chatMessages) {
        mChatMessages = chatMessages;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three values getItemViewType can return; all three types inflate the same
        // layout, so the type only decides which recycle pool a row comes from.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies by the action flag first, then the received flag; isUploadMessage is not
        // consulted here.
        ChatMessageModel chatMessage = mChatMessages.get(position);

        // 0: system message, 1: received message, 2: sent message
        if (chatMessage.isActionMessage()) {
            return 0;
        } else if (chatMessage.isReceived()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public Object getItem(int i) {
        return mChatMessages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when messages are inserted or
        // removed.
        return i;
    }

    @Override
    public int getCount() {
        return null != mChatMessages ? mChatMessages.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup happen only when no recycled row is offered; setTag stores the
        // holder so the getTag below works for new and recycled rows alike.
        if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (null != inflater) {
                // Inflating with a null parent means the layout_* attributes on the XML root are
                // not applied.
                convertView = inflater.inflate(R.layout.listviewitem_chat, null);
                holder = new ViewHolder();
                holder.lnChatSystem = (LinearLayout) convertView.findViewById(R.id.ln_chat_system);
                holder.systemMessage = (TextView) convertView.findViewById(R.id.system_message);
                holder.systemMessageTimestamp = (TextView) convertView.findViewById(R.id.system_message_timestamp);

                holder.lnChatReceived = (LinearLayout) convertView.findViewById(R.id.ln_chat_received);
                holder.receivedMessageAvatar = (ImageView) convertView.findViewById(R.id.received_message_avatar);
                holder.receivedMessage = (TextView) convertView.findViewById(R.id.received_message);
                holder.receivedMessageTimestamp = (TextView) convertView.findViewById(R.id.received_message_timestamp);
                holder.receivedImage = (ImageView) convertView.findViewById(R.id.img_received);

                holder.lnChatSent = (LinearLayout) convertView.findViewById(R.id.ln_sent_chat);
                holder.sentMessage = (TextView) convertView.findViewById(R.id.sent_message);
                holder.sentImageMessageTimes = (TextView) convertView.findViewById(R.id.sent_message_timestamp_1);
                holder.sentMessageTimestamp = (TextView) convertView.findViewById(R.id.sent_message_timestamp);
                holder.sentMessageAvatar = (ImageView) convertView.findViewById(R.id.sent_message_avatar);
                holder.sentImage = (ImageView) convertView.findViewById(R.id.img_sent);
                holder.rltUploading = (RelativeLayout) convertView.findViewById(R.id.rlt_uploading);
                holder.lnMessage = (LinearLayout) convertView.findViewById(R.id.ln_message);
                holder.pgUploadFile = (ProgressBar) convertView.findViewById(R.id.pb_upload_image);

                convertView.setTag(holder);

            }
        }
        holder = (ViewHolder) convertView.getTag();
        ChatMessageModel chatMessage = mChatMessages.get(position);

        if (null != chatMessage && null != holder) {
            // The upload check comes first, so an upload message goes to the sent section even if
            // it is flagged as an action or received message.
            if (!chatMessage.isUploadMessage()) {
                if (chatMessage.isActionMessage()) {
                    updateSystemChat(holder, chatMessage);
                } else if (chatMessage.isReceived()) {
                    updateReceivedChat(holder, chatMessage);
                } else {
                    // Clears clickability a recycled row may carry from an earlier image;
                    // updateSentChat turns it back on only for image messages.
                    holder.sentImage.setClickable(false);
                    updateSentChat(holder, chatMessage, position);
                }
            } else {
                updateSentChat(holder, chatMessage, position);
            }
        }
        return convertView;
    }

    /**
     * Maps a status string in the message to a fixed string resource; a status outside the listed
     * cases leaves the TextView's existing text in place.
     */
    private void updateSystemChat(ViewHolder holder, ChatMessageModel chatMessage) {
        holder.lnChatSystem.setVisibility(View.VISIBLE);
        holder.lnChatReceived.setVisibility(View.GONE);
        holder.lnChatSent.setVisibility(View.GONE);
        String status = chatMessage.getMessage();
        if (chatMessage.getTimeStamp() != null) {
            holder.systemMessageTimestamp.setVisibility(View.VISIBLE);
            // The pattern gives the full month name, a two-digit day, a four-digit year, an
            // unpadded 12-hour hour, minutes and an AM/PM marker; the default locale decides the
            // month name and marker language.
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy h:mma", Locale.getDefault());
            holder.systemMessageTimestamp.setText(formatter.format(chatMessage.getTimeStamp()));
        } else {
            holder.systemMessageTimestamp.setVisibility(View.GONE);
        }
        switch (status) {
            case "filled":
                holder.systemMessage.setText(R.string.job_acceptance_confirmed);
                break;
            case "in_progress":
                holder.systemMessage.setText(R.string.job_started);
                break;
            case "paused":
                holder.systemMessage.setText(R.string.job_paused);
                break;
            case "job_resumed":
                holder.systemMessage.setText(R.string.job_resumed);
                break;
            case "completed":
                holder.systemMessage.setText(R.string.job_completed);
                break;
            case "approved":
                holder.systemMessage.setText(R.string.job_approved);
                break;
            case "withdrawn":
                holder.systemMessage.setText(R.string.withdrawn_from_job);
                break;
            case "cancelled":
                holder.systemMessage.setText(R.string.job_cancelled);
                break;
            case "pending":
                holder.systemMessage.setText(R.string.job_pending);
                break;
            case "rejected":
                holder.systemMessage.setText(R.string.job_rejected);
                break;
            case "no_show":
                holder.systemMessage.setText(R.string.no_showed);
                break;
        }
        // Linkify failures are caught and printed so binding the row still completes.
        try {
            Linkify.addLinks(holder.systemMessage, Linkify.ALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateReceivedChat(ViewHolder holder, final ChatMessageModel chatMessage) {
        holder.lnChatReceived.setVisibility(View.VISIBLE);
        holder.lnChatSystem.setVisibility(View.GONE);
        holder.lnChatSent.setVisibility(View.GONE);

        // With no avatar URL the default avatar is loaded directly; with a URL, the same drawable
        // serves as placeholder and error image.
        if (KotlinUtils.Companion.textIsNotEmpty(chatMessage.getSenderAvatarUrl())) {
            Picasso.get().load(chatMessage.getSenderAvatarUrl()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(holder.receivedMessageAvatar);
        } else {
            Picasso.get().load(R.drawable.default_avatar).into(holder.receivedMessageAvatar);
        }

        if (chatMessage.getTimeStamp() != null) {
            holder.receivedMessageTimestamp.setVisibility(View.VISIBLE);
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy h:mma", Locale.getDefault());
            holder.receivedMessageTimestamp.setText(formatter.format(chatMessage.getTimeStamp()));
        } else {
            holder.receivedMessageTimestamp.setVisibility(View.GONE);
        }

        // The checks are substring matches, not suffix checks: any text that contains the S3 root
        // and ".png" anywhere counts as an image.
        if (KotlinUtils.Companion.textIsNotEmpty(chatMessage.getMessage()) && chatMessage.getMessage().contains(AmazonawsConstants.S3_ROOT) &&
                (chatMessage.getMessage().contains(".jpeg") || chatMessage.getMessage().contains(".jpg") || chatMessage.getMessage().contains(".png"))) {
            holder.receivedMessage.setVisibility(View.GONE);
            holder.receivedImage.setVisibility(View.VISIBLE);
            Picasso.get().load(chatMessage.getMessage()).placeholder(R.drawable.ic_logo_default).error(R.drawable.ic_logo_default).into(holder.receivedImage);
            // The listener is set again on every bind and captures this message, so a recycled row
            // opens the image of the message it now shows.
            holder.receivedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (KotlinUtils.Companion.textIsNotEmpty(chatMessage.getMessage())) {
                        mListener.onShowImage(chatMessage.getMessage());
                    }
                }
            });
        } else {
            holder.receivedMessage.setVisibility(View.VISIBLE);
            holder.receivedImage.setVisibility(View.GONE);
            holder.receivedMessage.setText(chatMessage.getMessage());
        }
        // Runs on both branches, so in the image case it links the hidden text view.
        Linkify.addLinks(holder.receivedMessage, Linkify.ALL);
    }

    private void updateSentChat(ViewHolder holder, final ChatMessageModel chatMessage, int position) {
        holder.lnChatReceived.setVisibility(View.GONE);
        holder.lnChatSystem.setVisibility(View.GONE);
        holder.lnChatSent.setVisibility(View.VISIBLE);

        // Resets the image timestamp so a recycled row shows no stale value; only the image branch
        // below makes it visible.
        holder.sentImageMessageTimes.setVisibility(View.GONE);
        holder.sentImageMessageTimes.setText("");

        //set up sender's avatar
        String avatarUrl = chatMessage.getSenderAvatarUrl();
        if (KotlinUtils.Companion.textIsNotEmpty(avatarUrl)) {
            Picasso.get().load(avatarUrl).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(holder.sentMessageAvatar);
        } else {
            Picasso.get().load(R.drawable.default_avatar).into(holder.sentMessageAvatar);
        }

        if (chatMessage.getTimeStamp() != null) {
            holder.sentMessageTimestamp.setVisibility(View.VISIBLE);
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy h:mma", Locale.getDefault());
            String messageDate = formatter.format(chatMessage.getTimeStamp());
            Log.e("MESSAGE_DATE", "date " + messageDate);
            holder.sentMessageTimestamp.setText(messageDate);
            // The same formatted date goes to both timestamp views, and which one shows depends on
            // whether the message is text or image.
            holder.sentImageMessageTimes.setText(messageDate);
        } else {
            holder.sentMessageTimestamp.setVisibility(View.GONE);
        }

        if (!chatMessage.isUploadMessage()) {
            // Same image test as in updateReceivedChat.
            if (KotlinUtils.Companion.textIsNotEmpty(chatMessage.getMessage()) && chatMessage.getMessage().contains(AmazonawsConstants.S3_ROOT) &&
                    (chatMessage.getMessage().contains(".jpeg") || chatMessage.getMessage().contains(".jpg") || chatMessage.getMessage().contains(".png"))) {
                holder.sentMessage.setVisibility(View.GONE);
                holder.sentImage.setVisibility(View.VISIBLE);
                Picasso.get().load(chatMessage.getMessage()).placeholder(R.drawable.ic_logo_default).error(R.drawable.ic_logo_default).into(holder.sentImage);
                holder.sentImageMessageTimes.setVisibility(View.VISIBLE);
                // A finished image reuses the upload container but hides the progress bar and the
                // text container.
                holder.rltUploading.setVisibility(View.VISIBLE);
                holder.lnMessage.setVisibility(View.GONE);
                holder.pgUploadFile.setVisibility(View.GONE);
                holder.sentImage.setClickable(true);
                holder.sentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onShowImage(chatMessage.getMessage());
                    }
                });
            } else {
                holder.sentMessage.setVisibility(View.VISIBLE);
                holder.sentImage.setVisibility(View.GONE);
                holder.sentMessage.setText(chatMessage.getMessage());
                holder.rltUploading.setVisibility(View.GONE);
                holder.lnMessage.setVisibility(View.VISIBLE);
            }
        } else {
            // Upload branch: progress stays 0 when the model has no observer.
            TransferObserver observer = chatMessage.getObserver();
            int progress = 0;
            if (null != observer) {
                // Example: 512 of 1024 bytes gives 50; the cast truncates, so 1023 of 1024 gives
                // 99 and 100 appears only when every byte has been sent.
                progress = (int) ((((double) observer.getBytesTransferred() * 100) / (double) observer.getBytesTotal()));
            }
            holder.lnMessage.setVisibility(View.GONE);
            holder.rltUploading.setVisibility(View.VISIBLE);
            holder.sentImage.setVisibility(View.VISIBLE);
            holder.pgUploadFile.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.ic_logo_default).placeholder(R.drawable.ic_logo_default).error(R.drawable.ic_logo_default).into(holder.sentImage);
            // At 100 the message text is loaded as the image URL; the callback fires on every bind
            // of this row while isUploadingImage stays true.
            if (progress == 100) {
                holder.pgUploadFile.setVisibility(View.GONE);
                Picasso.get().load(chatMessage.getMessage()).placeholder(R.drawable.ic_logo_default).error(R.drawable.ic_logo_default).into(holder.sentImage);
                if (chatMessage.isUploadingImage()) {
                    mListener.onCompletedUploading(position);
                }
            }
        }
        // Runs for every sent row, including image and upload rows where the text view is hidden.
        Linkify.addLinks(holder.sentMessage, Linkify.ALL);
    }
}
