/*
 * Shows products as rows with their name, the first pack unit's code, unit name, member price and
 * price, plus an image loaded with Glide. A tapped row's product goes to the listener set through
 * setOnCommodClickListener. Every field is written on each bind, including blanks and the default
 * image, so recycled rows never keep another product's data. The product list is held by reference
 * and read on each bind and count.
 */
package com.synera.supermarketpos.adapter.commod;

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

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class CommodListAdapter extends RecyclerView.Adapter<CommodListAdapter.ViewHolder> {

    private Context context;
    /**
     * Row source; a null list gives zero rows.
     */
    private List<CommodData> commods;
    private OnCommodClickListener commodClickListener;

    public CommodListAdapter(Context context, List<CommodData> commods) {
        this.context = context;
        this.commods = commods;
    }

    @NonNull
    @Override
    public CommodListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View newView = LayoutInflater.from(context).inflate(R.layout.item_commod, parent, false);
        return new CommodListAdapter.ViewHolder(newView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommodListAdapter.ViewHolder holder, int position) {

        final CommodData commod = commods.get(position);
        holder.commodNameText.setText(commod.getName());
        // The pack list is used without a null check, so it must be non-null; an empty list takes
        // the blank branch.
        List<CommodUnit> commodUnits = commod.getCommodPackList();
        // Only the first unit is shown. With no units, the code, unit and price fields are cleared
        // in this bind.
        if(!commodUnits.isEmpty()) {
            CommodUnit unit = commodUnits.get(0);
            holder.barcodeText.setText(unit.getInter_code());
            // The unit name is read through the pack unit's nested unit object, which must be
            // present.
            holder.unitText.setText(String.format("单位: %s", unit.getUnit().getName()));
            // Both prices are turned into doubles and formatted by NumberUtils.formatMoney; the
            // member price gets a leading label while the plain price is shown bare.
            holder.memberPriceText.setText(String.format("会员价%s", NumberUtils.formatMoney(unit.getMember_price().doubleValue())));
            holder.priceText.setText(NumberUtils.formatMoney(unit.getPrice().doubleValue()));
        } else {
            holder.barcodeText.setText("");
            holder.unitText.setText("");
            holder.memberPriceText.setText("");
            holder.priceText.setText("");
        }

        // TextUtils.isEmpty counts both null and empty as no image, so either case loads the
        // bundled commod_def mipmap; Glide loading into the view also replaces any request a
        // recycled row still had.
        if(TextUtils.isEmpty(commod.getImg())) {
            Glide.with(context).load(R.mipmap.commod_def).into(holder.commodImage);
        }else {
            Glide.with(context).load(commod.getImg()).into(holder.commodImage);
        }

        // The product is captured per bind, so a click reports the product shown when this row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commodClickListener != null) {
                    commodClickListener.onCommodSelected(commod);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list counts as empty.
        return commods == null ? 0 : commods.size();
    }

    public void setOnCommodClickListener(OnCommodClickListener listener) {
        this.commodClickListener = listener;
    }

    public interface OnCommodClickListener {
        /**
         * Called on every tap with the full product data, not just its first unit.
         */
        void onCommodSelected(CommodData commodData);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commodImage)
        RoundImageView commodImage;
        @BindView(R.id.commodNameText)
        TextView commodNameText;
        @BindView(R.id.barcodeText)
        TextView barcodeText;
        @BindView(R.id.unitText)
        TextView unitText;
        @BindView(R.id.memberPriceText)
        TextView memberPriceText;
        @BindView(R.id.priceText)
        TextView priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
