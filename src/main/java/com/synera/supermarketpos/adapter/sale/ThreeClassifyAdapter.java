/*
 * Shows a list of Commod_classify categories as selectable rows and reports the tapped one to a
 * listener. Binding, tapping and setSelectedPosition all share one selectedPosition, which starts
 * at -1 for none. Binding paints each row's selected state from it, and a tap rewrites it and
 * rebinds every row. setSelectedPosition moves it and refreshes only the old and new rows.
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

public class ThreeClassifyAdapter extends RecyclerView.Adapter<ThreeClassifyAdapter.ViewHolder> {
    private Context context;
    private List<Commod_classify> classifies;
    private int selectedPosition = -1;
    private OnClassifySelectedListener listener;

    public ThreeClassifyAdapter(Context context, List<Commod_classify> classifies) {
        this.context = context;
        this.classifies = classifies;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Commod_classify classify = classifies.get(position);
        holder.classifyText.setText(classify.getName());
        // Both branches set the state explicitly because recycled holders keep whatever selection
        // they showed for an earlier position.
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
                // position is the value captured when the row was bound, not one read from the
                // holder at click time.
                selectedPosition = position;
                if (listener != null) {
                    listener.onClassifySelected(classify);
                }
                // Rebinds all rows so the previously highlighted row loses its selection.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_sale_classify, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClassifySelectedListener(OnClassifySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        // The old index is kept so that row can be redrawn unselected. For example, moving from 2
        // to 5 refreshes row 2 and then row 5, and when starting from -1 no old row is refreshed.
        final int pos = selectedPosition;
        selectedPosition = position;
        if (pos != -1) {
            notifyItemChanged(pos);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return classifies == null ? 0 : classifies.size();
    }

    public interface OnClassifySelectedListener {
        public void onClassifySelected(Commod_classify classify);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classifyText)
        TextView classifyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
