/*
 * Shows the units of one product on a purchase screen, one row per CommodUnit with its unit name
 * and inter code. Each row looks up the unit's id in purchasedItems. Units with an entry show
 * their cost, their count and an edit icon; the others show only an add icon. A tap on a row hands
 * that row's unit to the OnUnitClickListener. The adapter only reads the map, so the caller must
 * update it and notify the adapter to move a row from the add state to the edit state.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

/**
 * 采购商品规格适配器
 */

public class SelfPurchaseUnitAdapter extends RecyclerView.Adapter<SelfPurchaseUnitAdapter.ViewHolder> {

    /**
     * Holds the views of one row. Its fields are filled by ButterKnife.bind, which finds the
     * matching _ViewBinding class by name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_unit)
        TextView unitText;
        @BindView(R.id.text_number)
        TextView barcodeText;
        @BindView(R.id.image_add)
        ImageView addBtn;
        @BindView(R.id.image_edit)
        ImageView editBtn;
        @BindView(R.id.text_price)
        TextView priceText;
        @BindView(R.id.text_qty)
        TextView qtyText;
        @BindView(R.id.layout_qty)
        LinearLayout layoutQty;
        @BindView(R.id.layout_purchase)
        LinearLayout purchaseLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    private List<CommodUnit> units;
    /**
     * 已录入进货信息的规格，按规格 id 索引
     */
    private LongSparseArray<WarehuseItem> purchasedItems;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    private OnUnitClickListener clickListener;

    /**
     * Both collections are kept by reference, not copied, so later changes to units or
     * purchasedItems appear on the next bind.
     */
    public SelfPurchaseUnitAdapter(Context context, List<CommodUnit> units, LongSparseArray<WarehuseItem> purchasedItems) {
        this.context = context;
        this.units = units;
        this.purchasedItems = purchasedItems;
    }

    public void setClickListener(OnUnitClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public SelfPurchaseUnitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_unit, parent, false);

        return new SelfPurchaseUnitAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelfPurchaseUnitAdapter.ViewHolder holder, int i) {
        final CommodUnit unit = units.get(i);
        holder.unitText.setText(unit.getUnit().getName());
        holder.barcodeText.setText(unit.getInter_code());

        // Looks up the entry by unit id. A missing key yields null, which is the not-yet-purchased
        // case.
        WarehuseItem item = purchasedItems.get(unit.getId());

        // Both branches set all three visibilities, because a recycled holder keeps the state of
        // the row it showed before.
        if (item == null) {
            holder.purchaseLayout.setVisibility(View.GONE);
            holder.addBtn.setVisibility(View.VISIBLE);
            holder.editBtn.setVisibility(View.GONE);
        } else {
            holder.purchaseLayout.setVisibility(View.VISIBLE);
            holder.addBtn.setVisibility(View.GONE);
            holder.editBtn.setVisibility(View.VISIBLE);
            // Price and quantity are written only in the purchased branch. In the other branch
            // these views keep old text but stay hidden, because purchaseLayout is GONE.
            holder.priceText.setText(PriceFormatter.formatPrice(item.getCost()));
            holder.qtyText.setText(String.valueOf(item.getCount()));
        }

        // A new listener is made on each bind and captures this row's unit, so a recycled holder
        // never reports the unit it showed earlier. The null check runs at tap time, so a listener
        // set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onUnitClick(unit);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return units == null ? 0 : units.size();
    }

    public interface OnUnitClickListener {
        void onUnitClick(CommodUnit unit);
    }

}
