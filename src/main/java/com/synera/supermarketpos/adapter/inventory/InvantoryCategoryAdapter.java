/*
 * Lists commodity categories for the inventory screen, marks one as selected and shows a count
 * badge for each category. onBindViewHolder draws the name, the selection state and the badge. A
 * row click records the selection, tells the listener and redraws the whole list.
 * setSelectedPosition lets callers move the selection and refresh only the two rows it affects.
 * The categories list and the counts map are kept by reference.
 */
package com.synera.supermarketpos.adapter.inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.Commod_classify;

import java.util.List;
import java.util.Map;

public class InvantoryCategoryAdapter extends RecyclerView.Adapter<InvantoryCategoryAdapter.ViewHolder> {
    private Context context;
    private List<Commod_classify> categories;
    /**
     * Badge counts are keyed by the id of the top-level parent category, not by the category's own
     * id.
     */
    private Map<Long, Integer> counts;
    //点击监听回调
    private OnCategorySelectListener listener;
    /**
     * Index of the highlighted row; -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public InvantoryCategoryAdapter(Context context, List<Commod_classify> categories, Map<Long, Integer> counts) {
        this.context = context;
        this.categories = categories;
        this.counts = counts;
    }

    @NonNull
    @Override
    public InvantoryCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_category, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Commod_classify category = categories.get(position);

        holder.classifyText.setText(category.getName());
        // Both branches set the state explicitly, because a recycled holder keeps the selection of
        // the row it showed last.
        if (position == selectedPosition) {
            holder.itemView.setSelected(true);
            holder.classifyText.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
            holder.classifyText.setSelected(false);
        }

        // The badge appears only when the parent id has a count: 42 shows as 42 and 150 is capped
        // to 99+. Without an entry the text is cleared and the badge container is gone.
        if (counts.containsKey(category.getTop_father_classify_id())) {
            int number = counts.get(category.getTop_father_classify_id());
            holder.numberText.setText(String.valueOf(number));
            if (number > 99) {
                holder.numberText.setText("99+");
            } else {
                holder.numberText.setText(String.valueOf(number));
            }
            holder.totalCountLayout.setVisibility(View.VISIBLE);
        }else {
            holder.numberText.setText("");
            holder.totalCountLayout.setVisibility(View.GONE);
        }

        //单击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                if (listener != null) {
                    listener.onCategorySelected(category);
                }
                // Redrawing every row is what clears the highlight on the previously selected row,
                // since its old index is not tracked on this path.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * 设置列表项点击监听
     *
     * @param listener
     */
    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes only the old and the new row; when nothing was selected before (-1), only the new
     * row is redrawn.
     */
    public void setSelectedPosition(int position) {
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_text)
        TextView numberText;
        @BindView(R.id.classify_text)
        TextView classifyText;
        @BindView(R.id.totalCount_layout)
        LinearLayout totalCountLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(Commod_classify classify);
    }
}
