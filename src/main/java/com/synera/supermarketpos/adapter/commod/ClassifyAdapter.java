/*
 * Shows commodity categories by name in one of two row layouts picked by the type given to the
 * constructor. Only with type 1 do rows reflect a selection. A tap stores its position as
 * selected, notifies the listener and rebinds every row; setSelectedPosition instead refreshes
 * only the previous and new rows. Both paths write the same selectedPosition field, so a
 * programmatic selection and a tap replace each other.
 */
package com.synera.supermarketpos.adapter.commod;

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

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {

    private Context context;
    private List<Commod_classify> classifies;
    private OnClassifyClickListener classifyClickListener;
    /**
     * Any other value, including 0, uses the plain layout with no selection display.
     */
    private int type;   // 1 时使用带选中状态的布局
    /**
     * Minus one means nothing is selected; it matches no row position, so every row binds
     * unselected.
     */
    private int selectedPosition = -1;

    public ClassifyAdapter(Context context,int type, List<Commod_classify> classifies) {
        this.context = context;
        this.classifies = classifies;
        this.type = type;
    }

    @NonNull
    @Override
    public ClassifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View newView;
        // The layout is fixed per adapter, since type is set once in the constructor and never
        // changes.
        if(type == 1) {
            newView = LayoutInflater.from(context).inflate(R.layout.item_all_commod, parent, false);
        } else {
            newView = LayoutInflater.from(context).inflate(R.layout.item_snack , parent, false);
        }
        return new ClassifyAdapter.ViewHolder(newView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyAdapter.ViewHolder holder, int position) {
        final Commod_classify classify = classifies.get(position);
        holder.titleText.setText(classify.getName());
        // Both the row and its title are set so selectors on either view can react; the else
        // branch clears state that a recycled row may carry.
        if(type == 1) {
            if (position == selectedPosition) {
                holder.itemView.setSelected(true);
                holder.titleText.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
                holder.titleText.setSelected(false);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                selectedPosition = position;
                // The listener runs before the refresh, so changes it makes to the list are shown
                // by the full rebind that follows.
                if(classifyClickListener != null) {
                    classifyClickListener.onClassifySelected(classify);
                }
                // A full refresh is used because the previous selection was overwritten above, so
                // its row cannot be refreshed alone.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return classifies == null ? 0 : classifies.size();
    }

    public void setOnClassifyClickListener(OnClassifyClickListener listener) {
        this.classifyClickListener = listener;
    }

    public interface OnClassifyClickListener {
        void onClassifySelected(Commod_classify classify);
    }

    /**
     * Example: selection 2, call with 5: rows 2 and 5 rebind, 2 unselected and 5 selected. From -1
     * only the new row refreshes. The position is not checked against the list size, and the
     * listener is not called.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;

        if (previousPosition != -1) {
            notifyItemChanged(previousPosition); // 刷新之前选中的项，去掉选中状态
        }
        notifyItemChanged(position); // 刷新当前选中的项，显示选中状态
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound by ButterKnife in the constructor; both layouts must supply this id.
         */
        @BindView(R.id.titleText)
        TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
