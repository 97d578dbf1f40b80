/*
 * Backs a single-choice list of four fixed time-range filter labels, from seven days up to half a
 * year. selectedFilter holds the chosen label. onBindViewHolder marks the row whose text equals
 * it, and a tap either selects a row or, on the selected row, clears the choice, then redraws
 * everything and reports the tapped label to a TimeFilterListener. The rows reuse the same item
 * layout as the purchase-count filter. clearFilter resets from outside with no listener call.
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

public class MemberPayTimeAdapter extends RecyclerView.Adapter<MemberPayTimeAdapter.ViewHolder>{

    private Context context;
    /**
     * Null or empty means no row is selected, as TextUtils.isEmpty treats both the same.
     */
    private String selectedFilter;
    private List<String> filterItems;
    private TimeFilterListener onFilterSelectListener;

    /**
     * The starting choice only takes effect if it equals one of the four labels exactly.
     */
    public MemberPayTimeAdapter(Context context, String selectedFilters){
        this.context = context;
        this.selectedFilter = selectedFilters;

        if (filterItems == null){
            filterItems = new ArrayList<>();
        }
        filterItems.clear();
        filterItems.add("近7天");
        filterItems.add("近30天");
        filterItems.add("近三个月");
        filterItems.add("近半年");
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

        // Each branch sets the state on both the row and its text, so recycled holders are always
        // reset.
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

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with "近30天" chosen, tapping it again leaves no choice, and tapping
                // "近7天" switches to that label. The listener receives the tapped label either way,
                // including when the tap removed the selection.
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
                    onFilterSelectListener.onTimeSelected(filterItem);
                }
            }
        });
    }

    /**
     * Redraws every row with no selection and does not notify the listener.
     */
    public void clearFilter(){
        selectedFilter = null;
        notifyDataSetChanged();
    }

    public void setOnFilterSelectListener(TimeFilterListener listener){
        this.onFilterSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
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

    public interface TimeFilterListener{
        void onTimeSelected(String selectedFilter);
    }
}
