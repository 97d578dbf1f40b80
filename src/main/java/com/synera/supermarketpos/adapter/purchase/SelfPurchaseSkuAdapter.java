/*
 * Shows the purchase lines a user has gathered, one row each with name, barcode, spec, cost and
 * quantity. Rows are read straight from a LinkedList. The caller either shares that LinkedList
 * through the second constructor or supplies any List to be copied.
 */
package com.synera.supermarketpos.adapter.purchase;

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
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.LinkedList;
import java.util.List;

public class SelfPurchaseSkuAdapter extends RecyclerView.Adapter<SelfPurchaseSkuAdapter.ViewHolder> {

    private LinkedList<WarehuseItem> items;

    private Context context;

    /**
     * Copies the given list, so later changes to it do not reach this adapter; a null list throws.
     */
    public SelfPurchaseSkuAdapter(Context context, List<WarehuseItem> items) {
        this.context = context;
        this.items = new LinkedList<>();
        this.items.addAll(items);
    }

    /**
     * Keeps the caller's list itself, so items added or removed there show up once the caller
     * notifies the adapter.
     */
    public SelfPurchaseSkuAdapter(Context context, LinkedList<WarehuseItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_self_purchase_sku, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // LinkedList.get walks the list from the nearer end, so each bind takes time in proportion
        // to the list length.
        WarehuseItem item = items.get(position);

        holder.nameText.setText(item.getName());
        holder.barcodeText.setText(item.getBar_code());
        holder.unitText.setText(item.getSpec());
        // Cost goes through PriceFormatter, while the count is shown as its plain string value.
        holder.priceText.setText(PriceFormatter.format(item.getCost()));
        holder.qtyText.setText(String.valueOf(item.getCount()));

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.barcode_text)
        TextView barcodeText;
        @BindView(R.id.unit_text)
        TextView unitText;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.qty_text)
        TextView qtyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
