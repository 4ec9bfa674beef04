/*
 * Binds each ChatUserOffset in the given list to a chat_user_row: the picture from a drawable
 * resource, the name, the time, the last message and the unread badge. The list is used as passed
 * in, and a null list counts as empty. Each row's views are looked up once in ChatUserHolder and
 * reused when the row is recycled, so binding only sets text, image and the badge's visibility.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.ChatsFragment;
import com.garrobex.find.models.ChatUserOffset;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * <h1>ChatUserAdapter</h1>
 * ChatUserAdapter Used for show chat rows: picture, name, time, last message and the unread count
 * (hidden when it is "0")
 */
public class ChatUserAdapter extends RecyclerView.Adapter<ChatUserAdapter.ChatUserHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private List<ChatUserOffset> chatUserList;
    ChatsFragment chatsFragment;

    public ChatUserAdapter(Context context, List<ChatUserOffset> chatUserList, ChatsFragment chatsFragment) {
        this.context = context;
        this.chatUserList = chatUserList;
        this.chatsFragment = chatsFragment;
    }

    @Override
    public ChatUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_row, parent, false);
        return new ChatUserHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatUserHolder holder, int position) {
        ChatUserOffset chatUser = chatUserList.get(position);
        // getImage gives a drawable resource id, not a URL.
        holder.ivUser.setImageResource(chatUser.getImage());
        holder.ctvName.setText(chatUser.getName());
        holder.ctvTime.setText(chatUser.getTime());
        holder.ctvMessage.setText(chatUser.getLastMessage());
        holder.ctvUnread.setText(chatUser.getUnreadCount());
        // The count is trimmed first, so " 0" also hides the badge; any other value, "" included,
        // shows it. The count must not be null, or trim throws.
        holder.ctvUnread.setVisibility(chatUser.getUnreadCount().trim().equals("0") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return chatUserList == null ? 0 : chatUserList.size();
    }

    /**
     * Holds the row's views so binding does not search the layout again for each item.
     */
    protected class ChatUserHolder extends RecyclerView.ViewHolder {
        CircleImageView ivUser;
        CustomTextView ctvName, ctvTime, ctvMessage, ctvUnread;

        public ChatUserHolder(View itemView) {
            super(itemView);
            ivUser = itemView.findViewById(R.id.ivUser);
            ctvName = itemView.findViewById(R.id.ctvName);
            ctvTime = itemView.findViewById(R.id.ctvTime);
            ctvMessage = itemView.findViewById(R.id.ctvMessage);
            ctvUnread = itemView.findViewById(R.id.ctvUnread);
        }
    }
}
