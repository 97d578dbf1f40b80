/*
 * Lists Supplier records in a RecyclerView and forwards row taps to a registered listener. Each
 * row shows a one-letter tag taken from the supplier name, plus the name, contact and phone.
 * onCreateViewHolder inflates the row, the ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills them in and attaches the click handler.
 */
package com.synera.supermarketpos.adapter.supplier;

import android.content.Context;
import android.text.TextUtils;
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

public class SupplierListAdapter extends RecyclerView.Adapter<SupplierListAdapter.ViewHolder> {
    private Context context;
    private List<Supplier> suppliers;
    private OnSupplierClickListener listener;

    public SupplierListAdapter(Context context, List<Supplier> suppliers) {
        this.context = context;
        this.suppliers = suppliers;
    }

    private String formatTag(Supplier supplier) {
        // A null supplier, or a null or empty name, gives "-" instead of failing on substring.
        if (supplier == null || TextUtils.isEmpty(supplier.getName())) return "-";
        // Takes the first character and upper-cases it, so a name starting with "north" yields
        // "N"; a first character that is not a letter stays as it is.
        String tag = supplier.getName().substring(0, 1);
        return tag.toUpperCase();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Supplier supplier = suppliers.get(position);
        holder.tagText.setText(formatTag(supplier));
        holder.nameText.setText(supplier.getName());
        holder.contactText.setText(supplier.getContact());
        holder.phoneText.setText(supplier.getPhone());
        // A new listener is attached on every bind and replaces the one set for the holder's
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured when the row was bound, together with that
                    // supplier; nothing happens if no listener has been set.
                    listener.onSupplierClick(position, supplier);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_supplier, parent, false);
        return new ViewHolder(view);
    }

    public void setOnSupplierClickListener(OnSupplierClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return suppliers == null ? 0 : suppliers.size();
    }

    public interface OnSupplierClickListener {
        public void onSupplierClick(int position, Supplier supplier);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tagText)
        TextView tagText;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.contactText)
        TextView contactText;
        @BindView(R.id.phoneText)
        TextView phoneText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
