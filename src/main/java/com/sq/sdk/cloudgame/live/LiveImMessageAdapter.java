/*
 * Shows the chat lines of a live session as white 12sp text rows built in code, each with an
 * optional left icon and a shared background. The adapter keeps the caller's list itself.
 * addMessage appends to that same list and announces only the new last row.
 */
package com.sq.sdk.cloudgame.live;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.sdk.cloudgame.live.bean.LiveImMsgBean;

import java.util.List;

/**
 * The chat lines of a live session; itemBackgroundRes is each line's background (0 for none).
 */
public class LiveImMessageAdapter extends RecyclerView.Adapter<LiveImMessageAdapter.Holder> {
    private final Context context;
    private final List<LiveImMsgBean> messages;
    public int itemBackgroundRes;

    public LiveImMessageAdapter(Context context, List<LiveImMsgBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void addMessage(LiveImMsgBean message) {
        messages.add(message);
        // After add the new item sits at size - 1, so only that row is inserted and bound instead
        // of redrawing every row.
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 4dp in pixels is the vertical padding and twice that is the side padding, e.g. 8px top
        // and bottom and 16px left and right at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LiveImMsgBean bean = messages.get(position);
        holder.text.setText(bean.getMessage());
        // A resource id of 0 clears the left icon, so a recycled row keeps no stale icon.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(bean.getMsgImageResId(), 0, 0, 0);
        // The else branch is needed because a recycled view may still carry a background.
        // itemBackgroundRes is read at bind time, so changing it affects only rows bound
        // afterwards.
        if (itemBackgroundRes != 0) {
            holder.text.setBackgroundResource(itemBackgroundRes);
        } else {
            holder.text.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
