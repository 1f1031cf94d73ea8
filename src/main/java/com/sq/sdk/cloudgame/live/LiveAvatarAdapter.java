/*
 * Shows one placeholder avatar per watcher of a live session in a RecyclerView. setMembers
 * replaces the adapter's own copy of the member list and redraws every row. Each row is a 28dp
 * square image view built in code and labelled with the member's user id.
 */
package com.sq.sdk.cloudgame.live;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.live.bean.MemberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of the people watching a live session.
 */
public class LiveAvatarAdapter extends RecyclerView.Adapter<LiveAvatarAdapter.Holder> {
    private final Context context;
    /**
     * The adapter owns this list, so the caller may change its own list afterwards without
     * affecting the rows.
     */
    private final List<MemberBean> members = new ArrayList<>();

    public LiveAvatarAdapter(Context context) {
        this.context = context;
    }

    public void setMembers(List<MemberBean> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        // A full refresh is used because the new list may differ anywhere; passing null simply
        // empties the rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 28dp is converted to pixels for this screen, e.g. 56px at density 2, with a right margin
        // of a quarter of that, 14px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 4;
        imageView.setLayoutParams(params);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.avatar.setImageResource(R.mipmap.unisdk_tphd_user_avatar);
        holder.avatar.setContentDescription(members.get(position).getUserId());
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;

        Holder(ImageView itemView) {
            super(itemView);
            avatar = itemView;
        }
    }
}
