/*
 * Lists Supplier entries by name and sends the tapped Supplier object itself to the listener, not
 * its position. The list is stored by reference, and a null list shows no rows.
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
import com.synera.supermarketpos.db.greendao.Supplier;

import java.util.List;

public class SelectSupplierAdapter extends RecyclerView.Adapter<SelectSupplierAdapter.ViewHolder> {
    private Context context;
    private List<Supplier> suppliers;
    /**
     * Optional, and read when a tap happens, so a listener set after binding still receives taps;
     * taps with none set are ignored.
     */
    private OnSupplierSelectedListener listener;

    public SelectSupplierAdapter(Context context, List<Supplier> suppliers){
        this.context = context;
        this.suppliers = suppliers;
    }

    public void setListener(OnSupplierSelectedListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // item_select_layout is also inflated by UnitAdapter; here its unit_text view holds the
        // supplier name.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        final Supplier supplier = suppliers.get(position);
        holder.unitText.setText(supplier.getName());

        // The supplier captured at bind is passed, so the callback needs no position lookup and
        // later index shifts do not change which object it gets.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onSupplierSelected(supplier);
                }
            }
        });
    }

    @Override
    public int getItemCount(){
        return suppliers == null ? 0 : suppliers.size();
    }

    public interface OnSupplierSelectedListener{
        void onSupplierSelected(Supplier supplier);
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
