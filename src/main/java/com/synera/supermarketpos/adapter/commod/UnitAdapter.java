/*
 * Lists Unit entries by name in item_select_layout rows and passes the tapped Unit object to the
 * registered listener. The list is stored by reference, so the caller must notify the adapter
 * after changing it.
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

public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.ViewHolder> {
    private Context context;
    /**
     * A null list counts as empty in getItemCount instead of throwing.
     */
    private List<Unit> units;
    private OnUnitSelectedListener listener;

    public UnitAdapter(Context context, List<Unit> units){
        this.context = context;
        this.units=units;
    }

    public void setListener(OnUnitSelectedListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        final Unit unit = units.get(position);
        holder.unitText.setText(unit.getName());

        // The Unit captured at this bind is reported on tap; with no listener set the tap does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onUnitSelected(unit);
                }
            }
        });
    }

    @Override
    public int getItemCount(){
        return units==null ? 0 : units.size();
    }

    public interface OnUnitSelectedListener{
        void onUnitSelected(Unit unit);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.unit_text)
        TextView unitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
