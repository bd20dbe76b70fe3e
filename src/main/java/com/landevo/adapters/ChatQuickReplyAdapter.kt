/*
 * Shows quick-reply entries as tappable rows and hands each tap to an OnMessageClickListener. Each
 * bound row sets its text and a click handler that first reports the message for tracking. It then
 * either opens the withdraw screen for an action entry or asks the listener to send a plain reply.
 * The adapter keeps a reference to the list it was given and reads it at bind time.
 */
package com.landevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landevo.databinding.ChatQuickReplyListItemLayoutBinding
import com.landevo.viewmodels.ChatQuickReplyViewModel
import java.util.ArrayList

class ChatQuickReplyAdapter(private val messages: ArrayList<ChatQuickReplyViewModel.QuickReply>, private val onMessageClickListener: OnMessageClickListener) :
    RecyclerView.Adapter<ChatQuickReplyAdapter.ChatQuickReplyViewHolder>() {

    inner class ChatQuickReplyViewHolder(val binding: ChatQuickReplyListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The item is fetched once here and captured by the click lambda, so a later tap acts
            // on the entry that was bound, not on a re-read position.
            val quickReply = messages[position]
            binding.tvQuickReplyMessage.text = quickReply.message
            binding.tvQuickReplyMessage.setOnClickListener {
                // Tracking runs before the branch, so every tap is reported, including taps on
                // action entries.
                onMessageClickListener.trackQuickReplySend(quickReply.message)
                // An action entry whose action is anything other than WITHDRAW does nothing after
                // tracking, and no action entry is ever sent as a message.
                if(quickReply.isAction) {
                    if(quickReply.action == ChatQuickReplyViewModel.ChatAction.WITHDRAW) {
                        onMessageClickListener.openWithdrawScreen()
                    }
                } else {
                    onMessageClickListener.sendQuickReplyMessage(quickReply)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatQuickReplyViewHolder {
        val binding = ChatQuickReplyListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatQuickReplyViewHolder(binding)
    }

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ChatQuickReplyViewHolder, position: Int) {
        holder.onBind(position)
    }


    interface OnMessageClickListener {
        fun sendQuickReplyMessage(quickReplyItem: ChatQuickReplyViewModel.QuickReply)
        fun trackQuickReplySend(message: String)
        fun openWithdrawScreen()
    }
}
