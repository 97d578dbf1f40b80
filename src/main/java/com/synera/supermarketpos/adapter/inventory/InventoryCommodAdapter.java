/*
 * Shows commodities during a stock take, with each row's name, first-pack barcode, image and a
 * stock line. The stock line depends on stockMap, which holds counted quantities by commodity id.
 * Counted rows show the counted amount before the recorded stock; uncounted rows show the recorded
 * stock alone. A row click converts the row data into a Commod entity, puts the first pack's unit
 * name in its description and passes it to the listener.
 */
package com.synera.supermarketpos.adapter.inventory;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.util.EntityConverter;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class InventoryCommodAdapter extends RecyclerView.Adapter<InventoryCommodAdapter.ViewHolder> {
    private Context context;
    private List<CommodData> commods;
    //库存
    private LongSparseArray<Double> stockMap;
    //点击监听回调
    private OnCommodClickListener listener;

    public InventoryCommodAdapter(Context context, List<CommodData> commods, LongSparseArray<Double> stockMap) {
        this.context = context;
        this.commods = commods;
        this.stockMap = stockMap;
    }

    @NonNull
    @Override
    public InventoryCommodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_commod, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommodData commodData = commods.get(position);

        holder.nameText.setText(commodData.getName());

        // Every row relies on the first pack: its barcode, its unit name and the click payload all
        // come from index 0, so an empty pack list throws here.
        final List<CommodUnit> packs = commodData.getCommodPackList();
        holder.barcodeText.setText(packs.get(0).getInter_code());

        // The placeholder image is shown while the commodity image loads.
        Glide.with(context)
                .load(commodData.getImg())
                .placeholder(R.mipmap.ic_default_commod)
                .into(holder.commodImage);

        //如果有实盘库存，盘点完毕
        if (stockMap.get(commodData.getId(), -1.0) != -1) {
            // The lookup above uses -1.0 as the value for an id with no entry, so a stored count
            // of exactly -1 also reads as uncounted. For example, a count of 8 against a stock of
            // 10 shows the counted label first, then a slash and the stock label.
            String checkedStock = PriceFormatter.formatQuantity(stockMap.get(commodData.getId()));
            holder.checkedStockText.setText(String.format("实盘%s%s", checkedStock, packs.get(0).getUnit().getName()));
            holder.checkedStockText.setVisibility(View.VISIBLE);
            String stock = PriceFormatter.formatStock(commodData.getStock());
            // The leading slash joins this text to the counted figure shown just before it.
            holder.originalStockText.setText(String.format("/%s%s%s", "库存", stock,packs.get(0).getUnit().getName()));
        } else { //没有实盘库存，说明未盘点
            // The view is hidden rather than cleared, so a recycled row drops the counted figure
            // left over from another item.
            holder.checkedStockText.setVisibility(View.GONE);
            String stock = PriceFormatter.formatStock(commodData.getStock());
            holder.originalStockText.setText(String.format("%s%s%s", "库存", stock,packs.get(0).getUnit().getName()));
        }

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is built when the row is clicked, from the data captured at bind
                // time.
                Commod commod = EntityConverter.toCommodEntity(commodData);
                //传值为包装单位name
                commod.setDescription(packs.get(0).getUnit().getName());
                if (listener != null) {
                    listener.onCommodClick(commod);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return commods == null ? 0 : commods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commod_image)
        RoundImageView commodImage;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.barcode_text)
        TextView barcodeText;
        @BindView(R.id.checkedStock_text)
        TextView checkedStockText;
        @BindView(R.id.originalStock_text)
        TextView originalStockText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置列表项点击监听
     *
     * @param listener
     */
    public void setOnCommodClickListener(OnCommodClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommodClickListener {
        void onCommodClick(Commod commod);
    }
}
