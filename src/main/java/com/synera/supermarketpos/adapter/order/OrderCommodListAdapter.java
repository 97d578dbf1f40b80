/*
 * Lists the goods of one order, showing each item's name, unit price, line total, quantity with
 * its description text, and an image. Money values go through the money_format string resource,
 * and the quantity goes through PriceFormatter. The image comes from the network when the item has
 * an http or https address, and otherwise from a bundled drawable. The adapter has no click
 * handling and keeps the caller's list by reference.
 */
package com.synera.supermarketpos.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class OrderCommodListAdapter extends RecyclerView.Adapter<OrderCommodListAdapter.ViewHolder> {
    private Context context;
    private List<Commod> commods;

    public OrderCommodListAdapter(Context context, List<Commod> commods) {
        this.context = context;
        this.commods = commods;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Commod commod = commods.get(position);

        holder.commodNameText.setText(commod.getName());
        // Math.abs makes both amounts display as their magnitude, so a stored -12.5 looks the same
        // as 12.5 once formatted.
        holder.priceText.setText(context.getString(R.string.money_format, Math.abs(commod.getSelectMoney())));
        holder.totalAmountText.setText(context.getString(R.string.money_format, Math.abs(commod.getTotalMoney())));
        // The quantity is also made non-negative and is followed directly by the description. For
        // example, a formatted number 2 with the description kg gives x2kg.
        holder.numberText.setText(String.format("x%s%s", PriceFormatter.formatNumber(Math.abs(commod.getSelectorNumber())), commod.getDescription()));

        // 加载商品图片
        String commodImg = commod.getImg();
        if (URLUtil.isNetworkUrl(commodImg)) {
            // 商品图片为网络图片
            Glide.with(context)
                    .load(FileUtils.getUrl(commodImg))
                    .centerCrop()
                    .into(holder.commodImage);
        } else {
            // An item whose bar code is exactly 0000001 gets one bundled image, and any other item
            // gets the default one. fitCenter keeps the whole drawable visible.
            boolean isOpen = commod.getBar_code().equals("0000001");
            Glide.with(context)
                    .load(isOpen ? R.mipmap.ic_test_commod : R.mipmap.ic_default_commod)
                    .fitCenter()
                    .into(holder.commodImage);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_commod, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return commods == null ? 0 : commods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_avatar)
        RoundImageView commodImage;

        @BindView(R.id.name)
        TextView commodNameText;

        @BindView(R.id.price)
        TextView priceText;

        @BindView(R.id.number)
        TextView numberText;

        @BindView(R.id.amount)
        TextView totalAmountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
