/*
 * Lists products for self-purchase; each row shows the product's image and name above a nested
 * list of its units. Every bind builds a new SelfPurchaseUnitAdapter over the product's unit list
 * and the shared stock map. A tap on a unit is passed up through CommodSelectListener together
 * with the product it belongs to.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class SelfPurchaseCommodAdapter extends RecyclerView.Adapter<SelfPurchaseCommodAdapter.ViewHolder> {

    private Context context;
    private List<CommodData> commods;
    /**
     * Stock entries keyed by a long id, handed as-is to each nested unit adapter.
     */
    private LongSparseArray<WarehuseItem> stockItems;

    public SelfPurchaseCommodAdapter(Context context, List<CommodData> commods, LongSparseArray<WarehuseItem> stockItems) {
        this.context = context;
        this.commods = commods;
        this.stockItems = stockItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_self_purchase_commod, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final CommodData commod = commods.get(position);

        List<CommodUnit> commodPackList = commod.getCommodPackList();
        holder.commodNameText.setText(commod.getName());

        // The default image shows while the picture loads.
        Glide.with(context).load(commod.getImg()).placeholder(R.mipmap.ic_default_commod).into(holder.commodImage);

        // The layout manager and adapter are replaced on every bind because the holder may be
        // recycled from another product. Nested scrolling is off so the inner list moves with the
        // outer one instead of scrolling by itself.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setNestedScrollingEnabled(false);
        SelfPurchaseUnitAdapter adapter = new SelfPurchaseUnitAdapter(context, commodPackList, stockItems);
        adapter.setClickListener(new SelfPurchaseUnitAdapter.OnUnitClickListener() {
            @Override
            public void onUnitClick(CommodUnit unit) {
                // The product is captured from this bind, so the listener receives the product
                // that owns the tapped unit.
                if (listener != null) {
                    listener.onUnitSelected(commod, unit);
                }
            }
        });
        holder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return commods == null ? 0 : commods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commod_image)
        RoundImageView commodImage;
        @BindView(R.id.commod_name_text)
        TextView commodNameText;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CommodSelectListener {
        void onUnitSelected(CommodData commod, CommodUnit unit);
    }

    private CommodSelectListener listener;

    public void setListener(CommodSelectListener listener) {
        this.listener = listener;
    }
}
