/*
 * Shows related-subject entries as RecyclerView rows built with view binding, each with a title
 * and a cover image loaded through Glide. Callers fill the public data, context and listener
 * fields directly. Data and context must be set before the list lays out, because the item count
 * reads data and inflation reads context. Row taps go through dispatchItemClick to the optional
 * listener along with the row's position.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.databinding.ItemGameInformationBinding;
import com.dalsalor.yiyuan.utils.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class GameInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list. getItemCount reads its size, so a null list fails as soon as the RecyclerView
     * asks for the count.
     */
    public ArrayList<RelaSubjectBean.Data> data;

    public Context context;

    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<RelaSubjectBean.Data> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only BindingViewHolder rows are filled, and onCreateViewHolder creates no other kind.
        if (holder instanceof BindingViewHolder){
            BindingViewHolder h = (BindingViewHolder)holder;
            ItemGameInformationBinding binding = h.binding;

            RelativeLayout container = binding.rlInformation;
            binding.tvTitleInfo.setText(data.get(position).getTitle());

            // The custom target only writes non-null drawables, so a load that yields null leaves
            // whatever the ImageView already showed.
            Glide.with(context).load(data.get(position).getUrl()).into(new ImageViewTarget<Drawable>(h.binding.ivCover) {
                @Override
                public void setResource(@Nullable Drawable resource) {
                    if (resource != null) {
                        BindingViewHolder viewHolder = (BindingViewHolder)holder;
                        viewHolder.binding.ivCover.setImageDrawable(resource);
                    }
                }
            });

            // The position is captured at bind time, and that index is what the listener receives
            // on click.
            container.setOnClickListener(v -> dispatchItemClick(container,position,v));

        }
    }

    /**
     * Reports the click to VdsAgent first, then forwards the container and position. With no
     * listener set, the tap is only reported.
     */
    private void dispatchItemClick(RelativeLayout container, int position, View view){
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onItemClick(container,position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameInformationBinding binding = ItemGameInformationBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public ItemGameInformationBinding binding;

        public BindingViewHolder(ItemGameInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
