/*
 * Lists product categories and marks one as selected. At bind time, selectedPosition (starting at
 * -1 for none) drives the selected state of each row. A tap on a row stores its position, reports
 * the category through CategorySelectListener, and redraws the whole list. setSelectedPosition
 * lets the owner change the selection and redraws only the old and new rows.
 */
package com.synera.supermarketpos.adapter.purchase;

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

public class SelfPurchaseCategoryAdapter extends RecyclerView.Adapter<SelfPurchaseCategoryAdapter.ViewHolder> {

    private Context context;
    private List<Commod_classify> categories;
    /**
     * -1 means no row is selected; any other value is an adapter position.
     */
    private int selectedPosition = -1;

    public SelfPurchaseCategoryAdapter(Context context, List<Commod_classify> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;
        layout = LayoutInflater.from(context).inflate(R.layout.item_inventory_category, parent, false);
        return new SelfPurchaseCategoryAdapter.ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Commod_classify classify = categories.get(position);
        holder.classifyText.setText(classify.getName());
        // Both branches set the state explicitly because recycled rows keep whatever state they
        // were last given.
        if (position == selectedPosition) {
            holder.itemView.setSelected(true);
            holder.classifyText.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
            holder.classifyText.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                if (listener != null) {
                    listener.onSelected(classify);
                }
                // A full redraw is needed here because this handler does not know which row was
                // selected before, and that row must lose its highlight.
                notifyDataSetChanged();
            }
        });
    }


    private CategorySelectListener listener;

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike a tap, this does not call the listener. It redraws only the previous row, when there
     * was one, and the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_text)
        TextView classifyText;
        @BindView(R.id.number_text)
        TextView numberText;
        @BindView(R.id.total_count_layout)
        LinearLayout totalCountLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategorySelectListener {
        void onSelected(Commod_classify category);
    }
}
