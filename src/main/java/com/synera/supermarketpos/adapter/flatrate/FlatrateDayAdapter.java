/*
 * Lists the options of one DayResultBean as single-choice rows. The count, price and snapshot_id
 * arrays are read at the same index. Tapping a row stores it as selected, reports its snapshot id,
 * price and day count to the listener, and redraws all rows so only that row shows the mark image.
 * setSelectedPosition preselects a row without calling the listener.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;

public class FlatrateDayAdapter extends RecyclerView.Adapter<FlatrateDayAdapter.ViewHolder> {
    /**
     * -1 means no row is selected; it never equals a real position.
     */
    private int selectedPosition = -1;
    private Context context;
    private DayResultBean dayResult;
    private OnDaySelectedListener listener;

    public FlatrateDayAdapter(Context context, DayResultBean dayResult) {
        this.context = context;
        this.dayResult = dayResult;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, count[2] = 30 shows "30天". The count and snapshot_id arrays must be at
        // least as long as price, because price alone sets the item count.
        holder.dayCountText.setText(String.format("%d天", dayResult.getCount()[position]));
        holder.priceText.setText(String.valueOf(dayResult.getPrice()[position]));
        // Both branches set selected state and mark visibility because recycled holders keep the
        // values from their previous row.
        if (position == selectedPosition) {
            holder.itemView.setSelected(true);
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.selectImage.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                selectedPosition = position;
                if (listener != null) {
                    listener.onSelected(dayResult.getSnapshot_id()[position], dayResult.getPrice()[position], dayResult.getCount()[position]);
                }
                // A full refresh is needed because the previously selected row must lose its mark
                // and its index is not kept here.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flatrate_price, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes only the old and new rows; for example, moving the selection from 1 to 3 rebinds
     * rows 1 and 3.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Skips the old-row refresh when nothing was selected before.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        // A null price array yields an empty list.
        if (dayResult.getPrice() == null) {
            return 0;
        } else {
            return dayResult.getPrice().length;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_count_text)
        TextView dayCountText;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.select_image)
        ImageView selectImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the snapshot id, price and count taken from the tapped index. dayCount carries the
     * count value.
     */
    public interface OnDaySelectedListener {
        void onSelected(int snapshotId, double price, int dayCount);
    }
}
