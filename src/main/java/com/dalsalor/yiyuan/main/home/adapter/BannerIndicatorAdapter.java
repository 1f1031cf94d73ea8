/*
 * Draws a row of page-indicator dots for a banner, one item per position. The item at
 * currentPosition is shown as selected and the others as unselected. The dot count comes from the
 * banner list in topResult when useBannerList is true, and from the caller-set itemCount
 * otherwise. viewStyle picks one of two layouts when holders are created, and binding toggles the
 * same selected and unselected child views in either holder type.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.databinding.ItemBannerIndicatorBinding;
import com.dalsalor.yiyuan.databinding.ItemIndicatorBinding;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RecomTopResult topResult;
    /**
     * Index of the highlighted dot, compared with each adapter position during bind. A value
     * outside 0 to count minus 1 leaves every dot unselected.
     */
    public int currentPosition = 0;

    /**
     * Read only when useBannerList is false.
     */
    public int itemCount;

    public boolean useBannerList = true;
    /**
     * Read in onCreateViewHolder: 0 gives the banner indicator layout, and any other value gives
     * the plain indicator layout. Set it before holders are created, because every item has the
     * same view type and existing holders are reused as they are.
     */
    public int viewStyle = 0;



    public BannerIndicatorAdapter(RecomTopResult topResult, Context context) {
        this.topResult = topResult;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (useBannerList) {
            // A null topResult or a null banner list gives zero dots instead of throwing.
            return topResult != null && topResult.getBannerList() != null ? topResult.getBannerList().size() : 0;
        } else {
            return itemCount;
        }
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        // Rebinds every dot because both the old and new selected positions must swap visibility.
        // For example, moving from 2 to 3 changes dots 2 and 3.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BannerViewHolder2) {

            BannerViewHolder2 viewHolder1 = (BannerViewHolder2) viewHolder;

            if (i == currentPosition){
                viewHolder1.binding.selectIndicator.setVisibility(View.VISIBLE);
                viewHolder1.binding.unselectIndicator.setVisibility(View.GONE);
            }else {
                viewHolder1.binding.selectIndicator.setVisibility(View.GONE);
                viewHolder1.binding.unselectIndicator.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof IndicatorViewHolder) {

            IndicatorViewHolder viewHolder1 = (IndicatorViewHolder) viewHolder;

            if (i == currentPosition){
                viewHolder1.binding.selectIndicator.setVisibility(View.VISIBLE);
                viewHolder1.binding.unselectIndicator.setVisibility(View.GONE);
            }else {
                viewHolder1.binding.selectIndicator.setVisibility(View.GONE);
                viewHolder1.binding.unselectIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (viewStyle == 0){
            ItemBannerIndicatorBinding binding = ItemBannerIndicatorBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new BannerViewHolder2(binding);
        } else {
            ItemIndicatorBinding binding = ItemIndicatorBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new IndicatorViewHolder(binding);
        }
    }

    public static class BannerViewHolder2 extends RecyclerView.ViewHolder {
        public ItemBannerIndicatorBinding binding;

        public BannerViewHolder2(ItemBannerIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public ItemIndicatorBinding binding;

        public IndicatorViewHolder(ItemIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
