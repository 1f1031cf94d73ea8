/*
 * Lets subclasses describe rows by layout. getItemType gives each position's layout id, which
 * becomes the view type; onCreateViewHolder inflates that layout directly, and onBindViewHolder
 * hands the row's item and layout id to onBindData.
 */
package com.sq.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose item type is the row's layout resource id.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show up here.
     */
    protected final List<T> data;

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The layout resource id of the row at position.
     */
    public abstract int getItemType(int position);

    public abstract void onBindData(@NonNull BaseViewHolder holder, T dataBean, int position, int itemType);

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout resource id, so getItemType must return a real layout; the row
        // takes its layout params from parent but is not attached to it.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindData(holder, data.get(position), position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }
}
