/*
 * Lists the units a product can be sold in and tracks one selected row. Each label is built from
 * the unit name, its factor and the product's description, which serves as the base unit. A tap
 * stores the row as selected, reports the unit to an OnUnitSelectListener, and redraws the whole
 * list so only that row looks selected. setSelectedPosition sets the selection from outside and
 * refreshes only the old and new rows.
 */
package com.synera.supermarketpos.adapter.sale;

import android.annotation.SuppressLint;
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
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;

import java.util.List;

public class SelectUnitAdapter extends RecyclerView.Adapter<SelectUnitAdapter.ViewHolder> {

    /**
     * -1 means no row is selected; any other value is a position in units.
     */
    private int selectedPosition = -1;
    private Context context;
    private Commod commod;
    private List<CommodUnit> units;
    private OnUnitSelectListener unitSelectListener;

    public SelectUnitAdapter(Context context, Commod commod, List<CommodUnit> units) {
        this.context = context;
        this.commod = commod;
        this.units = units;
    }

    public void setOnUnitSelectListener(OnUnitSelectListener unitSelectListener) {
        this.unitSelectListener = unitSelectListener;
    }

    public interface OnUnitSelectListener {
        void onUnitSelected(CommodUnit commodUnit);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_add_unit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommodUnit unit = units.get(position);
        final String baseUnit = commod.getDescription();//基准单位
        // Example: a base unit "bottle" with a unit "case" of factor 24 gives "1case(24bottle)",
        // while a unit named "bottle" gives "1bottle".
        if (unit.getUnit().getName().equals(baseUnit)) {//规格单位==基准单位
            holder.unitText.setText(String.format("1%s", baseUnit));
        } else {
            holder.unitText.setText(String.format("1%s(%d%s)", unit.getUnit().getName(), unit.getUnitFactor(), baseUnit));
        }
        // Both the label and the whole row get the selected state, so a selector drawable on
        // either one can show it.
        if (position == selectedPosition) {
            holder.unitText.setSelected(true);
            holder.itemView.setSelected(true);
        } else {
            holder.unitText.setSelected(false);
            holder.itemView.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the full refresh below rebinds every
                // row, so each listener again holds its current position.
                selectedPosition = position;
                if (unitSelectListener != null) {
                    unitSelectListener.onUnitSelected(unit);

                }
                // Redraws every row so the previous selection is cleared without tracking it.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return units == null ? 0 : units.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unit)
        TextView unitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Refreshes only the previously selected row and the new one; when nothing was selected
     * before, only the new row is refreshed.
     */
    public void setSelectedPosition(int position) {
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (oldSelectedPosition != -1) {
            notifyItemChanged(oldSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
    }
}
