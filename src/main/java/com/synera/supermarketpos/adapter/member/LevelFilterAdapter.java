/*
 * Shows member levels as filter chips where at most one level is selected at a time. Binding
 * highlights the row whose id equals the selected level's id. A tap selects, switches or clears
 * that selection, redraws all rows, and then reports the tapped level to the registered listener.
 * clearSelection resets the choice from outside without calling the listener.
 */
package com.synera.supermarketpos.adapter.member;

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
import com.synera.supermarketpos.db.greendao.Level;

import java.util.List;

public class LevelFilterAdapter extends RecyclerView.Adapter<LevelFilterAdapter.ViewHolder> {

    private Context context;
    private List<Level> levels;
    /**
     * The chosen level, or null when none is chosen; rows are matched by id, so another Level
     * object with the same id still counts as selected.
     */
    private Level selectedLevel;

    public LevelFilterAdapter(Context context, List<Level> levels, Level selectedLevel) {
        this.context = context;
        this.levels = levels;
        this.selectedLevel = selectedLevel;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Level level = levels.get(position);
        holder.filterText.setText(level.getType());
        // Both the row and its text get the selected flag, so either one can change its look
        // through its selected state.
        if (selectedLevel == null) {
            holder.itemView.setSelected(false);
            holder.filterText.setSelected(false);
        } else {
            if (selectedLevel.getId().equals(level.getId())) {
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
                // With nothing selected, a tap picks the level; otherwise tapping the selected id
                // clears it and tapping another switches. Example: with id 2 selected, tapping id
                // 2 gives null and tapping id 5 selects level 5. notifyDataSetChanged rebinds
                // every row so the old highlight goes away.
                if (selectedLevel == null) {
                    selectedLevel = level;
                    notifyDataSetChanged();
                } else {
                    if (selectedLevel.getId().equals(level.getId())) {
                        selectedLevel = null;
                    } else {
                        selectedLevel = level;
                    }
                    notifyDataSetChanged();
                }

                // The listener runs after the state change and gets the tapped level even when
                // that tap cleared the selection, so receiving a level does not mean it is now
                // selected.
                if (listener != null) {
                    listener.onFilterSelected(level);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_filter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Drops the selection and redraws every row, without notifying the listener.
     */
    public void clearSelection() {
        this.selectedLevel = null;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_text)
        TextView filterText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnFilterSelectedListener listener;

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(Level level);
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 : levels.size();
    }
}
