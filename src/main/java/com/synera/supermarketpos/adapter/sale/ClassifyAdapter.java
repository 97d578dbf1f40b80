/*
 * Lists the sub-categories of one top-level category, with single selection. A tap stores that row
 * as selectedPosition and passes the category and its own children to the
 * OnClassifySelectListener. It then rebinds all rows so only that row shows the selected state.
 * The list is held by reference; CategoryAdapter refills it and then calls notifyDataSetChanged.
 */
package com.synera.supermarketpos.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.Commod_classify;

import java.util.List;

/**
 * 次级分类适配器
 */

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_classify)
        TextView classifyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    private List<Commod_classify> classifies;
    private OnClassifySelectListener selectListener;
    /**
     * -1 means no row is selected. The value is kept across data refreshes, so after the list is
     * refilled the same index stays highlighted.
     */
    private int selectedPosition = -1;

    public ClassifyAdapter(Context context, List<Commod_classify> classifies) {
        this.context = context;
        this.classifies = classifies;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_child_text, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final Commod_classify classify = classifies.get(position);
        viewHolder.classifyText.setText(classify.getName());

        // Copy of the bound position, used by the click listener.
        final int pos = position;
        // Both branches set the selected state, because recycled views keep their previous state.
        if (position == selectedPosition) {
            viewHolder.itemView.setSelected(true);
            viewHolder.classifyText.setSelected(true);
        } else {
            viewHolder.itemView.setSelected(false);
            viewHolder.classifyText.setSelected(false);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored first, then reported; the notifyDataSetChanged call
                // afterwards redraws the old and new selected rows together.
                selectedPosition = pos;
                if (selectListener != null) {
                    selectListener.onClassifySelected(classify, classify.getChildren());
                }

                notifyDataSetChanged();
            }
        });
    }

    public void setSelectListener(OnClassifySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return classifies == null ? 0 : classifies.size();
    }

    public interface OnClassifySelectListener {
        void onClassifySelected(Commod_classify classify, List<Commod_classify> children);
    }

}
