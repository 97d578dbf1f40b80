/*
 * Shows a list of Unit records in a RecyclerView, one row per unit showing its name.
 * onCreateViewHolder inflates a row, and ButterKnife binds its text view inside the ViewHolder
 * constructor. onBindViewHolder then writes the name of the unit at that position. The adapter
 * keeps the caller's list reference, not a copy, so edits to that list appear only after the
 * caller notifies the adapter.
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
import com.synera.supermarketpos.db.greendao.Unit;

import java.util.List;

public class UnitListAdapter extends RecyclerView.Adapter<UnitListAdapter.ViewHolder>{

    private Context context;
    private List<Unit> units;

    public UnitListAdapter(Context context, List<Unit> units) {
        this.context = context;
        this.units = units;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Unit item = units.get(position);
        holder.unitText.setText(item.getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_unit_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and
        // units.get is never reached.
        return units == null ? 0 : units.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.unit_text)
        TextView unitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
