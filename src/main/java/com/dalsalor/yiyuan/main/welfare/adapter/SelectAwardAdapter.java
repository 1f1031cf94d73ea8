/*
 * Shows the award choices of the first entry in joinRebateInfo's content list as a tappable list
 * and records the picks in selectedAwards. That map is keyed by adapter position and holds the
 * award text, and it is read and written in place. Tapping a row toggles its key. When choiceNum
 * is 1 the list acts as a single choice. Otherwise a pick is added only while fewer than choiceNum
 * are held. Every tap rebinds all rows so each icon matches the map. The context, joinRebateInfo
 * and selectedAwards fields must be set before the RecyclerView asks for rows.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

import java.util.Map;

public class SelectAwardAdapter extends RecyclerView.Adapter<SelectAwardAdapter.AwardViewHolder> {
    public JoinRebateInfoResult joinRebateInfo;
    public Context context;
    public Map<Integer,String> selectedAwards;


    @Override
    public int getItemCount() {
        // Only the first content entry is read; a null choice list yields 0 rows, so nothing is
        // bound.
        return joinRebateInfo.getContentDataListV2().get(0).getChoiceAward() != null ?
                joinRebateInfo.getContentDataListV2().get(0).getChoiceAward().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder holder, int position) {
        holder.titleView.setText(joinRebateInfo.getContentDataListV2().get(0).getChoiceAward().get(position));
        // Only whether the key is present decides the icon; the stored text is not compared.
        if (selectedAwards.get(position)!=null){
            holder.selectIcon.setImageResource(R.drawable.ic_award_selected);
        }else {
            holder.selectIcon.setImageResource(R.drawable.icon_award_noselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With choiceNum 3 and two picks held, a third tap adds (2 < 3) and a fourth is
                // ignored (3 < 3 fails). A choiceNum of 0 never adds.
                if (selectedAwards.get(position) == null){
                    if (joinRebateInfo.getContentDataListV2().get(0).getChoiceNum() != 1){
                        if (selectedAwards.size() < joinRebateInfo.getContentDataListV2().get(0).getChoiceNum()){
                            selectedAwards.put(position,joinRebateInfo.getContentDataListV2().get(0).getChoiceAward().get(position));
                        }
                    }else {
                        // Single-choice mode clears first, so tapping B while A is held moves the
                        // pick from A to B.
                        selectedAwards.clear();
                        selectedAwards.put(position,joinRebateInfo.getContentDataListV2().get(0).getChoiceAward().get(position));
                    }

                }else {
                    // A tap on a selected row always deselects it, whatever choiceNum is.
                    selectedAwards.remove(position);
                }
                // A full rebind is needed because in single-choice mode the icon of another row
                // changes too.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflates with the context field rather than the parent's. attachToRoot is false because
        // the RecyclerView attaches the row itself.
        view =  LayoutInflater.from(context).inflate(R.layout.item_rebate_select_award,parent,false);
        return new AwardViewHolder(view);
    }

    /**
     * Looks up the title and icon views once per row view, so binding does not search the layout
     * again.
     */
    public static class AwardViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ImageView selectIcon;
        public AwardViewHolder(View itemview){
            super(itemview);
            titleView = itemview.findViewById(R.id.tv_award);
            selectIcon = itemview.findViewById(R.id.iv_select);
        }
    }

}
