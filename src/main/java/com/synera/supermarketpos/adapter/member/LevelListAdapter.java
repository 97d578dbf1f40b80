/*
 * Lists member levels, with each row showing the level's type text, and forwards a tapped row's
 * Level to an optional listener. It keeps no selection. Rows are inflated from item_member_level
 * through the context given at construction.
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

public class LevelListAdapter extends RecyclerView.Adapter<LevelListAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored as given, so changes the caller makes to it show only after a
     * notify call on this adapter.
     */
    private List<Level> levels;

    public LevelListAdapter(Context context, List<Level> levels) {
        this.context = context;
        this.levels = levels;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Level level = levels.get(position);
        holder.levelText.setText(level.getType());
        // A new click listener is set on each bind, so a recycled row reports the level it now
        // shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLevelClicked(level);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_level, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.level_text)
        TextView levelText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnLevelClickListener listener;

    public void setOnLevelClickListener(OnLevelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLevelClickListener {
        void onLevelClicked(Level level);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return levels == null ? 0 : levels.size();
    }
}
