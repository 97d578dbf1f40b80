/*
 * Backs a single-choice list of nine fixed member purchase-count filter labels. Tapping a row
 * selects it, tapping the selected row clears the choice, and each tap is reported to a
 * CountFilterListener. selectedFilter is the only state that onBindViewHolder reads to mark rows,
 * and each tap redraws the whole list with notifyDataSetChanged. clearFilter resets the choice
 * from outside without calling the listener.
 */
package com.synera.supermarketpos.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;

import java.util.ArrayList;
import java.util.List;

public class MemberPayCountAdapter extends RecyclerView.Adapter<MemberPayCountAdapter.ViewHolder>{

    private Context context;
    /**
     * Label of the chosen row, matched to filterItems by string equality; a value that equals no
     * label leaves every row unselected.
     */
    private String selectedFilter;
    private List<String> filterItems;
    private CountFilterListener onFilterSelectListener;

    /**
     * The starting selection is given as a label, and rows appear in the order of the add calls
     * below.
     */
    public MemberPayCountAdapter(Context context, String selectedFilters){
        this.context = context;
        this.selectedFilter = selectedFilters;

        if (filterItems == null){
            filterItems = new ArrayList<>();
        }
        filterItems.clear();
        filterItems.add("未消费");
        filterItems.add("有过消费");
        filterItems.add("消费3次以上");
        filterItems.add("消费5次以上");
        filterItems.add("消费10次以上");
        filterItems.add("消费30次以上");
        filterItems.add("消费50次以上");
        filterItems.add("消费100次以上");
        filterItems.add("消费150次以上");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_pay_time_filter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String filterItem = filterItems.get(position);
        holder.filterText.setText(filterItem);

        // Both the row and its text get the state, so each can draw its selected look; every
        // branch sets both, so a recycled holder never keeps a stale mark.
        if (TextUtils.isEmpty(selectedFilter)){
            holder.itemView.setSelected(false);
            holder.filterText.setSelected(false);
        } else {
            if (filterItem.equals(selectedFilter)){
                holder.itemView.setSelected(true);
                holder.filterText.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
                holder.filterText.setSelected(false);
            }
        }
        // Example: with "消费3次以上" selected, tapping it sets selectedFilter to null, while tapping
        // "未消费" moves the selection there. The listener gets the tapped label in both cases, even
        // when the tap cleared the choice, so the argument alone doesn't tell it which happened.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectedFilter)){
                    selectedFilter = filterItem;
                    notifyDataSetChanged();
                } else {
                    if(filterItem.equals(selectedFilter)){
                        selectedFilter = null;
                    } else {
                        selectedFilter = filterItem;
                    }
                    notifyDataSetChanged();
                }
                if (onFilterSelectListener != null){
                    onFilterSelectListener.onCountSelected(filterItem);
                }
            }
        });
    }

    /**
     * Drops the selection and redraws every row; the listener is not called.
     */
    public void clearFilter(){
        selectedFilter = null;
        notifyDataSetChanged();
    }

    public void setOnFilterSelectListener(CountFilterListener listener){
        this.onFilterSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return filterItems == null ? 0 : filterItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.filter_text)
        TextView filterText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CountFilterListener{
        void onCountSelected(String selectedFilter);
    }
}
